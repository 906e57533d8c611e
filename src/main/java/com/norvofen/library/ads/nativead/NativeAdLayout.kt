package com.norvofen.library.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * Root of an in-house native ad's layout; a click on any of its click views is a click on the ad.
 */
class NativeAdLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var clickViews: List<View> = emptyList()
        private set

    fun setClickViews(vararg views: View?) {
        clickViews = views.filterNotNull()
    }
}
