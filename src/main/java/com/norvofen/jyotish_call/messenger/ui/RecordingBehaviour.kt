/*
 * Four named constants, marked @Keep so code shrinking leaves the enum intact.
 */
package com.norvofen.jyotish_call.messenger.ui

import androidx.annotation.Keep

@Keep
internal enum class RecordingBehaviour {
    CANCELED,
    LOCKED,
    LOCK_DONE,
    RELEASED
}
