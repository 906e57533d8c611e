/*
 * Shows a plain text title in a list row. bindViewHolder passes the component's title to the
 * holder on each bind, and two rows count as the same content when their titles are equal.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class RewardTitleRowComponent(val title: String) : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_reward_title
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(title)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * Null and rows of any other type count as different content. Titles are compared with string
     * equality, so "Rewards" and "rewards" differ.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return (item is RewardTitleRowComponent
                && item.title == this.title)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView

        init {
            tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        }

        /**
         * The title arrives as an argument on every bind, so a recycled holder always shows the
         * title of the component currently being bound.
         */
        fun bindView(title: String) {
            tvTitle.text = title
        }
    }
}
