/*
 * Holds a video source's name, key, optional default category and logo.
 */
package com.norvofen.video.models

data class VideoSource(
        var name: String,
        var key: String,
        var defaultCategory: String? = "",
        var logo: String? = ""
)
