/*
 * Renders the closing row of a service message card, showing the mini app's name. createViewHolder
 * inflates the footer layout and caches the name, goNext and card views. bindViewHolder then fills
 * the name from the item field and styles the card according to hasAvatar, which also decides at
 * creation whether the margins are zeroed. The Item data class carries the name together with an
 * id.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniAppServiceCardView

class FooterServiceMessageRowComponent(
    private val hasAvatar: Boolean = true,

    ) : RowComponent() {
    var item: FooterServiceMessageRowComponent.Item? = null
    override fun getLayoutResId(): Int {
        return R.layout.layout_mini_app_service_footer
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder !is ViewHolder) {
            return
        }
        // A null item skips only the name. The background below is still applied, so the card is
        // styled even when no item has been set.
        item?.let {
            holder.name.text = it.miniAppName
        }

        // With an avatar the card gets the footer drawable; without one it is made transparent.
        if (hasAvatar) {
            holder.card.background = ContextCompat.getDrawable(
                holder.card.context, R.drawable.mini_app_message_type_footer
            )
        } else {
            holder.card.setBackgroundColor(Color.TRANSPARENT)
        }

    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
        if (!hasAvatar) {
            // The cast assumes the parent's layout params support margins; any other type throws
            // ClassCastException.
            val layoutParams: ViewGroup.MarginLayoutParams =
                viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            viewHolder.itemView.layoutParams = layoutParams
        }
        return viewHolder
    }

    @Keep
    data class Item(
        var miniAppName: String,
        var id: String
    )

    /**
     * Because the class is inner, each holder keeps a reference to the component that created it.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name = view.findViewById<TextView>(R.id.name)
        val goNext = view.findViewById<Button>(R.id.go_next)

        val card: MiniAppServiceCardView = view.findViewById(R.id.card)
    }
}
