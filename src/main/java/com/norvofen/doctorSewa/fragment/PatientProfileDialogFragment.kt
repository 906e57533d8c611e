/*
 * Read-only alert dialog for one patient profile. show() packs the profile and check-up reason
 * into the arguments, and onCreateDialog reads the profile back to build a message of one line per
 * available detail. Gender, relation and condition names are translated through
 * PatientProfileInputActivity's maps, and a raw value is shown when no translation exists.
 */
package com.norvofen.doctorSewa.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.norvofen.R
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.library.util.LanguageUtility

/** A patient profile's details (name, age and gender, relation, medical history) in a dialog. */
class PatientProfileDialogFragment : DialogFragment() {
    companion object {
        fun show(activity: FragmentActivity, profile: PatientProfile, checkupReason: CheckupReason?) {
            PatientProfileDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("profile", profile)
                    putSerializable("checkup_reason", checkupReason)
                }
            }.show(activity.supportFragmentManager, "PatientProfileDialogFragment")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast fails unless the arguments hold a PatientProfile under "profile", so the dialog
        // is opened through show().
        val profile = requireArguments().getSerializable("profile") as PatientProfile
        val context = requireContext()
        // Conditions without a translation show their raw name, and a null name shows as empty.
        val history = profile.medicalConditions.joinToString(", ") { PatientProfileInputActivity.historyCondition[it.name] ?: it.name.orEmpty() }
        // listOfNotNull drops a missing relation or birth date, and an empty history becomes null,
        // so its line is dropped too. For example, with no relation and no conditions, only the
        // age and gender line and the birth date line remain.
        val details = listOfNotNull(
            profile.getAgeInYears() + ", " + (PatientProfileInputActivity.gender[profile.gender] ?: profile.gender),
            profile.relation?.let { PatientProfileInputActivity.relation[it] ?: it },
            profile.birthDate,
            history.ifEmpty { null }?.let { LanguageUtility.getLocalizedString(context, R.string.parewa_tm_medical_history) + ": " + it }
        )
        // The details are joined with newlines under the profile's name; the OK button has no
        // listener, so it only dismisses.
        return AlertDialog.Builder(context).setTitle(profile.name).setMessage(details.joinToString("\n"))
            .setPositiveButton(android.R.string.ok, null).create()
    }
}
