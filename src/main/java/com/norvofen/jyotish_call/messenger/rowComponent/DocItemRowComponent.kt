/*
 * Row type that lists one document message. It inflates chat_document_list_item into a
 * DocItemViewHolder, writes the file name, size and type, and reports taps to the DocItemListener
 * given at construction.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatSelfDocumentMessage
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class DocItemRowComponent(val listener: DocItemListener) : RowComponent() {

    var document: ChatSelfDocumentMessage? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return DocItemViewHolder(v)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is DocItemViewHolder) return
        val holder: DocItemViewHolder = viewHolder
        // document must be assigned before binding, or the !! throws.
        val document = document!!
        holder.nameView.text = document.fileName
        holder.sizeView.text = document.size
        holder.typeView.text = document.fileType
        // Set on every bind, so a recycled holder always calls this component's listener.
        holder.itemView.setOnClickListener { listener.onClick() }
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_document_list_item
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Rows count as unchanged when their document objects are equal, including when both are
        // null.
        return if (diffable !is DocItemRowComponent) return false else diffable.document == document
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }
}
