/*
 * Row type that shows a ChatingText in the time view of its layout. The multirow adaptor inflates
 * it through createViewHolder and fills it in bindViewHolder, then diffs it by identifier and by
 * the held ChatingText.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ChatingTimeRowComponent : RowComponent() {
    var chatText: ChatingText? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ChatingTimeViewHolder(v)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ChatingTimeViewHolder) return
        val holder: ChatingTimeViewHolder = viewHolder
        // With no chatText, the view is cleared so a recycled holder shows no earlier text.
        if(chatText!= null) {
            holder.timeView.setText(chatText!!.text);
        } else {
            holder.timeView.setText("");
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_chating_time_row_component
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // ChatingText is a data class, so two rows holding different objects with the same text
        // count as the same content.
        return if (diffable !is ChatingTimeRowComponent) return false else diffable.chatText == chatText
    }

    override fun diffIdentifier(): Any {
        // With no identifier, each component instance is its own key.
        return identifier ?: this
    }
}
