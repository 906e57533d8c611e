/*
 * Builds a large, two-span feed card that shows a list of live-streamer icons. createViewHolder
 * inflates the card layout with a localized title. render hands the holder's list view to
 * HamroLiveKitManager to start fetching streamers, and attach and detach events are passed on to
 * that view. Each holder given to render, onAttach or onDetach is cast to LiveStreamListViewHolder
 * without a check.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.hamrolivekit.HamroLiveKitManager
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerIconListView
import com.norvofen.library.multirow.AttachAwareRow
import com.norvofen.library.util.LanguageUtility

class LiveStreamListCard(private val titleText: String) : InfoCard, AttachAwareRow {
    companion object {
        const val TAG = "LiveStreamListCard "
    }

    /**
     * Returned as-is by getExpiryTimeStamp; nothing in this class changes it.
     */
    private var mExpiryTime = 50000L
    private var ord: Double = 0.0
    override fun getOrdinal(): Double = ord
    override fun setOrdinal(ordinal: Double) {
        ord = ordinal
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return LiveStreamListViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_live_stream_list, parent, false), LanguageUtility.getLocalizedString(titleText))
    }

    override fun getCardSize(): CardSize = CardSize.LARGE


    override fun getID(): String = TAG

    override fun getSpanCount(): Int = 2

    /**
     * Any other card, even null, counts as having the same content.
     */
    override fun isContentSame(other: InfoCard?): Boolean = true

    override fun getViewType(): Int = 15091

    override fun onAttach(holder: RecyclerView.ViewHolder) {
        (holder as LiveStreamListViewHolder).liveStreamerIconListView?.onAttach()
    }

    override fun onDetach(holder: RecyclerView.ViewHolder) {
        (holder as LiveStreamListViewHolder).liveStreamerIconListView?.onDetach()
    }

    override fun render(vh: RecyclerView.ViewHolder?) {
        (vh as LiveStreamListViewHolder).liveStreamerIconListView?.apply {
            HamroLiveKitManager.startFetchingLiveStreamer(this)
        }
    }

    override fun getExpiryTimeStamp() = mExpiryTime
}
