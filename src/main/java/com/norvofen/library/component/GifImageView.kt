/*
 * Shows an animated raw resource in an ImageView by passing it to Coil's shared image loader with
 * a GIF-capable decoder. The resource id comes from the styled image attribute at inflation or
 * from later loadImage calls.
 */
package com.norvofen.library.component

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.annotation.RawRes
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.decode.Decoder
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.norvofen.library.R

class GifImageView(context: Context, attrs: AttributeSet?, defStyleInt: Int) :
    AppCompatImageView(context, attrs, defStyleInt) {
    private var _resource = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    /**
     * Each call enqueues a new request that targets this view. -1 is the value init gets when the
     * attribute is absent, and it clears the drawable instead of loading.
     */
    fun loadImage(@RawRes gif: Int) {
        if (gif == -1) {
            setImageDrawable(null)
        } else {
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(gif)
                    .target(this)
                    .decoder(lazyGifDecoder)
                    .build()
            )
        }
    }

    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.GifImageView, 0, 0)
        try {
            _resource = a.getResourceId(R.styleable.GifImageView_image, -1)
        } finally {
            a.recycle()
        }
        loadImage(_resource)
    }

    companion object {
        /**
         * The decoder is built on first use and shared by every instance and by WebImageView. API
         * 28 and up uses ImageDecoderDecoder; older releases use GifDecoder.
         */
        internal val lazyGifDecoder: Decoder by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoderDecoder()
            } else {
                GifDecoder()
            }
        }
    }
}
