/*
 * Makes sure the dynamic feature module named by R.string.module_feature_call is present and
 * records the result in ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY.
 * downloadMessengerModule checks the installed modules, then tries to load a class from the
 * module, and only when that fails starts a Play split install and stores its session id. The
 * shared listener from getListener reacts only to updates for that stored session. On INSTALLED it
 * sets the flag and calls the stored event. The companion fields are shared by every caller, and
 * the listener only receives updates once it is registered with a SplitInstallManager.
 */
package com.norvofen.hamrochat.utils

import android.app.Activity
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.norvofen.R
import com.norvofen.jyotish_consult.util.ConsultantCallConstant
import com.norvofen.library.util.LogUtils

class MessangerModuleDownloader {

    companion object {
        internal val TAG = MessangerModuleDownloader::class.java
            .simpleName
        /**
         * Holds the callback from the most recent downloadMessengerModule or setEvent call; each
         * call replaces the previous one, so only the last caller is notified.
         */
        private var event: MessangerModuleDownloadListener? = null
        private var instance: MessangerModuleDownloader? = null
        private var listener: SplitInstallStateUpdatedListener? = null

        /**
         * Creates the listener lazily and returns the same object on later calls; unlike
         * getInstance, it takes no lock.
         */
        fun getListener(): SplitInstallStateUpdatedListener? {
            if (listener == null) {
                listener = SplitInstallStateUpdatedListener { state ->
                    state.takeIf { state.sessionId() == ConsultantCallConstant.SESSION_ID_FOR_VIDEO_CALL_MODULE }?.run {
                        // Only INSTALLED is handled; progress, failure and cancellation states
                        // change neither the flag nor the callback.
                        when (status()) {
                            SplitInstallSessionStatus.INSTALLED -> {
                                ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY =
                                    true
                                event?.run {
                                    event?.onSucessfullyDownloaded()
                                }
                            }
                        }
                    }
                }
            }
            return listener
        }

        fun getInstance(): MessangerModuleDownloader {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each creating an instance.
                synchronized(MessangerHelper::class.java) {
                    if (instance == null) {
                        instance = MessangerModuleDownloader()
                        getListener()
                    }
                }
            }
            return instance!!
        }
    }

    fun downloadMessengerModule(
        splitInstallManager: SplitInstallManager,
        activity: Activity,
        listener: MessangerModuleDownloadListener
    ) {
        event = listener
        // If Play already lists the module as installed, the flag is set to true and no request is
        // made.
        if (!splitInstallManager.installedModules.contains(activity.resources.getString(R.string.module_feature_call))) {
            try {
                // If a class from the module can be loaded, the module's code is treated as
                // available and no install is requested.
                Class.forName("com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity")
                ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true
            } catch (e: ClassNotFoundException) {
                ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = false
                LogUtils.logError(TAG, "chat home activity found", e)

                //module not installed, request it
                val request = SplitInstallRequest.newBuilder()
                    .addModule(activity.resources.getString(R.string.module_feature_call))
                    .build()
                val task =
                    splitInstallManager.startInstall(request).addOnCompleteListener { }

                // The session id saved here is what getListener compares against; on failure only
                // the stack trace is printed, and the flag stays false.
                task.addOnSuccessListener { sessionId ->
                    ConsultantCallConstant.SESSION_ID_FOR_VIDEO_CALL_MODULE = sessionId
                }.addOnFailureListener { exception -> exception.printStackTrace() }
            }
        } else ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true
    }

    fun setEvent(
        splitInstallManager: SplitInstallManager,
        activity: Activity,
        list: MessangerModuleDownloadListener
    ) {
        // If a listener already exists, only the callback is swapped and no download starts;
        // otherwise the listener is built and the full check-and-install runs.
        if (listener != null) {
            event = list
        } else {
            getListener()
            downloadMessengerModule(splitInstallManager, activity, list)
        }
    }
}
