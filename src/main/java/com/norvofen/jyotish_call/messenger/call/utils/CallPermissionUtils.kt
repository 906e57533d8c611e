/*
 * Decides whether an audio or video call to one peer may start from an Activity, and handles the
 * result of the unblock dialog. startAudioCall and startVideoCall apply the same checks in order:
 * the blocked flag, CallUtils.isInCall, the CallUtils mute and speaker flags, network
 * availability, and whether the peer is the current user. They then either start WebRtcCallService
 * or request the missing runtime permissions, with request code 237 for audio or 235 for video. A
 * failed check shows a dialog or a toast instead of a call. The class implements
 * CommonDialogClosedListener, so onDialogClosed runs when a dialog it registered with closes.
 */
package com.norvofen.jyotish_call.messenger.call.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.talvotra.AppUtils
import com.talvotra.service.ChatService
import com.talvotra.utils.ChatOperationRequestHandler
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.views.CustomToast
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_call.messenger.activities.ChatBaseActivity
import com.norvofen.jyotish_call.messenger.call.service.WebRtcCallService
import com.norvofen.jyotish_call.messenger.call.views.CommonAlertDialog
import com.norvofen.jyotish_call.messenger.call.views.DoProgressDialog
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.library.util.LanguageUtility

/**
 * activity supplies the context for permission checks, dialogs, toasts and service starts; peer is
 * the call target and may be null.
 */
class CallPermissionUtils(
    private val activity: Activity,
    private val peer: Peer?
) : CommonAlertDialog.CommonDialogClosedListener {
    /**
     * Created anew for each confirmed unblock in onDialogClosed; it stays null until the first
     * one.
     */
    private var progressDialog: DoProgressDialog? = null
    private val userBlocked: Boolean = false

    /**
     * On confirm, stores the peer JID under "CALL_JID" and dispatches "com.zalderio.unblockuser" to
     * ChatService, but only with network. Without network, a no-internet toast is shown.
     */
    override fun onDialogClosed(isUnBlock: Boolean) {
        if (isUnBlock) {
            // The JID is stored before the network check, so it is saved even when no unblock
            // request is sent.
            SharedPreferenceManager.instance.setString("CALL_JID", peer?.jid)
            if (AppUtils.isNetworkAvailable(activity)) {
                progressDialog = DoProgressDialog(activity)
                progressDialog?.showMyProgress()
                val intent = Intent(activity, ChatService::class.java)
                intent.putExtra("user_jid", peer?.jid)
                intent.action = "com.zalderio.unblockuser"
                ChatOperationRequestHandler.dispatchRequest(activity, intent)
            } else {
                CustomToast.show(activity, LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_no_internet))
            }
            progressDialog?.dismiss()
        } else if (activity is ChatBaseActivity) {
        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails ends the attempt. An ongoing call
     * shows the telephone-call dialog, and a set mute or speaker flag shows the already-on-call
     * dialog. With RECORD_AUDIO granted, it starts an outgoing call of type "audio"; otherwise it
     * requests permissions with code 237.
     */
    fun startAudioCall() {
        if (userBlocked) {
            CommonAlertDialog(activity).apply {
                dialogClosedListener = this@CallPermissionUtils
                showDialog(
                    LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.message_unblock_audio_call),
                    LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.message_unblock),
                    LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_cancel),
                    CommonAlertDialog.DIALOG_TYPE.DIALOG_DUAL
                )
            }
            return
        }

        // canMakeCall is the negation of CallUtils.isInCall; when it is false, the else branch
        // shows the telephone-call dialog.
        val canMakeCall = !CallUtils.isInCall(activity)
        if (canMakeCall) {
            // This is checked only after isInCall is false. A mute or speaker flag still set in
            // CallUtils is then handled like a call in progress.
            if (CallUtils.isMuted || CallUtils.isSpeakerOn) {
                showAlreadyOnCallDialog()
                return
            }
            if (AppUtils.isNetworkAvailable(activity)) {
                val callJID = peer?.jid
                // Only a peer JID that differs from the current user's JID reaches the permission
                // check.
                if (callJID != SharedPreferenceManager.instance.getCurrentUserJid()) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                        WebRtcCallService.startOutgoingCall(MyApplication.getAppContext(), peer, "audio")
                    } else {
                        MediaPermissions.requestAudioCallPermissions(activity, 237)
                    }
                    // Returns whether the call was started or permissions were requested. The
                    // toast below therefore runs only when there is no network or the peer JID
                    // equals the current user's.
                    return
                }
            }
            CustomToast.show(activity, LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_no_internet))
        } else {
            showTelephoneCallDialog()
        }
    }

    /**
     * Single-button notice with no listener set, so closing it calls nothing in this class.
     */
    fun showAlreadyOnCallDialog() {
        CommonAlertDialog(activity).apply {
            showDialog(
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.message_already_on_call),
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.alert_ok),
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_cancel),
                CommonAlertDialog.DIALOG_TYPE.DIALOG_SINGLE
            )
        }
    }

    /**
     * Shown when CallUtils.isInCall reports a call. It is also single-button, with no listener
     * set.
     */
    fun showTelephoneCallDialog() {
        CommonAlertDialog(activity).apply {
            showDialog(
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.message_telephone_call),
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.alert_ok),
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_cancel),
                CommonAlertDialog.DIALOG_TYPE.DIALOG_SINGLE
            )
        }
    }

    /**
     * Follows the same order of checks as startAudioCall, with two differences: it may trigger a
     * ChatService reconnect, and it needs two permissions, handled below.
     */
    fun startVideoCall() {
        if (userBlocked) {
            CommonAlertDialog(activity).apply {
                dialogClosedListener = this@CallPermissionUtils
                showDialog(
                    LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.message_unblock_video_call),
                    LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.message_unblock),
                    LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_cancel),
                    CommonAlertDialog.DIALOG_TYPE.DIALOG_DUAL
                )
            }
            return
        }

        if (!CallUtils.isInCall(activity)) {
            if (CallUtils.isMuted || CallUtils.isSpeakerOn) {
                showAlreadyOnCallDialog()
                return
            }
            if (AppUtils.isNetworkAvailable(activity)) {
                val callJID = peer?.jid
                if (callJID != SharedPreferenceManager.instance.getCurrentUserJid()) {
                    // When ChatService is not connected and authenticated, a
                    // "com.zalderio.reconnect" start is sent through startService. It is not
                    // awaited, so the permission check and the call start follow at once.
                    if (!ChatService.isConnectedAndAuthenticated()) {
                        val reconnectIntent = Intent(activity, ChatService::class.java)
                        reconnectIntent.action = "com.zalderio.reconnect"
                        activity.startService(reconnectIntent)
                    }
                    // Both RECORD_AUDIO and CAMERA must be granted to start a "video" call. If
                    // either one is missing, requestVideoCallPermissions is called with code 235.
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        WebRtcCallService.startOutgoingCall(MyApplication.getAppContext(), peer, "video")
                    } else {
                        MediaPermissions.requestVideoCallPermissions(activity, 235)
                    }
                    return
                }
            }
            CustomToast.show(activity, LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_no_internet))
        } else {
            // An ongoing call stops a video call with the same telephone-call dialog used for
            // audio.
            showTelephoneCallDialog()
        }
    }
}
