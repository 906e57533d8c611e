/*
 * Shows one payment button card in a RecyclerView list, with its text, an optional icon, a card
 * colour and a greyed "payment in progress" look, and passes each tap on the card to the
 * listener's onClick. createViewHolder inflates the layout and builds the inner view holder, which
 * stores the card's starting elevation and background. bindViewHolder then calls bindView, which
 * reads this component's current fields. Set the fields before binding: a change appears only at
 * the next bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.NepaliTextView

/**
 * listener is reached through the companion helper onCardClicked each time the bound card is
 * tapped.
 */
class CheckoutPayRowComponent(val listener: ItemClickListener): RowComponent() {
    /**
     * bindView writes the text only when it is non-empty, so an empty value keeps whatever text
     * the view already shows.
     */
    var buttonText: String = ""
    /**
     * The inflated layout needs views with the ids ivText, ivIcon and root, because the view
     * holder looks them up at construction.
     */
    var layoutId: Int = R.layout.parewa_checkout_pay

    @ColorInt
    var cardColor: Int? = null

    @DrawableRes
    var icon: Int? = null
    override fun getLayoutResId(): Int = layoutId

    /**
     * When true, bindView greys the card and drops its elevation; both are restored once it
     * turns false again.
     */
    var isPaymentOnGoing: Boolean = false
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? CheckoutPayRowComponentViewHolder)?.bindView()
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CheckoutPayRowComponentViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun diffIdentifier(): Any {
        // With no identifier, the instance itself is the diff identity, so it matches only itself.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is CheckoutGooglePayRowComponent
    }

    companion object {
        val TAG = "CheckoutPayRowComponent"

        /**
         * This helper lets the click lambda reach the listener through the component passed in.
         */
        private fun onCardClicked(rowComponent: CheckoutPayRowComponent, v: View) {
            rowComponent.listener.onClick()
        }
    }

    /**
     * The class is inner so that bindView can read the outer component's fields.
     */
    inner class CheckoutPayRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivText: NepaliTextView = itemView.findViewById(R.id.ivText)
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var card: MaterialCardView =itemView.findViewById(R.id.root)
        /**
         * These are captured once at construction, before any bind changes them, so the
         * not-ongoing branch can restore the card's first look.
         */
        private val defaultElevation = card.elevation
        private val defaultBackground = card.background

        fun bindView() {
            if(isPaymentOnGoing){
                // setBackgroundColor replaces the background drawable, which is why the saved
                // defaultBackground is put back when the payment is no longer ongoing.
                card.setBackgroundColor(Color.parseColor("#add6dd"))
                card.elevation=0F
            } else {
                card.background = defaultBackground
                card.elevation = defaultElevation
            }
            if(buttonText.isNotEmpty()){
                ivText.text= buttonText
            }
            // Both the icon and the card colour are set on every bind, so a recycled holder never
            // keeps another row's values.
            icon?.let { ivIcon.setImageResource(it) } ?: ivIcon.setImageDrawable(null)
            cardColor?.let { card.setCardBackgroundColor(it) }
                    ?: card.setCardBackgroundColor(ContextCompat.getColor(card.context, R.color.green))

            // Each bind replaces the earlier click listener.
            card.setOnClickListener {
                onCardClicked(this@CheckoutPayRowComponent,it)
            }
        }
    }
}
