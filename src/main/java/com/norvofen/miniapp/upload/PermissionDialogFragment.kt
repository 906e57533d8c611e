/*
 * Shows a centered, cancelable dialog with an info text that offers to open the permission
 * settings. The caller supplies the text and a PermissionAPI listener through getInstance, and
 * onCreateView can read both back from the arguments. The close, cancel and OK buttons run
 * dismiss, which ends the pending uploadMsg with null and calls the listener's onDismiss. Back
 * press or an outside touch takes onCancel instead.
 */
package com.norvofen.miniapp.upload

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norvofen.everestdb.R
import com.norvofen.miniapp.MiniAppViewModel

class PermissionDialogFragment : DialogFragment() {

    private lateinit var viewModel: MiniAppViewModel
    private lateinit var event: PermissionAPI
    private var info: String = ""
    companion object {

        /**
         * Keys for the info text and the listener in the bundle built by getInstance.
         */
        val INFO = "info"
        val LISTENER = "permission_listner"

        val TAG = "PermissionDialogFragment"

        /**
         * Sets info and event directly on the new instance, so a dialog shown right away has both
         * without reading arguments.
         */
        fun getInstance(info: String, event: PermissionAPI): PermissionDialogFragment {
            val dialogFragment = PermissionDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(LISTENER, event)
            bundle.putString(INFO, info)
            dialogFragment.info = info
            dialogFragment.event = event
            return dialogFragment
        }
    }

    /**
     * When info is set, the window takes 95% of the display width; for example, a 1080 px display
     * gives (1080 * 0.95).toInt() = 1026 px. Otherwise the default width stays, height follows the
     * content and the dialog is centered.
     */
    private fun setDialogSize() {

        val window = dialog?.window

        val size = Point()
        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)

        if (!TextUtils.isEmpty(info)) {
            window?.setLayout((size.x * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * Answers the pending upload callback with null and clears it before closing, then tells the
     * listener, if one is set.
     */
    override fun dismiss() {
        viewModel.uploadMsg?.onReceiveValue(null)
        viewModel.uploadMsg = null
        // a dialog the system recreated has no listener
        if (::event.isInitialized) event.onDismiss()
        super.dismiss()
    }

    /**
     * Back press and outside touch end here rather than in dismiss, so the callback is cleared
     * here and the listener's onDismiss is not called.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.uploadMsg?.onReceiveValue(null)
        viewModel.uploadMsg = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = MiniAppViewModel.get(requireActivity())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.permission_dialoag_fragment, container)
        // Reads the listener and text from the arguments when arguments exist and either the
        // listener is unset or the text is empty.
        if (this.arguments != null && (!::event.isInitialized || this.info.isEmpty())) {
            event = this.arguments?.getSerializable(LISTENER) as PermissionAPI
            info = this.arguments?.getString(INFO)!!

        }
        val btnCross = view.findViewById<ImageButton>(R.id.btn_cross)
        val okButton = view.findViewById<Button>(R.id.ok_button)
        val cancelButton = view.findViewById<Button>(R.id.cancel)
        val subText = view.findViewById<TextView>(R.id.subText)
        if (!TextUtils.isEmpty(info)) {
            subText.text = info
        }

        btnCross.setOnClickListener {
                this@PermissionDialogFragment.dismiss()
        }

        cancelButton.setOnClickListener {
                this@PermissionDialogFragment.dismiss()
        }

        okButton.setOnClickListener {
                // Dismiss runs first, so onDismiss fires before showSettingForPermission.
                this@PermissionDialogFragment.dismiss()
                if (::event.isInitialized) event.showSettingForPermission()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    /**
     * Sizing runs in both onStart and onResume so the width is applied once the window exists and
     * again on every resume.
     */
    override fun onStart() {
        super.onStart()
        setDialogSize()
    }
}
