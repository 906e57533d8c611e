/*
 * Shows one sales feature string as a list row. The row inflates the feature point layout into a
 * SalesFeatureRowComponentViewHolder, writes the string into it on bind, and compares rows by that
 * string for diffing.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesFeatureRowComponent : RowComponent() {
    /**
     * Must be set before binding, because bindViewHolder asserts it non-null with !! and throws on
     * null.
     */
    var feature: String? = null
    val layoutId = R.layout.parewa_sales_features_point_row_component

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesFeatureRowComponentViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesFeatureRowComponentViewHolder) {
            viewHolder.bindView(feature!!)
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Rows of this type with equal strings, or both null, count as the same content, and any other
     * row type never matches.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is SalesFeatureRowComponent) {
            return item.feature == feature
        }
        return false
    }

    // Falls back to the row itself when no identifier is set
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    companion object {
        val TAG = "SalesFeatureRowComponent"
    }
}
