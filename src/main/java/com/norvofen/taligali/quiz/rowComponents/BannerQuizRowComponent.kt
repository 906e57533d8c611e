/*
 * Renders a quiz banner row in a multi-row RecyclerView list: an image loaded from a URL above an
 * HTML description whose links can be tapped. The component keeps the two strings, supplies its
 * layout and creates the inner ViewHolder. On bind it passes both strings to that holder.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.HamroUtils
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.squareup.picasso.Picasso

class BannerQuizRowComponent(
    val description: String,
    val imgUrl: String
) : RowComponent() {
    companion object {
        const val TAG = "BannerQuizRowComponent"
    }

    /**
     * Holders of any other type are skipped without binding, so the caller must pass a holder made
     * by createViewHolder.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(description, imgUrl)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Rows match only when both the image URL and the description are equal; a null item or any
     * other row type gives false.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is BannerQuizRowComponent) {
            return item.imgUrl == imgUrl && item.description == description
        }
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_banner_quiz
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBanner: ImageView = itemView.findViewById(R.id.ivBanner)
        private val tvDescription: AppCompatTextView = itemView.findViewById(R.id.tvDescription)

        fun bindView(description: String, imgUrl: String) {
            // The view is hidden on an empty description and made visible again otherwise, so a
            // recycled holder does not keep it hidden for later rows.
            if (description.isEmpty()) {
                tvDescription.visibility = View.GONE
            } else {
                tvDescription.visibility = View.VISIBLE
            }
            HamroUtils.setHtmlText(tvDescription, description)
            tvDescription.movementMethod = LinkMovementMethod.getInstance()
            // Unlike the chat rows, no placeholder or error drawable is given for this image load.
            Picasso.get().load(imgUrl).into(ivBanner)
        }


    }

}
