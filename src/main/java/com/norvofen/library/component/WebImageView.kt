/*
 * Loads a remote image URL into an ImageView through Coil. The URL and the optimize flag come from
 * styled attributes at inflation, where optimize defaults to true, or from the setters. When
 * optimizing, ThumborBuilder rewrites the URL to the view's laid-out size.
 */
package com.norvofen.library.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.ImageLoader
import coil.decode.Decoder
import coil.request.ImageRequest
import com.norvofen.library.R
import com.norvofen.library.util.ThumborBuilder

class WebImageView(context: Context, attrs: AttributeSet?, defStyleInt: Int) :
    AppCompatImageView(context, attrs, defStyleInt) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    private var _loader: ImageLoader? = null
    private var _optimize = false
    private var _url: String? = null

    private val decoder: Decoder
        get() = GifImageView.lazyGifDecoder

    /**
     * Null clears the drawable. The optimized branch is posted so that width and height are read
     * after layout, since they are 0 while init runs.
     */
    private fun loadImage(url: String?) {
        if (url == null) {
            setImageDrawable(null)
        } else if (!_optimize) {
            loadImageIntoView(url)
        } else {
            this.post {
                loadImageIntoView(
                    ThumborBuilder.create(url)
                        .setWidthPx(width)
                        .setHeightPx(height).build()
                )
            }
        }
    }

    /**
     * A custom loader's request sets no decoder, so GIF support depends on that loader's own
     * setup. The shared loader gets GifImageView's decoder.
     */
    private fun loadImageIntoView(url: String) {
        val imageLoader = _loader
        if(imageLoader!=null) {
            imageLoader.enqueue(
                ImageRequest
                    .Builder(context)
                    .data(url)
                    .target(this)
                    .build()
            )
        } else {
            Coil.imageLoader(context).enqueue(
                ImageRequest
                    .Builder(context)
                    .data(url)
                    .target(this)
                    .decoder(decoder)
                    .build()
            )
        }
    }

    /**
     * This only affects requests enqueued afterwards. The URL from XML was already sent to the
     * shared loader in init.
     */
    fun setLoader(loader: ImageLoader) {
        this._loader = loader
    }

    /**
     * The new setting takes effect on the next setUrl. The current image is not reloaded.
     */
    fun setOptimized(isOptimized: Boolean) {
        _optimize = isOptimized
    }

    fun setUrl(url: String?) {
        this._url = url
        loadImage(url)
    }


    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.WebImageView, 0, 0)
        try {
            _url = a.getString(R.styleable.WebImageView_url)
            _optimize = a.getBoolean(R.styleable.WebImageView_optimize, true)
        } finally {
            a.recycle()
        }
        loadImage(_url)
    }
}
