package com.norvofen.library.lightspeed.notification.image

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.request.SuccessResult

/** Loads a notification's icon or banner image; null when it cannot be had. */
class ImageLoader {
    suspend fun loadImage(context: Context, url: String): Bitmap? {
        val result = Coil.imageLoader(context).execute(
            ImageRequest.Builder(context).data(url).allowHardware(false).build()
        )
        return (result as? SuccessResult)?.drawable?.toBitmap()
    }
}
