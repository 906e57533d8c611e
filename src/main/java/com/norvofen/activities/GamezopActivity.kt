/*
 * Hosts a web games page in a WebView inside a themed activity with a toolbar, a banner ad, and a
 * full-screen ad shown on back presses. onCreate builds the toolbar, configures and loads the
 * WebView, then wires the retry button and ads. The two inner clients switch the loading, error
 * and content views from page callbacks and share state through GamezopViewModel. onPageStarted
 * hides the page, onProgressChanged picks a loader, onPageCommitVisible shows the error or the
 * page, and onPageFinished decides whether the next load counts as a first load.
 */
package com.norvofen.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebViewClientCompat

import com.norvofen.R
import com.norvofen.databinding.ActivityGamezopBrowserBinding
import com.norvofen.library.ActiveTheme
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.miniapp.MiniAppChromeClient
import com.norvofen.miniapp.MiniAppWebClient

import java.net.MalformedURLException
import java.net.URL

class GamezopActivity: ActiveThemeAwareActivity() {
    private lateinit var binding: ActivityGamezopBrowserBinding

    class GamezopWebAppInterface(private val mContext: Context) {
        /** Show a toast from the web page */
        @JavascriptInterface
        fun getGameEvents(gameEvent:String) {
            Toast.makeText(mContext, gameEvent, Toast.LENGTH_SHORT).show()
        }
    }

    private val HOST_URL = "https://7337.play.gamezop.com/"
    /**
     * Host compared in shouldOverrideUrlLoading; it has no scheme or slash, so it is matched
     * directly against URL.host.
     */
    private val GAMEZOP_URL = "gamezop.com"
    private val NO_APPLICATION_ERROR = "You do not have an application to run this."

    /**
     * Obtained lazily from ViewModelProvider, so the same instance and its isFirstTime and
     * errorMessage flags survive configuration changes; first touched from the web clients'
     * callbacks.
     */
    private val viewModel: GamezopViewModel by lazy {
        ViewModelProvider(this)[GamezopViewModel::class.java]
    }

    private fun getTAG(): String {
        return "GamezopActivity"
    }

    private fun getUrl(): String {
        return HOST_URL
    }

