/*
 * Shows a fixed block from its layout in a multi-row list; the row holds no data, its holder's
 * bind does nothing, and it always reports the same content.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ShareAndQuizListRowComponent : RowComponent() {

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(root)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bind()
        }
    }

    /**
     * Returns true for any argument, including null or another row type.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_share_and_quiz_list
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Empty: everything the row shows comes from the inflated layout.
         */
        fun bind() {
        }
    }
}
