/*
 * Shows the icons of the followed sources as a RecyclerView row. The caller hands it a whole list
 * through setItems, and every row redraws. Each row loads the source's square icon with Picasso,
 * or shows a placeholder in the theme's image placeholder colour when there is no icon.
 */
package com.norvofen.news.personalization

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.ColorUtils
import com.norvofen.news.model.MyNewsSource
import com.squareup.picasso.Picasso

/**
 * The icons of the sources the user follows, in "my news"'s source row.
 */
class MyNewsSourceAdapter : RecyclerView.Adapter<MyNewsSourceAdapter.Holder>() {
    private var items: List<MyNewsSource> = emptyList()

    /**
     * Keeps the given list itself, not a copy, and redraws every row, because no finer change
     * notice is sent.
     */
    fun setItems(items: List<MyNewsSource>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_my_news_source, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val source = items[position]
        val placeholder = ColorDrawable(ColorUtils.getThemeAttrColor(holder.itemView.context, R.attr.imagePlaceholderColor))
        holder.avatar.contentDescription = source.displayName
        // TextUtils.isEmpty covers both null and "". The pending Picasso load is cancelled because
        // a recycled holder may still be waiting on an icon for an earlier source, which would
        // otherwise land on this row later.
        if (TextUtils.isEmpty(source.squareIconURL)) {
            Picasso.get().cancelRequest(holder.avatar)
            holder.avatar.setImageDrawable(placeholder)
        } else {
            Picasso.get().load(source.squareIconURL).placeholder(placeholder).into(holder.avatar)
        }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.ivAvatar)
    }
}
