package com.norvofen

import android.content.Context
import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvofen.hamroWebServer.model.AppBundleConfig
import com.norvofen.hamroWebServer.model.AppBundleInfo
import com.norvofen.hamroWebServer.service.HWSRpcClient
import com.norvofen.hamroWebServer.util.HWSMiniAppUtils
import com.norvofen.miniAppBridge.MiniAppBridgeHelper
import com.norvofen.miniAppBridge.MiniAppBridgeListener
import com.norvofen.miniapp.DomainConfig
import com.norvofen.miniapp.activity.MiniAppBrowserActivity
import com.norvofen.library.qrcode.QrCodeViewModel
import com.norvofen.library.qrcode.QrData
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.qrcode.QrGeneratorFragment
import com.norvofen.qrcode.ScannerType

/**
 * The app's side of the mini app bridge, given to MiniAppBridgeHelper when the app starts, with
 * the app bundle the app hosts (its home page's host and app id) and the bundle service's client.
 * The domain configs come from the key-value store; the app names no outside hosts, and takes no
 * pay, ad or story requests; a QR request shows the payload (a QrData, or plain text) as a QR code.
 */
object HostMiniAppBridge : MiniAppBridgeListener {
    @JvmStatic
    fun init() {
        MiniAppBridgeHelper.initialize(
            this,
            AppBundleConfig(false, listOf(AppBundleInfo(HWSMiniAppUtils.HOME_PAGE_DOMAIN, HWSMiniAppUtils.APP_ID)))
        )
        HWSRpcClient.init()
    }

    /** The domain configs of the key-value store (HWSMainActivity syncs them); none before the first sync. */
    override val domainConfigs: List<DomainConfig>
        get() = KeyValueAdaptor(MyApplication.getInstance()).getValue(MiniAppBridgeHelper.DOMAIN_CONFIG_KV_KEY)
            ?.let { Gson().fromJson<List<DomainConfig>>(it, object : TypeToken<List<DomainConfig>>() {}.type) } ?: emptyList()
    override val toHandleHosts: List<String> = emptyList()

    override fun onEnablePay(context: Context) {}
    override fun onPaymentComplete(context: Context, isSuccess: Boolean) {}
    override fun getReadNewsStory(callback: (story: String) -> Unit) {}
    override fun setUILanguage(value: String) {}
    override fun onQrRequest(activity: MiniAppBrowserActivity, payload: String) {
        val qrData = runCatching { Gson().fromJson(payload, QrData::class.java) }.getOrNull() ?: QrData(payload)
        QrCodeViewModel.get(activity, activity.application, ScannerType.QR, qrData)
        QrGeneratorFragment().show(activity.supportFragmentManager, "QrGeneratorFragment")
    }
    override fun onRemitSupportedBankOauth(callback: (list: List<String>) -> Unit) {}
    override fun onBannerAd(activity: MiniAppBrowserActivity, bannerAdKey: String, adContainer: ViewGroup) {}
}
