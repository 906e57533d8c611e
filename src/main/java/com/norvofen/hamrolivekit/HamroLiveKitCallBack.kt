/*
 * Hooks a host passes to HamroLiveKitManager.initialize for login, access tokens and ticket
 * buying.
 */
package com.norvofen.hamrolivekit

import android.content.Context

interface HamroLiveKitCallBack {
    fun requestLogin(context: Context, loginCallback: LoginCallback)
    suspend fun getAccessToken(): String?
    fun onBuyTicketClick(context: Context)
}
