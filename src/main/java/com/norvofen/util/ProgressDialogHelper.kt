/*
 * Factory that passes its arguments unchanged to the ProgressAlertDialog constructor and keeps the
 * same default for showProgress.
 */
package com.norvofen.util

import android.content.Context

object ProgressDialogHelper {
    fun createProgressDialog(
        context: Context,
        message: String,
        showProgress: Boolean = false
    ): ProgressAlertDialog {
        return ProgressAlertDialog(context, message, showProgress)
    }
}
