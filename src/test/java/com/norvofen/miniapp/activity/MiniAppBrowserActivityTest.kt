/*
 * Drives MiniAppBrowserActivity from three kinds of intent: a MINI_APP_URL extra, a deep link
 * whose path carries the mini app URL, and an intent with neither. Each case goes through open,
 * which builds the activity and waits for a recorded page load or for the activity to be
 * finishing. The tests then check the loaded URL, the JavaScript setting, and the action bar and
 * options menu for each immersive mode.
 */
package com.norvofen.miniapp.activity

import android.content.Intent
import android.net.Uri
import com.norvofen.R
import com.norvofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MiniAppBrowserActivityTest {

    /** The screen, once it has loaded its page (or closed without one). */
    private fun open(intent: Intent): MiniAppBrowserActivity {
        val activity = Robolectric.buildActivity(MiniAppBrowserActivity::class.java, intent).setup().get()
        // Waiting on either condition lets open serve the no-URL case too, where the screen
        // finishes without ever loading a page.
        waitUntil { activity.isFinishing || shadowOf(activity.binding.browser).lastLoadedUrl != null }
        return activity
    }

    @Test
    fun aMiniAppOpensFromItsIntentAndItsPageLoads() {
        val page = File.createTempFile("mini-app", ".html").apply { writeText("<html><title>Mini</title></html>") }
        // The query asks for full immersive mode, which the last assertion checks hides the action
        // bar. The loaded URL must equal this string exactly, query included.
        val url = "${Uri.fromFile(page)}?immersive=true&immersiveMode=full"
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniAppBrowserActivity::class.java)
            .putExtra(MiniAppBrowserActivity.MINI_APP_URL, url)

        val activity = open(intent)

        assertEquals(url, shadowOf(activity.binding.browser).lastLoadedUrl)
        assertTrue(activity.binding.browser.settings.javaScriptEnabled)
        assertFalse(activity.supportActionBar?.isShowing ?: false)
    }

    @Test
    fun aDeepLinkCarriesTheMiniAppUrlAndWithoutOneTheScreenCloses() {
        val url = "https://pay.app.example/?breakout=y"
        // The mini app URL, with its own query, follows the deep link's url/ path as is and must
        // come back unchanged as the loaded URL.
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/miniapp/url/$url")))
        assertEquals(url, shadowOf(activity.binding.browser).lastLoadedUrl)

        val empty = open(Intent(RuntimeEnvironment.getApplication(), MiniAppBrowserActivity::class.java))
        assertEquals(null, shadowOf(empty.binding.browser).lastLoadedUrl)
        assertTrue(empty.isFinishing)
    }

    @Test
    fun aSemiImmersivePageHasABarWithCloseAndRefreshAndAFullOneNone() {
        val link = "norvofen://app/miniapp/url/https://app.norvofen.com/?immersive=true&immersiveMode="
        val semi = open(Intent(Intent.ACTION_VIEW, Uri.parse(link + "semi")))
        assertTrue(semi.supportActionBar!!.isShowing)
        assertEquals("Acme Calendar", semi.supportActionBar!!.title.toString())
        val menu = RoboMenu(semi).also { semi.onCreateOptionsMenu(it) }
        assertEquals(listOf("Close", "Refresh"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        shadowOf(semi).clickMenuItem(R.id.menu_refresh)
        // Refresh must reload the current WebView page exactly once rather than load a new URL.
        assertEquals(1, shadowOf(semi.binding.browser).reloadInvocations)
        shadowOf(semi).clickMenuItem(R.id.menu_close)
        assertTrue(semi.isFinishing)

        assertFalse(open(Intent(Intent.ACTION_VIEW, Uri.parse(link + "full"))).supportActionBar!!.isShowing)
    }
}
