/*
 * Confirms leaving the call. The dialog gets its view model from the activity, so leaveRoom acts
 * on the same room the call screen uses.
 */
package com.norvofen.livekit.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.livekit.simple.CallViewModelV2

/** Asks before leaving the call; leaving disconnects the room, which ends the call screen. */
class LeaveDialog : DialogFragment() {
    private lateinit var viewModel: CallViewModelV2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel = ViewModelProvider(requireActivity()).get(CallViewModelV2::class.java)
        return AlertDialog.Builder(requireContext())
            .setMessage("Do you want to leave the call?")
            .setPositiveButton("Leave") { _, _ -> viewModel.leaveRoom() }
            .setNegativeButton("Cancel", null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Set on every dismissal, whether the user chose Leave or Cancel, so the screen observing
        // dialogDismissed knows the dialog has closed.
        viewModel.dialogDismissed.value = true
        super.onDismiss(dialog)
    }
}
