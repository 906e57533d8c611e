package com.norvofen.jyotish_call.messenger.rowComponent

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

class ChatListItemRowComponent(listener: ChatListInterface) : RowComponent() {
    var info: ChatListInfo? = null

    private val listener: ChatListInterface

    private val layoutId: Int

    init {
        this.listener = listener

        layoutId = com.norvofen.jyotish_call.R.layout.chat_chat_list_item_row_component
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ChatListItemViewHolder) {
            with(viewHolder) {
                val info = info!!
                val recentChatsChatItemListener = listener
                ChatUtil.loadCircleProfileImageWithDefaultSize(userImage!!, info.name, info.userImage)
                userName!!.text = info.name
                val lastMessage = info.lastMessage
                this.lastMessage?.setText(lastMessage)
                lastMessagedTime!!.text = info.lastMessagedTime
                if (info.isUnred){
                    this.lastMessage?.setTypeface(null, Typeface.BOLD);
                    if (info.unseenMessageCount > 0){
                        unreadCount?.visibility = View.VISIBLE
                        unreadCount?.setText(info.unseenMessageCount.toString())
                    }
                }else{
                    this.lastMessage?.setTypeface(null, Typeface.NORMAL);
                    unreadCount?.visibility = View.GONE
                }

                var dontShowLastMsg = info.isTyping
                if (dontShowLastMsg) {
                    this.lastMessage?.visibility = View.GONE
                    this.typingStatus?.visibility = View.VISIBLE
                } else {
                    if (!info.isDeleted) this.lastMessage?.visibility =
                        View.VISIBLE else this.lastMessage?.visibility =
                        View.GONE
                    this.typingStatus?.visibility = View.GONE
                }
                var msgTypeIcon = 0
                if (!dontShowLastMsg && !info.isDeleted) {
                    when (info.msgType) {
                        "file" -> {
                            this.lastMessage?.text = "File "
                            msgTypeIcon = R.drawable.messanger_ic_document_icon
                        }
                        "audio" -> {
                            this.lastMessage?.text = "Audio "
                            msgTypeIcon = com.norvofen.R.drawable.ic_audiotrack_black_24dp
                        }
                        "image" -> {
                            this.lastMessage?.text =
                                LanguageUtility.getLocalizedString(itemView.context, com.norvofen.R.string.main_frag_photos)
                            msgTypeIcon = com.norvofen.R.drawable.image_placeholder
                        }
                        "video" -> {
                            this.lastMessage?.text = "Video "
                            msgTypeIcon = com.norvofen.R.drawable.parewa_ic_videocam_black_24dp
                        }
                        "contact" -> {
                            this.lastMessage?.text = "Contact "
                            msgTypeIcon = R.drawable.messenger_ic_contact_24
                        }
                        "sticker" -> {
                            this.lastMessage?.text =
                                LanguageUtility.getLocalizedString(itemView.context, com.norvofen.R.string.message_sticker)
                            msgTypeIcon = R.drawable.messenger_ic_sticker_24px
                        }
                    }
                }
                val showIcon =
                    msgTypeIcon != 0 && !info.isDeleted
                if (showIcon) {
                    icon!!.visibility = View.VISIBLE
                    icon?.setImageResource(msgTypeIcon)
                } else {
                    icon!!.visibility = View.GONE
                }
                itemView.setOnClickListener(View.OnClickListener {
                    if (recentChatsChatItemListener != null) {
                        recentChatsChatItemListener.onPeerSelected(Peer(info.jid, info.name, info.userImage))
                    }
                })
            }
        }
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutResId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return ChatListItemViewHolder(view)
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable !is ChatListItemRowComponent) false else diffable.info == info
    }

    override fun diffIdentifier(): Any {
        return if (identifier != null) identifier!! else this
    }

}
