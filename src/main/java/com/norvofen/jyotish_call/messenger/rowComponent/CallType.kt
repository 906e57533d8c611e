/*
 * Kinds of CallLogInfo entry: audio call, video call or message.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
enum class CallType {
    AUDIO,
    VIDEO,
    MESSAGE
}
