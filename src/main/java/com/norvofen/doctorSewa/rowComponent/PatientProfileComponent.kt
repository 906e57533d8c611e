/*
 * Shows one patient-profile card in a multi-row list, or a prompt to select a profile when item is
 * null. bindView switches visibility by whether a profile exists, then fills in name, age with
 * gender, and relation. Gender and relation keys are translated through the shared maps on
 * PatientProfileInputActivity when the map has them. Clicks go to the
 * PatientProfileSelectorListener: the cross removes, the whole row chooses, and the view link
 * views. isContentSame lets list diffing treat two components as equal when their items compare
 * equal.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class PatientProfileComponent(val listener: PatientProfileSelectorListener) :
    RowComponent() {
    var item: PatientProfile? = null

    /**
     * Items are compared with ==, so the result follows PatientProfile's equals; a null item
     * matches only another null item.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is PatientProfileComponent && other.item == item
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val cross: View
        private val icon: ImageView
        private val add: ImageView
        private val profileName: TextView
        private val ageGender: TextView
        private val relation: TextView
        private val selectProfile: TextView
        private val viewProfile: TextView

        init {
            cross = itemView.findViewById(R.id.cancel_action)
            icon = itemView.findViewById(R.id.patient_profile_icon)
            add = itemView.findViewById(R.id.icon)
            profileName = itemView.findViewById(R.id.profile_name)
            ageGender = itemView.findViewById(R.id.age_gender)
            relation = itemView.findViewById(R.id.relation)
            selectProfile = itemView.findViewById(R.id.select_profile)
            viewProfile = itemView.findViewById(R.id.view_profile)
        }

        /**
         * The two branches set the same seven views to opposite states; icon is not changed here.
         */
        private fun viewOnPatientProfile(hasPatientProfile: Boolean) {
            if (hasPatientProfile) {
                cross.visibility = View.VISIBLE
                profileName.visibility = View.VISIBLE
                ageGender.visibility = View.VISIBLE
                relation.visibility = View.VISIBLE
                viewProfile.visibility = View.VISIBLE
                selectProfile.visibility = View.GONE
                add.visibility = View.GONE
            } else {
                cross.visibility = View.GONE
                profileName.visibility = View.GONE
                ageGender.visibility = View.GONE
                relation.visibility = View.GONE
                viewProfile.visibility = View.GONE
                selectProfile.visibility = View.VISIBLE
                add.visibility = View.VISIBLE
            }
        }

        fun bindView(item: PatientProfile?, listener: PatientProfileSelectorListener) {
            viewOnPatientProfile(item != null)
            if (item != null) {
                // The remove handler is set only when a profile exists; without one, the cross is
                // GONE and cannot be clicked.
                cross.setOnClickListener { listener.remove() }
                profileName.text = item.name
                // Age comes from getAgeInYears. Gender shows its mapped label when the stored key
                // is in the map, otherwise the raw value, giving text in the form "age, gender".
                ageGender.text = String.format(
                    "%s, %s", item.getAgeInYears(),
                    if (PatientProfileInputActivity.gender.containsKey(item.gender)) PatientProfileInputActivity.gender[item.gender] else item.gender
                )
                val relationShip = item.relation
                // This overrides the visibility set by viewOnPatientProfile, so a profile with a
                // null relation still hides the relation view.
                if (relationShip != null) {
                    relation.visibility = View.VISIBLE
                    if (PatientProfileInputActivity.relation.containsKey(relationShip)) {
                        relation.text = PatientProfileInputActivity.relation[relationShip]
                    } else {
                        relation.text = relationShip
                    }
                } else {
                    relation.visibility = View.GONE
                }
            }
            // The row and view-link handlers are set in both states, but the view link is GONE
            // without a profile, so only the row click can be used then.
            itemView.setOnClickListener { listener.choose() }
            viewProfile.setOnClickListener { listener.view() }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_patient_profile_row_component
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(item, listener)
        }
    }
}
