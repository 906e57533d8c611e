/*
 * Shows one banner image in a multi-row list, loaded with Picasso from the url given when the row
 * is built. The list library takes the layout from getLayoutResId, inflates it through
 * createViewHolder and then calls bindViewHolder, which hands off to the holder's loadBanner.
 * isContentSame lets list diffing treat two ad rows with equal urls as unchanged.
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

class QuizAdRowComponent(val url: String) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Only the url is compared; null or any other row type counts as different content.
        return if (diffable is QuizAdRowComponent) {
            diffable.url == url
        } else {
            false
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // row itself.
        val root = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(root)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.loadBanner()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_ad
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * An empty url skips the load and clears any image or pending load the recycled holder
         * last held.
         */
        fun loadBanner() {
            val banner = itemView.findViewById<ImageView>(R.id.ivAdBanner)
            if (url.isNotEmpty()) {
                Picasso.get().load(url).into(banner)
            } else {
                Picasso.get().cancelRequest(banner)
                banner.setImageDrawable(null)
            }
        }
    }
}
