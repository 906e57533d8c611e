/*
 * Describes the list row shown when there are no recent call logs. It carries an optional message
 * in item and a click listener. It inflates its layout into a NoRecentCallLogViewHolder and hands
 * both values over on bind. For diffing, rows match by message text, and by identifier or object
 * identity.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class NoRecentCallLogRowComponent(val listener: OnClickItem) : RowComponent() {
    val layoutId = R.layout.chat_no_call_logs
    var item: String? = null


    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Unlike the other rows, this one binds even when item is null; the holder then leaves the
        // layout's own text.
        if (viewHolder is NoRecentCallLogViewHolder) {
            viewHolder.bindView(item, listener)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return NoRecentCallLogViewHolder(view)
    }

    override fun isContentSame(other: ListDiffable): Boolean {
        // Two such rows hold the same content when their messages are equal; two null messages
        // also count as equal.
        return if (other !is NoRecentCallLogRowComponent) {
            false
        } else item == other.item
    }

    override fun diffIdentifier(): Any {
        // With no identifier the row instance is the id, matching only itself since equals is not
        // overridden.
        return if (null != identifier) identifier!! else this

    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    companion object {
        val TAG = "NoRecentCallLogRowComponent"
    }
}
