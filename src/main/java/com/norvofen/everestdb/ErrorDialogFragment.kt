/*
 * Shows an error as a bottom sheet dialog built from an ErrorModel and reports the user's choice
 * through an ErrorListener. The companion get() stores both as Serializable fragment arguments,
 * and onCreateView reads them back. onCreateView then fills the text, button label and icon, and
 * wires the close, cancel and main buttons to onCancel or onRetry, each of which dismisses before
 * calling the listener. onCreateDialog expands the sheet once it is shown. setDialogSize, run from
 * onStart, onResume and on configuration changes, stretches the window to the display width and
 * centers it. showDialog removes any fragment already under TAG and adds the transaction to the
 * back stack.
 */
package com.norvofen.everestdb

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.norvofen.miniapp.ERROR_TYPE
import com.norvofen.miniapp.ErrorModel

/**
 * The constructor is private, so code creates instances only through get(), which always sets the
 * arguments bundle.
 */
class ErrorDialogFragment private constructor() : BottomSheetDialogFragment() {

    private var errorModel: ErrorModel? = null
    private var listener: ErrorListener? = null

    /**
     * Dismisses first, then notifies; with a null listener the sheet just closes.
     */
    private fun onCancel() {
        dismiss()
        listener?.onCancel()
    }

    private fun onRetry() {
        dismiss()
        listener?.onRetry()
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // The !! assumes the Material bottom sheet container exists; this runs from the show
        // listener, after the dialog's views are in place.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // Forcing STATE_EXPANDED opens the sheet fully rather than at its collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setDialogSize()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheet)
            // Cancelling by Back or an outside tap only dismisses; unlike the close and cancel
            // buttons, it never calls listener.onCancel.
            bottomSheet.setOnCancelListener {
                dismiss()
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both arguments are read with safe casts; if either is missing, it stays null and the
        // views keep their layout defaults.
        errorModel = arguments?.getSerializable(MODEL) as? ErrorModel
        listener = arguments?.getSerializable(LISTENER) as? ErrorListener
        val root = inflater.inflate(R.layout.layout_error, container)
        val icon = root.findViewById<ImageView>(R.id.icon)
        val textView = root.findViewById<TextView>(R.id.text)
        textView.text = errorModel?.errorText
        val button = root.findViewById<MaterialButton>(R.id.button)
        button.text = errorModel?.buttonText
        // A null model or a type not listed leaves the icon from the layout unchanged.
        when (errorModel?.type) {
            ERROR_TYPE.UNKOWN_ERROR -> {
                icon.setImageResource(R.drawable.ic_baseline_error_outline_24)
            }
            ERROR_TYPE.NETWORK_ERROR -> {
                icon.setImageResource(R.drawable.ic_network_error_24)
            }
            ERROR_TYPE.SERVER_ERROR -> {
                icon.setImageResource(R.drawable.ic_baseline_running_with_errors_24)
            }
            ERROR_TYPE.EMPTY_CONTENT -> {
                icon.setImageResource(R.drawable.ic_baseline_notes_24)
            }
            ERROR_TYPE.INFO -> {
                icon.setImageResource(R.drawable.ic_baseline_info_24)
            }
            else -> {}
        }
        // Only when needsBothAction is true does the main button turn green and the cancel button
        // get a handler and label; safe calls allow the layout to lack that button.
        if (errorModel?.needsBothAction == true) {
            button.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.material_green_500
                )
            )
            val cancelButton: Button? = root.findViewById<Button>(R.id.cancel_action)
            cancelButton?.setOnClickListener {
                onCancel()
            }
            cancelButton?.text = errorModel?.cancelText
        }
        button.setOnClickListener {
            onRetry()
        }
        // Runs after the type-based choice, so any model icon other than the generic error
        // drawable overrides it; for example, NETWORK_ERROR with icon ic_baseline_info_24 shows
        // the info icon. A null icon changes nothing.
        if (errorModel?.icon != R.drawable.ic_baseline_error_outline_24) {
            errorModel?.icon?.let { icon.setImageResource(it) }
        }
        root.findViewById<ImageView>(R.id.close).setOnClickListener {
            onCancel()
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()
        setDialogSize()
    }

    fun setDialogSize() {

        // Requires the dialog window to exist; every caller here runs after onCreateDialog.
        dialog?.window!!.apply {
            //retrieve display dimensions
            val displayRectangle = Point()
            val display = windowManager.defaultDisplay
            display.getSize(displayRectangle)
            //set layout dimensions of dialog
            setLayout(
                displayRectangle.x,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //center the dialog on screen
            setGravity(Gravity.CENTER)
        }

    }

    fun showDialog(activity: FragmentActivity?) {
        // A null activity makes this a no-op.
        if (activity?.supportFragmentManager == null) {
            return
        }
        val fragmentTransaction = activity.supportFragmentManager.beginTransaction() ?: return
        // Removing a prior fragment under TAG, which equals the tag passed to show, keeps at most
        // one such sheet in the manager.
        val prev =
            activity.supportFragmentManager.findFragmentByTag(TAG)
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        // The back-stack entry lets Back undo this transaction.
        fragmentTransaction.addToBackStack(null)
        show(fragmentTransaction, "ErrorDialogFragment")
    }

    companion object {
        val TAG = "ErrorDialogFragment"
        val LISTENER = "error_listener"
        val MODEL = "error_model"
        fun get(errorModel: ErrorModel, listener: ErrorListener): ErrorDialogFragment {
            val dialog = ErrorDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(LISTENER, listener)
            bundle.putSerializable(MODEL, errorModel)
            dialog.arguments = bundle
            return dialog
        }
    }
}
