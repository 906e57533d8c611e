/*
 * Shows a permission dialog with close, cancel and OK buttons, an optional info text and a
 * PermissionAPI listener. The listener is told when the dialog closes and, on OK, is asked to open
 * the permission settings. getInstance puts the info and listener straight into the new instance's
 * fields. onCreateView refills them from arguments when present and still missing, then falls back
 * to a host activity that implements PermissionAPI. Both onStart and onResume size the window, and
 * every button goes through the overridden dismiss.
 */
package com.norvofen.jyotish_consult.fragments

import android.app.Dialog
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
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norvofen.R
import com.norvofen.jyotish_consult.listener.PermissionAPI

class PermissionDialogFragment : DialogFragment() {


    /**
     * When info is empty, the layout's own subtext is kept and the window is not resized.
     */
    private var info : String = ""
    /**
     * This may never be set, so every call on it is guarded by isInitialized.
     */
    private lateinit var event : PermissionAPI


    /**
     * Drops the title bar and makes the window background transparent, so only the inflated layout
     * shows. Touching outside the dialog cancels it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.parea_fragment_dialog_permission, container)
        // Arguments refill the fields only when one is missing, so values set by getInstance are
        // kept. Because INFO is read with !!, any arguments bundle must carry that string.
        if (arguments != null && (!::event.isInitialized || info.isEmpty())) {
            event = arguments!!.getSerializable(LISTENER) as PermissionAPI
            info = arguments!!.getString(INFO)!!
        }
        // A dialog the system recreated has no listener: a host activity that is one takes its place.
        if (!::event.isInitialized && activity is PermissionAPI) event = activity as PermissionAPI

        val closeButton: ImageButton = view.findViewById<ImageButton>(R.id.btn_cross)

        closeButton.setOnClickListener{
            onCloseClick(this,it)
        }

        val cancelButton: Button = view.findViewById<Button>(R.id.cancel)

        cancelButton.setOnClickListener{
            onCancelClick(this,it)
        }

        val okButton: Button = view.findViewById<Button>(R.id.ok_button)

        okButton.setOnClickListener{
            onOkClick(this,it)
        }

        val subText :TextView = view.findViewById(R.id.subText)
        if(!TextUtils.isEmpty(info)){
            subText.text = info
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }


    /**
     * Width becomes 80% of the display width only when info is set; for example, a 1080 px wide
     * display gives 864 px. Height wraps the content, and the window is centered either way.
     */
    private fun setDialogSize() {
        val window = dialog?.window
        val size = Point()
        if (window != null) {
            val display = window.windowManager?.defaultDisplay
            display?.getSize(size)
        }
        if (!TextUtils.isEmpty(info) && window != null) {
            window.setLayout((size.x * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * The listener is told before the fragment goes away, so on OK it receives onDismiss before
     * showSettingForPermission.
     */
    override fun dismiss() {
        if (::event.isInitialized) event.onDismiss()
        super.dismiss()
    }

    private fun onCloseClick(
        permissionDialogFragment: PermissionDialogFragment,
        it: View?
    ) {
        permissionDialogFragment.dismiss()
    }
    private fun onCancelClick(
        permissionDialogFragment: PermissionDialogFragment,
        it: View?
    ) {
        permissionDialogFragment.dismiss()
    }
    private fun onOkClick(
        permissionDialogFragment: PermissionDialogFragment,
        it: View?
    ) {
        permissionDialogFragment.dismiss()
        if (::event.isInitialized) event.showSettingForPermission()
    }

    companion object {
        val TAG = "PermissionDialogFragment"

        fun getInstance(info: String, event: PermissionAPI): PermissionDialogFragment {
            val dialog = PermissionDialogFragment()


            val bundle = Bundle()
            // putSerializable needs the listener to be Serializable.
            bundle.putSerializable(LISTENER, event)
            bundle.putString(INFO, info)
            // The fields are set directly on the instance.
            dialog.info = info
            dialog.event = event


            return dialog
        }

        /**
         * These bundle keys are shared by getInstance and onCreateView for the listener and the
         * info text.
         */
        val LISTENER = "permission_listner"
        val INFO = "info"
    }
}
