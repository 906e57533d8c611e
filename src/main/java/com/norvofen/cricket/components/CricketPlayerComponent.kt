/*
 * Displays one cricket player as a list row with a name, an optional season role and a round
 * avatar. bindViewHolder adds a suffix to the name from the captain and wicket-keeper flags and
 * hides the description when there is no season role. It loads a resized photo with Picasso and
 * falls back to a letter drawable when there is no image URL.
 */
package com.norvofen.cricket.components

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.entities.Player
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

class CricketPlayerComponent(val player: Player) : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return PlayerHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_cricket_player_list_item
    }

    /**
     * The player object itself is the diff identity, so matching rows depends on Player's
     * equality.
     */
    override fun diffIdentifier(): Any {
        return player
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is CricketPlayerComponent && other.player == player
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is PlayerHolder) {
            val holder: PlayerHolder = viewHolder
            val context = holder.itemView.context
            var name: String? = player.name
            // The flags are nullable, so comparing with true treats null as false. A captain who
            // is also wicket-keeper gets " (C/WK)" instead of two separate suffixes.
            if (player.captain == true && player.wicketKeeper == true) {
                name += " (C/WK)"
            } else if (player.captain == true) {
                name += " (C)"
            } else if (player.wicketKeeper == true) {
                name += " (WK)"
            }
            holder.name.text = name
            if (!TextUtils.isEmpty(player.seasonRole)) {
                holder.desc.visibility = View.VISIBLE
                holder.desc.text = player.seasonRole
            } else {
                holder.desc.visibility = View.GONE
            }
            val size = UiUitils.dpToPixel(context, 48f).toInt()
            val url: String? = ImageURLGenerator.getResizedImageUrl(
                player.image,
                size,
                size
            )
            // The fallback avatar is a circle the size of the photo. It shows the name's first
            // character, or a space when the name is null or empty, and is coloured by
            // ColorGenerator keyed on the player.
            val textDrawable = TextDrawable.builder().beginConfig()
                .width(size)
                .height(size)
                .endConfig()
                .buildRound(
                    (player.name?.firstOrNull() ?: ' ').toString(),
                    ColorGenerator.MATERIAL.getColor(player)
                )
            if (!TextUtils.isEmpty(url)) {
                Picasso.get()
                    .load(url)
                    .placeholder(textDrawable)
                    .into(holder.image)
            } else {
                // Cancelling any pending load for this ImageView keeps an earlier request from a
                // recycled row from overwriting the letter avatar.
                Picasso.get().cancelRequest(holder.image)
                holder.image.setImageDrawable(textDrawable)
            }
        }
    }
}
