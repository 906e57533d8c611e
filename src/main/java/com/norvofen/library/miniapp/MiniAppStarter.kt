/*
 * Builds fixed in-app URIs by putting a custom-scheme base in front of web addresses, and opens
 * them as ACTION_VIEW intents. Each public opener builds its intent and passes it to the shared
 * start helper, which logs and then calls Context.startActivity. The URIs are parsed once, when
 * the object is initialized. The payment opener adds query parameters to its stored base URI on
 * each call.
 */
package com.norvofen.library.miniapp

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.safedk.android.utils.Logger

object MiniAppStarter {
    /**
     * Every URI below is this prefix followed by a full https address, so the web URL ends up
     * inside the path.
     */
    const val MINI_APP_BASE_URL = "norvofen://app/miniapp/url/"

    val payUrl = "https://pay.app.example/"
    val payUri =
        Uri.parse(MINI_APP_BASE_URL + payUrl + "?breakout=y&immersive=true&immersiveMode=full")
    private val featureRequestsUri =
        Uri.parse("${MINI_APP_BASE_URL}https://feedback.app.example/feature-requests?breakout=y&immersive=false&immersiveMode=semi")
    private val jyotishSewaUrl = "https://service.app.example"
    private var jyotishPaymentUri =
        Uri.parse("$MINI_APP_BASE_URL$jyotishSewaUrl/payment?breakout=y&immersive=true&immersiveMode=full")

    @JvmStatic
    fun openFeatureRequests(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, featureRequestsUri)
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        // Returns true without checking whether any activity handled the intent.
        return true
    }

    @JvmStatic
    fun openJyotishPayment(
        context: Context,
        amount: Double,
        couponCode: String,
        sku: String,
        localization: String,
        currency: String
    ): Boolean {
        // buildUpon starts a new builder from the stored URI, so parameters don't pile up across
        // calls. The amount is written through Double.toString, so 5.0 becomes "5.0".
        val finalUrl = jyotishPaymentUri.buildUpon()
            .appendQueryParameter("amount", "$amount")
            .appendQueryParameter("sku", sku)
            .appendQueryParameter("localization", localization)
            .appendQueryParameter("currency", currency)
            .appendQueryParameter("production", "true")
            .appendQueryParameter("couponCode", couponCode)
            .appendQueryParameter("productName", "jyotishSewa")
            .build()
        val intent = Intent(Intent.ACTION_VIEW, finalUrl)
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        return true
    }

    @JvmStatic
    fun openPay(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, payUri)
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        return true
    }

    // Logs the call and starts the activity; a null intent is ignored.
    @JvmStatic
    fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }
}
