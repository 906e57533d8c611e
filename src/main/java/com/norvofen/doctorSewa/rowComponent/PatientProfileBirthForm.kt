/*
 * Shows a patient's birth date as a Nepali calendar date followed by an age, and marks the field
 * when a required date is missing. birthdate is expected as month/day/year separated by slashes.
 * setBirthDate splits it to build an EnglishDate, converts it with DateConverter, and parses the
 * same string with SimpleDateFormat so AgeCalculator can give the age. On bind, the hint and text
 * are set first, then checkValidation applies or clears the error from the raw birthdate and the
 * checkValidation flag, both of which must be set on the component beforehand.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norvofen.R
import com.norvofen.doctorSewa.AgeCalculator
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.EnglishDate
import com.norvofen.library.util.LanguageUtility
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class PatientProfileBirthForm :
    RowComponent() {
    /**
     * A month/day/year string; null, or fewer than three slash-separated parts, leaves the field's
     * text as it was.
     */
    var birthdate: String? = null
    /**
     * When true, a null or empty birthdate gets a required-field error on bind; when false, any
     * error is cleared.
     */
    var checkValidation = false

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dob: TextInputEditText
        val dobLayout: TextInputLayout

        init {
            dob = itemView.findViewById(R.id.dob)
            dobLayout = itemView.findViewById(R.id.birth_date_layout)
        }

        fun checkValidation(birthDate: String?, checkValidation: Boolean) {
            if (checkValidation) {
                val reqText = LanguageUtility.getLocalizedString(
                    itemView.context,
                    R.string.parewa_tm_birth_date
                )
                // Any asterisk is removed from the localized label, and the result replaces the
                // tilde in the required-field message.
                val filedName = reqText!!.replace("*", "")
                if (birthDate == null || birthDate.isEmpty()) {
                    dobLayout.error = LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.parea_filed_reauired
                    )!!.replace(
                        "~", filedName
                    )
                } else {
                    dobLayout.error = ""
                }
            } else {
                dobLayout.error = ""
            }
        }

        fun setBirthDate(birthDate: String?) {
            dobLayout.hint = LanguageUtility.getLocalizedString(
                itemView.context,
                R.string.parewa_tm_birth_date
            )
            if (birthDate != null) {
                val splitDateColons = birthDate.split("/").toTypedArray()
                if (splitDateColons.size >= 3) {
                    try {
                        // Under the MM/dd/yyyy layout used below, parts 2, 0 and 1 are the year,
                        // month and day, so 04/15/1990 yields 1990, 4 and 15. A part that is not a
                        // number throws NumberFormatException, which the catch below swallows,
                        // leaving the text unset.
                        val englishDate = EnglishDate(
                            splitDateColons[2].toInt(),
                            splitDateColons[0].toInt(),
                            splitDateColons[1].toInt()
                        )
                        val newDate = DateConverter.convert(englishDate)
                        // Built as day, space, month name, comma, space, year from the converted
                        // date.
                        val nepaliBirthDate =
                            newDate.day.toString() + " " + newDate.getMonthString() + ", " + newDate.year
                        val format: DateFormat =
                            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                        // AgeCalculator takes a Date, so the string is parsed again with the same
                        // month/day/year layout.
                        val date = format.parse(birthDate)!!
                        val ageC = AgeCalculator.calculateAge(date)
                        var age: String?
                        if (ageC.years > 0) {
                            age = LanguageUtility.getLocalizedNumber(ageC.years) +
                                    LanguageUtility.getLocalizedString(
                                        itemView.context, R.string.year_other
                                    )
                        } else if (ageC.months > 0) {
                            age = LanguageUtility.getLocalizedNumber(ageC.months) +
                                    LanguageUtility.getLocalizedString(
                                        itemView.context, R.string.month
                                    )
                        } else {
                            age = LanguageUtility.getLocalizedNumber(ageC.days) + "days"
                        }
                        // The final text reads as the Nepali date followed by the age in
                        // parentheses.
                        dob.setText("$nepaliBirthDate ($age)")
                    } catch (e: NumberFormatException) {
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_layout_patient_profile_form_birth
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // Validation checks the stored birthdate string, not the converted text now shown in
            // the field.
            viewHolder.setBirthDate(birthdate)
            viewHolder.checkValidation(birthdate, checkValidation)
        }
    }
}
