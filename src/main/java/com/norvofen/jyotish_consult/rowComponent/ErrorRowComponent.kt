/*
 * Describes an error row for a multi-row list. It inflates an ErrorRowComponentViewHolder and, on
 * bind, hands it the retry listener, the text color and the message.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ErrorRowComponent(val listener: RetryListener) : RowComponent() {
    var text: String? = null
    var textColor: String = ""
    var layoutId: Int = R.layout.parewa_layout_error

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Returns true whatever is passed in, including null.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return true
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are left unbound.
        if (viewHolder is ErrorRowComponentViewHolder) {
            viewHolder.bindView(listener, textColor, text)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ErrorRowComponentViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Falls back to this instance when no identifier was set.
     */
    override fun diffIdentifier(): Any {
        return identifier
            ?: this
    }

    companion object {
        val TAG = ErrorRowComponent::class.java.simpleName
    }

}
