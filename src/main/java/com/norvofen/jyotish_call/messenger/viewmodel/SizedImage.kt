/*
 * Serializable record of one image URL with its height and width. The no-argument constructor sets
 * both sizes to zero and the URL to empty.
 */
package com.norvofen.jyotish_call.messenger.viewmodel

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SizedImage(
    val height: Int = 0,
    val width: Int = 0,
    val imageUrl: String?,
) : Serializable{
    constructor(): this (
        height = 0,
        width = 0,
        imageUrl = ""
    )
}
