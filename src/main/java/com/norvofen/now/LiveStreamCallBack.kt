package com.norvofen.now

import android.content.Context
import android.content.Intent
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.hamrolivekit.HamroLiveKitCallBack
import com.norvofen.hamrolivekit.LoginCallback
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's side of the live streams: the signed-in user's backend token (null when nobody is
 * signed in), the sign-in state, and the astrologer consultation for buying a ticket.
 */
class LiveStreamCallBack : HamroLiveKitCallBack {
    override fun requestLogin(context: Context, loginCallback: LoginCallback) {
        if (EverestBackendAuth.getInstance().currentUser != null) loginCallback.onLoginSuccess()
        else loginCallback.onLoginFailed()
    }

    override suspend fun getAccessToken(): String? {
        val token = EverestBackendAuth.getInstance().accessToken
        return suspendCancellableCoroutine { cont ->
            token.addOnCompleteListener { task ->
                cont.resume(if (task.isSuccessful) task.result else null)
            }
        }
    }

    override fun onBuyTicketClick(context: Context) {
        context.startActivity(Intent(context, JyotishSewaActivityV2::class.java))
    }
}
