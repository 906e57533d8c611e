/*
 * Shows one chat message as a left-side row with the message text, a formatted timestamp and a
 * round avatar of the sender. The component wraps a ChatMessage and an optional line limit and
 * creates the inner ViewHolder from its layout. On bind it hands both values to that holder.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.convertToDateTime
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.taligali.quiz.models.ChatMessage
import com.squareup.picasso.Picasso

/**
 * A maxLine of 0 or less shows the message in full; a positive value caps the number of lines.
 */
class ChatLeftRowComponent(
    val chatMessage: ChatMessage,
    val maxLine: Int = 0
) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(chatMessage, maxLine)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Only chatMessage is compared, so two rows that differ only in maxLine count as the same
     * content.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is ChatLeftRowComponent) {
            return item.chatMessage == chatMessage
        }
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_chat_message_left
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvChatMessage: TextView = itemView.findViewById(R.id.tvChatMessage)
        private val tvDateTime: TextView = itemView.findViewById(R.id.tvDateTime)
        private val ivAvatar: CircleImageView = itemView.findViewById(R.id.ivAvatar)

        fun bindView(chatMessage: ChatMessage, maxLine: Int) {
            // Both branches set maxLines and ellipsize, so a recycled holder never keeps the
            // previous row's limit; for example maxLine 2 shows two lines ending in an ellipsis,
            // while 0 restores unlimited lines with no ellipsis.
            if (maxLine > 0) {
                tvChatMessage.maxLines = maxLine
                tvChatMessage.ellipsize = TextUtils.TruncateAt.END
            } else {
                tvChatMessage.maxLines = Integer.MAX_VALUE
                tvChatMessage.ellipsize = null
            }
            tvChatMessage.text = chatMessage.msg
            tvDateTime.text = chatMessage.timestamp.convertToDateTime()

            val imgURL = ImageURLGenerator.getResizedImageUrl(chatMessage.user.img, 34, 34)
            Picasso.get().load(imgURL)
                .placeholder(R.drawable.ic_user_placeholder)
                .error(R.drawable.ic_user_placeholder)
                .into(ivAvatar)
        }
    }
}
