/*
 * Process-wide holder for one MiniAppBridgeListener and AppBundleConfig that itself implements
 * MiniAppBridgeListener by forwarding every member to the stored listener. initialize must run
 * before any getter or forwarded call, because both fields are lateinit and reading them earlier
 * throws UninitializedPropertyAccessException. Calling initialize again replaces both values.
 */
package com.norvofen.miniAppBridge

import android.content.Context
import android.view.ViewGroup
import com.norvofen.hamroWebServer.model.AppBundleConfig
import com.norvofen.miniapp.DomainConfig
import com.norvofen.miniapp.activity.MiniAppBrowserActivity

object MiniAppBridgeHelper : MiniAppBridgeListener {

    /**
     * Set only by initialize and read on every forwarded call, so each call goes to whichever
     * listener was stored last.
     */
    private lateinit var _miniAppBridgeListener: MiniAppBridgeListener
    private lateinit var _appBundleConfig: AppBundleConfig


    /**
     * Null until some caller assigns it; this object never invokes it.
     */
    @JvmStatic
    var onQrScanned: ((qr: String) -> Unit)? = null
    @JvmStatic
    val DOMAIN_CONFIG_KV_KEY: String = "domain_configs_android"
    @JvmStatic
    val REMIT_SUPPORTED_BANK_OAUTH_KV_KEY: String = "remit_supported_bank_oauth"

    @JvmStatic
    fun getMiniAppBridgeListener(): MiniAppBridgeListener {
        return _miniAppBridgeListener
    }

    @JvmStatic
    fun initialize(
        miniAppBridgeListener: MiniAppBridgeListener,
        appBundleConfig: AppBundleConfig
    ) {
        _miniAppBridgeListener = miniAppBridgeListener
        _appBundleConfig = appBundleConfig
    }

    fun getAppBundleConfig(): AppBundleConfig {
        return _appBundleConfig
    }

    /**
     * Not cached: each read asks the current listener again, so the list can change between reads.
     */
    override val toHandleHosts: List<String>
        get() = _miniAppBridgeListener.toHandleHosts

    override val domainConfigs: List<DomainConfig>
        get() = _miniAppBridgeListener.domainConfigs

    /**
     * The callback is passed along unchanged, so when and on which thread it runs depends on the
     * listener.
     */
    override fun onRemitSupportedBankOauth(callback: (List<String>) -> Unit) {
        _miniAppBridgeListener.onRemitSupportedBankOauth(callback)
    }

    override fun onBannerAd(
        activity: MiniAppBrowserActivity,
        bannerAdKey: String,
        adContainer: ViewGroup
    ) {
        _miniAppBridgeListener.onBannerAd(activity, bannerAdKey, adContainer)
    }

    override fun onEnablePay(context: Context) {
        _miniAppBridgeListener.onEnablePay(context)
    }

    override fun onPaymentComplete(context: Context, isSuccess: Boolean) {
        _miniAppBridgeListener.onPaymentComplete(context, isSuccess)
    }

    override fun getReadNewsStory(callback: (story: String) -> Unit) {
        _miniAppBridgeListener.getReadNewsStory(callback)
    }

    override fun setUILanguage(value: String) {
        _miniAppBridgeListener.setUILanguage(value)

    }

    override fun onQrRequest(activity: MiniAppBrowserActivity, payload: String) {
        _miniAppBridgeListener.onQrRequest(activity, payload)
    }

}
