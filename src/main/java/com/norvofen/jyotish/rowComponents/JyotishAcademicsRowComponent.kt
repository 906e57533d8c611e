/*
 * Renders one list row that summarises a person's qualification and experience. The component
 * supplies the layout id and inflates it into a ViewHolder. On bind it passes its two model
 * objects to that holder, which formats them into three TextViews. isContentSame compares both
 * models with ==, so a row counts as unchanged only when the qualification and the experience are
 * both equal to the other row's.
 */
package com.norvofen.jyotish.rowComponents

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish.models.Experience
import com.norvofen.jyotish.models.Qualification
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class JyotishAcademicsRowComponent(
    private val qualification: Qualification,
    private val experience: Experience
) : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_academics
    }

    override fun isContentSame(listDiffable: ListDiffable): Boolean {
        return listDiffable is JyotishAcademicsRowComponent && listDiffable.qualification == qualification &&
                listDiffable.experience == experience
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is left untouched, so a mismatched holder shows no data
        // instead of crashing.
        if (viewHolder !is ViewHolder) {
            return
        }
        viewHolder.bind(
            qualification,
            experience
        )
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val qualificationView: TextView = itemView.findViewById(R.id.tvQualification)
        private val experienceView: TextView = itemView.findViewById(R.id.tvExperience)
        private val otherExperienceView: TextView = itemView.findViewById(R.id.tvOtherExperience)

        fun bind(qualification: Qualification, experience: Experience) {
            val qualificationDetails = StringBuilder()
            // Education always comes first and is always followed by a newline, even when it is
            // empty.
            qualificationDetails.append(qualification.education).append("\n")
            if (!TextUtils.isEmpty(qualification.university)) {
                qualificationDetails.append(qualification.university).append("\n")
            }
            // City and country share the last line, and the comma goes in only when both are
            // present. City "Pune" with country "India" gives "Pune, India". Country alone gives
            // "India". With neither, the text ends on the newline left by the university or
            // education line.
            if (!TextUtils.isEmpty(qualification.city)) {
                qualificationDetails.append(qualification.city)
            }
            if (!TextUtils.isEmpty(qualification.country)) {
                if (!TextUtils.isEmpty(qualification.city)) {
                    qualificationDetails.append(", ")
                }
                qualificationDetails.append(qualification.country)
            }
            qualificationView.text = qualificationDetails

            // Period and field are joined into one sentence. Period "5 years" and field
            // "Astrology" give "5 years in Astrology".
            experienceView.text = "${experience.period} in ${experience.field}"
            otherExperienceView.text = experience.other
        }
    }
}
