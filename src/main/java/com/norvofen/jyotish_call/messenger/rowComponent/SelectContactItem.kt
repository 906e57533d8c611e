/*
 * Holds one contact for the picker, with a flag for messenger use, and can be serialized.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class SelectContactItem(
    var name: String,
    var image: String,
    var phoneNumber: String,
    var isMessagnerUser: Boolean
) : Serializable
