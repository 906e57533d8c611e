/*
 * Shows one consultation as a RecyclerView row with the doctor's name, qualification and photo, a
 * status or follow-up label, the time since the last update, and the patient's name, age, gender
 * and relation. createViewHolder inflates the layout from getLayoutResId. bindViewHolder then
 * passes the consultation field to the ViewHolder. Because of this, consultation must be set
 * before the row is bound.
 */
package com.norvofen.doctorSewa.rowComponent

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.doctorSewa.Utility
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.Status
import com.norvofen.library.multirow.RowComponent
import com.norvofen.news.service.NewsUtil
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class DoctorConsultationDoctorPatientDetailComponent : RowComponent() {

    /**
     * When this is null at bind time, bindView is not called and the row's views keep whatever
     * they already showed.
     */
    var consultation: Consultation? = null

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_consultation_detail_doctor_patient
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // Holders of any other type are ignored, so only holders made by createViewHolder get
            // filled.
            consultation?.let { viewHolder.bindView(it) }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val doctorName: TextView = itemView.findViewById(R.id.user_name)
        val qulaification: TextView = itemView.findViewById(R.id.qualifiction)
        val timeAgo: TextView = itemView.findViewById(R.id.time)
        val followUp: TextView = itemView.findViewById(R.id.follow_up)
        val doctorImage: ImageView = itemView.findViewById(R.id.online_consultant_image)

        val patientName: TextView = itemView.findViewById(R.id.profile_name)
        val relation: TextView = itemView.findViewById(R.id.relation)

        @SuppressLint("SetTextI18n")
        fun bindView(consultation: Consultation) {
            //Bind Consultant Details
            consultation.consultant?.let { consultant ->
                doctorName.text = consultant.name
                // Shows an empty string when the consultant has no telemedicine details.
                qulaification.text = consultant.telemedicine?.qualification ?: ""
                val drawable =
                    UserProfileTextDrawable.create(itemView.context, consultant.name, 50, 50)

                // The generated text drawable is set first so it stays visible when there is no
                // image URL, and Picasso replaces it once a photo loads.
                doctorImage.setImageDrawable(drawable)

                if (!consultant.image.isNullOrEmpty()) {
                    // load profile photo in ImageView if not null or empty
                    Picasso.get().load(consultant.image).into(doctorImage)
                }
            }

            //Bind Follow Date
            when (consultation.status) {
                // Statuses not listed here leave the followUp label unchanged.
                Status.FOLLOW_UP -> {
                    followUp.text = if (Utility.isFollowUpGreaterThanToday(consultation.followUpDate)
                    ) {
                        // A follow-up date after today still counts as missed when the formatted
                        // text comes back empty.
                        Utility.getFollowUpBy(consultation.followUpDate).takeIf { it.isNotEmpty() }
                            ?: "Missed Follow up"
                    } else "Missed Follow up"
                }
                Status.PRESCRIPTION_PENDING -> followUp.text = "Prescription Pending"
                Status.IN_PROGRESS -> followUp.text = "Call Incomplete"
                Status.COMPLETE -> followUp.text = "Complete"
                else -> {
                    //do nothing
                }
            }

            patientName.text = consultation.patientProfile?.name
            // Elapsed time is taken from updatedDate when it is positive, otherwise from
            // createdDate, so an updatedDate of 0 falls back to the creation time.
            timeAgo.text =
                NewsUtil.parseElapsedSecond(
                    NewsUtil.getElapsedTime(
                        if (consultation.updatedDate > 0) consultation.updatedDate else consultation.createdDate
                    )
                ) + " ago"

            // The comma is added only for a non-empty relation, giving for example "32 Male, Son",
            // or "32 Male" when there is no relation.
            val relationSubstring = if (consultation.patientProfile?.relation?.isNotEmpty() == true)
                ", ${consultation.patientProfile?.relation}" else ""
            relation.text =
                "${consultation.patientProfile?.getAgeInYears()} ${consultation.patientProfile?.gender}$relationSubstring"
        }
    }
}
