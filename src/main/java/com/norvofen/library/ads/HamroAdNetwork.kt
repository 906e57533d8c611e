package com.norvofen.library.ads

import android.content.Context
import coil.ImageLoader
import com.norvofen.library.HamroApplicationBase

/**
 * The in-house ad network: one image loader for all its creatives.
 */
object HamroAdNetwork {
    val imageLoader: AdImageLoader by lazy { AdImageLoader(HamroApplicationBase.getInstance()) }

    class AdImageLoader(context: Context) {
        val loader: ImageLoader = ImageLoader.Builder(context.applicationContext).build()
    }
}
