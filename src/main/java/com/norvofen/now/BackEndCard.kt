/*
 * Turns a card description from the backend into a feed card with one of four layouts, chosen by
 * its type string. getViewType maps the type to a view type, and createViewHolder maps that view
 * type to a layout. The holder looks up every view as nullable, so render fills whichever views
 * that layout has. Images with no URL are hidden. Taps on the card, its call to action or a mini
 * card open the deeplink as a view intent, and an empty link does nothing.
 */
package com.norvofen.now

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.backendcard.Card
import com.norvofen.backendcard.MiniCard
import com.squareup.picasso.Picasso

/**
 * A card served by the backend, laid out by its type; a tap opens its deeplink.
 */
class BackEndCard(val card: Card) : InfoCard {
    /**
     * Built from the card's hashCode, so cards that are equal by equals share an id.
     */
    override fun getID(): String = "backend_" + card.hashCode()

    /**
     * Any type not listed, or a missing type, falls back to the summary card. For example,
     * "gallery_card" gives VIEW_GALLERY_CARD and "foo" gives VIEW_SUMMARY_CARD.
     */
    override fun getViewType(): Int = when (card.type) {
        "summary_large_image" -> Constants.VIEW_SUMMARY_LARGE_CARD
        "gallery_card" -> Constants.VIEW_GALLERY_CARD
        "horizontal_scroll_card" -> Constants.VIEW_HORIZONTAL_SCROLL_CARD
        else -> Constants.VIEW_SUMMARY_CARD
    }

    override fun getExpiryTimeStamp(): Long = NowUtils.minutesFromNow(7)

    override fun isContentSame(other: InfoCard): Boolean = other is BackEndCard && other.card == card

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            Constants.VIEW_SUMMARY_LARGE_CARD -> R.layout.card_summary_large_image
            Constants.VIEW_GALLERY_CARD -> R.layout.card_gallery_card
            Constants.VIEW_HORIZONTAL_SCROLL_CARD -> R.layout.card_horizontal_scroll
            else -> R.layout.card_summary_card
        }
        return BackEndCardHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun render(holder: RecyclerView.ViewHolder) {
        val vh = holder as BackEndCardHolder
        vh.title?.text = card.title
        vh.description?.text = card.description
        vh.site?.text = card.site
        vh.siteDesc?.text = card.siteDesc
        vh.callToAction?.text = card.callforAction
        // An empty or missing call-to-action text hides the view, so it takes no space.
        vh.callToAction?.visibility = if (card.callforAction.isNullOrEmpty()) View.GONE else View.VISIBLE
        load(card.iconImage, vh.iconImage)
        load(card.imageUrl, vh.image)
        // Runs only when the inflated layout has R.id.recycler_view; a null miniCards list gives
        // an empty strip.
        vh.items?.let {
            // A new layout manager and adapter are set on every render, so a recycled holder shows
            // this card's mini cards rather than the previous card's.
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = MiniCardAdapter(card.miniCards.orEmpty())
        }
        vh.itemView.setOnClickListener { open(it, card.deeplink) }
        vh.callToAction?.setOnClickListener { open(it, card.deeplink) }
    }

    class BackEndCardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.title)
        val description: TextView? = view.findViewById(R.id.description)
        val site: TextView? = view.findViewById(R.id.site)
        val siteDesc: TextView? = view.findViewById(R.id.siteDesc)
        val callToAction: TextView? = view.findViewById(R.id.callToAction)
        val iconImage: ImageView? = view.findViewById(R.id.iconImage)
        val image: ImageView? = view.findViewById(R.id.image)
        val items: RecyclerView? = view.findViewById(R.id.recycler_view)
    }

    private class MiniCardAdapter(private val items: List<MiniCard>) : RecyclerView.Adapter<MiniCardAdapter.ItemHolder>() {
        class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView? = view.findViewById(R.id.image)
            val caption: TextView? = view.findViewById(R.id.caption)
            val callToAction: TextView? = view.findViewById(R.id.callToAction)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.card_horizontal_scroll_item, parent, false)
        )

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            holder.caption?.text = item.caption
            holder.callToAction?.text = item.callforAction
            load(item.imageUrl, holder.image)
            // A mini card without a deeplink falls back to its plain link.
            holder.itemView.setOnClickListener { open(it, item.deeplink ?: item.link) }
        }
    }

    companion object {
        private fun load(url: String?, view: ImageView?) {
            if (view == null) return
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                // Tagging with Constants.IMAGE_TAG lets these Picasso requests be paused, resumed
                // or cancelled as a group.
                Picasso.get().load(url).tag(Constants.IMAGE_TAG).into(view)
            }
        }

        private fun open(view: View, deeplink: String?) {
            // A null or empty link returns here, so no intent is started with an empty URI.
            if (deeplink.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).putExtra("medium", "card")
            view.context.startActivity(intent)
        }
    }
}
