/*
 * Binds a mini app into a selector row with a logo, a name and a favourite toggle. The icon shows
 * the app's current pinned state. A tap swaps the icon at once and passes the opposite state to
 * the listener. isContentSame compares the wrapped apps so the list diff can tell unchanged rows
 * apart.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.context
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.activity.MiniAppListener
import com.squareup.picasso.Picasso

class MiniAppSelectorRowComponent(val listener: MiniAppListener) : RowComponent() {
    var item: MiniApp? = null

    override fun getLayoutResId(): Int = R.layout.slelctor_miniapp_row_component

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        (holder as? ViewHolder)?.let { vh ->
            val app = item ?: return
            // A pinned app gets the filled favourite icon, and an unpinned one gets the outline
            // icon.
            val drawable = if (app.isPinned) {
                ContextCompat.getDrawable(holder.context, R.drawable.ic_favorite_black_24dp)
            } else {
                ContextCompat.getDrawable(holder.context, R.drawable.ic_favourite)
            }
            vh.fav.setImageDrawable(drawable)
            // The listener is replaced on every bind, so a recycled row only ever reports the app
            // it currently shows.
            vh.fav.setOnClickListener {
                // Show the toggled state right away, then report the change
                val toggledDrawable = if (!app.isPinned) {
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_favorite_black_24dp)
                } else {
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_favourite)
                }
                vh.fav.setImageDrawable(toggledDrawable)
                // The listener receives the requested new state, the opposite of isPinned at bind
                // time, together with the app.
                listener.alterMiniApp(!app.isPinned, app)
            }
            // A null or empty logo cancels any pending load and clears the image, so a recycled
            // row does not show another app's logo.
            if (!app.logo.isNullOrEmpty()) {
                Picasso.get().load(app.logo).into(vh.logo)
            } else {
                Picasso.get().cancelRequest(vh.logo)
                vh.logo.setImageDrawable(null)
            }
            vh.name.text = app.name
        }
    }

    /**
     * Only another MiniAppSelectorRowComponent can match this row, when both wrap an equal mini
     * app.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return when (item) {
            is MiniAppSelectorRowComponent -> this.item == item.item
            else -> false
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fav = view.findViewById<ImageView>(R.id.fav)
        val name = view.findViewById<TextView>(R.id.name)
        val logo = view.findViewById<ImageView>(R.id.logo)
    }
}
