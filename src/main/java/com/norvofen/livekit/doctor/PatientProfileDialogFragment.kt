package com.norvofen.livekit.doctor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.livekit.simple.CallViewModelV2
import org.json.JSONObject

/**
 * Shows the consultant the patient the call is about: the call's payload, its patient profile and
 * checkup reason, one "name: value" line each.
 */
class PatientProfileDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "PatientProfileDialogFragment"
    }

    private lateinit var viewModel: CallViewModelV2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel = ViewModelProvider(requireActivity()).get(CallViewModelV2::class.java)
        val lines = StringBuilder()
        runCatching {
            val payload = JSONObject(viewModel.paramater.payload ?: "")
            for (section in listOf("patientProfile", "checkupReason")) {
                val values = payload.optJSONObject(section) ?: continue
                values.keys().forEach { lines.append(it).append(": ").append(values.get(it)).append('\n') }
            }
        }
        return AlertDialog.Builder(requireContext())
            .setTitle("Patient profile")
            .setMessage(lines.toString().trim())
            .setPositiveButton("Close", null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.dialogDismissed.value = true
        super.onDismiss(dialog)
    }
}
