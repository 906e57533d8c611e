/*
 * Binds a searched mini app into a row of logo, name and description. createViewHolder inflates
 * the layout and looks up the three views once. bindViewHolder fills them from item, and
 * isContentSame lets the list diff skip rows whose mini app is unchanged.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniApp
import com.squareup.picasso.Picasso

class MiniAppSearchedRowComponent : RowComponent() {
    var item: MiniApp? = null

    override fun getLayoutResId(): Int = R.layout.layout_mini_app_searched_app

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            // A row with no item leaves the recycled views as they were.
            val app = item ?: return
            // Picasso is skipped for a null or empty logo, and the previous image is cleared.
            if (!app.logo.isNullOrEmpty()) {
                Picasso.get().load(app.logo).into(holder.image)
            } else {
                Picasso.get().cancelRequest(holder.image)
                holder.image.setImageDrawable(null)
            }
            // The name and the text from about are set on every bind, so a recycled row never
            // shows the previous app's text.
            holder.name.text = app.name
            holder.description.text = app.about
        }
    }

    /**
     * Only another searched row can match, and only when both wrap equal mini apps; a null or any
     * other row type gives false.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return when (item) {
            is MiniAppSearchedRowComponent -> this.item == item.item
            else -> false
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.logo)
        val name: TextView = view.findViewById(R.id.name)
        val description: TextView = view.findViewById(R.id.description)
    }
}
