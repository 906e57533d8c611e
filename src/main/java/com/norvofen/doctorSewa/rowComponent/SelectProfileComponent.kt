/*
 * Shows one patient profile as a list row: the name, a birth date and gender line, an optional
 * relation label and, when the profile has a ticket, the consultant's name, photo and a follow-up
 * status text. The component keeps the profile in item, compares rows by that item for diffing,
 * and hands it to the inner holder's bindView on each bind. Gender and relation codes are shown
 * through lookup maps on PatientProfileInputActivity, and the raw value is used when a code is not
 * in the map.
 */
package com.norvofen.doctorSewa.rowComponent

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.Utility
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.doctorSewa.model.Status
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class SelectProfileComponent : RowComponent() {
    var item: PatientProfile? = null
    /**
     * Two rows count as unchanged only when both are this type and their items are equal by
     * PatientProfile's equals. Any other component type never has the same content.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is SelectProfileComponent && item == other.item
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is ViewHolder -> {
                // A null item skips binding entirely.
                item?.run { viewHolder.bindView(this) }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
            parent.context
        )
    }

    override fun getLayoutResId(): Int = R.layout.parewa_doctor_select_patient_profile

    inner class ViewHolder(itemView: View, context: Context) : RecyclerView.ViewHolder(
        itemView
    ) {
        private val name: TextView = itemView.findViewById(R.id.profile_name)
        private val date: TextView = itemView.findViewById(R.id.dob_genger)
        private val relation: TextView = itemView.findViewById(R.id.relation)
        private val edit: ImageView = itemView.findViewById(R.id.edIt_icon)
        private val hasTicket: TextView = itemView.findViewById(R.id.has_ticket)
        private val doctorName: TextView = itemView.findViewById(R.id.doctor_name)
        private val doctorPhoto: ImageView = itemView.findViewById(R.id.doctor_photo)

        fun bindView(item: PatientProfile) {
            name.text = item.name
            // Looks up the gender code in the map. A code present in the map shows its mapped
            // label, while an unmapped code is shown exactly as stored.
            val gender: String? = if (PatientProfileInputActivity.gender.containsKey(item.gender)) {
                PatientProfileInputActivity.gender[item.gender]
            } else {
                item.gender
            }
            date.text = StringBuilder().append(item.birthDate).append(", ").append(gender)
            // A null relation and an empty relation both hide the label. Otherwise the same
            // map-or-raw lookup as for gender decides the text.
            if (item.relation.isNullOrEmpty())
                relation.visibility = View.GONE
            else {
                relation.visibility = View.VISIBLE
                relation.text = if (PatientProfileInputActivity.relation.containsKey(item.relation)) {
                    PatientProfileInputActivity.relation[item.relation]
                } else {
                    item.relation
                }
            }
            // show the consultant and follow-up state only when a ticket exists
            if (item.ticket != null) {
                doctorName.visibility = View.VISIBLE
                doctorPhoto.visibility = View.VISIBLE
                hasTicket.visibility = View.VISIBLE

                doctorName.text = item.ticket?.consultant?.name
                // A text drawable is built from the consultant's name, or from a fixed "D" when
                // the ticket, consultant or name is null. It is set first and stays as the photo
                // unless the Picasso load below replaces it.
                doctorPhoto.setImageDrawable(
                    item.ticket?.consultant?.name?.run {
                        return@run UserProfileTextDrawable.create(
                            itemView.context,
                            this,
                            50,
                            50
                        )
                    } ?: run {
                        return@run UserProfileTextDrawable.create(
                            itemView.context,
                            "D",
                            50,
                            50
                        )
                    }
                )

                // A plain let runs even when image is null, so the null-or-empty check covers that
                // case. When there is no image, any earlier Picasso request on this recycled view
                // is cancelled, so it cannot later overwrite the text drawable.
                item.ticket?.consultant?.image.let {
                    if (!it.isNullOrEmpty()) Picasso.get().load(it).into(doctorPhoto)
                    else Picasso.get().cancelRequest(doctorPhoto)
                }

                // No follow-up, or a status not listed below, leaves hasTicket text empty.
                hasTicket.text = ""
                item.followUp?.run {
                    when (status) {
                        Status.PRESCRIPTION_PENDING -> {
                            hasTicket.text = "Prescription Pending"
                        }
                        Status.FOLLOW_UP -> {
                            // A null followUpDate is passed as 0L. The label is the result of
                            // getFollowUpBy only when isFollowUpGreaterThanToday accepts the date
                            // and that result is non-empty. Otherwise the row reads Missed Follow
                            // up.
                            val followUpBy = if (Utility.isFollowUpGreaterThanToday(followUpDate ?: 0L)) {
                                Utility.getFollowUpBy(followUpDate ?: 0L)
                            } else {
                                ""
                            }
                            hasTicket.text = if (followUpBy.isNotEmpty()) {
                                followUpBy
                            } else {
                                "Missed Follow up"
                            }
                        }
                        Status.IN_PROGRESS -> {
                            hasTicket.text = "Call Incomplete"
                        }
                        Status.COMPLETE -> {
                            hasTicket.text = "Complete"
                        }
                        else -> {}
                    }
                }
            } else {
                // Without a ticket all three ticket views are hidden. Their earlier text stays in
                // place but is not visible.
                doctorName.visibility = View.GONE
                doctorPhoto.visibility = View.GONE
                hasTicket.visibility = View.GONE
            }
        }
    }
}
