/*
 * Groupie row for one live-chat message. bind writes the sender name and the trimmed text, then
 * draws a circle with the name's first letter as the avatar. Rows are matched across list updates
 * by message id in isSameAs, and hasSameContentAs decides whether a matched row needs rebinding.
 */
package com.norvofen.hamrolivekit.live_stream.viewholder_item

import android.view.View
import com.norvofen.hamrolivekit.R
import com.norvofen.hamrolivekit.databinding.ItemLiveMessageBinding
import com.norvofen.hamrolivekit.live_stream.model.LiveChatMessageModel
import com.norvofen.hamrolivekit.utils.bitmap.BitmapUtils
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class LiveChatMessageItem(
    val messageModel: LiveChatMessageModel
): BindableItem<ItemLiveMessageBinding>() {
    companion object {
        const val TAG = "LiveChatMessageItem "
    }

    override fun getLayout(): Int {
        return R.layout.item_live_message
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Only the message type is compared, so two items with the same type are reported as
        // having the same content even when their text differs.
        return other is LiveChatMessageItem && other.messageModel.messageType == messageModel.messageType
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity is the message id, so a new item whose model has id 7 is matched to the
        // existing row with id 7.
        return other is LiveChatMessageItem && other.messageModel.messageId == messageModel.messageId
    }

    override fun bind(binding: ItemLiveMessageBinding, position: Int) {
        // With a null participant the text is set to null, which shows an empty name.
        binding.name.text = messageModel.participant?.name
        // Leading and trailing whitespace is dropped, so "  hi \n" shows as "hi".
        binding.message.text = messageModel.message.trim()

        // A null or blank name leaves the icon cleared, so a recycled view does not keep an
        // earlier row's avatar.
        binding.liveJyotishIcon.setImageDrawable(null)
        messageModel.participant?.name?.let {
            if(it.trim().isNotEmpty()) {
                // Index 0 of the trimmed name, so a leading space does not give a blank
                // letter.
                val firstCharacter = it.trim()[0]
                binding.liveJyotishIcon.setImageBitmap(
                    BitmapUtils.getBitmapWithLetterInCircle(firstCharacter, 100, messageModel.participant?.name?:"Server")
                )
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemLiveMessageBinding {
        return ItemLiveMessageBinding.bind(view)
    }


}
