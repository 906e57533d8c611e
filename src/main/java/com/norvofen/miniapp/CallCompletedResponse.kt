/*
 * Holds one mutable flag saying whether a call has completed.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class CallCompletedResponse (var isCompleted : Boolean)
