/*
 * Drives the games deep link through ParseDeepLinkActivity, builds GamezopActivity from the intent
 * it started, then checks the URL its WebView first loaded. It then asks the WebView's client
 * directly how it treats two links, with no page really loading. The class-level StandInRule
 * serves backend.json for every test here.
 */
package com.norvofen.activities

import com.norvofen.StandInRule
import com.norvofen.webRequest
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.norvofen.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The games link (the today tab's games card) opens the games site in GamezopActivity, whose web
 * client keeps the site's pages in the screen and hands other links to an app, or says none takes
 * them.
 */
@RunWith(RobolectricTestRunner::class)
class GamezopActivityTest {

    companion object {
        @ClassRule @JvmField
        val standIns = StandInRule.standIns("backend.json")
    }


    @Test
    fun theGamesLinkOpensTheGamesSiteWhoseClientKeepsOnlyItsOwnPages() {
        // setup() runs the link screen through create, start and resume, so the intent it starts
        // is already recorded on the application's shadow when the next line reads it.
        Robolectric.buildActivity(ParseDeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/games"))).setup()
        val top = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GamezopActivity::class.java.name, top.component!!.className)
        val games = Robolectric.buildActivity(GamezopActivity::class.java, top).setup().visible().get()

        val webView = games.findViewById<WebView>(R.id.web_view)
        assertEquals("https://7337.play.gamezop.com/", shadowOf(webView).lastLoadedUrl)
        val client = shadowOf(webView).webViewClient
        // false means the WebView loads the link itself; true means the client took the link out
        // of the WebView, and the toast checked next is what it shows when no app opens it.
        assertFalse(client.shouldOverrideUrlLoading(webView, webRequest("https://7337.play.gamezop.com/g/SkhljT2fdgb")))
        assertTrue(client.shouldOverrideUrlLoading(webView, webRequest("https://shop.example/offer")))
        assertEquals("You do not have an application to run this.", ShadowToast.getTextOfLatestToast())
    }
}
