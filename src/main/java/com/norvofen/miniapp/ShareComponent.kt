/*
 * Pairs share text content with an image string, both non-null.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class ShareComponent(
    var content: String,
    var image: String
)
