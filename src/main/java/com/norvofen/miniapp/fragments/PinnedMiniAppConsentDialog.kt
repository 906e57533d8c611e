package com.norvofen.miniapp.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.miniapp.viewmodel.MiniAppsViewModel

/**
 * Asks before a mini app leaves the pinned apps; on yes, the home's view model unpins the app
 * it holds as disLikedMiniApp.
 */
class PinnedMiniAppConsentDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = ViewModelProvider(requireActivity())[MiniAppsViewModel::class.java]
        return AlertDialog.Builder(requireContext())
            .setMessage("Remove this mini app from favorite?")
            .setPositiveButton("Remove") { _, _ ->
                viewModel.disLikedMiniApp?.let { viewModel.alterMinApp(false, it) }
            }
            .setNegativeButton("Cancel", null)
            .create()
    }
}
