/*
 * Builds a cancelable Material dialog whose content is a centered horizontal row holding a
 * progress bar and a message, with the window sized to wrap its content. The whole view is
 * assembled once in init. show, dismiss and setProgress only act on the stored dialog and bar, so
 * nothing appears until show is called.
 */
package com.norvofen.util

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norvofen.everestdb.R
import com.norvofen.sociallayer.ui.utils.UiUtils

class ProgressAlertDialog(val context: Context, message: String, showProgress: Boolean = false) {
    private val progressBar: ProgressBar
    private val ll: LinearLayout
    private val dialog: AlertDialog

    init {
        ll = LinearLayout(context)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.setPadding(30, 30, 30, 30)
        ll.gravity = Gravity.CENTER
        // One 60dp-square params object is set on both the row and the progress bar. The variable
        // is then pointed at a new wrap-content object for the text, so the earlier views keep the
        // square size.
        var llParam = LayoutParams(
            UiUtils.dpToPx(context, 60f).toInt(),
            UiUtils.dpToPx(context, 60f).toInt()
        )
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam
        // showProgress picks the horizontal bar style and otherwise the default style is used; in
        // both cases the bar is set to determinate and gets the custom drawable.
        progressBar = ProgressBar(
            context, null,
            if (showProgress) android.R.attr.progressBarStyleHorizontal else android.R.attr.progressBarStyle
        )
        progressBar.isIndeterminate = false
        progressBar.setPadding(0, 0, 30, 0)
        progressBar.progressDrawable =
            ContextCompat.getDrawable(context, R.drawable.progress_drawable)
        progressBar.layoutParams = llParam
        llParam = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(context)
        tvText.text = message
        tvText.setTextSize(16f)
        tvText.layoutParams = llParam
        ll.addView(progressBar)
        ll.addView(tvText)
        val builder = MaterialAlertDialogBuilder(context).apply {
            setCancelable(true)
            setView(ll)
        }
        dialog = builder.create()
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            // The current window attributes are copied first so that only the width and height
            // change.
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }
    }


    fun dismiss() {
        dialog.dismiss()
    }

    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }

    fun show() {
        dialog.show()
    }
}
