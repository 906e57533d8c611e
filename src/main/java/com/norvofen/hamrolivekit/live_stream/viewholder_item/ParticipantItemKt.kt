package com.norvofen.hamrolivekit.live_stream.viewholder_item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

// Like flatMapLatest, but a null upstream value emits null instead of calling transform.
private fun <T, R> Flow<T>.flatMapLatestOrNull(transform: suspend (T) -> Flow<R>): Flow<R?> {
    // A new upstream value cancels the previous inner flow, so only the latest value's flow keeps
    // emitting.
    return transformLatest { value -> emitAll(if (value == null) flowOf(null) else transform(value)) }
}
