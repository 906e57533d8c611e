/*
 * Holds helpers for unit conversion, CIPS payment requests, WebView navigation state and mini-app
 * mapping. On the payment path, getCIPSLoginRequest merges a CIPSConfigResponse with CheckoutInfo
 * and today's date. getPostData then URL-encodes that request into a form body. The helpers keep
 * no shared state.
 */
package com.norvofen.miniapp

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.webkit.WebView

import com.norvofen.everestdb.CIPSConfigResponse
import com.norvofen.miniapp.pay.CIPSWebRequest

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmStatic

object Utils {

    @JvmStatic
    fun Context.dpToPx(dp: Number): Float {
        // Scales by densityDpi over the 160 dpi baseline, so 10 dp on a 480 dpi screen gives 30f.
        return this.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * dp.toFloat()
    }

    fun Context.spToPx(number: Float): Int {
        // Uses the system scaled-density conversion, which follows the user's font scale; toInt
        // drops any fraction.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            number,
            this.resources.displayMetrics
        ).toInt()
    }

    private fun getRandomString(length: Int): String {
        // Picks each of the length characters on its own from 62 letters and digits; a length of
        // zero or less gives an empty string.
        val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { allowedChars.random() }
            .joinToString("")
    }

    private fun getTodayDate(): String {
        // Locale.US keeps the digits Western whatever the device locale, and the date uses the
        // device's default time zone.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        return simpleDateFormat.format(Calendar.getInstance().time)
    }

    fun getAmount(currency: String, amountInRs: Double): Double {
        // The match is case-sensitive; 12.5 in USD gives 1250.0, while 12.5 in JPY gives 12500.0.
        return amountInRs * (if (currency == "JPY" || currency == "KRW") 1000 else 100)
    }

    fun getCIPSLoginRequest(response: CIPSConfigResponse, info: CheckoutInfo): CIPSWebRequest {
        // merchantId.toInt() throws NumberFormatException when the id is not a plain integer.
        return CIPSWebRequest(
            MERCHANTID = response.merchantId.toInt(),
            APPID = response.appId,
            APPNAME = response.appName,
            TXNID = response.transactionId,
            TXNDATE = getTodayDate(),
            TXNCRNCY = info.currency,
            TXNAMT = info.amount.toInt(),
            REFERENCEID = response.refrenceId,
            PARTICULARS = info.remarks.trim().take(100), // maximum 100 characters
            REMARKS = info.remarks.trim().take(50),  // maximum 50 characters
            TOKEN = response.token,
            url = response.url,
            callbackUrl = response.callBackUrl,
            )
    }

    fun getPostData(request: CIPSWebRequest): String {
        // Each field is encoded as UTF-8 form data, so spaces become '+' and any '&' or '=' inside
        // a value cannot break the pairs.
        val merchandId = URLEncoder.encode(request.MERCHANTID.toString(), "UTF-8")
        val appId = URLEncoder.encode(request.APPID, "UTF-8")
        val appName = URLEncoder.encode(request.APPNAME, "UTF-8")
        val txnId = URLEncoder.encode(request.TXNID, "UTF-8")
        val txnDate = URLEncoder.encode(request.TXNDATE, "UTF-8")
        val txnCurrency = URLEncoder.encode(request.TXNCRNCY, "UTF-8")
        val txnAmount = URLEncoder.encode(request.TXNAMT.toString(), "UTF-8")
        val referenceId = URLEncoder.encode(request.REFERENCEID, "UTF-8")
        val particulars = URLEncoder.encode(request.PARTICULARS, "UTF-8")
        val remarks = URLEncoder.encode(request.REMARKS, "UTF-8")
        val token = URLEncoder.encode(request.TOKEN, "UTF-8")
        // The keys go out in this fixed order, and url and callbackUrl are left out of the body.
        return ("MERCHANTID=" + merchandId + "&APPID=" + appId + "&APPNAME=" + appName + "&TXNID=" + txnId + "&TXNDATE=" + txnDate + "&TXNCRNCY=" + txnCurrency
                + "&TXNAMT=" + txnAmount + "&REFERENCEID=" + referenceId + "&PARTICULARS=" + particulars + "&REMARKS=" + remarks + "&TOKEN=" + token)
    }

    fun setCanMove(webView: WebView?): WebViewNavigation {
        // A null WebView reports that it can move neither back nor forward.
        return WebViewNavigation(webView?.canGoBack() ?: false, webView?.canGoForward() ?: false)
    }


    @JvmStatic
    fun convertMiniApp(miniApp: com.norvofen.account.miniapp.MiniApp) =
        miniApp.run {
            // Copies fields one to one but renames uriSlug, suspended and pinned. A null
            // allowed-fields list becomes empty, and null or empty entries are dropped, so ["a",
            // null, ""] becomes ["a"].
            MiniApp(
                id = id,
                name = name,
                logo = logo,
                about = about,
                everestAppId = everestAppId,
                url = url,
                uri_slug = uriSlug,
                loginRequired = loginRequired,
                isInternalApp = isInternalApp,
                isSuspended = suspended,
                isPinned = pinned,
                priority = priority,
                allowdedFields = ArrayList(allowedFieldsList
                    .orEmpty()
                    .filterNotNull()
                    .filter { it.isNotEmpty() })
            )
        }

}
