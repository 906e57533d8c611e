/*
 * Builds chat message rows for a multirow RecyclerView list. A shared outer layout holds the
 * bubble, time, delivery status and avatar, and each subclass supplies the inner content layout,
 * its typed holder and bindContent. createViewHolder fills the outer layout's ViewStub with
 * getContentLayoutId before the subclass builds the holder. bindViewHolder styles the shared parts
 * from chatIdentifier, then calls bindContent. The view type comes from the content layout;
 * diffing uses messageId for identity and chatIdentifier plus message for content.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.content.Context
import android.content.res.ColorStateList
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.models.ChatIdentifier
import com.norvofen.jyotish_call.messenger.models.ChatViewIdentifier
import com.norvofen.jyotish_call.messenger.models.Edge
import com.norvofen.jyotish_call.messenger.models.Message
import com.norvofen.jyotish_call.messenger.models.MessageInterface
import com.norvofen.jyotish_call.messenger.models.MessagePosition
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ColorUtils

abstract class ChatRowComponent<T : ChatViewHolder>(
    val listener: MessageInterface,
    var chatIdentifier: ChatIdentifier,
    val message: Message
) : RowComponent() {

    /**
     * Read by bindViewHolder; when false the edge flags are 0, so applyBubbleStyle leaves every
     * corner at its base size.
     */
    open fun hasBubbleEdges(): Boolean {
        return bubbleEdgesEnabled
    }

    /**
     * When true, status "S" tints the status icon with seen_color instead of the primary text
     * color.
     */
    open fun shouldUseSeenColor(): Boolean {
        return seenColorEnabled
    }

    val bubbleEdgesEnabled = true

    val seenColorEnabled = true
    /**
     * Lazy because getContentLayoutId usually returns a subclass property, which is not yet
     * initialized while this base constructor runs; evaluated eagerly it would read 0.
     */
    val chatViewIdentifierLazy = lazy { ChatViewIdentifier(getContentLayoutId()) }

    abstract fun getContentLayoutId(): Int

    /**
     * Picks the color by chatIdentifier.isRead: true takes the messanger_peer theme attribute,
     * false takes messanger_self.
     */
    open fun getBubbleColor(context: Context): Int {
        if (chatIdentifier.isRead) {
            return ColorUtils.getThemeAttrColor(context, R.attr.messanger_peer)
        }
        return ColorUtils.getThemeAttrColor(context, R.attr.messanger_self)
    }

    open fun getPrimaryTextColor(context: Context): Int {
        return ColorUtils.getThemeAttrColor(context, com.norvofen.R.attr.jyotishPrimaryTextColor)
    }

    /**
     * The view type is the hash of a ChatViewIdentifier that this class builds from the content
     * layout id alone, so rows with the same content layout get the same view type.
     */
    final override fun getLayoutIdentifier(): Int {
        return getChatViewIdentifier().hashCode()
    }

    final override fun getLayoutResId(): Int {
        return R.layout.chat_layout_chat_item_base
    }

    open fun getChatViewIdentifier(): ChatViewIdentifier {
        return chatViewIdentifierLazy.value
    }

    /**
     * The stub must be inflated before the typed holder is built, because holder subclasses look
     * up content views in their initializers. attachToRoot is false so that RecyclerView attaches
     * the view itself.
     */
    final override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutId, parent, false)

        val viewStub: ViewStub = view.findViewById<ViewStub>(R.id.content)
        viewStub.layoutResource = getContentLayoutId()
        viewStub.inflate()

        return createViewHolder(view, parent)
    }

    abstract fun createViewHolder(view: View, parent: ViewGroup): T

    abstract fun bindContent(holder: T)

    /**
     * Binding runs only when the holder is a ChatViewHolder; otherwise nothing is styled, but the
     * timing log still runs.
     */
    final override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        val start = System.currentTimeMillis()
        val holder = viewHolder as? ChatViewHolder
        holder?.let {
            // Corner flags for the bubble, chosen by side and by the message's place in its group
            val edges = if (hasBubbleEdges()) {
                val peerMessage = chatIdentifier.isRead
                val position = chatIdentifier.position
                // Example: a peer message with ordinal 0 gets Edge.firstCode plus 0x100, so
                // applyBubbleStyle rounds the top-left corner as well as whatever Edge.firstCode
                // flags. Ordinal 2 gets Edge.firstCode alone, and any other ordinal sets all four
                // flags (0x1111).
                if (peerMessage) {
                    when (position.ordinal) {
                        0 -> Edge.firstCode or 0x100
                        1 -> Edge.firstCode or 0x1000
                        2 -> Edge.firstCode
                        else -> 0x1111
                    }
                } else {
                    // Same scheme for the other side using Edge.secondCode: ordinal 0 adds 0x10
                    // (top-right) and ordinal 1 adds 0x1 (bottom-right).
                    when (position.ordinal) {
                        0 -> Edge.secondCode or 0x10
                        1 -> Edge.secondCode or 0x1
                        2 -> Edge.secondCode
                        else -> 0x1111
                    }
                }
            } else 0

            val bubbleColor = getBubbleColor(holder.itemView.context)
            val primaryTextColor = getPrimaryTextColor(holder.itemView.context)
            val peerMessage = chatIdentifier.isRead
            val position = chatIdentifier.position
            // Only peer messages at HEADER or SINGLE show the avatar; every other row hides it.
            val showAvatar = peerMessage &&
                    (position == MessagePosition.HEADER || position == MessagePosition.SINGLE)

            holder.applyBubbleStyle(edges, bubbleColor)

            val container = holder.container
            if (peerMessage) {
                container.setHorizontalGravity(Gravity.START)
            } else {
                container.setHorizontalGravity(Gravity.END)
            }

            val timeString = chatIdentifier.timestamp
            val messageDeliveryStatus = chatIdentifier.status

            val soloMessage = !peerMessage

            val showSeen = shouldUseSeenColor()
            // timestamp must be a non-null numeric string: !! throws on null, and toLong throws on
            // non-numeric text.
            val time = DateUtils.getRelativeDateTimeString(
                holder.itemView.context,
                timeString!!.toLong() / 1000,
                DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0
            ).toString()
            // Keeps only the clock part of the relative string. For "5 minutes ago, 3:15 PM" the
            // last token is "PM", so the token before it is prepended to give "3:15 PM". A 24-hour
            // result ending in "15:15" keeps "15:15".
            val timeSplit = time.split(" ")
            var timeTextPos = timeSplit[timeSplit.size - 1]
            if (timeTextPos == "AM" || timeTextPos == "PM") {
                timeTextPos = "${timeSplit[timeSplit.size - 2]} $timeTextPos"
            }

            val timeView: TextView? = holder.timeView
            timeView?.setText(timeTextPos)
            timeView?.setTextColor(primaryTextColor)

            val statusView: ImageView? = holder.statusView
            if (soloMessage) {
                statusView?.setVisibility(View.VISIBLE)
                // Any status other than the four handled here, null included, leaves the icon and
                // tint this recycled view had before.
                when (messageDeliveryStatus) {
                    "S" -> {
                        statusView?.setImageResource(R.drawable.messanger_msg_done_all_16px)
                        val color: Int
                        if (showSeen) {
                            color = ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.seen_color
                            )
                        } else {
                            color = primaryTextColor
                        }
                        statusView?.setImageTintList(ColorStateList.valueOf(color))
                    }

                    "N" -> {
                        statusView?.setImageResource(com.norvofen.R.drawable.ic_react_timer)
                        statusView?.setImageTintList(ColorStateList.valueOf(primaryTextColor))
                    }

                    "D" -> {
                        statusView?.setImageResource(R.drawable.messanger_msg_done_all_16px)
                        statusView?.setImageTintList(ColorStateList.valueOf(primaryTextColor))
                    }

                    "A" -> {
                        statusView?.setImageResource(R.drawable.messanger_msg_done_16px)
                        statusView?.setImageTintList(ColorStateList.valueOf(primaryTextColor))
                    }
                }
            } else {
                statusView?.setVisibility(View.GONE)
            }

            val profileImage: ImageView? = holder.userImage
            val peerPhotoSmall = chatIdentifier.userImage.orEmpty()
            val messageId = chatIdentifier.messageId
            if (showAvatar) {
                profileImage?.setVisibility(View.VISIBLE)
                profileImage?.let {
                    ChatUtil.loadProfileImage(
                        it, peerPhotoSmall, messageId, 30
                    )
                }
            } else {
                // INVISIBLE keeps the avatar's space in the layout, unlike the GONE used for the
                // status icon.
                profileImage?.setVisibility(View.INVISIBLE)
            }

            val card = holder.bubble
            card.setOnLongClickListener(
                MessageLongClickListener(
                    this,
                    holder,
                    1
                )
            )
            // Subclass content is bound last, after the shared styling; the cast to T is unchecked
            // because T is erased.
            bindContent(holder as T)
        }
        Utils.log(
            this,
            "Complete binding chat " + chatIdentifier.userName + ", " + message.text?.message + " in " + (System.currentTimeMillis() - start)
        )
    }

    final override fun diffIdentifier(): Any? {
        return chatIdentifier.messageId
    }

    /**
     * Content equality requires another ChatRowComponent whose chatIdentifier and message are both
     * equal; null or any other type returns false.
     */
    final override fun isContentSame(diffable: ListDiffable?): Boolean {
        val that = diffable as? ChatRowComponent<*>
        return that != null && that.chatIdentifier == chatIdentifier && that.message == message
    }
}
