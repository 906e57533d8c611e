/*
 * Shows a "view winners" image row. The image chosen depends on whether this row is for the last
 * result. The flag is fixed at construction, and each bind sets the image from it through Picasso.
 * Two rows have the same content only when both are this type and their flags match.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.squareup.picasso.Picasso

class ViewResultRowComponent(val isLastResult: Boolean) : RowComponent() {

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_view_result
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Only the flag is compared. A change between the last-result and regular image counts as
        // a content change.
        return item is ViewResultRowComponent && item.isLastResult == isLastResult
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(isLastResult)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivViewWinners = itemView.findViewById<ImageView>(R.id.ivViewWinners)
        fun bindView(isLastResult: Boolean) {
            // Picasso is given a drawable resource id here, not a URL. True selects the
            // last-winners drawable, and false selects the winners drawable.
            Picasso.get().load(
                if (isLastResult) R.drawable.hamro_last_winners else R.drawable.hamro_winners
            ).into(ivViewWinners)
        }
    }
}
