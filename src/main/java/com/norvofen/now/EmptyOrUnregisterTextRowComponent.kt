/*
 * A row component that shows one tappable line of text. It inflates
 * layout_hamro_message_home_card_text_item into an EmptyTextViewHolder and hands it text on each
 * bind.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class EmptyOrUnregisterTextRowComponent: RowComponent() {
    companion object{
        val TAG = "EmptyOrUnregisterTextRowComponent"
    }

    var text: String = ""
    val layoutId = R.layout.layout_hamro_message_home_card_text_item
    override fun getLayoutResId(): Int = layoutId

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return EmptyTextViewHolder(LayoutInflater.from(parent.context).inflate(
            layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if(viewHolder is EmptyTextViewHolder){
            viewHolder.bindView(text)
        }
    }

    /**
     * Without an identifier, the row's own instance is its identity, so a newly built row never
     * matches the previous one.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    /**
     * Any other row of this class counts as the same content, whatever its text.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is EmptyOrUnregisterTextRowComponent
    }
}
