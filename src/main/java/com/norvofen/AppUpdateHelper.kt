package com.norvofen

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.norvofen.library.util.LanguageUtility

/**
 * Offers a newer version from the Play Store as a flexible in-app update, downloaded in the
 * background; once it is downloaded, a bar on the root view offers to restart into it.
 */
class AppUpdateHelper(private val activity: Activity, private val root: View) {
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)
    private val installListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showRestartBar()
        }
    }

    init {
        appUpdateManager.registerListener(installListener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showRestartBar()
            } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE)
            }
        }
    }

    /** A declined update stops listening for its download. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            appUpdateManager.unregisterListener(installListener)
        }
    }

    private fun showRestartBar() {
        appUpdateManager.unregisterListener(installListener)
        if (activity.isFinishing || activity.isDestroyed) return
        Snackbar.make(root, LanguageUtility.getLocalizedString(DOWNLOADED_TEXT), Snackbar.LENGTH_INDEFINITE)
            .setAction(LanguageUtility.getLocalizedString(RESTART_TEXT)) { appUpdateManager.completeUpdate() }
            .show()
    }

    companion object {
        private const val REQUEST_CODE = 4171
        private const val DOWNLOADED_TEXT = "###en:A new version has been downloaded.^^ne:नयाँ संस्करण डाउनलोड भयो ।"
        private const val RESTART_TEXT = "###en:RESTART^^ne:पुनः सुरु गर्नुहोस्"
    }
}
