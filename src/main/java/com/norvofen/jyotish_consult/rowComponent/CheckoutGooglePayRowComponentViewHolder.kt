/*
 * Shows the payment card and switches its look between an ongoing state and the layout's normal
 * state. Clicks on the card are sent to the listener given at the latest bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.norvofen.R

class CheckoutGooglePayRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var card: MaterialCardView = itemView.findViewById(R.id.root)
    /**
     * Both values are captured once, when the holder is built and before any bind alters the card.
     * This lets the false branch restore the layout's original look.
     */
    private val defaultBackground = card.background
    private val defaultElevation = card.elevation

    fun bindView(listener: ItemClickListener, isPaymentOnGoing: Boolean, text: String) {
        when (isPaymentOnGoing) {
            true -> {
                // The ongoing state changes the card. The layout's background and elevation
                // are restored when the flag goes back to false.
                card.setBackgroundColor(Color.parseColor("#add6dd"))
                card.elevation = 0f
            }
            false -> {
                card.background = defaultBackground
                card.elevation = defaultElevation
            }
        }
        // Each bind replaces the earlier click listener on the card.
        card.setOnClickListener {
            listener.onClick()
        }
    }
}
