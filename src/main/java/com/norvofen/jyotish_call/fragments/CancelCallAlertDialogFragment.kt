/*
 * Shows a yes/no dialog, with localized texts, asking whether to cancel the call.
 */
package com.norvofen.jyotish_call.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility

/**
 * Asks before the call is left; yes tells the host (CancelCallListener).
 */
class CancelCallAlertDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Yes reaches the host only when the activity implements CancelCallListener; otherwise
        // both buttons just dismiss the dialog.
        return AlertDialog.Builder(requireContext())
            .setMessage(LanguageUtility.getLocalizedString(requireContext(), R.string.parewa_cancel_call_message))
            .setPositiveButton(LanguageUtility.getLocalizedString(requireContext(), android.R.string.yes)) { _, _ ->
                (activity as? CancelCallListener)?.onCancelCall()
            }
            .setNegativeButton(LanguageUtility.getLocalizedString(requireContext(), android.R.string.no), null)
            .create()
    }
}
