/*
 * Groupie row for the welcome entry, reusing the request-to-join layout. bind puts "Welcome to"
 * and a line break before the message and hides the join button. Because
 * LiveChatMessageRequestToJoinItem shares this layout, each of the two items sets the button's
 * visibility itself.
 */
package com.norvofen.hamrolivekit.live_stream.viewholder_item

import android.view.View
import com.norvofen.hamrolivekit.R
import com.norvofen.hamrolivekit.databinding.ItemLiveMessageRequestToJoinBinding
import com.norvofen.hamrolivekit.extension.setViewGone
import com.norvofen.hamrolivekit.live_stream.model.LiveChatMessageModel
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class LiveChatMessageWelcomeItem(
    val messageModel: LiveChatMessageModel
): BindableItem<ItemLiveMessageRequestToJoinBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_live_message_request_to_join
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows are matched by message id.
        return other is LiveChatMessageWelcomeItem && other.messageModel.messageId == messageModel.messageId
    }

    override fun bind(binding: ItemLiveMessageRequestToJoinBinding, position: Int) {
        // A message "Evening Talk" shows "Welcome to " on one line and "Evening Talk" on the next.
        binding.message.text = "Welcome to \n" +messageModel.message
        binding.textReqToJoin.setViewGone()
    }

    override fun initializeViewBinding(view: View): ItemLiveMessageRequestToJoinBinding {
        return ItemLiveMessageRequestToJoinBinding.bind(view)
    }
}
