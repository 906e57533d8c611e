/*
 * Serializable attachment with name, URL and Type, all nullable and defaulting to null.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Attachment(
    var name: String? = null,
    var url: String? = null,
    var type: Type? = null

) : Serializable
