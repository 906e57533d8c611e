/*
 * Shows one name/value pair of a service message as a list row. createViewHolder inflates the body
 * layout and looks up the key, value and card views once, then bindViewHolder copies the current
 * item into them. The hasAvatar flag, fixed at construction, decides both the card background and
 * whether the row's margins are cleared.
 */
package com.norvofen.miniapp.rowcomponent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.RowComponent
import com.norvofen.miniapp.MiniAppServiceCardView
import com.norvofen.miniapp.models.ServiceMessageField

class FieldServiceMessageRowComponent(
    private val hasAvatar: Boolean = true
) : RowComponent() {
    var item: ServiceMessageField? = null
    override fun getLayoutResId(): Int {
        return R.layout.layout_mini_app_service_field_body
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder !is ViewHolder) {
            return
        }
        // With no item set, the method returns before writing anything, so the key, value and card
        // views keep whatever a recycled holder showed earlier.
        val item = item ?: return
        holder.apply {
            key.text = item.name
            value.text = item.value
            // With an avatar the card gets the body drawable; without one it is made transparent.
            // The background is set again on every bind, so a reused view always gets the style
            // this component asks for.
            if (hasAvatar) {
                card.background = ContextCompat.getDrawable(
                    card.context, R.drawable.mini_app_message_type_body
                )
            } else {
                card.setBackgroundColor(Color.TRANSPARENT)
            }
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
            // The cast assumes the params the parent produced at inflation support margins; any
            // other params type throws ClassCastException here.
            val layoutParams: ViewGroup.MarginLayoutParams =
                viewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                0, 0, 0, 0
            )
            // Assigning the params back, rather than only changing the object, makes the view
            // apply the new margins.
            viewHolder.itemView.layoutParams = layoutParams
        }
        return viewHolder
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val key = view.findViewById<TextView>(R.id.key)
        val value = view.findViewById<TextView>(R.id.value)

        val card: MiniAppServiceCardView = view.findViewById(R.id.card)
    }
}
