package com.norvofen.library.ads.fulfilment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the ad server serves for one ad: an image with its size, texts for native ads and the URLs
 * to open on a click and to ping on an impression.
 */
@Parcelize
data class Creative(
    val creativeImage: CreativeImage? = null,
    val title: String? = null,
    val body: String? = null,
    val callToAction: String? = null,
    val clickUrl: String? = null,
    val impressionUrl: String? = null
) : Parcelable {

    @Parcelize
    data class CreativeImage(val image: String? = null, val width: Int = 0, val height: Int = 0) : Parcelable
}
