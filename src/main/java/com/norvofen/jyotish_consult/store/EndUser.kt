/*
 * Describes a user by id, name, email and photo URL; only the phone number may be null.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class EndUser(
    var userId: String,
    var displayName:String,
    var email: String,
    var photoUrl: String,
    var phoneNumber: String?,
)
