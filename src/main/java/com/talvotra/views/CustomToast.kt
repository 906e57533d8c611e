/*
 * Shows the given text as a short-duration Android toast.
 */
package com.talvotra.views

import android.content.Context
import android.widget.Toast

/**
 * The chat's short notices.
 */
object CustomToast {
    @JvmStatic
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
