/*
 * Wraps a prebuilt list of row components into one horizontally scrolling strip inside the outer
 * list. On each bind it installs a fresh one-row GridLayoutManager and a fresh EasyMultiRowAdaptor
 * in the holder's nested RecyclerView. The adaptor holds a copy of contacts. Because isContentSame
 * is always false, the outer diff reports this strip as changed every time.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ChatOnlineRowComponent(listener: ChatListInterface, onlineContactsComponent: List<RowComponent>) :
    RowComponent() {

    private val listener: ChatListInterface
    private val contacts: List<RowComponent>
    private val layoutId: Int

    init {
        this.listener = listener
        this.contacts = onlineContactsComponent
        layoutId = R.layout.chat_online_list_row_component
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ChatOnlineViewHolder) {
            with(viewHolder) {
                val contacts = contacts
                val adapter = EasyMultiRowAdaptor()
                val items = ArrayList<RowComponent>()
                // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls
                // sideways. The false keeps the layout from being reversed.
                val layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL,false)
                recyclerView.layoutManager = layoutManager
                (recyclerView.layoutManager as GridLayoutManager)
                    .setMeasuredDimension(
                        View.MeasureSpec.makeMeasureSpec(itemView.width/2, View.MeasureSpec.EXACTLY),
                        itemView.height
                    )
                // Copying means the adapter's list is a separate object from contacts, though it
                // holds the same components.
                items.addAll(contacts)
                adapter.items = items
                recyclerView.adapter = adapter
                // Signals that the whole list changed.
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutResId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ChatOnlineViewHolder(view)
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Always false, whatever is passed, so the strip is never treated as unchanged.
        return false
    }

    override fun diffIdentifier(): Any {
        // Without an identifier, the instance itself is the key, so a rebuilt strip never matches
        // its predecessor.
        return if (identifier != null) identifier!! else this
    }
}
