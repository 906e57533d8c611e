/*
 * Static list row that inflates the title-winner layout and binds nothing to it. Binding is a
 * no-op and isContentSame always returns true, so a rebind never changes what the row shows. The
 * diff identifier is the only thing that tells instances apart.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TitleWinnerRowComponent : RowComponent() {

    // Falls back to the component itself when no identifier is set.
    override fun diffIdentifier(): Any = getIdentifier() ?: this

    override fun getLayoutResId(): Int = R.layout.layout_title_winner

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) = Unit

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Always true, since the row has no fields that could differ.
     */
    override fun isContentSame(diffable: ListDiffable): Boolean {
        return true
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    companion object

}
