/*
 * Fills a recent-visit row from a Consultation: doctor and patient-profile names, a status line,
 * the doctor's photo and the time since the last update. followUpDate is set beside item and is
 * read only for FOLLOW_UP consultations. isContentSame compares item alone, so a change to
 * followUpDate by itself does not make two rows differ.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.Status
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.news.service.NewsUtil
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class RecentConsultantItemComponent : RowComponent() {
    var item: Consultation? = null
    var followUpDate: String = ""

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo = itemView.findViewById<ImageView>(R.id.doctor_photo);
        val doctotName = itemView.findViewById<TextView>(R.id.doctor_name)
        val profileName = itemView.findViewById<TextView>(R.id.profile_name)
        val timeAgo = itemView.findViewById<TextView>(R.id.time)
        val nextFollowUp = itemView.findViewById<TextView>(R.id.next_follow_up)
        val withProfile = itemView.findViewById<TextView>(R.id.with_profile)

        fun bindView(item: Consultation, followUpDate: String) {
            // Rewrites the label's own text, turning each "*" into ":". Later binds find no "*"
            // and leave the text unchanged.
            withProfile.text = withProfile.text?.toString()?.replace("*", ":")
            doctotName.text = item.consultant?.name
            profileName.text = item.patientProfile?.name
            // Statuses not listed leave nextFollowUp with whatever text it already had.
            when (item.status) {
                Status.FOLLOW_UP -> {
                    // An empty date string counts as a missed follow-up.
                    if (followUpDate.isNotEmpty()) {
                        nextFollowUp.text = followUpDate
                    } else {
                        nextFollowUp.text = "Missed Follow up"
                    }
                }

                Status.PRESCRIPTION_PENDING -> {
                    nextFollowUp.text = "Prescription Pending"
                }

                Status.IN_PROGRESS -> {
                    nextFollowUp.text = "Call Incomplete"
                }

                Status.COMPLETE -> {
                    nextFollowUp.text = "Complete"
                }

                else -> {}
            }

            // Placeholder initial shown until (or unless) the photo loads
            val drawable = UserProfileTextDrawable.create(itemView.context, item.consultant?.name?:"D",50,50)
            // Cancelling first stops a load started for this recycled ImageView's previous row
            // from replacing the new photo.
            Picasso.get().cancelRequest(photo)
            photo.setImageDrawable(drawable)
            // Without an image URL, the initial drawable stays as the photo.
            if(!item.consultant?.image.isNullOrEmpty()) {
                Picasso.get().load(item.consultant?.image).into(photo)
            }
            // A zero or negative updatedDate falls back to createdDate. For example, updatedDate 0
            // with createdDate 500 passes 500.
            timeAgo.text = NewsUtil.parseElapsedSecond(
                NewsUtil.getElapsedTime(
                    if (item.updatedDate > 0) item.updatedDate else item.createdDate
                )
            )
                .plus(" ago")
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflater.inflate(layoutId, parent, false))
    }

    /**
     * Equality of the Consultation objects decides sameness, and a component of any other type
     * never counts as the same.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return if (item is RecentConsultantItemComponent) {
            item.item == this.item
        } else false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            item?.let { viewHolder.bindView(it, followUpDate) }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_recent_visit_component
    }
}
