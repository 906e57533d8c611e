/*
 * Fills one history row: the kundali name always, the date only when one is present, and the
 * jyotish avatar only for user rows.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class PrescriptionHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val kundaliImage: CircleImageView = itemView.findViewById(R.id.kundali_image)
    private val prescriptionKundaliName: TextView =
        itemView.findViewById(R.id.prescription_history_kundali_name)
    private val prescriptionKundaliDate: TextView =
        itemView.findViewById(R.id.prescription_history_kundali_date)
    fun bindView(item: PrescriptionHistory, isUser: Boolean, isRecent: Boolean) {
        // A null date hides the view with GONE so it takes no space, while an empty string still
        // leaves it visible.
        if (item.kundaliDate != null) {
            prescriptionKundaliDate.text = item.kundaliDate
            prescriptionKundaliDate.visibility = View.VISIBLE
        } else {
            prescriptionKundaliDate.visibility = View.GONE
        }
        prescriptionKundaliName.text = item.kundaliName
        // The image view is set only on this branch.
        if (isUser) {
            // A 50x50 drawable built from the jyotish's name is shown at once and reused by
            // Picasso while loading and on error.
            val placeholder = UserProfileTextDrawable.create(item.prescriptions.jyotish.name, 50, 50)
            kundaliImage.setImageDrawable(placeholder)
            // A network load starts only for a non-null, non-empty image value; otherwise the name
            // drawable stays.
            if (item.prescriptions.jyotish?.image != null && item.prescriptions.jyotish?.image != "") {
                // The image URL is built with a width and height of 50 pixels, the same size as
                // the placeholder.
                val imageUrl = ThumborBuilder.create(item.prescriptions.jyotish?.image).setWidthPx(50).setHeightPx(50).build()
                Picasso.get().load(imageUrl).placeholder(placeholder).error(placeholder)
                    .into(kundaliImage)
            }
        }
    }
}
