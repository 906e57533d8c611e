/*
 * Shows one banner image as a row in a multi-row list. Each bind builds an image address for the
 * banner sized to the device's screen width and hands it to Picasso, which loads it into the row's
 * image view.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class GaliTaliViewResultRowComponent : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) viewHolder.bindView()
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    /**
     * Any other instance of this class counts as unchanged, because every instance shows the same
     * fixed banner.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is GaliTaliViewResultRowComponent
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.layout_view_result
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivViewWinners: ImageView = itemView.findViewById(R.id.ivViewWinners)
        fun bindView() {
            //Load banner image
            val url =
                "https://cdn.example/app-assets/taali_wa_gaali_top-bannner.png"
            // The address is built for the current screen width, so the requested image matches
            // the full width of the row.
            val imageUrl =
                ThumborBuilder.get(url).width(UiUitils.getScreenWidth()).build()
            Picasso.get().load(imageUrl).into(ivViewWinners)
        }
    }
}
