/*
 * Describes one online-contact tile for the multirow adapter. It supplies the layout, builds a
 * ChatOnlineItemViewHolder, and on bind fills in the avatar, name and online dot from onlineItem,
 * sending taps to the listener. onlineItem must be assigned before binding. Diffing matches
 * components by identifier and then compares onlineItem equality.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ChatOnlineItemRowComponent(listener: ChatListInterface) : RowComponent() {

    var onlineItem: OnlineChatItem ?= null

    private val listener: ChatListInterface

    private val layoutId: Int

    init {
        this.listener = listener

        layoutId = R.layout.chat_online_item_row_component
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ChatOnlineItemViewHolder) {
            with(viewHolder) {
                // This throws if onlineItem was never set. The local copy also fixes which item
                // the click lambda reports, even if the property changes later.
                val onlineItem = onlineItem!!
                val listener = listener

                // The `!!` throws if the layout has no user_image view.
                ChatUtil.loadCircleProfileImageWithDefaultSize(userImage!!,onlineItem.peer.userName, onlineItem.peer.userImage)
                name?.text = onlineItem.peer.userName

                if (onlineItem.isOnline){
                    statusIndicator?.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so an offline tile gives up the indicator's
                    // space.
                    statusIndicator?.visibility = View.GONE
                }
                itemView.setOnClickListener{
                    listener.onPeerSelected(onlineItem.peer)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutResId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ChatOnlineItemViewHolder(view)
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // Only another ChatOnlineItemRowComponent can match, and the result rests on onlineItem
        // equality. Two unset items count as the same.
        return if (diffable !is ChatOnlineItemRowComponent) false else diffable.onlineItem == onlineItem
    }

    override fun diffIdentifier(): Any {
        // Without an identifier, the instance itself is the key, so a rebuilt component never
        // matches its predecessor.
        return if (identifier != null) identifier!! else this
    }
}
