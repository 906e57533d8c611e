/*
 * Shows a fixed row whose layout has no bound data. isContentSame is true for any other instance
 * of this class, so diffing treats every instance as identical. bindViewHolder only checks the
 * holder type and sets nothing, and the ViewHolder holds no view references.
 */
package com.norvofen.jyotish.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class JyotishAreYouRowComponent : RowComponent() {

    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_are_you
    }

    override fun isContentSame(listDiffable: ListDiffable): Boolean {
        return listDiffable is JyotishAreYouRowComponent
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ViewHolder) {
            return
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
