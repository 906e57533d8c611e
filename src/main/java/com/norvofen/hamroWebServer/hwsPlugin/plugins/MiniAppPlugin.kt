/*
 * Exposes mini-app operations to page JavaScript as plugin methods. Each method reads values from
 * call.params and hands them to bridge.activity.viewModel along with a JSCallback object. That
 * object overrides only the callback the operation needs and settles the PluginCall there. init
 * also reports its outcome to Analytics. qrRequest settles nothing and only starts its helper on
 * the UI thread.
 */
package com.norvofen.hamroWebServer.hwsPlugin.plugins

import com.google.gson.Gson
import com.norvofen.everestdb.Analytics
import com.norvofen.hamroWebServer.hwsPlugin.Plugin
import com.norvofen.hamroWebServer.hwsPlugin.PluginCall
import com.norvofen.hamroWebServer.hwsPlugin.annotation.HamroPlugin
import com.norvofen.hamroWebServer.hwsPlugin.annotation.PluginMethod
import com.norvofen.logging.Logger
import com.norvofen.miniAppBridge.MiniAppBridgeHelper
import com.norvofen.miniapp.CallCompletedResponse
import com.norvofen.miniapp.CheckoutInfo
import com.norvofen.miniapp.CheckoutResponse
import com.norvofen.miniapp.JSCallback
import com.norvofen.miniapp.JSError
import com.norvofen.miniapp.MiniAppAuthUser
import com.norvofen.miniapp.cacheError
import com.norvofen.miniapp.call.CallParameter

@HamroPlugin(
    evaluateJavascriptName = "hamromini_sdkjs",
    javascriptInterfaceName = "Norvofen_MiniApp_Interface"
)
class MiniAppPlugin : Plugin() {

    @PluginMethod
    fun init(call: PluginCall) {
        // A missing miniAppId becomes an empty string and is still passed to the viewModel.
        val miniAppId: String = call.params?.get("miniAppId")?.toString() ?: ""
        val version: String? = call.params?.get("sdkVersionNumber")?.toString()
        bridge.activity.viewModel.onMiniAppInit(miniAppId, object : JSCallback {
            override fun sendInitResponse(
                miniAppAuthUser: MiniAppAuthUser?,
                error: JSError?,
                miniAppId: String
            ) {
                // Analytics runs after the resolve or reject and uses the miniAppId given to the
                // callback, not the one read above.
                var isSuccess = false
                if (miniAppAuthUser != null) {
                    isSuccess = true
                    call.resolve(miniAppAuthUser)
                } else error?.let { call.reject(it) }

                Analytics.sendMiniAppInit(miniAppId, isSuccess)
            }
        })
    }

    @PluginMethod
    fun getCache(call: PluginCall) {
        val cacheKey: String? = call.params?.get("cacheKey")?.toString()
        // An absent flag defaults to "true". toBoolean is true only for "true" in any letter case,
        // so "1" or "yes" turn into false.
        val isLRUCache: String = call.params?.get("isLRUCache")?.toString() ?: "true"
        if (cacheKey != null) {

            bridge.activity.viewModel.onGetCache(
                cacheKey,
                isLRUCache.toBoolean(),
                object : JSCallback {
                    override fun sendGetCache(value: Map<String, Any>?, error: JSError?) {
                        // A null value is always rejected as a 404 Not Found, whatever error the
                        // callback received.
                        if (value != null) {
                            call.resolve(value)
                        } else call.reject(
                            JSError(
                                "Not Found",
                                "value is null or empty",
                                404
                            )
                        )
                    }
                }
            )
        } else {
            // With no key the call is rejected at once and never reaches the viewModel.
            call.reject(cacheError("cache key is not provided."))
            Logger.e("cache key is not provided.")
        }
    }

    /** The page's checkout (MiniAppCallBack.onCheckout): the pay sheet, answered with how it ended. */
    @PluginMethod
    fun checkout(call: PluginCall) {
        // Gson turns the params map into a JSON tree and maps that tree onto CheckoutInfo, so only
        // keys matching its fields carry over.
        val checkoutInfo = Gson().run { fromJson(toJsonTree(call.params), CheckoutInfo::class.java) }
        bridge.activity.viewModel.onCheckout(checkoutInfo, object : JSCallback {
            override fun onCheckoutCompleted(jsError: JSError?, response: CheckoutResponse?) {
                if (response != null) call.resolve(response) else jsError?.let { call.reject(it) }
            }
        })
    }

    /** The page's QR request (MiniAppCallBack.onQrRequest): the app shows the payload as a QR code. */
    @PluginMethod(returnType = PluginMethod.RETURN_NONE)
    fun qrRequest(call: PluginCall) {
        val payload = call.params?.get("payload")?.toString() ?: ""
        // runOnUiThread queues the helper on the activity's UI thread; a missing payload is passed
        // as an empty string.
        bridge.activity.runOnUiThread { MiniAppBridgeHelper.onQrRequest(bridge.activity, payload) }
    }

    /** The page's call (MiniAppCallBack.onRequestCall): the call screen, answered with whether the call ended well. */
    @PluginMethod
    fun requestCall(call: PluginCall) {
        // CallParameter is built the same way as CheckoutInfo, and miniAppId is also read
        // separately with an empty-string default.
        val parameter = Gson().run { fromJson(toJsonTree(call.params), CallParameter::class.java) }
        bridge.activity.viewModel.onRequestCall(parameter, call.params?.get("miniAppId")?.toString() ?: "", object : JSCallback {
            // This callback only resolves, so the call is never rejected through it.
            override fun sendCallResponse(isCallSucessfullyCompleted: Boolean) =
                call.resolve(CallCompletedResponse(isCallSucessfullyCompleted))
        })
    }
}
