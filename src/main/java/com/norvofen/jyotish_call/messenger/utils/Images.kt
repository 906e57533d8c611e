package com.norvofen.jyotish_call.messenger.utils

import android.content.Context
import coil.ImageLoader
import coil.decode.GifDecoder

/**
 * The image loader the chat screens share; it decodes animated stickers too.
 */
object Images {

    lateinit var appContext: Context

    val imageLoader: ImageLoader by lazy {
        ImageLoader.Builder(appContext)
            .componentRegistry { add(GifDecoder()) }
            .build()
    }
}
