/*
 * Holds a user's name and image string for a user-icon row.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
data class RegisteredUsers(
    val name: String,
    val image: String,
)
