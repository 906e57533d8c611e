package com.norvofen.miniapp

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.norvofen.everestdb.databinding.ActivityMiniAppBrowserBinding

/**
 * Chrome client of a mini app's web view: the loading group while the first page loads, and the
 * page's title and icon for the screen.
 */
class MiniAppChromeClient(
    private val binding: ActivityMiniAppBrowserBinding,
    private val viewModel: MiniAppViewModel
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        binding.gpLoading.visibility =
            if (newProgress < 100 && viewModel.isFirstTime.value == true) View.VISIBLE else View.GONE
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        viewModel.pageTitle.value = title.orEmpty()
    }

    companion object {
        val TAG: String = MiniAppChromeClient::class.java.simpleName
    }
}
