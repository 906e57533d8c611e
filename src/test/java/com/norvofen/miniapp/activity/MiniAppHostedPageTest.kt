/*
 * Opens mini apps from MiniAppDetailActivity by id and checks the MiniAppBrowserActivity that
 * results. It checks the URL the browser loads, what its WebViewClient serves for that host and
 * its script, and what the page gets back from JSON calls posted to the plugin interfaces.
 * openFromDetail chains the two activities through the detail's next started intent. call posts a
 * message to a named JavaScript interface and returns the next script evaluated in the WebView,
 * which is how answers reach the page.
 */
package com.norvofen.miniapp.activity

import com.norvofen.StandInRule
import com.norvofen.webRequest
import android.content.Intent
import android.net.Uri
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.hamroWebServer.hwsPlugin.MessageHandler
import com.norvofen.settle
import com.norvofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app's home mini app from its detail screen: its bundle comes from the stand-in bundle
 * service, the local web server answers its host from the files on the device, and the page's
 * calls through the bridge reach the plugins and get their answers.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppHostedPageTest {

    companion object {
        @ClassRule @JvmField
        val standIns = StandInRule.standIns("backend.json")
    }


    /** The mini app's browser, opened from its detail screen, once it has loaded its page. */
    private fun openFromDetail(miniAppId: String): ActivityController<MiniAppBrowserActivity> {
        val detailIntent = Intent(RuntimeEnvironment.getApplication(), MiniAppDetailActivity::class.java)
            .putExtra(MiniAppDetailActivity.MINI_APP_ID, miniAppId)
        val detail = Robolectric.buildActivity(MiniAppDetailActivity::class.java, detailIntent).setup().get()
        // Peeks rather than takes, so the intent is still there for the next line to consume.
        waitUntil { shadowOf(detail).peekNextStartedActivity() != null }
        val browser = Robolectric.buildActivity(MiniAppBrowserActivity::class.java, shadowOf(detail).nextStartedActivity)
            .setup()
        waitUntil { shadowOf(browser.get().binding.browser).lastLoadedUrl != null }
        return browser
    }

    /** What the page gets back for a call it posts to the plugin interface. */
    private fun call(browser: MiniAppBrowserActivity, iface: String, json: String): String {
        val webView = shadowOf(browser.binding.browser)
        // Remembering the last evaluated script lets the wait tell a fresh answer from an earlier
        // one.
        val before = webView.lastEvaluatedJavascript
        (webView.getJavascriptInterface(iface) as MessageHandler).postMessage(json)
        waitUntil { webView.lastEvaluatedJavascript != before }
        return webView.lastEvaluatedJavascript
    }

    @Test
    fun theHomeAppRunsFromItsDownloadedBundleAndItsInitGetsTheSignedInUser() {
        val signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha")
        waitUntil { signIn.isComplete }
        val opened = openFromDetail("hp-mr")
        val browser = opened.get()

        assertEquals("https://app.norvofen.com/", shadowOf(browser.binding.browser).lastLoadedUrl)
        val client = shadowOf(browser.binding.browser).webViewClient
        // Interception returns null until the host can be served, so the test polls it before
        // taking the page response.
        waitUntil { client.shouldInterceptRequest(browser.binding.browser, webRequest("https://app.norvofen.com/")) != null }
        val page = client.shouldInterceptRequest(browser.binding.browser, webRequest("https://app.norvofen.com/"))!!
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.bufferedReader().readText().contains("<script src=\"app.js\"></script>"))
        val script = client.shouldInterceptRequest(browser.binding.browser, webRequest("https://app.norvofen.com/app.js"))!!
        assertEquals("application/javascript", script.mimeType)

        // The result field names the callback: the answer is a call to hamromini_sdkjs.init_1 with
        // a JSON object carrying the user's token and display name.
        val answer = call(browser, "Norvofen_MiniApp_Interface",
            """{"name": "init", "params": {"miniAppId": "hp-mr"}, "result": "init_1"}""")
        assertTrue(answer, answer.startsWith("hamromini_sdkjs.init_1({"))
        assertTrue(answer, answer.contains("\"access_token\":\"miniapp-u-asha-hp-mr\""))
        assertTrue(answer, answer.contains("\"display_name\":\"Asha Gurung\""))
        settle(opened)
    }

    @Test
    fun withoutASignedInUserTheInitIsRefusedAndTheUpdaterFindsNoBundledVersion() {
        val opened = openFromDetail("ma-bazaar")
        val browser = opened.get()

        val init = call(browser, "Norvofen_MiniApp_Interface",
            """{"name": "init", "params": {"miniAppId": "ma-bazaar"}, "result": "init_1"}""")
        // Without a sign-in, init still answers its callback, but with an error named
        // UserNotLoggedInError.
        assertTrue(init, init.contains("\"name\":\"UserNotLoggedInError\""))

        // The bridge interface answers under the hws_sdkjs prefix, and for this host it reports an
        // error named versionNotFound.
        val version = call(browser, "HWS_Bridge_Interface",
            """{"name": "getVersion", "params": {"host": "bazaar.example"}, "result": "getVersion_2"}""")
        assertTrue(version, version.startsWith("hws_sdkjs.getVersion_2({"))
        assertTrue(version, version.contains("\"name\":\"versionNotFound\""))
        settle(opened)
    }
}
