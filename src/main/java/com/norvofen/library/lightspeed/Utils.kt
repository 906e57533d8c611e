package com.norvofen.library.lightspeed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.util.TypedValue
import android.widget.Toast

/**
 * Small helpers shared by the lightspeed notification code and the messenger screens: logging
 * tagged with the caller's class, dp conversion, toasts and a density-based image size choice.
 */
object Utils {
    private fun tagOf(source: Any): String = source.javaClass.simpleName

    @JvmStatic
    fun log(source: Any, message: String) {
        Log.d(tagOf(source), message)
    }

    @JvmStatic
    fun log(source: Any, message: String, t: Throwable?) {
        Log.e(tagOf(source), message, t)
    }

    /**
     * The tag names the part of a screen the line is about, e.g. "CallUI".
     */
    @JvmStatic
    fun logTagged(source: Any, tag: String, message: String) {
        Log.d(tagOf(source), "$tag: $message")
    }

    @JvmStatic
    fun logTagged(source: Any, tag: String, message: String, t: Throwable?) {
        Log.e(tagOf(source), "$tag: $message", t)
    }

    @JvmStatic
    fun dpToPixel(context: Context, dp: Number): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )
    }

    @JvmStatic
    fun showToast(context: Context, message: CharSequence?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isDeviceOnline(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val networkInfo = connectivityManager?.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * 0 for mdpi and lower, 1 hdpi, 2 xhdpi, 3 xxhdpi, 4 xxxhdpi: the position of the image
     * width that suits the screen among the sizes offered, smallest first.
     */
    @JvmStatic
    fun getImageSizeIndex(context: Context): Int {
        val density = context.resources.displayMetrics.density
        return when {
            density <= 1f -> 0
            density <= 1.5f -> 1
            density <= 2f -> 2
            density <= 3f -> 3
            else -> 4
        }
    }

    /**
     * How many of the offered sizes, smallest first, a screen of this density may use.
     */
    @JvmStatic
    fun getImageSizeLimit(context: Context): Int = getImageSizeIndex(context) + 1
}
