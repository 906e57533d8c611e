/*
 * A bottom-sheet dialog that holds a stack of child fragments. It starts with HostListFragment and
 * swaps in a ListVersionFragment for whichever host is tapped. onCreateView creates the file
 * helper and updater from the context and hands them, along with hostClickedCallback, to the host
 * list. The callback pushes each version screen onto the child back stack, and back presses pop
 * that stack before the sheet itself closes. The sheet opens fully expanded.
 */
package com.norvofen.hamroWebServer.appVersion

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.everestdb.databinding.FragmentListVersionDialogBinding
import com.norvofen.hamroWebServer.HWSHostInfo
import com.norvofen.hamroWebServer.updater.HWSFileHelper
import com.norvofen.hamroWebServer.updater.HWSUpdater

class ListVersionDialogFragment : BottomSheetDialogFragment() {

    /**
     * These are set in onCreateView, before the host list that depends on them is created.
     */
    private lateinit var hwsFileHelper: HWSFileHelper
    private lateinit var hwsUpdater: HWSUpdater


    private var _binding: FragmentListVersionDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * binding is read only when a host is tapped, so this callback must only fire while the
     * dialog's view exists.
     */
    private val hostClickedCallback: (HWSHostInfo) -> Unit = { hwsHostInfo ->
        childFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                ListVersionFragment().apply {
                    // bundleOf only accepts the value if HWSHostInfo is a type a Bundle can hold,
                    // such as Parcelable or Serializable; otherwise it throws.
                    arguments = bundleOf("hostInfo" to hwsHostInfo)
                }
            )
            .addToBackStack("ListVersionFragment")
            .commit()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                // Navigate back inside the child fragments before closing the sheet
                if (this@ListVersionDialogFragment.childFragmentManager.backStackEntryCount > 0) {
                    this@ListVersionDialogFragment.childFragmentManager.popBackStack()
                } else {
                    super.onBackPressed()
                }
            }
        }.apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set, dragging the sheet down hides it instead of stopping at
                // the collapsed height.
                skipCollapsed = true
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling, for example by tapping outside the sheet, dismisses the whole dialog
        // fragment.
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListVersionDialogBinding.inflate(inflater, container, false)

        hwsFileHelper = HWSFileHelper(requireContext())
        hwsUpdater = HWSUpdater(requireContext(), hwsFileHelper)

        // The host list is not added to the back stack, so it stays as the base screen. A back
        // press with an empty stack closes the sheet.
        childFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                HostListFragment(hwsFileHelper, hwsUpdater, hostClickedCallback)
            )
            .commit()
        return binding.root
    }
}
