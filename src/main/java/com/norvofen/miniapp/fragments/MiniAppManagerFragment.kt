package com.norvofen.miniapp.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.account.miniapp.FeaturedMiniAppsList
import com.norvofen.miniapp.viewmodel.MiniAppsViewModel

/**
 * The user's pinned mini apps, in their order; tapping one moves it to the top, and the new
 * order is handed to the home's view model (setPriorityByMiniApp), which saves it.
 */
class MiniAppManagerFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = ViewModelProvider(requireActivity())[MiniAppsViewModel::class.java]
        val pinned = viewModel.items.value?.response
            ?.firstOrNull { it.listType == FeaturedMiniAppsList.ListType.PINNED_APPS }
            ?.featuredContentsList?.map { it.miniApp } ?: emptyList()
        return AlertDialog.Builder(requireContext())
            .setItems(pinned.map { it.name }.toTypedArray()) { _, which ->
                val order = pinned.toMutableList().apply { add(0, removeAt(which)) }
                viewModel.setPriorityByMiniApp(HashMap(order.withIndex().associate { it.value.id to it.index }))
            }
            .setNegativeButton("Close", null)
            .create()
    }
}
