/*
 * Identity casts that expose a holder under a narrower read-only type while returning the same
 * object.
 */
package com.norvofen.livekit

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal fun <T> LiveData<T>.hide() : LiveData<T> = this

private fun <T> Flow<T>.hide() : Flow<T> = this

/**
 * Callers get the same flow typed as StateFlow, so they cannot assign values through it.
 */
private fun <T> MutableStateFlow<T>.hide() : StateFlow<T> = this
