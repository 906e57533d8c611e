/*
 * Holds a phone number's parts, each defaulting to empty. It is Serializable for passing between
 * components.
 */
package com.norvofen.miniapp.activity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PhoneNumberModel(
    val number: String = "",
    val countryCode: String = "",
    val numberType: String = "",
    val regionCode: String = "",
)  : Serializable
