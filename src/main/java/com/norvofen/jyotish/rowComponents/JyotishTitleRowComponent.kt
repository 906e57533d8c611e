/*
 * Shows a single title string in a list row. The list treats two title rows as unchanged when
 * their strings are equal. The component hands the stored title to its ViewHolder on each bind.
 */
package com.norvofen.jyotish.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class JyotishTitleRowComponent(private val title: String) : RowComponent() {
    override fun isContentSame(diffable: ListDiffable): Boolean {
        // Compares by string content, so two separate instances with the same text count as the
        // same.
        return diffable is JyotishTitleRowComponent && diffable.title == title
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_title
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    /**
     * Only this file's ViewHolder is bound; other holder types are ignored.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            holder.bind(title)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(title: String) {
            // The view is looked up on each bind, not kept in a field.
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = title
        }
    }
}
