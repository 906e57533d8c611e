package com.norvofen.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.databinding.ActivityInteractiveBrowserBinding

/**
 * Shows the interactive page of the "url" extra full screen; pulling down reloads it, and a page
 * that fails to load shows the error view instead.
 */
class InteractiveBrowserActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInteractiveBrowserBinding
    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInteractiveBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    binding.error.visibility = View.VISIBLE
                    binding.webviewContainer.visibility = View.GONE
                }
            }
        }
        binding.webviewContainer.addView(webView)
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.error.visibility = View.GONE
            binding.webviewContainer.visibility = View.VISIBLE
            webView.reload()
        }
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
