/*
 * Builds a resized WebP image URL for a source image URL through the pollexor Thumbor client.
 * Callers chain setters on one builder and then call build or toString. The setters only store
 * values, and build reads them all at once. The dp setters convert to pixels at the moment they
 * are called. All instances share two Thumbor clients held in the companion, created once from
 * string resources on the first construction; a cdn server instead gets a new client on each
 * build.
 */
package com.norvofen.library.util

import android.content.Context
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.R
import com.norvofen.library.ui.UiUitils
import com.squareup.pollexor.Thumbor
import com.squareup.pollexor.ThumborUrlBuilder
import kotlin.math.min

/**
 * When debugLog is true, build logs each URL it returns.
 */
class ThumborBuilder private constructor(private val debugLog: Boolean) {
    /**
     * The application instance supplies the dp conversion and, for cdn, the key resource.
     */
    private val context: Context = HamroApplicationBase.getInstance()
    private var url: String = ""
    private var width = 0
    private var height = 0
    /**
     * A value of zero or less means no cap, because build applies min only when the cap is
     * positive.
     */
    private var maxWidth = -1
    private var maxHeight = -1
    private var useDefaultServer = true
    private var blurRadius = 0
    private var blurSigma = 0
    private var shouldEncodeUrl = false
    private var quality = 70
    private var fillColor: Int? = null
    private var fitIn = false
    private var cdnServer: String? = null
    /**
     * Must stay in descending order, because snapToAllowedSize scans from the largest entry down
     * to the first one below the size.
     */
    private val ALLOWED_SIZES = intArrayOf(800, 600, 400, 300, 200, 100, 75, 50, 30, 20, 10)
    override fun toString(): String {
        return build()
    }

    fun setUrl(url: String?): ThumborBuilder {
        // A null, empty or whitespace-only url becomes a fixed placeholder image URL, so build
        // never gets a blank source.
        this.url = fallbackUrl(url)
        return this
    }

    private fun fallbackUrl(url: String?): String {
        return if (url.isNullOrBlank()) {
            "https://dummyimage.com/100x100/efefef/efefef"
        } else url
    }

    fun setHeightPx(height: Int): ThumborBuilder {
        this.height = height
        return this
    }

    fun setWidthPx(width: Int): ThumborBuilder {
        this.width = width
        return this
    }

    fun setBlurSigma(sigma: Int): ThumborBuilder {
        blurSigma = sigma
        return this
    }

    fun setWidthDp(width: Int): ThumborBuilder {
        // The size is converted now with the current density, and toInt truncates the result
        // toward zero.
        this.width = dpToPx(width)
        return this
    }

    fun setHeightDp(height: Int): ThumborBuilder {
        this.height = dpToPx(height)
        return this
    }

    fun setMaxHeightDp(height: Int): ThumborBuilder {
        maxHeight = dpToPx(height)
        return this
    }

    fun setMaxWidthDp(width: Int): ThumborBuilder {
        maxWidth = dpToPx(width)
        return this
    }

    fun setBlurRadiusDp(radius: Int): ThumborBuilder {
        blurRadius = dpToPx(radius)
        return this
    }

    fun quality(quality: Int): ThumborBuilder {
        this.quality = quality
        return this
    }

    /** Pads the area fit-in leaves free with the colour. */
    fun fillColor(color: Int): ThumborBuilder {
        fillColor = color
        return this
    }

    /** Fits the whole image inside the size instead of cropping it to the size. */
    fun fitIn(): ThumborBuilder {
        fitIn = true
        return this
    }

    private fun dpToPx(dp: Int): Int {
        return UiUitils.dpToPixel(context, dp.toFloat()).toInt()
    }

    /** The older builder's names for the pixel sizes. */
    fun height(height: Int): ThumborBuilder = setHeightPx(height)

    fun width(width: Int): ThumborBuilder = setWidthPx(width)

    /** Requests the image through the given thumbor server instead of the app's own. */
    fun cdn(server: String): ThumborBuilder {
        // A cdn server takes precedence over the shared clients whatever useDefaultServer holds.
        cdnServer = server
        return this
    }

    fun useDefaultServer(): ThumborBuilder {
        useDefaultServer = true
        return this
    }

    /**
     * The space replacement runs only when a plain space is present; when it runs, it replaces
     * every whitespace character. For example, "a b?c" becomes "a%20b%3Fc".
     */
    fun encodeUrl(url: String): String {
        var encodedUrl = url
        if (encodedUrl.contains("?")) {
            encodedUrl = encodedUrl.replace("\\?".toRegex(), "%3F")
        }
        if (encodedUrl.contains(" ")) {
            encodedUrl = encodedUrl.replace("\\s".toRegex(), "%20")
        }
        return encodedUrl
    }

