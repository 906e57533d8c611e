/*
 * Shows featured news sources as a RecyclerView grid, each with its localized name and square
 * icon. The icon falls back to a placeholder in the theme's colour. setItems replaces the whole
 * list and redraws every row. Every tap opens NewsPartnerChooseActivity tagged as coming from the
 * featured sources, whichever source was tapped.
 */
package com.norvofen.news.personalizationV2

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.news.model.NewsSource
import com.squareup.picasso.Picasso

/**
 * The featured news sources of the feed; a tap opens the source choice screen to follow them.
 */
class FeaturedNewsPartnerAdapter : RecyclerView.Adapter<FeaturedNewsPartnerAdapter.Holder>() {
    private var items: List<NewsSource> = emptyList()

    fun setItems(items: List<NewsSource>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_news_source_grid, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val source = items[position]
        // The display name goes through LanguageUtility before it is shown.
        holder.name.text = LanguageUtility.getLocalizedString(source.displayName)
        val placeholder = ColorDrawable(ColorUtils.getThemeAttrColor(holder.itemView.context, R.attr.imagePlaceholderColor))
        // A null or empty icon URL shows the placeholder. Cancelling first stops an earlier load
        // queued for this recycled holder from replacing it.
        if (TextUtils.isEmpty(source.squareIconURL)) {
            Picasso.get().cancelRequest(holder.icon)
            holder.icon.setImageDrawable(placeholder)
        } else {
            Picasso.get().load(source.squareIconURL).placeholder(placeholder).into(holder.icon)
        }
        // The tapped source's position is not passed on, so every row opens the same choice
        // screen. The "from" extra records only that the call came from the featured row.
        holder.itemView.setOnClickListener {
            NewsPartnerChooseActivity.startActivity(it.context, "featured_news_source")
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iv_source)
        val name: TextView = itemView.findViewById(R.id.tv_name)
    }
}
