/*
 * Reads the screen's width and height in pixels from the context's current display metrics.
 */
package com.norvofen.library.ads

import android.content.Context

object DeviceUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
