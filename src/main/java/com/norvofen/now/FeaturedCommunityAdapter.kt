/*
 * Feeds a horizontal list of featured cards and always ends it with one "view all" entry.
 * submitItems appends a sentinel item with null data, and the view type is chosen by position, so
 * the last row always gets the view-all layout. Card clicks go to onClick with the tapped item,
 * and the view-all button goes to onMore. Whether a card shows a banner is decided per item by the
 * caller's showBannerView and bannerText.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.Objects
import com.squareup.picasso.Picasso

class FeaturedCommunityAdapter<T>(private val showBannerView: (T) -> Boolean,
                                  private val bannerText: (T) -> String?,
                                  private val onClick: (view: View, item: FeaturedItem<T>) -> Unit,
                                  private val onMore: (View) -> Unit) :
        ListAdapter<FeaturedItem<T>, FeaturedCommunityHolder>(object : DiffUtil.ItemCallback<FeaturedItem<T>>() {

            /**
             * Entries count as the same item when their data payloads are equal, and their
             * contents are then compared by id.
             */
            override fun areItemsTheSame(oldItem: FeaturedItem<T>, newItem: FeaturedItem<T>): Boolean {
                return Objects.equals(oldItem.data, newItem.data)
            }

            override fun areContentsTheSame(oldItem: FeaturedItem<T>, newItem: FeaturedItem<T>): Boolean {
                return oldItem.id == newItem.id
            }

        }) {

    // Trailing entry that shows the "view all" button
    private val viewAllItem: FeaturedItem<T> = FeaturedItem("id-view-all", data = null)

    fun submitItems(items: List<FeaturedItem<T>>) {
        // The sentinel goes after the caller's items, so an empty list still shows a single
        // view-all entry at position 0.
        submitList(items.plus(viewAllItem))
    }

    // 0: featured item card, 1: "view all" entry
    override fun getItemViewType(position: Int): Int {
        // With 3 items plus the sentinel, itemCount is 4, so positions 0 to 2 are cards and
        // position 3 is the view-all entry.
        return if (position < itemCount - 1) {
            0
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedCommunityHolder {
        val isCard = viewType == 0
        val layoutId: Int = if (isCard) {
            R.layout.layout_featured_event_item
        } else {
            R.layout.layout_featured_event_item_view_all
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val holder = FeaturedCommunityHolder(view)

        if (isCard) {
            holder.itemView.setOnClickListener { v ->
                if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is read when the click happens, not when the row is bound, so a
                // list that has shifted since then still maps to the right item; NO_POSITION, seen
                // while a row is being removed or updated, is ignored just above.
                val item = getItem(holder.adapterPosition)
                // The sentinel has null data, so it never reaches onClick.
                if (item.data != null) {
                    onClick(v, item)
                }
            }
        } else {
            holder.viewAll.setOnClickListener { v -> onMore(v) }
        }

        return holder
    }

    override fun onBindViewHolder(holder: FeaturedCommunityHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val item = getItem(position)
            // A null payload skips binding instead of failing.
            bindCard(holder, item, item.data ?: return)
        }
    }

    private fun bindCard(holder: FeaturedCommunityHolder, item: FeaturedItem<T>, t: T) {
        holder.title.text = item.title
        holder.description.text = item.description

        // The banner is shown only when showBannerView is true and bannerText returns text;
        // INVISIBLE hides it but keeps its space, so cards stay the same height.
        holder.banner.visibility = if (showBannerView(t)) {
            val text = bannerText(t)
            if (null != text) {
                holder.banner.text = text
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        } else {
            View.INVISIBLE
        }

        // The placeholder shows the first two characters of the title, for example "Ka" for
        // "Kathmandu Runners", or the whole title when it is shorter.
        val text = item.title.take(2)
        val placeHolder = TextDrawable.builder().build(text, ContextCompat.getColor(holder.itemView.context, R.color.accent_darker_grey))

        if (item.imageUrl.isBlank()) {
            // Cancels any load still pending for this recycled view, so an earlier image cannot
            // overwrite the placeholder.
            Picasso.get().cancelRequest(holder.icon)
            holder.icon.setImageDrawable(placeHolder)
        } else {
            val creator = Picasso.get().load(item.imageUrl)
            // Picasso can pause, resume or cancel all requests that share this tag together.
            creator.tag("NOW_IMAGE_TAG")
            creator.placeholder(placeHolder)
            creator.error(placeHolder)
            creator.into(holder.icon)
        }
    }
}
