package com.norvofen.jyotish_call.messenger.store

import androidx.annotation.Keep

/** The body of chat_config_set: the user's mobile number and the device's Firebase token. */
@Keep
data class FirebaseTokenParameter(
    var mobileNumber: String,
    var firebaseAccessToken: String
)
