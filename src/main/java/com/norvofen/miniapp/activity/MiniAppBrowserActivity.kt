/*
 * Hosts a mini app in a WebView. onCreate works out the URL and immersive mode, wires the view
 * model's LiveData to the screen and sets up the web view. It then starts the HWS bridge in a
 * coroutine before loading the page. Requests the page raises through the view model (checkout,
 * call and file upload) are observed here and become a pay sheet, the call activity, or a gallery
 * or camera pick. Their answers go back to the page's callbacks. hwsBridge is assigned only inside
 * that coroutine, so code that may run earlier checks that it is initialized.
 */
package com.norvofen.miniapp.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.norvofen.R
import com.norvofen.eventbus.MiniAppEventBusListener
import com.norvofen.eventbus.MiniAppEventBusManager
import com.norvofen.everestdb.databinding.ActivityMiniAppBrowserBinding
import com.norvofen.hamroWebServer.HWSBridge
import com.norvofen.hamroWebServer.HWSHostInfo
import com.norvofen.hamroWebServer.updater.HWSDownloadStatus
import com.norvofen.hamroWebServer.updater.HWSFileHelper
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.util.ColorUtils
import com.norvofen.livekit.simple.CallActivityV2
import com.norvofen.miniapp.CheckoutInfo
import com.norvofen.miniapp.CheckoutResponse
import com.norvofen.miniapp.FileUploaderSelector
import com.norvofen.miniapp.ImmersiveMode
import com.norvofen.miniapp.JSCallback
import com.norvofen.miniapp.JSError
import com.norvofen.miniapp.pay.PaymentCallBack
import com.norvofen.miniapp.pay.PaymentFragment
import com.norvofen.miniapp.upload.FileUploadUtil
import com.norvofen.miniapp.MiniAppChromeClient
import com.norvofen.miniapp.MiniAppViewModel
import com.norvofen.miniapp.MiniAppWebClient
import java.io.File
import kotlinx.coroutines.launch

/**
 * Shows a mini app: loads its URL in a web view and relays the mini app's requests and events.
 * The URL comes from getUrl in a subclass, the "mini_app_url" extra, or a
 * norvofen://app/miniapp/url/<url> link; its immersive and immersiveMode parameters pick whether
 * the action bar shows.
 */
open class MiniAppBrowserActivity : AdAwareActivity(), MiniAppEventBusListener {
    lateinit var viewModel: MiniAppViewModel
    lateinit var binding: ActivityMiniAppBrowserBinding
    /**
     * Assigned only once HWSBridge.init returns in onCreate's coroutine; miniAppHWSDownloaded and
     * onDestroy check isInitialized before using it.
     */
    lateinit var hwsBridge: HWSBridge
    private lateinit var hwsFileHelper: HWSFileHelper
    private lateinit var miniAppEventBusManager: MiniAppEventBusManager
    /**
     * Stays default unless the URL has immersive=true.
     */
    private var immersiveMode = ImmersiveMode.default
    /**
     * The photo file the camera writes to, kept from launching the camera until its result reaches
     * onActivityResult.
     */
    private var cameraFile: File? = null

    val root: View
        get() = binding.root

    /**
     * A fixed URL for screens that always show the same mini app; null takes it from the intent.
     */
    open fun getUrl(): String? = null

    open fun doesSupportInterstitialAds(): Boolean = true

    open fun doesSupportBannerAds(): Boolean = true

