/*
 * Shows a live-streamer icon strip as one row of a multi-row list, reusing the live stream card
 * layout and holder. Binding hides the holder's header and turns off its no-live-available text.
 * Attach and detach are forwarded to the icon list view, so it is started and stopped with the
 * row's time on screen.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.hamrolivekit.extension.setViewGone
import com.norvofen.hamrolivekit.live_stream.custom_views.LiveStreamerIconListView
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.now.LiveStreamListViewHolder

class LiveStreamerListRowComponent : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Both this cast and the ones in onAttach and onDetach expect the holder made by
        // createViewHolder below; any other holder type throws a ClassCastException.
        val holder: LiveStreamListViewHolder = viewHolder as LiveStreamListViewHolder
        holder.headerView.setViewGone()
        holder.liveStreamerIconListView?.setIsShowNoLiveAvailableTextView(false)
    }

    override fun diffIdentifier(): Any {
        // Without an identifier every instance reports the same TAG, so the differ treats them all
        // as one item.
        return identifier ?: TAG
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.card_live_stream_list, parent, false)
        return LiveStreamListViewHolder(view, null, false)
    }

    override fun onAttach(holder: RecyclerView.ViewHolder) {
        super.onAttach(holder)
        val viewHolder: LiveStreamListViewHolder = holder as LiveStreamListViewHolder
        // Starts the icon list with a fixed key when the row is attached; each attach is matched
        // by the onDetach call below.
        viewHolder.liveStreamerIconListView?.onAttach("jyotish")
    }

    override fun onDetach(holder: RecyclerView.ViewHolder) {
        super.onDetach(holder)
        val viewHolder: LiveStreamListViewHolder = holder as LiveStreamListViewHolder
        viewHolder.liveStreamerIconListView?.onDetach()
    }

    override fun getLayoutResId(): Int {
        return R.layout.card_live_stream_list
    }

    override fun isContentSame(diffItem: ListDiffable?): Boolean {
        // The component has no fields of its own, so there is nothing to compare and content never
        // triggers a rebind.
        return true
    }

    companion object {
        const val TAG = "LiveStreamerListRowComponent "
    }
}
