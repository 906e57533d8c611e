/*
 * Wraps a fixed list of backend cards in one feed card. Its view holder receives that list when it
 * is created and shows each card as a page with text, an optional button and an avatar. render
 * does nothing, so what a holder shows is fixed at creation. Scrolling starts in onAttach and
 * stops in onDetach.
 */
package com.norvofen.now

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.backendcard.Card
import com.squareup.picasso.Picasso

/**
 * The pinned notices of the backend cards, one page each, scrolling on their own while the card is
 * on screen.
 */
class NoticeCarouselCard(val cards: List<Card>) : InfoCard {
    /**
     * Backs the ordinal getter and setter; stays 0 until set.
     */
    private var ord = 0.0
    /**
     * Stays 0 until a caller sets it.
     */
    var expiryTime = 0L

    override fun getID(): String = "NoticeCarouselCard"
    override fun getOrdinal(): Double = ord
    override fun setOrdinal(ordinal: Double) {
        ord = ordinal
    }

    /**
     * A shared constant, so every notice carousel gets the same view type.
     */
    override fun getViewType(): Int = Constants.VIEW_NOTICE_CARD
    override fun getExpiryTimeStamp(): Long = expiryTime
    /**
     * Equal only to another notice carousel whose list holds equal cards in the same order.
     */
    override fun isContentSame(other: InfoCard): Boolean = other is NoticeCarouselCard && other.cards == cards

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = NoticeCarouselViewHolder(parent, cards)

    /**
     * The pages were handed to the holder in createViewHolder, so there is nothing to bind here.
     */
    override fun render(holder: RecyclerView.ViewHolder) = Unit

    /**
     * Holders of any other type are ignored.
     */
    fun onAttach(holder: RecyclerView.ViewHolder) {
        (holder as? NoticeCarouselViewHolder)?.startAutoScroll()
    }

    fun onDetach(holder: RecyclerView.ViewHolder) {
        (holder as? NoticeCarouselViewHolder)?.stopAutoScroll()
    }

    class NoticeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.noticeTextView)
        val button: TextView = view.findViewById(R.id.buttonView)
        val avatar: ImageView = view.findViewById(R.id.avatarView)
    }

    class NoticeCarouselViewHolder(parent: ViewGroup, cards: List<Card>) :
        AutoScrollCarouselViewHolder<Card, NoticeViewHolder>(parent, cards) {
        override fun diffUtilsCallback() = object : DiffUtil.ItemCallback<Card>() {
            // The same item only when it is the very same object; an equal copy counts as a
            // different item whose contents match.
            override fun areItemsTheSame(oldItem: Card, newItem: Card) = oldItem === newItem
            override fun areContentsTheSame(oldItem: Card, newItem: Card) = oldItem == newItem
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = NoticeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_notice_card, parent, false)
        )

        override fun bindItemViewHolder(viewholder: NoticeViewHolder, item: Card) {
            viewholder.text.text = item.title
            viewholder.button.text = item.callforAction
            // Hidden when the call-to-action text is null or empty.
            viewholder.button.visibility = if (item.callforAction.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!item.iconImage.isNullOrEmpty()) {
                // The shared tag groups these loads with the others under Constants.IMAGE_TAG,
                // such as the weather icon, so they can be paused or cancelled together.
                Picasso.get().load(item.iconImage).tag(Constants.IMAGE_TAG).into(viewholder.avatar)
            }
            val open = View.OnClickListener {
                // Card and button share this handler; without a deeplink, a tap does nothing.
                if (!item.deeplink.isNullOrEmpty()) {
                    it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.deeplink)).putExtra("medium", "card"))
                }
            }
            viewholder.itemView.setOnClickListener(open)
            viewholder.button.setOnClickListener(open)
        }
    }
}