    /**
     * Builds a fresh map on each call: lang comes from the current app language, and dark is the
     * text "true" or "false" from the active theme.
     */
    private fun getHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        headers["lang"] = LanguageUtility.getCurrentLanguage()
        headers["dark"] = ActiveTheme.getInstance().isDark.toString()
        return headers
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        val browser = binding.webView
        browser.isSoundEffectsEnabled = true
        browser.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        loadUrl(browser, getUrl())
        browser.webChromeClient = MyAppChromeClient()
        browser.webViewClient = MyWebViewClient()
        val settings: WebSettings = binding.webView.settings
        settings.userAgentString =
            "Mozilla/5.0 (iPhone; CPU iPhone OS 15_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.0 Mobile/15E148 Safari/604.1"
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadWithOverviewMode = true
        settings.databaseEnabled = true
        settings.useWideViewPort = true
        settings.loadsImagesAutomatically = true
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setGeolocationEnabled(true)
        CookieManager.getInstance().setAcceptCookie(true)
    }

    private lateinit var fullScreenAdHelper: FullScreenAdHelper
    /**
     * Every back press, including the toolbar home button, first asks the full-screen helper to
     * display its ad. It then steps back in the WebView history and leaves the activity only when
     * no history is left.
     */
    override fun onBackPressed() {
        fullScreenAdHelper.displayAd()
        if (!onNavigateBack()) {
            super.onBackPressed()
        }
    }

    /**
     * Returns true when the WebView had a previous page and was sent back to it; otherwise it
     * returns false so the caller finishes normally.
     */
    private fun onNavigateBack(): Boolean {
        var navigated = false
        binding.webView.canGoBack()
        getTAG()
        binding.webView.url
        if (binding.webView.canGoBack()) {
            navigated = true
            binding.webView.goBack()
        }
        return navigated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGamezopBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupWebView()
        // Retry reloads the current page; onPageStarted then hides the error group again.
        binding.btnRetry.setOnClickListener { binding.webView.reload() }

        val adPlacementName = AdPlacementName.GAMES
        fullScreenAdHelper = FullScreenAdHelper(this, adPlacementName)
        BannerAdHelper(this, adPlacementName, findViewById(R.id.ad_container))
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this@GamezopActivity, R.string.label_hamro_games)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.mini_app_immersive_semi_menu, menu)
        ColorUtils.tintMenuIcons(this, menu, R.attr.colorControlNormal)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Always returns true, so unknown items are also reported handled; home goes through
     * onBackPressed to keep the ad and history behaviour.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_close -> finish()
            R.id.menu_refresh -> binding.webView.reload()
        }
        return true
    }

    inner class MyAppChromeClient : WebChromeClient() {
        private val TAG = "GamezopActivity"

        /**
         * Example: on the very first load, progress 40 shows the full-screen loader gpLoading,
         * while on later loads it shows the thin loadingBar instead. Both bars track the value,
         * and at 100 both loaders are hidden while gpError is left as onPageCommitVisible set it.
         */
        override fun onProgressChanged(view: WebView, progress: Int) {
            if (progress < 100) {
                if (viewModel.isFirstTime) {
                    binding.gpLoading.visibility = View.VISIBLE
                    binding.loadingBar.visibility = View.GONE
                    binding.gpError.visibility = View.GONE
                } else {
                    binding.gpLoading.visibility = View.GONE
                    binding.loadingBar.visibility = View.VISIBLE
                    binding.gpError.visibility = View.GONE
                }
            }
            binding.loadingBar.progress = progress
            binding.loadingBar1.progress = progress
            if (progress == 100) {
                MiniAppChromeClient.TAG
                binding.loadingBar.visibility = View.GONE
                binding.gpLoading.visibility = View.GONE
            }
            super.onProgressChanged(view, progress)
        }
    }

    inner class MyWebViewClient : WebViewClientCompat() {
        /**
         * Hides the page and clears the error for each new navigation, so the page only reappears
         * once onPageCommitVisible finds no error.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            viewModel.errorMessage = ""
            binding.gpError.visibility = View.GONE
            binding.webView.visibility = View.GONE
            MiniAppWebClient.TAG
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val url: String = request.url.toString()
            var myUrl = ""
            try {
                myUrl = URL(url).host
            } catch (e: MalformedURLException) {
                e.printStackTrace()
            }
            // Only the "gamezop.com" host stays in the WebView, subdomains included. A
            // malformed URL leaves myUrl empty, so it is handed to loadOutsideWebView.
            return if (myUrl == GAMEZOP_URL || myUrl.endsWith(".$GAMEZOP_URL")) {
                false
            } else {
                loadOutsideWebView(url)
            }
        }

        /**
         * Opens the URL with an ACTION_VIEW intent when at least one activity can handle it and
         * shows a long toast otherwise. It returns true in both cases, so the WebView never loads
         * the URL itself.
         */
        private fun loadOutsideWebView(url: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val resolveInfoList = binding.webView.context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            if (resolveInfoList.size > 0) {
                binding.webView.context.startActivity(intent)
            } else {
                Toast.makeText(binding.webView.context, NO_APPLICATION_ERROR, Toast.LENGTH_LONG)
                    .show()
            }
            return true
        }

        /**
         * A committed page whose title is exactly "Webpage not available" is treated as a failed
         * load. The message is stored in the view model and the error group is shown, leaving the
         * WebView hidden from onPageStarted.
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            MiniAppWebClient.TAG
            if (view.title.equals("Webpage not available")) {
                viewModel.errorMessage = "Something went wrong."
                binding.tvError.text = viewModel.errorMessage
                binding.gpError.visibility = View.VISIBLE
                binding.gpLoading.visibility = View.GONE
            } else {
                binding.gpError.visibility = View.GONE
                binding.gpLoading.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
            }
        }

        override fun onPageFinished(view: WebView, url: String?) {
            // isFirstTime stays true only after a failed load, so the next attempt, such as a
            // retry, shows the full-screen loader again, while after a success later navigations
            // use the thin bar.
            viewModel.isFirstTime = viewModel.errorMessage.isNotEmpty()
            MiniAppWebClient.TAG
        }
    }

    /**
     * Forwards pause and resume to the WebView so its page processing pauses and resumes with the
     * activity.
     */
    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Clears the WebView cache including disk files, destroys it, then detaches it from its parent
     * layout if it still has one.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.clearCache(true);
        binding.webView.destroy();

        val myWebViewParent: ViewGroup? = binding.webView.parent as ViewGroup?
        if (myWebViewParent != null) {
            myWebViewParent.removeView(binding.webView)
        }
    }

    /**
     * A null URL is ignored, and an intent extra flags equal to "false" selects an empty map
     * instead of getHeaders. Only http and https are loaded; any other scheme, such as file, is
     * reported through a JavaScript alert quoting the URL.
     */
    private fun loadUrl(browser: WebView, url: String?) {
        if (url == null) return
        // Headers are prepared but not sent with the request
        val webHeaders: MutableMap<String, String> = if (intent.hasExtra("flags") &&
            "false" == intent.getStringExtra("flags")
        ) {
            LinkedHashMap()
        } else {
            getHeaders()
        }
        val parsedUrl = Uri.parse(url)
        if (TextUtils.equals(parsedUrl.scheme, "https") || TextUtils.equals(
                parsedUrl.scheme,
                "http"
            )
        ) {
            browser.loadUrl(url)
        } else {
            browser.loadUrl("javascript:alert(\"" + "This '" + url + "' is not supported." + "\")")
        }
    }
}
