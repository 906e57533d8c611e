/*
 * Carries one plugin's traffic between page JavaScript and native code. The constructor exposes
 * the instance to page scripts under the given name. postMessage turns incoming JSON into a
 * JSRequest, wraps it in a PluginCall and hands it to PluginHandler. sendResponseMessage
 * serialises a JSResponse into a call on a page-side function.
 */
package com.norvofen.hamroWebServer.hwsPlugin

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.google.gson.Gson
import com.norvofen.logging.Logger
import com.norvofen.miniapp.JSRequest
import com.norvofen.miniapp.JSResponse

class MessageHandler(
        private val javascriptInterfaceName: String,
        private val evaluateJavascriptName: String,
        private val pluginHandler: PluginHandler,
        private val webView: WebView
) {

    init {
        // Registration happens here, so just constructing a handler makes postMessage callable
        // from the page.
        webView.addJavascriptInterface(this, javascriptInterfaceName)
    }

    @JavascriptInterface
    fun postMessage(request: String) {
        val jsRequest = Gson().fromJson<JSRequest>(request, JSRequest::class.java)
        callPluginMethod(jsRequest)
    }


    private fun callPluginMethod(jsRequest: JSRequest) {
        val call = PluginCall(this, jsRequest)
        Logger.i("postMessage: message $jsRequest")
        pluginHandler.callPluginMethod(call)
    }

    fun sendResponseMessage(jsResponse: JSResponse) {
        val callbackName = "$evaluateJavascriptName.${jsResponse.name}"
        val response = Gson().toJson(jsResponse)
        Logger.i("Resulted response => postJsMethod: $response")
        // JavascriptInterface calls and plugin work run off the UI thread, while
        // evaluateJavascript must run on it, so the script is posted to the WebView.
        webView.post {
            val result = "$callbackName(" + response + ")"
            webView.evaluateJavascript(result) { value ->
                Logger.i("onEvaluatingDispatcher", "init: $value")
            }
        }
    }
}
