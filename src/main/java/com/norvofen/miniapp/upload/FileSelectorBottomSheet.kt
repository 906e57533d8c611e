/*
 * Shows a bottom sheet where the user picks camera or gallery as the file source, and reports the
 * pick through the activity's MiniAppViewModel. The view model is fetched in onCreate, before any
 * click or cancel handler reads it. Picking a source posts it to fileUploaderSelector and
 * dismisses the sheet. Cancelling instead answers the pending uploadMsg with null.
 */
package com.norvofen.miniapp.upload

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.everestdb.R
import com.norvofen.miniapp.FileUploaderSelector
import com.norvofen.miniapp.MiniAppViewModel

class FileSelectorBottomSheet : BottomSheetDialogFragment() {

    private lateinit var viewModel: MiniAppViewModel
    /**
     * Stretches the window to full width, sizes its height to the content and pins it to the
     * bottom edge. On API 30 and up the display comes from the context, and below that from the
     * window manager.
     */
    private fun setDialogSize() {
        val window = dialog?.window
        val size = Point()
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().getDisplay() //this fun used for api level 30
        } else {
            window?.windowManager?.defaultDisplay //deprecated for api level 30
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealSize(size)
        } else {
            display?.getSize(size)
        }
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(width, height)

        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Back press or an outside touch lands here. The pending upload callback gets null so its
     * caller is not left waiting, and the field is cleared so the same callback is not answered
     * twice.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.uploadMsg?.onReceiveValue(null)
        viewModel.uploadMsg = null
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = MiniAppViewModel.get(requireActivity())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //initial state should be expanded
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // The sheet opens fully expanded, and skipCollapsed makes a downward drag hide it instead
        // of stopping at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.miniapp_dialog_file_selector, container, false)
        val llCamera: LinearLayout = view.findViewById(R.id.llCamera)
        val llGallery: LinearLayout = view.findViewById(R.id.llGallery)
        llCamera.setOnClickListener {
            // A plain dismiss does not go through onCancel, so uploadMsg stays pending for the
            // chosen source to answer.
            viewModel.fileUploaderSelector.postValue(FileUploaderSelector.CAMERA)

            this@FileSelectorBottomSheet.dismiss()
        }
        llGallery.setOnClickListener {
            viewModel.fileUploaderSelector.postValue(FileUploaderSelector.GALLERY)
            this@FileSelectorBottomSheet.dismiss()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so the window keeps its full width and bottom placement.
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
