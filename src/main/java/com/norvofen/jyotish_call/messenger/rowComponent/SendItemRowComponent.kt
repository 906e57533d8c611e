/*
 * Supplies one send-target row that inflates chat_send_component into a SendItemViewHolder and
 * binds the SendItem held in sendItem together with a click listener. The same listener given to
 * the constructor is passed to the holder on every bind. Callers must set sendItem first, and when
 * identifier is null the diff key falls back to the component object itself.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.hamrochat.activities.SendItem
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.SingleClickListener
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SendItemRowComponent(private val listener: SingleClickListener) : RowComponent() {
    private val layoutResId = R.layout.chat_send_component
    var sendItem: SendItem? = null
    override fun getLayoutResId(): Int {
        return layoutResId
    }
    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)
        return SendItemViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SendItemViewHolder) {
            // A sendItem that was never set throws here, because of the !!.
            viewHolder.bind(sendItem!!,listener)
        }
    }

    override fun isContentSame(diffableComponent: ListDiffable?): Boolean {
        return if (diffableComponent is SendItemRowComponent) {
            // The whole item is compared, so a new name, status or image with the same jid is
            // rebound. Two null items also count as equal.
            diffableComponent.sendItem == sendItem
        } else {
            false
        }
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

}
