/*
 * Shows a section title in a quiz list, hiding the text view when the title is empty.
 * bindViewHolder hands the stored title to the holder's bindTitle, and isContentSame compares
 * titles so diffing can tell which title rows changed.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TitleQuizRowComponent(private val title: String) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Only the title is compared; null or another row type counts as different content.
        return if (diffable is TitleQuizRowComponent) {
            diffable.title == title
        } else
            false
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
        return R.layout.layout_title_quiz
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused across binds.
         */
        private val titleView: TextView = itemView.findViewById(R.id.tvTitle)

        fun bindTitle(title: String) {
            // Visibility is set on every bind, so a holder once hidden is shown again when
            // reused for a non-empty title.
            if (title.isEmpty()) {
                // GONE rather than INVISIBLE, so an empty title takes no space in the row.
                titleView.visibility = View.GONE
            } else {
                titleView.visibility = View.VISIBLE
            }
            titleView.text = title
        }
    }
}
