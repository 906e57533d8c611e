/*
 * Builds a read-only list of the call's participants from the room held by the activity's shared
 * view model. The list is a snapshot taken when the dialog is created, so people who join or leave
 * later do not appear in it.
 */
package com.norvofen.livekit.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.livekit.simple.CallViewModelV2

/** Lists who is in the call: the local user first, then the others in the room. */
class ParticipantListDialogFragment : DialogFragment() {
    private lateinit var viewModel: CallViewModelV2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        viewModel = ViewModelProvider(requireActivity()).get(CallViewModelV2::class.java)
        val room = viewModel.room
        val names = mutableListOf<String>()
        // With a null room the list is empty and the title reads "Participants (0)". A remote
        // participant with no name shows its identity instead.
        room?.localParticipant?.let { names.add("${it.name ?: ""} (you)") }
        room?.remoteParticipants?.values?.forEach { names.add(it.name ?: it.identity?.value ?: "") }
        return AlertDialog.Builder(requireContext())
            .setTitle("Participants (${names.size})")
            .setItems(names.toTypedArray(), null)
            .setPositiveButton("Close", null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reports every dismissal to the call screen through the shared view model.
        viewModel.dialogDismissed.value = true
        super.onDismiss(dialog)
    }
}
