/*
 * Puts the banner of a BannerAdHelper into a list row. It inflates the given layout into a plain
 * holder and, on bind, hands the row's native_ad_media container to the helper.
 */
package com.norvofen.library.multirow.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.BannerAdHelper

/**
 * A list row showing the banner of the given helper in the layout's native_ad_media container.
 */
class BannerAdComponent(private val bannerAdHelper: BannerAdHelper, @LayoutRes private val layoutId: Int) :
    RowComponent() {

    override fun getLayoutResId(): Int = layoutId

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Setting adContainer makes the helper move an already loaded banner into this container,
        // taking it out of any earlier row. A banner that loads later is shown here too.
        bannerAdHelper.adContainer = viewHolder.itemView.findViewById(R.id.native_ad_media)
    }
}
