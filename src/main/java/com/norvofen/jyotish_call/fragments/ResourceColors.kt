package com.norvofen.jyotish_call.fragments

import android.content.res.Resources
import android.os.Build
import androidx.annotation.RequiresApi
import com.norvofen.R

/**
 * The error colour of the waiting screen's title, from the theme-aware lookup (API 23 on).
 */
object ResourceColors {
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun getColor(resources: Resources): Int = resources.getColor(R.color.red, null)
}
