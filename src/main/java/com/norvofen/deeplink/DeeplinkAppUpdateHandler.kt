/*
 * Reads the "amv" query parameter of a deeplink to decide whether the installed app is too old. If
 * it is, a dialog asks the user before opening the Play Store listing. handle reports NOT_NEEDED
 * at once when no prompt is needed. Otherwise promptAppUpdate shows the dialog, and each way out
 * of it (confirm, decline or cancel) leads to a helper that reports a status to the caller's
 * callback. On that path the callback runs later from a dialog listener, not before handle
 * returns.
 */
package com.norvofen.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility
import kotlin.jvm.JvmStatic

object DeeplinkAppUpdateHandler {
    /**
     * Statuses passed to the callback. NOT_NEEDED means no prompt was shown. UPDATE means the
     * store activity was started. CANCEL means the user declined or cancelled the dialog, or the
     * store could not be opened.
     */
    enum class DeeplinkStatus {
        NOT_NEEDED, UPDATE, CANCEL
    }

    @JvmStatic
    fun handle(
        context: Context,
        data: Uri,
        callback: (DeeplinkStatus) -> Unit
    ) {
        val appVersion = data.getQueryParameter("amv")
        // A missing "amv" means no minimum version is required. A value of 1160 or below passes
        // without a prompt. A non-numeric value is treated as no minimum version.
        if (appVersion == null || (appVersion.toIntOrNull() ?: 0) <= 1160) {
            callback.invoke(DeeplinkStatus.NOT_NEEDED)
            return
        }
        // The intent is bound to the Play Store package. If that package is absent, startActivity
        // throws instead of offering another app, and onUpdateConfirmed turns that into CANCEL.
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("market://details?id=com.norvofen"))
            .setPackage("com.android.vending")
        promptAppUpdate(context, intent) { status ->
            callback.invoke(status)
        }
    }

    private fun promptAppUpdate(
        context: Context,
        updateIntent: Intent,
        callback: (DeeplinkStatus) -> Unit
    ) {
        val title = LanguageUtility.getLocalizedString(context, R.string.title_update_norvofen)
        val message = LanguageUtility.getLocalizedString(context, R.string.prompt_update_norvofen)
        val positiveButtonText = LanguageUtility.getLocalizedString(context, R.string.alert_ok)
        val negativeButtonText = LanguageUtility.getLocalizedString(context, R.string.alert_no)

        // An AlertDialog is cancelable by default, so a back press reaches the cancel listener and
        // reports CANCEL. A button click dismisses the dialog rather than cancelling it.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ ->
                onUpdateConfirmed(context, updateIntent, callback)
            }
            .setNegativeButton(negativeButtonText) { _, _ ->
                onDialogDeclined(callback)
            }
            .setOnCancelListener {
                onDialogCancelled(callback)
            }
            .show()
    }

    private fun onUpdateConfirmed(
        context: Context,
        updateIntent: Intent,
        callback: (DeeplinkStatus) -> Unit
    ) {
        // UPDATE is sent only after startActivity returns. Any exception it throws, such as no
        // activity matching the pinned package, is reported as CANCEL.
        try {
            context.startActivity(updateIntent)
            callback.invoke(DeeplinkStatus.UPDATE)
        } catch (e: Exception) {
            callback.invoke(DeeplinkStatus.CANCEL)
        }
    }

    private fun onDialogDeclined(callback: (DeeplinkStatus) -> Unit) {
        callback.invoke(DeeplinkStatus.CANCEL)
    }

    private fun onDialogCancelled(callback: (DeeplinkStatus) -> Unit) {
        callback.invoke(DeeplinkStatus.CANCEL)
    }
}
