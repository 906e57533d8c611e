/*
 * Supplies a list row for one ConsultantStatusResponse. createViewHolder inflates the given layout
 * into a ConsultantOnlineListViewHolder, and bindViewHolder hands that holder the item, the
 * constructor's listener and callButtonColor. The item and callButtonColor are set on the
 * component before it is bound.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ConsultantOnlineListRowComponent(private val listener: ConsultantOnlineRowComponentListener) :
    RowComponent() {
    /**
     * Declared as a var, so it can be changed before the list calls getLayoutResId;
     * createViewHolder inflates whatever id it receives.
     */
    var layoutId: Int = R.layout.parewa_online_consultant_item
    /**
     * While this is null, bindViewHolder returns before calling bindView, so a recycled holder
     * keeps the content it last showed.
     */
    var item: ConsultantStatusResponse? = null
    var callButtonColor: String = ""

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ConsultantOnlineListViewHolder)?.apply {
            bindView(item ?: return, listener, callButtonColor)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ConsultantOnlineListViewHolder(viewHolder)
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Content counts as same when identifiers and items match, so a status change under the same
     * identifier is redrawn.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        // A row of any other type never counts as having the same content.
        if (other is ConsultantOnlineListRowComponent) {
            return identifier == other.identifier && item == other.item
        }
        return false
    }

    companion object {
        private val TAG = "ConsultantOnlineListRowComponent"
        fun getTAG(): String {
            return TAG
        }
    }
}
