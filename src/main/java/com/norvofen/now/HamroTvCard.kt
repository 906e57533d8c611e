/*
 * Home-screen card that shows one titled playlist as a horizontal strip of videos, plus a "see
 * all" link to the TV home screen. A provider creates it with a title and item list. The feed asks
 * it for a view holder and calls render, and render passes title and items to the holder's
 * bindView. The holder builds its adapter, spacing and layout once, at construction. Each bind
 * only swaps in the title and the adapter's items.
 */
package com.norvofen.now

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.getLocalizedString
import com.norvofen.hamro_tv.HomeHTActivity
import com.norvofen.hamro_tv.VideoPlayerHTActivity
import com.norvofen.hamro_tv.adapters.HorizontalVideoListAdapterHT
import com.norvofen.hamro_tv.models.PlaylistItemDTO
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.ui.HorizontalSpaceItemDecoration
import com.norvofen.library.util.Objects
import com.norvofen.library.util.Utility

class HamroTvCard(val title: String, val items: List<PlaylistItemDTO>) : InfoCard {

    /**
     * The ID is a fixed string, so every HamroTvCard shares one view type and its holders are
     * interchangeable.
     */
    override fun getViewType(): Int {
        return getID().hashCode()
    }

    override fun getCardSize(): CardSize {
        return CardSize.MEDIUM
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun getID(): String {
        return "javaClass"
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.layout_horizontal_video_list_ht_card, parent, false))
    }

    var position: Double = 0.0;
    override fun setOrdinal(position: Double) {
        this.position = position
    }

    override fun getOrdinal(): Double {
        return position
    }

    override fun getExpiryTimeStamp(): Long {
        // Recomputed on every call, so the value is always five minutes after the moment it is
        // asked for.
        return NowUtils.minutesFromNow(5)
    }

    override fun isContentSame(other: InfoCard?): Boolean {
        // Only the item lists are compared; two cards that differ only in title count as the same
        // content.
        if (other == null || other !is HamroTvCard) {
            return false
        }
        return Objects.equals(other.items, this.items)
    }

    override fun render(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(title, items)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val context: Context = itemView.context
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val rvVideo = itemView.findViewById<RecyclerView>(R.id.rvVideo)
        private val llSeeAll = itemView.findViewById<LinearLayout>(R.id.llSeeAll)
        private val itemDecoration: HorizontalSpaceItemDecoration =
            HorizontalSpaceItemDecoration(Utility.dpToPixels(context, 10))

        private val adapter = HorizontalVideoListAdapterHT { view, playlistItemDTO ->
            VideoPlayerHTActivity.startActivity(view.context, playlistItemDTO, "card")
        }

        /**
         * When the activity supplies a shared pool, the inner lists reuse video item views across
         * cards.
         */
        init {
            if (itemView.context is ViewPoolContainer) {
                rvVideo.setRecycledViewPool((context as ViewPoolContainer).viewpool)
            }
            llSeeAll.setOnClickListener {
                HomeHTActivity.startActivity(context, "card")
            }
            llSeeAll.visibility = View.VISIBLE

            setupRecyclerView()
        }

        private fun setupRecyclerView() {
            // Removing first keeps the spacing from being added twice if setup ever runs again on
            // the same list; on a fresh list it does nothing.
            rvVideo.removeItemDecoration(itemDecoration)
            rvVideo.addItemDecoration(itemDecoration)
            // Passing true removes and recycles any views the list already holds before the new
            // adapter takes over.
            rvVideo.swapAdapter(adapter, true)
            rvVideo.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }


        fun bindView(title: String, videos: List<PlaylistItemDTO>) {
            // Case-insensitive match, so "Live TV" or "LIVE tv" also get the localized title, for
            // example.
            if("live tv".equals(title, true)) {
                tvTitle.text = context.getLocalizedString(R.string.tv_live_tv)
            } else {
                tvTitle.text = title
            }
            // The adapter belongs to this holder, so rebinding to another card just replaces its
            // items.
            adapter.items = videos
        }
    }
}
