/*
 * Binds a HeaderData into a header row showing a logo, the message type, the order description and
 * a background card. The showAvatar flag is fixed at construction and read in two places.
 * createViewHolder zeroes the row's margins when it is false. bindViewHolder uses it to show or
 * hide the logo and to set or clear the card background. Binding does nothing until item is set.
 */
package com.norvofen.miniapp.rowcomponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.miniapp.MiniAppServiceCardView
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class HeaderServiceMessageRowComponent(private val showAvatar: Boolean = true) : RowComponent() {
    var item: HeaderData? = null

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // Holders of any other type are ignored, so binding them leaves the row untouched.
        if (holder !is ViewHolder) return
        item?.let { item ->
            if (showAvatar) {
                holder.logo.visibility = View.VISIBLE
                holder.card.background =
                    ContextCompat.getDrawable(holder.card.context, R.drawable.mini_app_message_type_header)
            } else {
                holder.logo.visibility = View.GONE
                // A colour value of 0 is fully transparent, so this clears the header drawable
                // that a recycled holder may still carry from an avatar row.
                holder.card.setBackgroundColor(0)
            }
            // One text drawable built from miniAppName serves as both the placeholder and the
            // error image, so the row never stays blank while the logo loads or when it fails.
            val fallbackDrawable = UserProfileTextDrawable.create(
                holder.itemView.context,
                item.miniAppName,
                50,
                50
            )
            // The image is requested at 50 by 50 pixels. Picasso still loads it into the logo view
            // when that view is GONE.
            val resource = ThumborBuilder.create(item.logo).setWidthPx(50).setHeightPx(50).build()
            Picasso.get()
                .load(resource)
                .placeholder(fallbackDrawable)
                .error(fallbackDrawable)
                .into(holder.logo)
            holder.name.text = item.messageType
            holder.description.text = item.orderDescription
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_mini_app_service_header
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        )
        if (!showAvatar) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams)
                .apply {
                    setMargins(0, 0, 0, 0)
                    // Assigning the params back makes the view apply the new margins.
                    holder.itemView.layoutParams = this
                }
        }
        return holder
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var logo: ImageView = view.findViewById(R.id.mini_app_logo)
        var name: TextView = view.findViewById(R.id.type)
        var description: TextView = view.findViewById(R.id.sub_text)
        var card: MiniAppServiceCardView = view.findViewById(R.id.card)
    }

    @Keep
    data class HeaderData(
        var logo: String = "",
        var messageType: String,
        var orderDescription: String,
        var miniAppName: String,
        var key: String
    )
}
