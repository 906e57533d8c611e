/*
 * Mutable data holder for a chat user's name, contacts, status, images and country code.
 */
package com.norvofen.hamrochat.store

import androidx.annotation.Keep

@Keep
data class ChatInfo(

        var userName: String,
        var mobileNumber: String,
        var email: String,
        var status: String,
        var userImage: String,
        var data: String,
        var countryCode: String,
        var uploadedImageUrl: String
)
