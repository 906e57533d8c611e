package com.norvofen.jyotish_call.messenger.activities

import android.app.Activity
import android.content.DialogInterface
import androidx.core.app.ActivityCompat

/**
 * The permission rationale's OK: asks again for the permissions still missing, under the request
 * code whose result brought the rationale.
 */
class RationaleClickListener(
    private val activity: Activity,
    private val permissions: ArrayList<String>,
    private val requestCode: Int,
    @Suppress("unused") private val defaultRequestCode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
    }
}
