/*
 * Binds plain text messages into the shared bubble, adding a side-dependent outline and the
 * primary text color.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.view.ViewGroup

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.Message
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.library.util.ColorUtils

class ChatTextRowComponent(
    listener: MessageInterface,
    chat: ChatIdentifier,
    message: Message
) : ChatRowComponent<ChatTextViewHolder>(listener, chat, message) {
    val layoutId = R.layout.chat_layout_chat_item_text

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun bindContent(holder: ChatTextViewHolder) {
        // The stroke width is an integer pixel count, so this outline is one pixel wide at any
        // density.
        holder.bubble.setStrokeWidth(1)
        // isRead picks the stroke color attribute, the same way it picks the bubble color in the
        // base class.
        holder.bubble.setStrokeColor(
            if (chatIdentifier.isRead) {
                ColorUtils.getThemeAttrColor(
                    holder.itemView.context,
                    R.attr.peer_stroke_text_bg_color
                )
            } else {
                ColorUtils.getThemeAttrColor(
                    holder.itemView.context,
                    R.attr.self_stroke_text_bg_color
                )
            }
        )
        // Reads the same theme attribute as the base getPrimaryTextColor, so the text matches the
        // time text.
        val primaryTextColor = ColorUtils.getThemeAttrColor(
            holder.itemView.context,
            com.norvofen.R.attr.jyotishPrimaryTextColor
        )
        holder.textView.setTextColor(primaryTextColor)
        // A message without text sets null, which leaves the view empty.
        holder.textView.text = message.text?.message
    }

    override fun createViewHolder(view: View, parent: ViewGroup): ChatTextViewHolder {
        return ChatTextViewHolder(view)
    }
}
