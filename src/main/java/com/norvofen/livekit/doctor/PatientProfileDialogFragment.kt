/*
 * Builds a read-only dialog describing a call's patient. onCreateDialog gets the activity-scoped
 * CallViewModelV2 and sets up the history labels. It then fills a RecyclerView, through an
 * EasyMultiRowAdaptor, with the rows that rows() makes. rows() parses the call parameter's payload
 * JSON into a TelemedicinePayload. It turns each non-empty profile field, the medical history, the
 * checkup reason and its attachments into row components. Dismissing the dialog sets
 * dialogDismissed on the shared view model.
 */
package com.norvofen.livekit.doctor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.model.TelemedicinePayload
import com.norvofen.doctorSewa.rowComponent.PatientProfileNameValueComponent
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.livekit.simple.CallViewModelV2
import com.norvofen.miniapp.models.ServiceMessageField

/**
 * Shows the consultant the patient the call is about, from the call's payload (a
 * TelemedicinePayload): the profile's details, medical history, the checkup reason and its
 * attached documents.
 */
class PatientProfileDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "PatientProfileDialogFragment"

        /** The medical history's labels by condition name (the patient profile form's). */
        val historyCondition: Map<String, String>
            get() = PatientProfileInputActivity.historyCondition
    }

    private lateinit var viewModel: CallViewModelV2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Scoped to the host activity, so this is the same instance anything else in that activity
        // gets. rows() and onDismiss both rely on it being assigned here first.
        viewModel = ViewModelProvider(requireActivity()).get(CallViewModelV2::class.java)
        // Runs ahead of rows(), whose history row reads historyCondition, which is
        // PatientProfileInputActivity's map.
        PatientProfileInputActivity.initHistoryCondition()
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val adaptor = EasyMultiRowAdaptor()
        // The rows are built once, when the dialog is created; a later change to the payload is
        // not reflected.
        adaptor.setItems(rows())
        list.adapter = adaptor
        return AlertDialog.Builder(requireContext())
            .setTitle(LanguageUtility.getLocalizedString(requireContext(), R.string.parewa_tm_patient_profile))
            .setView(list)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    private fun rows(): List<RowComponent> {
        // A malformed payload throws inside runCatching, and a null payload makes Gson return
        // null. Either way the list is empty, so the dialog opens with just its title and OK
        // button.
        val payload = runCatching { Gson().fromJson(viewModel.paramater.payload, TelemedicinePayload::class.java) }.getOrNull()
            ?: return emptyList()
        val rows = mutableListOf<RowComponent>()
        // Fields keep this display order. The filter drops null or empty values, and height and
        // weight count only when positive. For example, a height of 0 becomes null and its row is
        // skipped.
        payload.patientProfile?.let { profile ->
            listOf(
                R.string.parewa_tm_profile_nam to profile.name,
                R.string.parewa_tm_gender to profile.gender,
                R.string.parewa_tm_birth_date to profile.getAgeInYears(),
                R.string.parewa_tm_height to profile.height.takeIf { it > 0 }?.toString(),
                R.string.parewa_tm_weight to profile.weightInKg.takeIf { it > 0 }?.toString(),
                R.string.parewa_tm_relation to profile.relation,
                R.string.parewa_tm_nationality to profile.nationality
            ).filter { !it.second.isNullOrEmpty() }.forEach { (label, value) ->
                rows.add(PatientProfileNameValueComponent().apply {
                    // The string resource id doubles as the row identifier. It stays distinct per
                    // field and from the fixed "history", "reason" and "documents" identifiers.
                    identifier = label.toString()
                    item = ServiceMessageField(LanguageUtility.getLocalizedString(requireContext(), label), value)
                })
            }
            // The history row is added whenever a profile exists, even if every field row above
            // was filtered out.
            rows.add(MedicalHistoryDetailComponent().apply { identifier = "history"; patientProfile = profile })
        }
        payload.checkupReason?.let { reason ->
            rows.add(CheckoutReasonComponent().apply { identifier = "reason"; checkupReason = reason })
            // The documents row takes the activity rather than a context. It is added whenever a
            // reason exists, whatever reason.attachments holds.
            rows.add(AttachedDocumentsComponent(requireActivity()).apply { identifier = "documents"; attachment = reason.attachments })
        }
        return rows
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Set before super so the flag is raised however the dialog closes: the OK button, back,
        // or a tap outside.
        viewModel.dialogDismissed.value = true
        super.onDismiss(dialog)
    }
}
