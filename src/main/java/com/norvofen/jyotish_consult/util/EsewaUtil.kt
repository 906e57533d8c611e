package com.norvofen.jyotish_consult.util

import android.app.Activity

/**
 * eSewa's charge lives in a dynamic feature module (EsewaUtilDynamicFeature) that is not part of
 * this build, so there is never an instance: the checkout reports eSewa as still loading.
 */
object EsewaUtil {
    @JvmStatic
    fun getInstance(activity: Activity): EsewaUtilDynamicFeature? = null
}
