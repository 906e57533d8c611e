/*
 * Once added to a WebView, page scripts can call only toString, which returns fixed text.
 */
package com.norvofen.miniapp

import android.webkit.JavascriptInterface

class AppBundleWebInterface {
    @JavascriptInterface
    override fun toString(): String {
        return "Marker Interface to check app bundle availability."
    }
}
