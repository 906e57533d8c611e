/*
 * Supplies a RecyclerView row showing a radio group of age-group choices, inflated from this
 * component's own layout. The overridden methods give the layout id, create the ViewHolder from
 * it, and later bind it. Binding hands the stored ageGroup to the holder only when that value is
 * non-empty. The holder finds the radio group and its eight buttons once, in its init block, and
 * bindView fills their labels through localized text lookup.
 */
package com.norvofen.doctorSewa.rowComponent

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

class AgeGroupRowComponent : RowComponent() {
    /**
     * Age group to preselect; when it is null or empty, binding leaves the holder untouched.
     */
    var ageGroup: String? = null
    override fun getLayoutResId(): Int {
        return com.norvofen.R.layout.patient_doctor_layout_patient_profle_age_group
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views to the parent
     * itself.
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Only this component's own ViewHolder type is handled; any other holder passed in is
        // ignored.
        if (viewHolder is ViewHolder) {
            // This also catches an empty string, which the null-safe let below would still pass
            // on; for example, ageGroup "" skips the call.
            if (!TextUtils.isEmpty(ageGroup)) {
                ageGroup?.let { viewHolder.setSelectedAgeGroup(it) }
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun setSelectedAgeGroup(ageGroup: String) {
        }

        val group: RadioGroup
        val newBorn: RadioButton
        val infant: RadioButton
        val toddler: RadioButton
        val preschooler: RadioButton
        val schoolAge: RadioButton
        val teenAge: RadioButton
        val adult: RadioButton
        val olderAdult: RadioButton
        /**
         * Resolves text through LanguageUtility using the item view's context, not plain
         * resources.
         */
        private fun getText(textId: Int): String {
            return LanguageUtility.getLocalizedString(itemView.context, textId)
        }

        fun bindView() {
            newBorn.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
            infant.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
            toddler.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
            preschooler.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
            schoolAge.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
            teenAge.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
            adult.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
            olderAdult.text =
                getText(com.norvofen.R.string.parewa_doctor_call_notice_above_consultant)
        }

        /**
         * Views are looked up once per holder, so later binds reuse these references instead of
         * calling findViewById again.
         */
        init {
            group = itemView.findViewById(com.norvofen.R.id.group)
            newBorn = itemView.findViewById(com.norvofen.R.id.new_born)
            infant = itemView.findViewById(com.norvofen.R.id.infant)
            toddler = itemView.findViewById(com.norvofen.R.id.toddler)
            preschooler = itemView.findViewById(com.norvofen.R.id.preschooler)
            schoolAge = itemView.findViewById(com.norvofen.R.id.school_age)
            teenAge = itemView.findViewById(com.norvofen.R.id.teenager)
            adult = itemView.findViewById(com.norvofen.R.id.adult)
            olderAdult = itemView.findViewById(com.norvofen.R.id.older_adult)
        }
    }
}
