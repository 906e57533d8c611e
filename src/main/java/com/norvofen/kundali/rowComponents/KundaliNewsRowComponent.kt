/*
 * Shows one news entry with a title, subtext and a remotely loaded thumbnail. The item is assigned
 * to the component's mutable field before binding. bindViewHolder passes it to the holder, which
 * fills the text views and has Picasso load a resized image URL.
 */
package com.norvofen.kundali.rowComponents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

class KundaliNewsRowComponent : RowComponent() {
    /**
     * While this is null, binding does nothing and a recycled holder keeps whatever it showed
     * last.
     */
    var item: NewsItem? = null

    override fun getLayoutResId(): Int = R.layout.layout_kundali_news_row_component

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? ViewHolder)?.let { holder ->
            item?.let {
                holder.bindView(it)
            }
        }
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is KundaliNewsRowComponent) {
            // NewsItem is a data class, so equality compares all four fields; a changed
            // deeplinkUrl alone also counts as different content.
            other.item == item
        } else {
            false
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
        val title: TextView = itemView.findViewById(R.id.title)
        val text: TextView = itemView.findViewById(R.id.sub_text)
        fun bindView(item: NewsItem) {
            title.text = item.title
            text.text = item.text
            // Asks ImageURLGenerator for a variant sized with 120 and 60 before loading it into
            // the image view.
            val imageURL = ImageURLGenerator.getResizedImageUrl(item.image, 120, 60)
            Picasso.get()
                .load(imageURL)
                .into(image)
        }
    }
}
