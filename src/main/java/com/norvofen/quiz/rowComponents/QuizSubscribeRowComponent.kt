/*
 * Shows a fixed subscribe image in a multi-row list; the row carries no data, so binding only
 * loads a bundled drawable into the holder's image view with Picasso.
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

class QuizSubscribeRowComponent : RowComponent() {

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(root)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.loadSubscribeImage()
        }
    }

    /**
     * Always true without checking the argument's type, so this row never reports changed content.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean = true

    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_subscribe
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun loadSubscribeImage() {
            // The image view is looked up on each bind rather than kept in a field of the holder.
            Picasso.get().load(R.drawable.hamro_quiz_subscribe).into(itemView.findViewById<ImageView>(R.id.ivSubscribe))
        }
    }
}
