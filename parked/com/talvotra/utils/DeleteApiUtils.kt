package com.talvotra.utils

import android.content.Context

import com.talvotra.ContusflyInitilizer

/**
 * Resolves the application context once, when this object is first accessed.
 */
object DeleteApiUtils {

    /**
     * Application context
     */
    val appContext: Context = ContusflyInitilizer.appcontext

}
