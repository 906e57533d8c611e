/*
 * Adds a row that inflates the video banner ad layout and keeps the list of native ad requests it
 * was built with. Binding just calls the holder's bindView, and isContentSame treats any two such
 * rows as equal content regardless of their requests.
 */
package com.norvofen.hamro_tv.rowComponents

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.pool.NativeAdRequest

class VideoBannerAdRC(val adRequests: List<NativeAdRequest>) : RowComponent() {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_video_banner_ad
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is VideoBannerAdRC
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val context: Context = itemView.context
        /**
         * Both ad containers are looked up once, when the holder is created, from ids in
         * layout_video_banner_ad.
         */
        private val adContainer: FrameLayout = itemView.findViewById(R.id.native_ad_media)
        private val rootAdContainer: LinearLayout = itemView.findViewById(R.id.root_ad_container)

        fun bindView() {
        }
    }

}
