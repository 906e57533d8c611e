/*
 * Shows a title string in a reward list row: bindViewHolder hands the stored title to the holder,
 * which writes it into its text view, and isContentSame compares titles for list diffing.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.NepaliTranslatableTextView

class RewardTitleRowComponent(private val title: String) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Only the title is compared; null or another row type counts as different content.
        return if (diffable is RewardTitleRowComponent) {
            diffable.title == title
        } else {
            false
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(root)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bindTitle(title)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_reward_title
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so each bind only sets the text.
         */
        private val titleView = itemView.findViewById<NepaliTranslatableTextView>(R.id.tvTitle)

        fun bindTitle(title: String) {
            titleView.text = title
        }
    }
}
