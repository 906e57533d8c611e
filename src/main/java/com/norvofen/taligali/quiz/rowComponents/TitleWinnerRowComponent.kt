/*
 * Shows a fixed winner title layout that has no data. Binding does nothing, and any other item
 * counts as the same content. Identity comes from identifier when it is set, and otherwise from
 * the instance.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TitleWinnerRowComponent : RowComponent() {

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_title_winner
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // This always returns true, whatever the item. The row carries no data to compare.
        return true
    }

    override fun diffIdentifier(): Any {
        // When identifier is null, the row instance itself serves as its identity.
        return identifier ?: this
    }

    /**
     * This is left empty because the layout has nothing that depends on data.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    companion object {
        const val TAG = "TitleRowComponent"
    }
}
