/*
 * Shows a bottom sheet, inflated from layout_dialog_payment_restricted, with two buttons: one
 * reports a payment cancel to a DismissLister taken from the arguments, and the other closes the
 * sheet. onViewCreated records the orientation into isPotrait and wires the buttons. setDialogSize
 * then reads isPotrait to resize and bottom-align the window on start, resume and configuration
 * change. onCreateDialog makes the sheet cancelable, opens it fully expanded and ties the dialog's
 * dismissal back to the fragment.
 */
package com.norvofen.miniapp.pay

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.everestdb.R

class DismissAlterDialog : BottomSheetDialogFragment() {

    companion object {
        val TAG = "DismissAlterDialog"
        /**
         * Arguments key under which onViewCreated looks for a serialized DismissLister.
         */
        val LISTENER = "listener"
    }

    /**
     * Set in onViewCreated from the view's orientation and read by setDialogSize to choose how
     * wide the window is.
     */
    private var isPotrait = false
    private fun setDialogSize() {
        val dialog: Dialog? = dialog
        val window: Window? = dialog?.window
        val size = Point()
        val display: Display?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = requireContext().display
        } else {
            @Suppress("DEPRECATION")
            display = window?.windowManager?.defaultDisplay
        }
        // getRealSize gives the full display in pixels, while the older getSize leaves out some
        // system decoration areas.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealSize(size)
        } else {
            @Suppress("DEPRECATION")
            display?.getSize(size)
        }
        // In portrait the window takes the measured display width: a 1080 x 2400 display gives a
        // window 1080 pixels wide, with its height wrapping the content. In landscape it simply
        // matches the parent width.
        if (isPotrait) {
            window?.setLayout(size.x, WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * Reapplies the size so the window follows the new screen dimensions.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setDialogSize()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        // Touching outside the sheet or pressing back cancels it.
        dialog.setCancelable(true)
        // Replaced by the show listener set right after
        dialog.setOnShowListener {
            dialog.setOnCancelListener { dismiss() }
        }
        // Once shown, the sheet is forced to fully expanded so all of its content is visible
        // rather than only a partial peek height.
        dialog.setOnShowListener {
            val layout: FrameLayout? = (dialog as BottomSheetDialog).findViewById(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(layout!!).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // When the dialog is dismissed, the fragment's dismiss() is called as well.
        dialog.setOnDismissListener { dismiss() }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_dialog_payment_restricted, container)
    }

    /**
     * Sizing runs in both onResume and onStart; both come after onViewCreated, so isPotrait
     * already reflects the view's orientation.
     */
    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title)
        val subText = view.findViewById<TextView>(R.id.sub_text)
        val currentOrienttion: Int = view.findViewById<View>(R.id.root).context.resources.configuration.orientation
        isPotrait = currentOrienttion == Configuration.ORIENTATION_PORTRAIT

        // The listener is optional; without a LISTENER argument the cancel button does nothing.
        val listener: DismissLister? = if (arguments?.containsKey(LISTENER) == true)
            arguments?.getSerializable(LISTENER) as DismissLister else null

        val btnCancel = view.findViewById<Button>(R.id.cancel)
        // Cancel only notifies the listener and does not dismiss the sheet itself.
        btnCancel.setOnClickListener {
            listener?.let {
                listener.onCancelPayment()
            }
        }
        val btnContinue = view.findViewById<Button>(R.id.button_continue)
        // Continue closes the sheet without notifying the listener.
        btnContinue.setOnClickListener {
            dismiss()
        }
    }
}
