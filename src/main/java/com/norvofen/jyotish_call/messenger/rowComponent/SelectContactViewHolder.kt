/*
 * Fills a contact-picker row with the contact's circular image, name and phone number. The three
 * views are looked up once when the holder is built. bind returns without changes when the item is
 * null, so a recycled row then keeps the previous contact's text and image.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.call.views.CircularImageView
import com.norvofen.jyotish_call.messenger.utils.ChatUtil

class SelectContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    val contactImage: CircularImageView = itemView.findViewById(R.id.contact_image)
    val contactName: TextView = itemView.findViewById(R.id.contact_name)
    val mobileNumber: TextView = itemView.findViewById(R.id.contact_mobileNumber)
    fun bind(items: SelectContactItem?) {
        items?.let {
            // The name goes to the image loader as well as the text view, together with the fixed
            // value 30.
            ChatUtil.loadCircularProfileImage(contactImage, it.name, it.image,30)
            contactName.text = it.name
            mobileNumber.text = it.phoneNumber
        }
    }
}
