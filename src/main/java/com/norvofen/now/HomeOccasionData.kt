/*
 * Plain data holder for an occasion, with flags, a replaceable image list with optional text
 * colours, and audio fields; @Keep stops code shrinking from removing or renaming it.
 */
package com.norvofen.now

import androidx.annotation.Keep

@Keep
data class HomeOccasionData(
    val amv: Int = 1019,
    val isEnabled: Boolean = false,
    var imageUrlDatas: List<ImageUrlData> = emptyList(),

    val audioUrl: String = "",
    val isAudioEnabled: Boolean = false,
    val audioText: String = "",

    val showJamara: Boolean = false
) {

    @Keep
    data class ImageUrlData(
        val url: String = "",
        val textColor: String? = null
    )
}
