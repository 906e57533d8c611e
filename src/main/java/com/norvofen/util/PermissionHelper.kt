/*
 * Requests runtime permissions for an activity and reports the outcome to one stored listener as
 * granted, denied or never-ask. requestAppPermissions either reports a grant at once or starts the
 * system request. The answer comes later through onRequestPermissionsResult, which must be called
 * with the activity's result for the listener to hear it.
 */
package com.norvofen.util

import android.content.pm.PackageManager
import androidx.annotation.RestrictTo
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class PermissionHelper(val activity: FragmentActivity) {
    interface PermissionListener {
        fun onPermissionNeverAsk(requestCode: Int)
        fun onPermissionDenied(requestCode: Int)
        fun onPermissionGranted(requestCode: Int)
    }

    private var permissionListener: PermissionListener? = null

    fun requestAppPermissions(
        requestedPermissions: Array<String>,
        requestCode: Int,
        listener: PermissionListener
    ) {
        var permissionCheck = PackageManager.PERMISSION_GRANTED

        // The listener passed to the latest call receives the results.
        if (this.permissionListener != listener) {
            this.permissionListener = listener
        }

        for (permission in requestedPermissions) {
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only when
            // every permission is granted; with one of two denied it is -1 and the request is
            // made.
            permissionCheck += ContextCompat.checkSelfPermission(activity, permission)
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, requestedPermissions, requestCode)
        } else {
            permissionListener?.onPermissionGranted(requestCode)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        if (permissions.isNotEmpty()) {
            // Only the first permission decides the outcome, and grantResults is not read. If the
            // system reports that no rationale is needed after a refusal, the never-ask callback
            // fires.
            val permission = permissions.first()
            if (ContextCompat.checkSelfPermission(activity, permission)
                == PackageManager.PERMISSION_GRANTED
            ) {
                permissionListener?.onPermissionGranted(requestCode)
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    permissionListener?.onPermissionDenied(requestCode)
                } else {
                    permissionListener?.onPermissionNeverAsk(requestCode)
                }

            }
        }
    }
}
