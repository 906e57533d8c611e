/*
 * Shows a single banner image loaded from a url with Picasso. Two ad rows count as the same
 * content when their urls match. Each ViewHolder is an inner class, so bindView reads url from the
 * enclosing component rather than taking it as an argument.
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

class QuizAdRowComponent(val url: String) : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_ad
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView()
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * Null and rows of any other type count as different content. Two ad rows with equal url
     * strings count as the same, whether or not they are the same instance.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return (item is QuizAdRowComponent
                && item.url == this.url)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivAdBanner: ImageView

        init {
            ivAdBanner = itemView.findViewById<ImageView>(R.id.ivAdBanner)
        }

        fun bindView() {
            // An empty url skips the load and clears any image or pending load the recycled
            // ImageView last held.
            if (url.isNotEmpty())
                Picasso.get().load(url).into(ivAdBanner)
            else {
                Picasso.get().cancelRequest(ivAdBanner)
                ivAdBanner.setImageDrawable(null)
            }
        }
    }
}