    /**
     *
     * @param size width or height in pixels
     * @param index offset added to the matched position in `ALLOWED_SIZES`
     * @return The allowed size for given size
     */
    private fun snapToAllowedSize(size: Int, index: Int): Int {
        @Suppress("NAME_SHADOWING")
        var index = index
        // Zero is kept, so an unset dimension stays unset.
        if (size == 0) return 0
        // The result is the largest allowed size strictly below size, moved index entries further
        // down the list. For example, 350 and 400 both give 300, anything above 800 gives 800, and
        // 10 or less (negatives included) gives 10.
        var arrayIndex = 0
        val arrayLength = ALLOWED_SIZES.size

        // find the first index in ALLOWED_SIZES whose size is smaller than the given size
        while (arrayIndex < arrayLength && size <= ALLOWED_SIZES[arrayIndex]) {
            arrayIndex++
        }
        index += arrayIndex

        // make sure index does not exceed the limits of arrayIndex
        if (index >= arrayLength) {
            // The clamp keeps shifted positions on the last entry; size 350 with index 10 lands on
            // position 13 and yields 10.
            index = arrayLength - 1
        }
        return ALLOWED_SIZES[index]
    }

    fun build(): String {
        // An explicit cdn server comes first; otherwise one of the shared companion clients is
        // used.
        val thumbor = cdnServer?.let { Thumbor.create(it, context.resources.getString(R.string.thumblor)) }
            ?: if (useDefaultServer) primaryThumbor else secondaryThumbor
        // Without a client, the source url is returned as is, and initialized is cleared so the
        // next constructed builder runs initThumbors again.
        if (thumbor == null) {
            initialized = false
            return url
        }
        var formattedUrl = url
        if (shouldEncodeUrl) {
            formattedUrl = encodeUrl(url)
        }
        var blurRadius = blurRadius
        var transitionWidth = if (maxWidth > 0) min(width, maxWidth) else width
        var transitionHeight = if (maxHeight > 0) min(height, maxHeight) else height
        // With both sides set, only the width snaps and the height follows the ratio. For example,
        // 500x250 has ratio 2, so the width snaps to 400 and the height becomes 200; a corner
        // radius of 20 is also divided by the ratio, giving 10.
        if (transitionHeight > 0 && transitionWidth > 0) {
            val ratio = transitionWidth.toDouble() / transitionHeight
            transitionWidth = snapToAllowedSize(transitionWidth, 0)
            transitionHeight = (transitionWidth.toDouble() / ratio).toInt()
            blurRadius = (blurRadius.toDouble() / ratio).toInt()
        } else if (transitionHeight == 0) {
            transitionWidth = snapToAllowedSize(transitionWidth, 0)
        } else if (transitionWidth == 0) {
            transitionHeight = snapToAllowedSize(transitionHeight, 0)
        }
        val builder = thumbor.buildImage(formattedUrl)
        // With both sides zero, no resize, smart or fit-in is added, so fitIn has no effect
        // without a size.
        if (transitionWidth != 0 || transitionHeight != 0) {
            builder.resize(transitionWidth, transitionHeight)
            builder.smart()
            if (fitIn) builder.fitIn()
        }
        // WebP format and the quality value are added on every build.
        builder.filter(
            ThumborUrlBuilder.format(ThumborUrlBuilder.ImageFormat.WEBP),
            ThumborUrlBuilder.quality(quality)
        )
        fillColor?.let { builder.filter(ThumborUrlBuilder.fill(it)) }
        // The corners are rounded (radius, colour blurSigma) only for a positive radius; blurSigma
        // alone adds nothing.
        if (blurRadius > 0) {
            builder.filter(ThumborUrlBuilder.roundCorner(blurRadius, blurSigma))
        }
        val url = builder.toUrl()
        if (debugLog) LogUtils.logDebug(TAG, url)
        return url
    }

    companion object {
        /**
         * These are shared by every instance and written only inside initThumbors while holding
         * the lock.
         */
        private var primaryThumbor: Thumbor? = null
        private var secondaryThumbor: Thumbor? = null
        /**
         * Volatile, so the unlocked check in initThumbors sees a write made under the lock by
         * another thread.
         */
        @Volatile
        private var initialized = false

        private fun initThumbors() {
            if (initialized) {
                return
            }
            // The flag is checked again under the lock, so two threads racing past the first check
            // create the clients only once.
            synchronized(this) {
                if (!initialized) {
                    val context = HamroApplicationBase.getInstance()
                    val primaryServer = context.resources.getString(R.string.thumblorServer)
                    val secondaryServer = context.resources.getString(R.string.hp_thumblorServer)
                    val key = context.resources.getString(R.string.thumblor)
                    secondaryThumbor = Thumbor.create(primaryServer, key)
                    primaryThumbor = Thumbor.create(secondaryServer, key)
                    initialized = true
                }
            }
        }

        /** The older builder's name for create. */
        fun get(url: String?): ThumborBuilder = create(url)

        @JvmOverloads
        @JvmStatic
        fun create(url: String?, debugLog: Boolean = false): ThumborBuilder {
            val thumborBuilder = ThumborBuilder(debugLog)
            thumborBuilder.setUrl(url)
            return thumborBuilder
        }

        private const val TAG = "ThumborBuilder"
    }

    init {
        // This runs after the property initializers, so context is already set; after the first
        // success initThumbors returns at once.
        initThumbors()
    }
}
