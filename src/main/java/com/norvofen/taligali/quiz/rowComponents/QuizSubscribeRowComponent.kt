/*
 * Shows a fixed subscribe banner that depends on no data. Its holder loads the same drawable
 * resource through Picasso on every bind.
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

class QuizSubscribeRowComponent : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_quiz_subscribe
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
     * Any two subscribe rows show exactly the same thing, so reporting equal content for every
     * argument never hides a change.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return true
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivSubscribe: ImageView

        init {
            ivSubscribe = itemView.findViewById<ImageView>(R.id.ivSubscribe)
        }

        fun bindView() {
            // The image comes from a bundled drawable, so the result is the same on every bind and
            // needs no empty-source handling.
            Picasso.get().load(R.drawable.hamro_quiz_subscribe).into(ivSubscribe)
        }
    }
}
