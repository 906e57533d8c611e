/*
 * Serializable advice text with a Long date, defaulting to null and 0.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Advice(
    var text: String? = null,
    var date: Long = 0
): Serializable
