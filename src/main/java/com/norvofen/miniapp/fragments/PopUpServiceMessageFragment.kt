/*
 * Builds an alert from a service message whose button opens the service message screen. The
 * message and the flag are plain fields set by newInstance, and onCreateDialog reads them.
 */
package com.norvofen.miniapp.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norvofen.miniapp.activity.ServiceMessageActivity
import com.norvofen.miniapp.models.ServiceMessage

/**
 * The first unseen service message over the home, opening the inbox; with shouldShowTotal it
 * says that more are waiting.
 */
class PopUpServiceMessageFragment : DialogFragment() {
    private var message: ServiceMessage? = null
    private var shouldShowTotal = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When message is null, as for an instance not made through newInstance, the default
        // dialog is returned and dismissed straight away.
        val message = message ?: return super.onCreateDialog(savedInstanceState).also { dismiss() }
        // The title falls back to the mini app's name when the message has none. The button reads
        // "View all" when shouldShowTotal is set.
        return AlertDialog.Builder(requireContext())
            .setTitle(message.title ?: message.miniApp?.name)
            .setMessage(message.text)
            .setPositiveButton(if (shouldShowTotal) "View all" else "View") { _, _ ->
                startActivity(Intent(requireContext(), ServiceMessageActivity::class.java))
            }
            .setNegativeButton("Close", null)
            .create()
    }

    companion object {
        /**
         * Sets both fields on the new instance before it is shown, since onCreateDialog depends on
         * them.
         */
        fun newInstance(message: ServiceMessage, shouldShowTotal: Boolean) =
            PopUpServiceMessageFragment().apply {
                this.message = message
                this.shouldShowTotal = shouldShowTotal
            }
    }
}
