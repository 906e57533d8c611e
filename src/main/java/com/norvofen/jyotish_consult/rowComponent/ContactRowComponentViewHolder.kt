/*
 * Fills a contact card from the four strings that ContactRowComponent passes in: phone, email,
 * second number and third number. Each entry has an icon and a text view, and the second and third
 * numbers each also have a divider. These views are shown or hidden together as a unit.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

/**
 * Each contact view is made visible here for a non-empty value and hidden for an empty one, so a
 * recycled holder shows only the entries of its current binding.
 */
class ContactRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are looked up once per holder. Each pair belongs to one contact entry.
     */
    var numberText: TextView = itemView.findViewById(R.id.tvPhone)
    var callImage: ImageView = itemView.findViewById(R.id.phone_icon)

    var mailImage: ImageView = itemView.findViewById(R.id.email_icon)
    var emailText: TextView = itemView.findViewById(R.id.tvEmail)

    var phone2: ImageView = itemView.findViewById(R.id.phone_icon_2)
    var phoneNumber2: TextView = itemView.findViewById(R.id.tvPhone2)
    var phnphnDivider: View = itemView.findViewById(R.id.phonePhoneDivider)

    var phoneIcon3: ImageView = itemView.findViewById(R.id.phone_icon_3)
    var phoneNumber3: TextView = itemView.findViewById(R.id.tvPhone3)
    var phoneDivider3 : View=itemView.findViewById(R.id.phoneDivider3);

    fun bindView(
        number: String,
        email: String,
        secondNumber: String,
        thirdNumber: String,
    ) {
        // Only the exact empty string hides an entry, so a whitespace-only value still shows its
        // icon and text.
        if (number != "") {
            callImage.visibility = View.VISIBLE
            numberText.visibility = View.VISIBLE
            // Text is written only in the visible branch, so a hidden view may keep stale text,
            // but it is GONE and never drawn.
            numberText.text =number
        } else {
            callImage.visibility = View.GONE
            numberText.visibility = View.GONE
        }
        if (email != "") {
            mailImage.visibility = View.VISIBLE
            emailText.visibility = View.VISIBLE
            emailText.text = email
        } else {
            mailImage.visibility = View.GONE
            emailText.visibility = View.GONE
        }
        // phnphnDivider appears and disappears with the second number, so no stray divider is left
        // when that number is absent.
        if (secondNumber != "") {
            phone2.visibility = View.VISIBLE
            phoneNumber2.visibility = View.VISIBLE
            phoneNumber2.text = secondNumber
            phnphnDivider.visibility =View.VISIBLE;
        } else {
            phone2.visibility = View.GONE
            phoneNumber2.visibility = View.GONE
            phnphnDivider.visibility = View.GONE
        }
        // phoneDivider3 follows the third number in the same way, so a missing third entry leaves
        // no divider behind.
        if (thirdNumber != "") {
            phoneIcon3.visibility = View.VISIBLE
            phoneNumber3.visibility = View.VISIBLE
            phoneNumber3.text = thirdNumber
            phoneDivider3.visibility = View.VISIBLE
        } else {
            phoneIcon3.visibility = View.GONE
            phoneNumber3.visibility = View.GONE
            phoneDivider3.visibility = View.GONE
        }
    }
}