    fun checkAndGetUrl(intent: Intent): String? {
        // Precedence runs from a subclass's fixed URL, to the extra, to the deep link. For
        // example, data ending in /miniapp/url/abc?immersive=true returns abc?immersive=true; data
        // without that path gives null.
        getUrl()?.let { return it }
        intent.getStringExtra(MINI_APP_URL)?.let { return it }
        val data = intent.dataString ?: return null
        val index = data.indexOf(DEEP_LINK_PATH)
        return if (index >= 0) data.substring(index + DEEP_LINK_PATH.length) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMiniAppBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The chrome and web clients created below get this same instance, so they share its state
        // with the screen.
        viewModel = MiniAppViewModel.get(this)
        miniAppEventBusManager = MiniAppEventBusManager(this)
        // Registered before the URL check; onDestroy, which also follows the early finish below,
        // unregisters it.
        miniAppEventBusManager.register()

        val url = checkAndGetUrl(intent)
        val uri = url?.let { Uri.parse(it) }
        // immersiveMode is read only with immersive=true. For example,
        // immersive=true&immersiveMode=semi gives semi, while a missing or unmatched mode name
        // gives default.
        if (uri?.getQueryParameter("immersive") == "true") {
            immersiveMode = ImmersiveMode.entries.firstOrNull { it.name == uri.getQueryParameter("immersiveMode") }
                ?: ImmersiveMode.default
        }
        // full hides the action bar; default and semi keep it, with the up arrow.
        if (immersiveMode == ImmersiveMode.full) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.swipeRefreshLayout.setOnRefreshListener { binding.browser.reload() }
        viewModel.currentUrl.observe(this) {
            // Pull to refresh is enabled per page and checked again each time a page starts
            // loading.
            binding.swipeRefreshLayout.isEnabled = viewModel.domainConfigHandler.shouldEnablePullToRefresh(it)
        }
        if (immersiveMode == ImmersiveMode.default) {
            // Only default mode copies the page title into the action bar.
            viewModel.pageTitle.observe(this) { supportActionBar?.title = it }
        }
        // An intent without a usable URL closes the screen; the observers above are tied to this
        // lifecycle and go with it.
        if (url == null) {
            finish()
            return
        }
        // Each request is cleared before it is handled so that re-observing it, for example after
        // a configuration change, doesn't show the same pay sheet again.
        viewModel.checkout.observe(this) { it?.let { (info, listener) -> viewModel.checkout.value = null; showPaySheet(info, listener) } }
        viewModel.call.observe(this) {
            // The call screen's result comes back to onActivityResult under CALL_REQUEST.
            it?.let { viewModel.call.value = null; startActivityForResult(Intent(this, CallActivityV2::class.java).putExtra("param", it), CALL_REQUEST) }
        }
        viewModel.fileUploaderSelector.observe(this) {
            it ?: return@observe
            // Cleared at once so one selection is acted on only once.
            viewModel.fileUploaderSelector.value = null
            if (it == FileUploaderSelector.GALLERY) FileUploadUtil.getInstance().selectFromGallery(this)
            else if (it == FileUploaderSelector.CAMERA) {
                // no camera, or its permission is being asked: the page's input is answered with none
                cameraFile = FileUploadUtil.getInstance().launchCamera(this)
                // A cancelled result goes through onActivityResult, which passes null to uploadMsg
                // and clears it.
                if (cameraFile == null) onActivityResult(FileUploadUtil.CAMERA_TAKE_REQUEST, RESULT_CANCELED, null)
            }
        }
        // Only the chrome client is set now; the web client waits for the bridge.
        setupWebView(binding.browser)
        // The page loads once the local server knows the hosts on this device, so that a hosted
        // page's first request is already answered from its files.
        hwsFileHelper = HWSFileHelper(this)
        // loadUrl runs only after the bridge is ready and its web client installed, so the page
        // never loads under the default client.
        lifecycleScope.launch {
            hwsBridge = HWSBridge.init(this@MiniAppBrowserActivity, hwsFileHelper, binding.browser)
            hwsBridge.registerPlugins()
            binding.browser.webViewClient = MiniAppWebClient(binding, viewModel, hwsBridge)
            binding.browser.loadUrl(url)
            // After loading, the page's host is checked for a bundle to fetch; a URL without a
            // host skips this.
            Uri.parse(url).host?.let { downloadHost(it) }
        }
    }

    /**
     * A host the app has a bundle for but no files of yet is downloaded; its page then reloads
     * from them.
     */
    private suspend fun downloadHost(host: String) {
        // A host with any known version is already being served, so only a host without one is
        // fetched.
        if (hwsBridge.getHostVersion(host) != null) return
        // A null appId from HWSHostInfo means nothing is downloaded.
        val appId = HWSHostInfo(host, "", "", false).appId ?: return
        // A failed download is swallowed, as is a null result.
        runCatching { hwsBridge.download(appId, host) }.getOrNull()?.let { hostDownloaded(it.host, it.version) }
    }

    private fun hostDownloaded(host: String, version: String) {
        // Without a version file on disk, the version is served as an asset and left inactive. For
        // example, host h at version 3 gives the path hosts/h/3.
        val isAsset = !hwsFileHelper.versionFileExists(host, version)
        val path = if (isAsset) "hosts/$host/$version" else hwsFileHelper.getVersionFile(host, version).path
        hwsBridge.updateHostingDetails(HWSHostInfo(host, path, version, isAsset, isActive = !isAsset))
    }

    override fun miniAppHWSDownloaded(key: String, value: HWSDownloadStatus.Downloaded) {
        // Download events arriving before the bridge exists are dropped.
        if (::hwsBridge.isInitialized) hostDownloaded(value.host, value.version)
    }

