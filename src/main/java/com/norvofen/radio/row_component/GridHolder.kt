/*
 * Holds a titled section whose body is a horizontally scrolling grid. The constructor finds the
 * header views, then builds the inner RecyclerView with its own EasyMultiRowAdaptor, item animator
 * and grid layout. The views and the adapter are exposed as fields for whatever fills the section.
 */
package com.norvofen.radio.row_component

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.EasyMultiRowAdaptor

class GridHolder(itemView: View, spanSize: Int) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView
    val viewAllView: TextView
    val headerView: View
    val recyclerView: RecyclerView
    val adapter: EasyMultiRowAdaptor

    init {
        titleView = itemView.findViewById(R.id.title)
        viewAllView = itemView.findViewById(R.id.view_all)
        headerView = itemView.findViewById(R.id.header_click)
        recyclerView = itemView.findViewById(R.id.rcvw)
        adapter = EasyMultiRowAdaptor()
        val itemAnimator = DefaultItemAnimator()
        // With change animations off, an updated item is redrawn in place instead of crossfading.
        itemAnimator.setSupportsChangeAnimations(false)
        recyclerView.setItemAnimator(itemAnimator)
        val context = recyclerView.context
        // In a horizontal grid, spanSize counts rows: with 2, items fill two rows and scroll
        // sideways.
        val layoutManager: GridLayoutManager = GridLayoutManager(context, spanSize, RecyclerView.HORIZONTAL, false)
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adapter)
        // Tells RecyclerView that adapter changes never alter its own size, so they need no
        // relayout of the parent.
        recyclerView.setHasFixedSize(true)
        // When the hosting context offers a pool, the inner grids of different sections share
        // recycled views.
        if (context is ViewPoolContainer) {
            recyclerView.setRecycledViewPool((context as ViewPoolContainer).getViewpool())
        }
    }
}
