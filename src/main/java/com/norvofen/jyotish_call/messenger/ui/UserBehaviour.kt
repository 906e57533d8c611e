/*
 * Three named constants, marked @Keep so code shrinking leaves the enum intact.
 */
package com.norvofen.jyotish_call.messenger.ui

import androidx.annotation.Keep

@Keep
internal enum class UserBehaviour {
    CANCELING, LOCKING, NONE
}
