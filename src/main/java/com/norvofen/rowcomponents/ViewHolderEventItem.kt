/*
 * Binds one event row. The five views are found once, when the holder is built. Each bindView call
 * then writes the text fields, shows or hides the header and image, and loads the image through
 * Picasso.
 */
package com.norvofen.rowcomponents

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.squareup.picasso.Picasso

class ViewHolderEventItem(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val headerText: TextView
    private val eventImage: ImageView
    private val eventDate: TextView
    private val eventName: TextView
    private val daysAfter: TextView

    init {
        headerText = itemView.findViewById<View>(R.id.header) as TextView
        eventImage = itemView.findViewById<View>(R.id.event_img) as ImageView
        eventDate = itemView.findViewById<View>(R.id.event_date) as TextView
        eventName = itemView.findViewById<View>(R.id.name) as TextView
        daysAfter = itemView.findViewById<View>(R.id.days_to_go) as TextView
    }

    fun bindView(header: String, date: String, name: String, remainingDays: String, imageURL: String?) {
        eventName.text = name
        eventDate.text = date
        daysAfter.text = remainingDays
        // Both branches set visibility because holders are reused. A holder that showed a header
        // must hide it when it is rebound to a row with an empty header.
        if (!TextUtils.isEmpty(header)) {
            headerText.text = header
            headerText.visibility = View.VISIBLE
        } else {
            headerText.visibility = View.GONE
        }
        // Only null hides the image, while the header check above also treats an empty string as
        // absent.
        if (imageURL != null) {
            Picasso.get().load(imageURL).into(eventImage)
            eventImage.visibility = View.VISIBLE
        } else {
            eventImage.visibility = View.GONE
        }
    }
}
