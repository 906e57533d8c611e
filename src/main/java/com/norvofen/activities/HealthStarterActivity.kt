/*
 * Short-lived activity that converts a health page URL into an in-app mini-app deep link, starts
 * that link and finishes at once. The page is chosen by device country.
 */
package com.norvofen.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.norvofen.R
import com.norvofen.locationService.GeoIPLocation
import com.safedk.android.utils.Logger

class HealthStarterActivity : Activity() {

    companion object {
        @JvmStatic
        fun getIntent(context: Context) : Intent{
            val url = getUrl(context)
            // The URL is put into the path unescaped, followed by fixed breakout and immersive
            // flags.
            val uriString = "norvofen://app/miniapp/url/$url?breakout=y&immersive=true&immersiveMode=full"
            val appLinkData: Uri = Uri.parse(uriString)
            return Intent(Intent.ACTION_VIEW, appLinkData)
        }

        fun getUrl(context: Context): String {
            // A missing location or country code falls back to "np". For example, "US" becomes
            // "us" and selects the US page, while null selects the default page.
            val countryCode = GeoIPLocation.instance.getDeviceGeoLocation()?.countryCode?.lowercase() ?: "np"
            return when (countryCode) {
                "us" -> context.getString(R.string.health_web_us)
                else -> context.getString(R.string.health_web)
            }
        }

        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent?.getStringExtra("uri") ?: ""

        // The optional "uri" extra is appended straight after the base URL and before the query
        // flags. When the extra is absent, the base page is opened.
        val appLinkData: Uri = Uri.parse("norvofen://app/miniapp/url/${getUrl(context = this)}$uri?breakout=y&immersive=true&immersiveMode=full")
        startActivitySafely(this, Intent(Intent.ACTION_VIEW, appLinkData))
        // Finishing right after the start keeps this activity out of the back stack.
        finish()
    }
}
