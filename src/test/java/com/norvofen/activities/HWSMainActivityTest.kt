/*
 * Exercises HWSMainActivity under Robolectric against the backend StandInRule serves from
 * backend.json. openHome replays a first start: the home finishes during setup and starts
 * onboarding, a tap finishes onboarding and starts the home again, and that second home is
 * returned live. The home's loading, message fetch and QR handling complete after setup returns,
 * so the tests poll the WebView, the fragment manager or the server's stored objects. Each test
 * ends with settle on its controller. One test signs in through EverestBackendAuth before opening
 * the home and reads that user's messages back from the server.
 */
package com.norvofen.activities

import com.norvofen.StandInRule
import com.norvofen.webRequest
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.hamroWebServer.hwsPlugin.MessageHandler
import com.norvofen.onBoarding.OnboardingActivity
import com.norvofen.qrcode.QrGeneratorFragment
import com.norvofen.library.databinding.FragmentQrGeneratorBinding
import com.norvofen.settle
import com.norvofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * The app's home (HWSMainActivity): a first start goes through onboarding, then the home hosts
 * its mini app from the bundle the stand-in serves, while a deep link handed to it opens instead;
 * the first unseen service message pops up over it, and a page's QR request shows its QR code.
 */
@RunWith(RobolectricTestRunner::class)
class HWSMainActivityTest {

    companion object {
        @ClassRule @JvmField
        val standIns = StandInRule.standIns("backend.json")
    }


    /** The home as a first start reaches it: through onboarding, whose tap opens it again. */
    private fun openHome(): ActivityController<HWSMainActivity> {
        // On a first start the home is expected to finish during setup() and leave only the
        // onboarding intent behind.
        val first = Robolectric.buildActivity(HWSMainActivity::class.java).setup().get()
        assertTrue(first.isFinishing)
        val onboardingIntent = shadowOf(first).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboardingIntent.component!!.className)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        // The first child of android.R.id.content is the root of the layout onboarding set, so
        // this is a tap on its whole screen.
        onboarding.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(onboarding.isFinishing)
        // The intent onboarding started is used as it stands, so any extras onboarding put on it
        // reach the second home; visible() attaches the window so views get sizes.
        val home = Robolectric.buildActivity(HWSMainActivity::class.java, shadowOf(onboarding).nextStartedActivity)
            .setup().visible()
        assertFalse(home.get().isFinishing)
        return home
    }

    @Test
    fun aFirstStartGoesThroughOnboardingAndTheHomeHostsItsMiniApp() {
        val opened = openHome()
        val home = opened.get()

        val browser = home.binding.browser
        // The browser's first load happens after setup returns, so the test polls until a URL is
        // recorded before comparing it.
        waitUntil { shadowOf(browser).lastLoadedUrl != null }
        assertEquals("https://app.norvofen.com?immersive=true&immersiveMode=full&bannerAd=home", shadowOf(browser).lastLoadedUrl)
        val client = shadowOf(browser).webViewClient
        // shouldInterceptRequest returns null until the mini app's bundle is ready; once non-null,
        // the client itself supplies the response for the site's root, whose body is then checked
        // for its script tag.
        waitUntil { client.shouldInterceptRequest(browser, webRequest("https://app.norvofen.com/")) != null }
        val page = client.shouldInterceptRequest(browser, webRequest("https://app.norvofen.com/"))!!
        assertTrue(page.data.bufferedReader().readText().contains("<script src=\"app.js\"></script>"))
        // A missing action bar counts as hidden through the elvis default, so the check passes
        // either way the bar is kept off screen.
        assertFalse(home.supportActionBar?.isShowing ?: false)
        settle(opened)
    }

    @Test
    fun aDeepLinkHandedToTheHomeOpensInsteadOfOnboarding() {
        val intent = Intent(RuntimeEnvironment.getApplication(), HWSMainActivity::class.java)
            .putExtra("deeplink", "norvofen://app/miniapp")
        val opened = Robolectric.buildActivity(HWSMainActivity::class.java, intent).setup()
        val home = opened.get()

        assertFalse(home.isFinishing)
        // generateSequence stops at the first null, so this drains every activity the home
        // started, in order.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        // mapNotNull keeps only the started intents that carry a data URI; the list must hold the
        // link once and nothing else with data.
        assertEquals(listOf("norvofen://app/miniapp"), started.mapNotNull { it.dataString })
        assertFalse(started.any { it.component?.className == OnboardingActivity::class.java.name })
        // The extra is removed from the home's intent once used, so the same intent handed in
        // again would not open the link a second time.
        assertNull(home.intent.getStringExtra("deeplink"))
        settle(opened)
    }

    @Test
    fun theFirstUnseenServiceMessagePopsUpOverTheHomeAndIsMarkedSeen() {
        // waitUntil polls until the sign-in task completes, so the home is built with u-asha
        // already signed in.
        val signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha")
        waitUntil { signIn.isComplete }
        val opened = openHome()
        val home = opened.get()

        // The pop-up is a DialogFragment found by this tag, and its dialog is an AlertDialog whose
        // standard message view holds the message text.
        waitUntil { home.supportFragmentManager.findFragmentByTag("PopUpServiceMessageFragment") != null }
        val popUp = home.supportFragmentManager.findFragmentByTag("PopUpServiceMessageFragment") as DialogFragment
        val dialog = popUp.dialog as AlertDialog
        assertEquals("Kathmandu to Pokhara, seat 12A.", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // A lambda so each poll rereads the server's stored collection; sm-1 counts as seen once
        // its seen field is true there.
        val messages = { standIns.get().server.data.objects["users/u-asha/miniapp/servicemessages"]!! }
        waitUntil { messages()["sm-1"]!!["seen"].asBoolean }
        settle(opened)
    }

    @Test
    fun aQrRequestOfTheHostedPageShowsItsQrCode() {
        val opened = openHome()
        val home = opened.get()

        // what the home app's page posts for its QR button
        waitUntil { shadowOf(home.binding.browser).getJavascriptInterface("Norvofen_MiniApp_Interface") != null }
        (shadowOf(home.binding.browser).getJavascriptInterface("Norvofen_MiniApp_Interface") as MessageHandler).postMessage(
            """{"name": "qrRequest", "result": "qrRequest_3", "params": {"payload":
            "{\"myQr\": \"norvofen://app/miniapp\", \"displayInfo\": {\"displayName\": \"Asha Gurung\"}}"}}""")
        // The payload posted above is a JSON string nested inside params; the QR fragment is added
        // after the message is handled and its view inflated later still, so the wait is on the
        // view, not just the fragment.
        waitUntil { home.supportFragmentManager.findFragmentByTag("QrGeneratorFragment")?.view != null }
        // Binding the fragment's existing view gives typed access to its name text and QR image
        // without looking them up by id.
        val qr = FragmentQrGeneratorBinding.bind(
            (home.supportFragmentManager.findFragmentByTag("QrGeneratorFragment") as QrGeneratorFragment).requireView())
        assertEquals("Asha Gurung", qr.tvName.text.toString())
        val bitmap = (qr.qrView.drawable as BitmapDrawable).bitmap
        // A QR bitmap is square, and a positive side shows one was actually drawn.
        assertTrue(bitmap.width > 0 && bitmap.width == bitmap.height)
        settle(opened)
    }
}
