/*
 * Binds the list row for adding a new delivery address. A click on the row opens a dialog with a
 * padded text field. Non-empty text becomes a new Address with an empty key, which is passed to
 * the listener's onAddressSelect.
 */
package com.norvofen.miniapp.pay

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.R
import com.norvofen.miniapp.PayAddressCard
import com.norvofen.miniapp.Utils

class DeliveryAddressAdderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
    val card: PayAddressCard = v.findViewById(R.id.card)
    val textView: TextView = v.findViewById(R.id.address)

    fun bindView(item: DeliveryAddressItem, listener: PaymentComponentListener) {
        // The card's look follows the item's position value, so the row matches where it sits in
        // the address list.
        card.setCardType(item.position)
        itemView.setOnClickListener {
            onNewAddressClicked(listener)
        }
    }

    private fun onNewAddressClicked(listener: PaymentComponentListener) {
        val builder = AlertDialog.Builder(itemView.context, R.style.AlertDialogTheme)

        val container = FrameLayout(itemView.context)

        val textInput = EditText(container.context)
        container.addView(textInput)

        // Converts 20 dp to pixels for the device density and truncates to Int. Only the left, top
        // and right sides are padded.
        val px = with(Utils) { container.context.dpToPx(20) }.toInt()
        container.setPadding(px, px, px, 0)

        builder.setTitle("Enter Delivery Address")
        builder.setView(container)

        builder.setPositiveButton("Done") { dialog, whichButton ->
            run {
                val enteredText = textInput.text.toString()
                // Blank input is ignored, so the listener never gets an empty address.
                if (enteredText.isNotEmpty()) {

                    val address = Address(enteredText, true)
                    // The key is set to an empty string.
                    address.key=""
                    listener.onAddressSelect(address)
                    dialog.dismiss()
                }
            }
        }
        builder.setNegativeButton("Cancel") { dialog, whichButton ->
            run {
                dialog.dismiss()
            }
        }

        builder.show()
    }
}
