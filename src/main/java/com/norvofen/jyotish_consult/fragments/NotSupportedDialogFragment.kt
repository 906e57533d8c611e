package com.norvofen.jyotish_consult.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility

/**
 * Tells the user that this device can't make the consultation call (no camera or microphone).
 */
class NotSupportedDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_unsupported_text))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
