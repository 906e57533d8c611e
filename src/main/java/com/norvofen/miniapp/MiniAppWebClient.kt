package com.norvofen.miniapp

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.webkit.WebResourceErrorCompat
import androidx.webkit.WebViewClientCompat

import com.google.android.gms.common.util.CollectionUtils.listOf
import com.norvofen.everestdb.databinding.ActivityMiniAppBrowserBinding
import com.norvofen.hamroWebServer.HWSBridge
import com.norvofen.logging.Logger
import com.norvofen.miniAppBridge.MiniAppBridgeHelper

class MiniAppWebClient constructor(
    val binding: ActivityMiniAppBrowserBinding,
    val viewModel: MiniAppViewModel,
    val hwsBridge: HWSBridge
) : WebViewClientCompat() {

    /**
     * Returns the same text for every code; onReceivedError stores it and onPageCommitVisible
     * displays it.
     */
    private fun getErrorMessage(errorCode: Int): String {
        return "Something went wrong."
    }

    companion object {
        val TAG = MiniAppWebClient::class.java.simpleName
        private val ERROR_LIST: List<String> = listOf(
            "net::ERR_INTERNET_DISCONNECTED"
        )

        private val FACEBOOK_APP_SCHEMA = "fb-messenger"
        private val PLAY_STORE_URL = "market://details?id="

        // Urls opened in a nested web view for remit mini apps
        var conditionedUrls: List<String> = listOf(
            "cdn.plaid.com/link/v2/stable",
            "chase.com",
            "wellsfargo.com",
            "bankofamerica.com",
            "capitalone.com",
            "fdxlogin.dcu.org",
            "canvasbiz.cbzsecure.com",
            "canvas.cbzsecure.com"
        )
    }

    /**
     * Clears the previous page's icon and error so they don't carry over, and hides both error
     * group and browser until onPageCommitVisible picks one.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        viewModel.pageIcon.value = ""
        viewModel.errorMessage = ""

        binding.gpError.visibility = View.GONE
        binding.browser.visibility = View.GONE
        viewModel.onWebPageStarted(url)
        Logger.i("url: $url")
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        Logger.e("detail: $detail")
        // Only logs; the result the base class returns is passed through unchanged.
        return super.onRenderProcessGone(view, detail)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        Logger.i("url: $url")
        // The navigation state derived from the view after each finished load is pushed to the
        // view model.
        val miniAppNavigationState = Utils.setCanMove(view)
        viewModel.setNavigationChanges(miniAppNavigationState)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        Logger.i("url: $url")
        // Once content is visible, the pull-to-refresh spinner stops and the view model is told
        // the first load is over.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.setFirstTime(false)

        // The branch is chosen from the title text alone; errorMessage holds whatever
        // onReceivedError stored since onPageStarted, or stays empty if no error arrived.
        if (view.title.contains("Webpage not available")) {
            binding.tvError.text = viewModel.errorMessage
            binding.gpError.visibility = View.VISIBLE
            binding.gpLoading.visibility = View.GONE
        } else {
            binding.gpError.visibility = View.GONE
            binding.gpLoading.visibility = View.GONE
            binding.browser.visibility = View.VISIBLE
        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceErrorCompat) {
        val description = error.description
        val errorCode: Int = error.errorCode
        val webViewUrl = view.url
        val url = request.url
        val isMainFrame = request.isForMainFrame
        Logger.e("onReceivedError: $description, errorCode: $errorCode, webViewUrl: $webViewUrl, url: $url, isMainFrame:$isMainFrame")

        // Recorded for subresource errors as well as main-frame ones, since isMainFrame is only
        // logged; the view switch happens later in onPageCommitVisible.
        viewModel.errorMessage = getErrorMessage(error.errorCode)

        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        val errorCode: Int = errorResponse.statusCode
        val webViewUrl = view.url
        val url = request.url
        val isMainFrame = request.isForMainFrame
        Logger.e("onReceivedHttpError: $errorResponse, errorCode: $errorCode, webViewUrl: $webViewUrl, url: $url, isMainFrame:$isMainFrame")

        // HTTP status errors are only logged and leave errorMessage and view visibility untouched.
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        // A null result from the bridge lets the web view load the resource from the network
        // itself.
        return hwsBridge.shouldInterceptRequest(request)
    }

    /**
     * Returning true stops the web view from loading url, and false lets it load; an exception
     * anywhere ends in false.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {
            // Runs first, so remit redirect urls go to the nested web view before any later rule
            // is checked.
            if (setUriForRemit(url)) {
                return true
            }

            val uri = Uri.parse(url)
            Logger.d("pa1", uri.toString())
            // Urls without a scheme are left to the web view
            if (uri.scheme == null) {
                return false
            }

            // Stripe checkout urls are not loaded in this web view
            if (uri.toString().contains("checkout.stripe.com")) {
                return true
            }

            // Paypal checkout urls are not loaded in this web view
            if (uri.toString()
                    .contains("paypal.com/checkoutnow")
            ) {
                return true
            }

            // Hosts in toHandleHosts open through an external ACTION_VIEW intent, and true is
            // returned even when the view has no context.
            if (MiniAppBridgeHelper.toHandleHosts.contains(uri.host)) {
                return (Intent(Intent.ACTION_VIEW, uri).apply {
                }).let {
                    view.context?.startActivity(it)
                    true
                }
            } else if (url.startsWith("http")) {
                Logger.d("Loading from : " + Uri.parse(url).host)
                return false
            } else if (url.startsWith("intent:")) {
                return handleIntentScheme(url, view)
            } else if (url.startsWith("fb://")) {
                return true
            }

            // Any other scheme goes to an external app; if none can handle it, startActivity
            // throws, the catch below swallows it and false is returned.
            Intent(Intent.ACTION_VIEW, uri).apply {
            }.let {
                view.context?.let { ctx ->
                    ctx.startActivity(it)
                }
            }

            return true
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Parses an intent: url and tries, in order, a matching activity, the browser_fallback_url
     * extra, then a store details page for the intent's package. Returns false only when an
     * exception is thrown.
     */
    private fun handleIntentScheme(url: String, view: WebView): Boolean {
        try {
            val context = view.context
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing component and selector leaves activity resolution to the intent's action,
            // data, categories and package.
            intent.component = null
            intent.selector = null
            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            val pm = context.packageManager

            if (pm != null) {
                // try to find a target to handle the intent
                val info = intent.resolveActivity(pm)
                if (info != null) {
                    context.startActivity(intent)
                    return true
                } else if (fallbackUrl != null) {
                    view.context?.let {
                        it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)))
                    }
                    return true
                } else {
                    // If the intent names no package, getPackage() is null and the id becomes the
                    // text "null".
                    val marketIntent = Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse(PLAY_STORE_URL + intent.getPackage()))
                    if (view.context != null) {
                        view.context.startActivity(marketIntent)
                        return true
                    }
                }
            }
            // Also reached when packageManager is null, returning true without launching anything.
            return true
        } catch (e: ActivityNotFoundException) {
            // no activity can handle the intent
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With false, the web view tries to load the intent: url itself.
        return false
    }


    /**
     * Applies only to mini apps whose uri_slug is "remit" or "remit-dev": the url is stored on the
     * view model and OPEN_NESTED_WEB_VIEW is posted to interactionRequest.
     */
    private fun setUriForRemit(url: String): Boolean {
        val miniApp = viewModel.validatedMiniApp.value
        if (miniApp != null && (miniApp.uri_slug == "remit-dev" || miniApp.uri_slug == "remit")) {
            if (isRedirectionValid(url)) {
                viewModel.setUrlForRedirection(url)
                viewModel.interactionRequest.postValue(InteractionRequest.OPEN_NESTED_WEB_VIEW)
                return true
            }
        }
        return false
    }

    private fun isRedirectionValid(url: String): Boolean {
        // True if any entry is a substring of url; an empty list gives false.
        return conditionedUrls.any { url.contains(it) }
    }
}
