/*
 * Serializable image record with its URL, pixel size, animation flag, tag and thumbnail. The
 * no-argument constructor sets empty strings, zeros and false.
 */
package com.norvofen.jyotish_call.messenger.viewmodel

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Image(
    val photoUrl: String,
    val height: Int,
    val width: Int,
    val isAnimated: Boolean,
    val tagName: String,
    val thumbnail: String
) : Serializable {
    constructor() : this("", 0, 0, false, "", "")
}
