/*
 * Gets a video-call feature module installed, then joins a call and keeps polling its status while
 * the server reports WAITING. downloadModule either finds the module already usable or starts a
 * Play Core install and stores its session id in ConsultantCallConstant, which the listener later
 * matches to spot the INSTALLED state. Either path flips launchCall to true and sets the shared
 * installed flag. join sends the current user's uid and display name with the meeting id from
 * parameter, so parameter should be set first. poolStatus then repeats the status request through
 * joinResponse until the status changes.
 */
package com.norvofen.call

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.util.ConsultantCallConstant
import com.norvofen.library.util.LogUtils
import com.norvofen.livekit.CallParameter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChautariViewModel : ViewModel() {
    val TAG = ChautariViewModel::class.java.simpleName
    var launchCall = MutableLiveData(false)
    var joinResponse = MutableLiveData<JoiningResponse>()
    var error = MutableLiveData<String>()
    var name: String? = null
    var parameter: CallParameter? = null
    var launchCallAfterDownloading = false
    var callAlreadyLaunched = false
    /**
     * Updates are ignored until downloadModule's success callback has stored a session id. Only
     * INSTALLED for that session changes any state; other statuses fall through the when
     * unhandled.
     */
    val listener = SplitInstallStateUpdatedListener { state ->
        val multiInstallMultipleSessionId =
            ConsultantCallConstant.SESSION_ID_FOR_VIDEO_CALL_MODULE ?: return@SplitInstallStateUpdatedListener
        if (state.sessionId() == multiInstallMultipleSessionId) {
            when (state.status()) {
                SplitInstallSessionStatus.DOWNLOADED -> {
                    // nothing to do until the module is installed
                }
                SplitInstallSessionStatus.INSTALLING -> {
                    // nothing to do until the module is installed
                }
                SplitInstallSessionStatus.INSTALLED -> {
                    ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true
                    // The check against the current value lets launchCall move from false to true
                    // without re-posting true to observers.
                    if (launchCall.value == false) launchCall.postValue(true)
                }
            }
        }
    }

    fun downloadModule(splitInstallManager: SplitInstallManager, moduleName: String) {
        if (!splitInstallManager.installedModules.contains(moduleName)) {
            try {
                // If the activity class can already be loaded, the module counts as installed and
                // no install request is made.
                Class.forName("com.norvofen.jyotish_call.videocall.CallActivity")
                ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true
                if (launchCall.value == false) launchCall.postValue(true)
                return
            } catch (e: ClassNotFoundException) {
                // A missing class is only logged, and control falls through to requesting the
                // install.
                LogUtils.logError(TAG, "call activity class not found", e)
            }
            val request = SplitInstallRequest.newBuilder().addModule(moduleName).build()
            // The success callback only hands back a session id. The INSTALLED state arrives later
            // through listener.
            splitInstallManager.startInstall(request)
                .addOnCompleteListener { }
                .addOnSuccessListener { sessionId -> ConsultantCallConstant.SESSION_ID_FOR_VIDEO_CALL_MODULE = sessionId }
                .addOnFailureListener { exception ->
                    exception.printStackTrace()
                    // When the exception has no message, its toString text is posted instead.
                    error.postValue(exception.message ?: exception.toString())
                }
        } else {
            ConsultantCallConstant.IS_CALL_MODULE_INSTALLED_SUCCESSFULLY = true
            if (launchCall.value == false) launchCall.postValue(true)
        }

    }

    fun join(parewaUrl: String, chautariUrl: String) {
        viewModelScope.launch {
            // With no signed-in user, the coroutine ends without posting a response or an error.
            val user = EverestBackendAuth.getInstance().currentUser ?: return@launch
            val joinPayload = JoinPayload(
                identity = user.uid,
                name = user.displayName
            )

            // Without a parameter, the meeting id and c are sent as empty strings.
            val joinRequest = JoinRequest(
                joinPayload,
                parameter?.meetingId ?: "",
                parameter?.c ?: ""
            )

            val result = ChautariRepo.getInstance().joinCall(joinRequest, parewaUrl)
            result.first?.let {
                error.postValue(null)
                // The response is built from the join message and status, with empty url and
                // token. It is set synchronously, so the poolStatus loop started below already
                // sees WAITING on its first check.
                joinResponse.value =
                    JoiningResponse(
                        it.message,
                        Data(it.status, "", "")
                    )
                if (Status.WAITING == it.status) {
                    poolStatus(chautariUrl)
                }
            } ?: kotlin.run {
                error.postValue(result.second)
            }

        }
    }

    /**
     * The loop stops as soon as a response exists whose status is not WAITING, and a null data or
     * status counts as that. Example: join returns WAITING, so polls run at 0 s, 2 s, 4 s… until a
     * polled status differs.
     */
    private fun poolStatus(baseUrl: String) {
        viewModelScope.launch {
            while (true) {
                if (
                    joinResponse.value != null &&
                    (Status.WAITING != joinResponse.value?.data?.status)
                ) {
                    return@launch
                }
                // With no signed-in user, this round sends no request but the loop still waits and
                // retries.
                EverestBackendAuth.getInstance().currentUser?.let {
                    val userUid = it.uid
                    val result =
                        ChautariRepo.getInstance().pollStatus(userUid, parameter?.meetingId ?: "", baseUrl)
                    result.first?.let {
                        error.postValue(null)
                        // postValue replaces the whole response, including any url and token the
                        // server returns.
                        joinResponse.postValue(it)
                    } ?: kotlin.run {
                        error.postValue(result.second)
                    }
                }
                // The delay is a suspension point, so clearing the ViewModel cancels
                // viewModelScope and ends the loop here.
                delay(2000)
            }
        }
    }
}
