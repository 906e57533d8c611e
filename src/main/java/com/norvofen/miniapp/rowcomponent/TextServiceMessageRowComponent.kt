/*
 * Shows one text service message inside a card, taking the string from the mutable item field at
 * bind time. The hasAvatar flag is read in two places. createViewHolder adds 16dp side margins
 * when it is false. bindViewHolder picks either the message body drawable or a transparent
 * background. When item is null the holder is left untouched.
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
import com.norvofen.library.util.Utility
import com.norvofen.miniapp.MiniAppServiceCardView

class TextServiceMessageRowComponent(private val hasAvatar: Boolean = true) : RowComponent() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.text)
        val card: MiniAppServiceCardView = view.findViewById(R.id.card)
    }

    /**
     * With null, a recycled holder keeps the previous text and background.
     */
    var item: String? = null
    override fun getLayoutResId(): Int = R.layout.layout_mini_app_service_text

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is ViewHolder -> {
                val item = item
                item?.let {
                    holder.text.text = it
                    // Setting the background in both branches on every bind stops a recycled card
                    // from keeping the other style.
                    if (hasAvatar) {
                        holder.card.background = ContextCompat.getDrawable(
                            holder.card.context,
                            R.drawable.mini_app_message_type_body
                        )
                    } else {
                        holder.card.setBackgroundColor(Color.TRANSPARENT)
                    }

                }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        if (!hasAvatar) {
            // The 16dp left and right margins are applied once per created holder, and top and
            // bottom are set to zero.
            val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                Utility.dpToPixels(parent.context, 16),
                0,
                Utility.dpToPixels(parent.context, 16),
                0
            )
            holder.itemView.layoutParams = params
        }
        return holder
    }
}
