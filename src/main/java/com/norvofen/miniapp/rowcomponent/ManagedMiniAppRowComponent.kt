/*
 * Renders one mini app in a managed list with its logo, its name and a pin toggle. A tap on the
 * toggle sends the opposite of the current isPinned, with the app, to
 * MiniAppListener.alterMiniApp. isContentSame compares the bound MiniApp values, so the list's
 * diffing decides whether a row needs rebinding.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.context
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniApp
import com.norvofen.miniapp.activity.MiniAppListener
import com.squareup.picasso.Picasso

class ManagedMiniAppRowComponent(val listener: MiniAppListener) : RowComponent() {
    var item: MiniApp? = null

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder !is ViewHolder) return
        item?.let { miniApp ->
            if (!miniApp.logo.isNullOrEmpty()) {
                Picasso.get().load(miniApp.logo).into(holder.image)
            } else {
                Picasso.get().cancelRequest(holder.image)
                holder.image.setImageDrawable(null)
            }
            holder.name.text = miniApp.name
            val resource: Drawable? =
                if (miniApp.isPinned) {
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_favorite_black_24dp)
                } else {
                    ContextCompat.getDrawable(holder.context, R.drawable.ic_favourite)
                }
            holder.fav.setImageDrawable(resource)
            // The handler captures the miniApp value from this bind. For example, if isPinned is
            // false, a tap shows the pinned icon at once and calls alterMiniApp(true, miniApp). If
            // it is true, the icon stays as it is until the row is rebound.
            holder.fav.setOnClickListener {
                if (!miniApp.isPinned) {
                    holder.fav.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.context,
                            R.drawable.ic_favorite_black_24dp
                        )
                    )
                }
                listener.alterMiniApp(!miniApp.isPinned, miniApp)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_miniapp_managed_item
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        )
    }

    override fun isContentSame(newItem: ListDiffable?): Boolean {
        // Uses MiniApp's equals. Two components with null items also count as the same content.
        return newItem is ManagedMiniAppRowComponent && item == newItem.item
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root: CardView = view.findViewById(R.id.root)
        val image: ImageView = view.findViewById(R.id.logo)
        val name: TextView = view.findViewById(R.id.name)
        val fav: ImageView = view.findViewById(R.id.fav)
    }
}
