/*
 * Renders a selectable payment method card and flips its checkbox and stroke colour on each tap.
 * The item is handed to the base class, but render never reads it, so the name and icon are fixed.
 * Selection state lives only in the view's checkbox, and each tap reads that state to decide the
 * new look.
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder

class PaymentMethodComponent constructor(
    val item: PaymentMethod? = null,
    layout: Int = R.layout.layout_pay_payment_method_component
) : DataListItem<PaymentMethodComponent.ViewHolder, PaymentMethod>(
    item, layout, ViewHolder::class.java
) {

    // Toggles the selection and highlights the card stroke accordingly
    private fun onAction(
        vh: ViewHolder
    ) {
        // A checked box becomes unchecked with a gray stroke, and an unchecked box becomes checked
        // with the primary colour.
        if (vh.checkbox.isChecked) {
            vh.checkbox.isChecked = false
            vh.card.setStrokeColor(
                ContextCompat.getColor(vh.itemView.context, R.color.material_gray_500)
            )
        } else {
            vh.checkbox.isChecked = true
            vh.card.setStrokeColor(
                ContextCompat.getColor(vh.itemView.context, R.color.colorPrimary)
            )
        }
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun render(vh: ViewHolder) {
        vh.name.text = "Connect IPS"
        vh.image.setImageDrawable(
            ContextCompat.getDrawable(vh.image.context, R.drawable.ic_baseline_notes_24)
        )
        // The whole row is the tap target, not just the checkbox. Render itself sets neither the
        // checkbox nor the stroke.
        vh.itemView.setOnClickListener {
            onAction(vh)
        }
    }

    inner class ViewHolder(view: View) : DataViewHolder(view) {
        val image = view.findViewById<ImageView>(R.id.image)
        val name = view.findViewById<TextView>(R.id.name)
        val card = view.findViewById<MaterialCardView>(R.id.card)
        val checkbox = view.findViewById<CheckBox>(R.id.checkbox)
    }
}
