/*
 * Shown for messages the list cannot render: it displays a fixed localized notice inside the
 * normal bubble.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.view.ViewGroup

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.fragments.RowClickListener
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.Message
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility

class ChatUnsupportedMessageRowComponent(
    listener: MessageInterface,
    chat: ChatIdentifier,
    message: Message
) : ChatRowComponent<ChatUnsupportedViewHolder>(listener, chat, message) {
    val layoutId = R.layout.chat_layout_chat_item_unknown

    override fun getContentLayoutId(): Int {
        return layoutId
    }

    override fun bindContent(holder: ChatUnsupportedViewHolder) {
        val primaryTextColor = ColorUtils.getThemeAttrColor(
            holder.itemView.context,
            com.norvofen.R.attr.jyotishPrimaryTextColor
        )

        // Uses the same primary text attribute as the base time text.
        holder.textView.setTextColor(primaryTextColor)
        // The notice ignores the message contents, so every row of this type shows the same
        // string.
        holder.textView.setText(
            LanguageUtility.getLocalizedString(holder.itemView.context, com.norvofen.R.string.message_chat_unsupported_message)
        )
        // The click listener is set on the text view only, so the rest of the bubble keeps just
        // the long-click listener set by the base bind.
        holder.textView.setOnClickListener(
            RowClickListener(
                this,
                4
            )
        )
    }

    override fun createViewHolder(view: View, parent: ViewGroup): ChatUnsupportedViewHolder {
        return ChatUnsupportedViewHolder(view)
    }
}
