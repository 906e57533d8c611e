/*
 * Renders a titled row whose videos scroll sideways in a nested RecyclerView, with an optional
 * see-all link. The outer list builds a holder from getLayoutResId, then bindViewHolder points its
 * boundRc at this row before pushing title, items and showAll into the views. The holder sets up
 * its adapter, decoration and layout manager once, so a rebind only replaces data, and both click
 * paths read medium through boundRc.
 */
package com.norvofen.hamro_tv.rowComponents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.hamro_tv.HomeHTActivity
import com.norvofen.hamro_tv.VideoPlayerHTActivity
import com.norvofen.hamro_tv.adapters.HorizontalVideoListAdapterHT
import com.norvofen.hamro_tv.models.PlaylistItemDTO
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.HorizontalSpaceItemDecoration
import com.norvofen.library.util.Utility

class HorizontalVideoListRC(
    val title: String,
    val items: List<PlaylistItemDTO>,
    val showAll: Boolean = false,
    val medium: String
) : RowComponent() {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // This must run on every bind, before bindView, because holders are recycled across
            // rows and their click handlers read medium from boundRc at click time.
            viewHolder.boundRc = this
            viewHolder.bindView(title, items, showAll)
        }
    }

    override fun createViewHolder(
        layoutId: Int, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_horizontal_video_list_ht
    }

    /**
     * Rows count as the same content when titles match and the item lists are equal element by
     * element.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is HorizontalVideoListRC
                && item.items == items
                && item.title == title
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val rvVideo: RecyclerView = itemView.findViewById(R.id.rvVideo)
        private val llSeeAll: LinearLayout = itemView.findViewById(R.id.llSeeAll)
        /**
         * This starts as the row that created the holder and is overwritten on each bind.
         */
        var boundRc: HorizontalVideoListRC = this@HorizontalVideoListRC
        private val itemDecoration: HorizontalSpaceItemDecoration =
            HorizontalSpaceItemDecoration(Utility.dpToPixels(context, 10))
        /**
         * The adapter lives as long as the holder; rebinding only swaps its items, so the click
         * callback reads the medium of the row bound last.
         */
        private val adapter = HorizontalVideoListAdapterHT { view, item ->
            VideoPlayerHTActivity.startActivity(view.context, item, boundRc.medium)
        }

        init {
            // When the host context is a ViewPoolContainer, the nested lists share its pool, so
            // card views can be reused across rows.
            if (itemView.context is ViewPoolContainer) {
                rvVideo.setRecycledViewPool((context as ViewPoolContainer).viewpool)
            }
            llSeeAll.setOnClickListener {
                handleSeeAllClick(this@ViewHolder, boundRc, it)
            }
            setupRecyclerView()
        }

        private fun handleSeeAllClick(holder: ViewHolder, rc: HorizontalVideoListRC, view: View) {
            HomeHTActivity.startActivity(holder.context, rc.medium)
        }

        private fun setupRecyclerView() {
            // Removing before adding keeps the 10 dp spacing from being applied twice if this
            // setup runs again on the same list.
            rvVideo.removeItemDecoration(itemDecoration)
            rvVideo.addItemDecoration(itemDecoration)
            rvVideo.swapAdapter(adapter, true)
            rvVideo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        fun bindView(title: String, items: List<PlaylistItemDTO>, showAll: Boolean) {
            // GONE rather than INVISIBLE, so a row without see-all gives up the link's space.
            llSeeAll.visibility = if (showAll) View.VISIBLE else View.GONE
            tvTitle.text = title
            adapter.setItems(items)
        }
    }
}
