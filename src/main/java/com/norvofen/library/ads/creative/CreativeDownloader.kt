/*
 * Loads an ad request's creative image through the given image loader, with no view as its target.
 * It then calls one of the two callbacks with the same request: the success callback once the
 * image loads, or the failure callback on a load error or when the request has no image URL.
 */
package com.norvofen.library.ads.creative

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import com.norvofen.library.ads.request.AdRequest

/**
 * Fetches a loaded ad's creative image into the image loader's cache before the ad is called ready.
 */
class CreativeDownloader private constructor(private val context: Context, private val imageLoader: ImageLoader) {

    fun download(adRequest: AdRequest, onDownloaded: (AdRequest) -> Unit, onFailed: (AdRequest) -> Unit) {
        val image = adRequest.response?.creative?.creativeImage?.image
        if (image.isNullOrEmpty()) {
            onFailed(adRequest)
            return
        }
        imageLoader.enqueue(
            ImageRequest.Builder(context)
                .data(image)
                .listener(onSuccess = { _, _ -> onDownloaded(adRequest) }, onError = { _, _ -> onFailed(adRequest) })
                .build()
        )
    }

    companion object {
        fun with(context: Context, imageLoader: ImageLoader) = CreativeDownloader(context, imageLoader)
    }
}
