/*
 * Shows a login prompt with an optional custom message, centered and sized to 90% of the display
 * width. The host activity is expected to implement LaunchLoginInterface, because the cancel
 * button, the back press and a cancel from outside call onCancel on it, and the login button calls
 * launchLogin. The size is reapplied on start, on resume and on configuration change so that it
 * follows rotation.
 */
package com.norvofen.jyotish_consult.fragments

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.norvofen.R

class LoginDialog : DialogFragment() {

    private lateinit var event: LaunchLoginInterface

    /**
     * Must be set before the view is created; an empty value keeps the layout's own text.
     */
    var loginInfo: String = ""

    /**
     * For a display 1080 px wide the dialog becomes 972 px wide, and its height wraps the content.
     */
    private fun setDialogSize() {
        val window = dialog!!.window!!
        val size = Point()

        val display = window.windowManager.defaultDisplay
        display.getSize(size)

        val width = (size.x * 0.9).toInt()
        val height = WindowManager.LayoutParams.WRAP_CONTENT

        window.setLayout(width, height)
        window.setGravity(Gravity.CENTER)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        if (activity is LaunchLoginInterface) {
            event = activity
        }
    }

    /**
     * The dialog is dismissed before the host is notified.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
        event.onCancel()

        super.onCancel(dialog)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        setDialogSize()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // A back press calls this fragment's onCancel, so the host is notified in the same way as
        // when cancel is tapped. The dialog built by super is used only as the argument to that
        // call.
        return object : Dialog(requireActivity(), R.style.AppTheme_BottomSheetDialog) {
            override fun onBackPressed() {
                onCancel(dialog)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val views: View = inflater.inflate(R.layout.parewa_login_dialog, container)

        val title = views.findViewById<TextView>(R.id.content)

        if (loginInfo.isNotEmpty()) {
            title.text = loginInfo
        }

        val cancel = views.findViewById<Button>(R.id.cancel)
        val login = views.findViewById<Button>(R.id.done)

        cancel.setOnClickListener { onCancelClick(it) }
        login.setOnClickListener { onLoginClick(it) }

        return views
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onStart() {
        super.onStart()

        setDialogSize()
    }

    private fun onCancelClick(view: View) {
        dismiss()

        event.onCancel()
    }

    private fun onLoginClick(view: View) {
        dismiss()

        event.launchLogin()
    }

}
