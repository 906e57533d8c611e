package com.norvofen.jyotish_call.messenger.call.views

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * The call's alert: a message with one button (DIALOG_SINGLE) or two (DIALOG_DUAL); the listener
 * hears which one closed it (true for the positive one).
 */
class CommonAlertDialog(private val activity: Activity) {

    enum class DIALOG_TYPE { DIALOG_SINGLE, DIALOG_DUAL }

    interface CommonDialogClosedListener {
        fun onDialogClosed(isUnBlock: Boolean)
    }

    var dialogClosedListener: CommonDialogClosedListener? = null

    fun showDialog(message: String, positive: String, negative: String, type: DIALOG_TYPE) {
        val builder = AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(positive) { _, _ -> dialogClosedListener?.onDialogClosed(true) }
        if (type == DIALOG_TYPE.DIALOG_DUAL) {
            builder.setNegativeButton(negative) { _, _ -> dialogClosedListener?.onDialogClosed(false) }
        }
        builder.show()
    }
}
