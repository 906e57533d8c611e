/*
 * Fills a prescription row with the consultant's name, the kundali name and a round avatar, and
 * always hides the date view. The avatar first shows a text drawable made from the consultant's
 * name. When the consultant has an image, Picasso replaces it with a 50×50 image sized through
 * Thumbor.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class MyPrescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  private val prescriptionDate: TextView = itemView.findViewById(R.id.my_prescription_date)

  private val kundaliName: TextView = itemView.findViewById(R.id.my_prescription_kundali_name)

  private val jyotishImage: CircleImageView =
    itemView.findViewById(R.id.my_prescription_jyotish_image)

  private val jyotishName: TextView = itemView.findViewById(R.id.my_prescription_jyotish_name)

  fun bindView(item: JyotishPrescription, kundaliName: String) {
    jyotishName.text = item.jyotish.name
    this.kundaliName.text = kundaliName
    prescriptionDate.visibility = View.GONE
    val profileDrawable = UserProfileTextDrawable.create(
      itemView.context,
      item.jyotish?.name,
      50,
      50
    )
    // The avatar is set before any network load, so a recycled row shows this consultant's
    // initials at once; the same drawable is also Picasso's placeholder and error image.
    jyotishImage.setImageDrawable(profileDrawable)
    if (item.jyotish?.image != null) {
      Picasso.get().load(ThumborBuilder.create(item.jyotish?.image).setWidthPx(50).setHeightPx(50).build())
        .placeholder(profileDrawable)
        .error(profileDrawable).into(jyotishImage)
    }
  }

  /**
   * Maps 1 to 12 onto month labels, e.g. 3 gives "March"; any other value, such as 0 or 13, gives
   * an empty string.
   */
  fun getMonthInString(month: Number): String {
    return when (month) {
      1 -> "Jan"
      2 -> "Feb"
      3 -> "March"
      4 -> "April"
      5 -> "May"
      6 -> "June"
      7 -> "July"
      8 -> "Aug"
      9 -> "Sep"
      10 -> "Oct"
      11 -> "Nov"
      12 -> "Dec"
      else -> ""
    }
  }
}