    /** The pay sheet of a page's checkout; the page hears how it ended. */
    private fun showPaySheet(info: CheckoutInfo, listener: JSCallback) {
        // Each outcome answers the page through onCheckoutCompleted: success with the response,
        // cancel or failure with a JSError. Initiation is ignored.
        val callBack = object : PaymentCallBack {
            override fun onPaymentInitiated(transactionId: String) {}
            override fun onSuccess(paymentResponse: CheckoutResponse) = listener.onCheckoutCompleted(null, paymentResponse)
            override fun onCancel() = listener.onCheckoutCompleted(JSError("PaymentCancelled", "The payment was cancelled."), null)
            override fun onFail(errorMessage: String) = listener.onCheckoutCompleted(JSError("PaymentFailed", errorMessage), null)
        }
        PaymentFragment().apply {
            arguments = bundleOf(PaymentFragment.CHECKOUT_INFO to info, PaymentFragment.LISTENER to callBack)
        }.show(supportFragmentManager, PaymentFragment.TAG)
    }

    /** The file the page's chooser waits for: the picked image, the camera's photo, or none; or how the page's call ended. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The page hears true only when the call screen returned call_successful as true; no data
        // or a missing extra means false. CALL_REQUEST then fails the upload check below.
        if (requestCode == CALL_REQUEST) viewModel.callListener?.sendCallResponse(data?.getBooleanExtra("call_successful", false) == true)
        if (requestCode != FileUploadUtil.SELECT_PICTURE && requestCode != FileUploadUtil.CAMERA_TAKE_REQUEST) return
        // Anything but RESULT_OK gives null. A gallery pick is its data URI; a camera shot is the
        // file URI of cameraFile.
        val uri = if (resultCode != RESULT_OK) null
            else if (requestCode == FileUploadUtil.SELECT_PICTURE) data?.data else cameraFile?.let { Uri.fromFile(it) }
        // The chooser gets a one-URI array or null and is then dropped, since a WebView file
        // chooser callback is to be answered once.
        viewModel.uploadMsg?.onReceiveValue(uri?.let { arrayOf(it) })
        viewModel.uploadMsg = null
    }

    /** The gallery opens once reading images is allowed; refused, the page's chooser gets no file. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != FileUploadUtil.PERMISSION_REQUEST_READ_STORAGE) return
        // Any denied permission, or an empty result from an interrupted request, answers the
        // chooser with no file.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            FileUploadUtil.getInstance().selectFromGallery(this)
        } else {
            viewModel.uploadMsg?.onReceiveValue(null)
            viewModel.uploadMsg = null
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(browser: WebView) {
        val settings = browser.settings
        // Scripts, DOM storage and the web database are enabled; wide viewport with overview mode
        // fits a page's layout width to the screen.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        browser.webChromeClient = MiniAppChromeClient(binding, viewModel)
    }

    /**
     * Steps back in the page's history; false when there is no page to go back to.
     */
    fun handleBackPressed(): Boolean {
        // Used by onBackPressed and the up button, so page history is walked before the screen
        // closes.
        if (binding.browser.canGoBack()) {
            binding.browser.goBack()
            return true
        }
        return false
    }

    override fun onBackPressed() {
        if (!handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Only semi mode adds the close and refresh menu, tinted with the theme's control colour.
        if (immersiveMode == ImmersiveMode.semi) {
            menuInflater.inflate(R.menu.mini_app_immersive_semi_menu, menu)
            ColorUtils.tintMenuIcons(this, menu, R.attr.colorControlNormal)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up behaves like back: page history first, then closing.
            android.R.id.home -> onBackPressed()
            R.id.menu_close -> finish()
            R.id.menu_refresh -> binding.browser.reload()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun getLightTheme(): Int = R.style.Theme_HPv2_Light_ActionBar

    override fun getDarkTheme(): Int = R.style.Theme_HPv2_Dark_ActionBar

    override fun onResume() {
        super.onResume()
        // The web view resumes after the activity and pauses before it (see onPause), so its work
        // follows the screen's visibility.
        binding.browser.onResume()
    }

    override fun onPause() {
        binding.browser.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        miniAppEventBusManager.unregister()
        // The plugins are told only if the bridge was created; an early finish in onCreate leaves
        // it unset.
        if (::hwsBridge.isInitialized) hwsBridge.pluginHandler.onDestroy()
        binding.browser.destroy()
        super.onDestroy()
    }

    companion object {
        const val MINI_APP_URL = "mini_app_url"
        /**
         * Everything after this marker in the link's data is taken as the URL.
         */
        private const val DEEP_LINK_PATH = "/miniapp/url/"
        /**
         * Separates the call screen's result from the file-upload request codes in
         * onActivityResult.
         */
        private const val CALL_REQUEST = 517
    }
}
