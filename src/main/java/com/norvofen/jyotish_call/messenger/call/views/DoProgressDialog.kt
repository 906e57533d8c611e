package com.norvofen.jyotish_call.messenger.call.views

import android.app.Activity
import android.app.ProgressDialog

/**
 * The call's waiting spinner over the screen.
 */
class DoProgressDialog(activity: Activity) {
    @Suppress("DEPRECATION")
    private val dialog = ProgressDialog(activity).apply { setCancelable(false) }

    fun showMyProgress() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
