package com.norvofen.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility

/**
 * Plays the web game of the "url" extra (a query parameter of the games link) in a WebView.
 */
open class HamroGameActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    protected open fun gameUrl(): String? = intent.getStringExtra("url")

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = WebViewClient()
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = LanguageUtility.getLocalizedString(this, R.string.label_hamro_games)
        }
        val url = gameUrl()
        if (url == null) {
            finish()
            return
        }
        webView.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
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
