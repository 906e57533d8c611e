/*
 * Hooks that the host app supplies to the mini-app layer for payment, QR requests, UI language,
 * banner ads and news stories, plus domain configs and hosts to handle. News stories and remit
 * bank OAuth lists arrive through callbacks instead of return values.
 */
package com.norvofen.miniAppBridge

import android.content.Context
import android.view.ViewGroup
import com.norvofen.miniapp.DomainConfig
import com.norvofen.miniapp.activity.MiniAppBrowserActivity

interface MiniAppBridgeListener {
    fun onEnablePay(context: Context)
    fun onPaymentComplete(context: Context, isSuccess: Boolean)
    fun getReadNewsStory(callback: ((story: String) -> Unit))
    fun setUILanguage(value: String)
    fun onQrRequest(activity: MiniAppBrowserActivity, payload: String)
    val domainConfigs: List<DomainConfig>
    val toHandleHosts: List<String>
    fun onRemitSupportedBankOauth(callback: (list: List<String>) -> Unit)
    fun onBannerAd(activity: MiniAppBrowserActivity, bannerAdKey: String, adContainer: ViewGroup)
}
