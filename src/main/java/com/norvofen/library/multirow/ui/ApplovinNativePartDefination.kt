/*
 * Shows a ready-made AppLovin native ad view inside a list row, with a placeholder text when no ad
 * is loaded. getViewLayout supplies an ApplovinViewLayout that inflates layoutId into an
 * ApplovinViewHolder. createBinder wraps the NativeAdInfo in an ApplovinAdBinder, whose
 * bindViewHolder hands that info to the holder's showAd. The ad view object lives in NativeAdInfo,
 * not in the row, so showAd detaches it from any earlier parent before adding it to this row's
 * frame.
 */
package com.norvofen.library.multirow.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.norvofen.library.R
import com.norvofen.library.multirow.BinderContext
import com.norvofen.library.multirow.NativeAdBinder
import com.norvofen.library.multirow.NativeAdPartDefinition
import com.norvofen.library.multirow.NativeAdViewHolder
import com.norvofen.library.multirow.ViewLayout
import com.norvofen.library.nativeads.pool.NativeAdInfo

class ApplovinNativePartDefination(val layoutId: Int) :
    NativeAdPartDefinition<ApplovinNativePartDefination.ApplovinViewHolder> {
    /**
     * Always false, whatever ad info is passed.
     */
    override fun isNeeded(type: NativeAdInfo?): Boolean {
        return false
    }

    override fun createBinder(adInfo: NativeAdInfo?): NativeAdBinder<ApplovinViewHolder> {
        return ApplovinAdBinder(adInfo)
    }

    inner class ApplovinAdBinder(val adInfo: NativeAdInfo?) :
        NativeAdBinder<ApplovinViewHolder> {
        private var adViewHolder: ApplovinViewHolder? = null
        override fun bindContext(binderContext: BinderContext?) {}
        /**
         * A null holder is ignored; a null adInfo is still passed on, and showAd then shows the
         * placeholder.
         */
        override fun bindViewHolder(viewHolder: ApplovinViewHolder?) {
            viewHolder?.showAd(adInfo)
        }

        override fun unbind() {}
    }

    inner class ApplovinViewHolder(val adView: View) :
        NativeAdViewHolder(adView) {
        private val adPlaceholderView: TextView = adView.findViewById(R.id.ad_placeholders)
        private val adFrame: FrameLayout = adView.findViewById(R.id.native_ad_mediaa)

        /**
         * The placeholder stays visible until showAd finds a loaded ad.
         */
        init {
            adPlaceholderView.visibility = View.VISIBLE
        }
        fun showAd(adInfo: NativeAdInfo?) {
            if (adInfo?.applovinNativeAd != null) {
                adPlaceholderView.visibility = View.GONE
                adFrame.removeAllViews()
                // An Android View can have only one parent, and addView throws if the child is
                // still attached, so the shared ad view is first removed from wherever it was
                // added before.
                if (adInfo.applovinNativeAdView.parent != null) {
                    val parentView = adInfo.applovinNativeAdView
                        .parent as ViewGroup
                    parentView.removeView(adInfo.applovinNativeAdView)
                }
                adFrame.addView(adInfo.applovinNativeAdView)
            } else {
                // No ad: show the placeholder, empty the frame and drop any click listener left on
                // the row view.
                adPlaceholderView.visibility = View.VISIBLE
                adFrame.removeAllViews()
                adView.setOnClickListener(null)
            }
        }
    }

    inner class ApplovinViewLayout(val layoutId: Int) :
        ViewLayout<ApplovinViewHolder> {
        override fun getLayoutResId(): Int {
            return layoutId
        }

        /**
         * The layout resource id doubles as the layout identifier.
         */
        override fun getLayoutIdentifier(): Int {
            return layoutResId
        }

        override fun createViewHolder(
            context: Context?,
            parent: ViewGroup?
        ): ApplovinViewHolder {
            val view =
                LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ApplovinViewHolder(view)
        }

    }

    override fun getViewLayout(): ViewLayout<ApplovinViewHolder> {
        return ApplovinViewLayout(layoutId)
    }

}
