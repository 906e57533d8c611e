/*
 * Base for a feed card that shows a titled horizontal strip of featured items. Subclasses supply
 * the title, the banner rules and the click handling. createViewHolder builds a holder wired to
 * those callbacks, and render hands the card's items to that holder's adapter.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.LogUtils

abstract class FeaturedCommunityCard<T>(val featuredItems: List<FeaturedItem<T>>) : InfoCard {
    abstract val showBannerView: (T) -> Boolean

    open val bannerText: (T) -> String? = { null }

    private val showExtraBanner: (T) -> Boolean = { false }

    abstract val title: String

    abstract fun onClick(view: View, item: FeaturedItem<T>)

    abstract fun onMore(view: View)

    override fun getViewType(): Int {
        // The view type comes from the list's hash, so a different item list gives a different one.
        return featuredItems.hashCode()
    }

    /**
     * The card expires five minutes after this is called.
     */
    override fun getExpiryTimeStamp(): Long {
        return NowUtils.minutesFromNow(5)
    }

    override fun createViewHolder(group: ViewGroup?): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(group?.context).inflate(R.layout.card_featured_community_event, group, false)
        // The lambdas call the card's methods when a click happens, so subclass overrides run with
        // the card's current state.
        return FeaturedCommunityCardHolder(v, showBannerView, bannerText,
                { v, item -> onClick(v, item) },
                { v -> onMore(v) })
    }

    override fun setOrdinal(ordinal: Double) {
        // Nothing
    }

    /**
     * A holder of any other class makes the cast throw, and the error is logged, leaving the
     * holder's views as they were.
     */
    override fun render(holder: RecyclerView.ViewHolder?) {
        try {
            (holder as FeaturedCommunityCardHolder<T>).adapter.submitItems(featuredItems)
            holder.title.text = title
        } catch (e: Exception) {
            LogUtils.logError("Error", "Unhandled cast, wtf o.O")
        }
    }

    companion object
}
