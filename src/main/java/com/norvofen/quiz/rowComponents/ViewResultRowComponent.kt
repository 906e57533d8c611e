/*
 * Image row whose picture depends on a single flag fixed at construction. bindViewHolder passes
 * the flag to the holder, which loads one of two drawables through Picasso into the ivViewWinners
 * image. isContentSame compares only that flag, so two instances with the same flag count as the
 * same content.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.squareup.picasso.Picasso

class ViewResultRowComponent(private val lastWinners: Boolean) : RowComponent() {
    override fun getLayoutResId(): Int = R.layout.layout_view_result

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bind(lastWinners)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * True loads the last-winners drawable and false loads the winners drawable. The ImageView
         * is looked up on every bind, not once per holder.
         */
        fun bind(lastWinners: Boolean) {
            Picasso.get().let {
                it.load(
                    if (lastWinners) R.drawable.hamro_last_winners else R.drawable.hamro_winners
                )
            }.into(itemView.findViewById<ImageView>(R.id.ivViewWinners))

        }
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is ViewResultRowComponent && diffable.lastWinners == this.lastWinners
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

}
