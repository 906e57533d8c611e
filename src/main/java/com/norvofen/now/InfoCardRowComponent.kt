/*
 * Adapts one InfoCard to the multirow RowComponent list API, handing layout id, view-holder
 * creation and binding to the card. Diffing identity is the card id. Content equality compares the
 * card lists of carousel cards or, for back-end cards, the wrapped card values. Attach and detach
 * are forwarded only to carousel cards.
 */
package com.norvofen.now

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.metrics.AddTrace
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

open class InfoCardRowComponent(val card: InfoCard) : RowComponent() {
    override fun getLayoutResId(): Int {
        return card.viewType
    }

    @AddTrace(name = "NowFragment-BindViewHolder")
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        card.render(viewHolder)
        card.id
    }

    /**
     * The result is false when the other item is not the same kind of card. For non-carousel cards
     * it is also false when this card is not a BackEndCard, so such rows always count as changed.
     */
    override fun isContentSame(item: ListDiffable): Boolean {
        if (card is NoticeCarouselCard) {
            val carouselCard = (item as? InfoCardRowComponent)?.card as? NoticeCarouselCard
            val selfCarouselCard = card as NoticeCarouselCard
            val cards = selfCarouselCard.cards
            return carouselCard != null && cards == carouselCard.cards
        } else {
            val card = (card as? BackEndCard)?.card
            val newCard = (item as? InfoCardRowComponent)?.card as? BackEndCard
            return card != null && card == newCard?.card
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return card.createViewHolder(parent)
    }

    override fun diffIdentifier(): Any {
        return card.id
    }

    override fun getIdentifier(): String {
        return card.id
    }

    override fun onAttach(holder: RecyclerView.ViewHolder) {
        super.onAttach(holder)
        if (card is NoticeCarouselCard) {
            (card as NoticeCarouselCard).onAttach(holder)
        }
    }

    override fun onDetach(holder: RecyclerView.ViewHolder) {
        super.onDetach(holder)
        if (card is NoticeCarouselCard) {
            (card as NoticeCarouselCard).onDetach(holder)
        }
    }
}
