/*
 * Checks two requests a mini app page makes of MiniAppBrowserActivity, which openPage opens from a
 * deep link and gives a display through withDisplay. In the first, a checkout message on the mini
 * app interface shows PaymentFragment. An address added through its dialog must be stored on the
 * StandInRule server, and paying then ends in an error dialog and a PaymentCancelled answer to the
 * page's callback. In the second, a file chooser request shows a bottom sheet whose gallery choice
 * starts an ACTION_PICK. The picked URI, or null on cancel, must reach the page's callback. texts,
 * find, clickable and findEditText walk the view tree to read and tap the screen.
 */
package com.norvofen.miniapp.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norvofen.StandInRule
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.R
import com.norvofen.hamroWebServer.hwsPlugin.MessageHandler
import com.norvofen.miniapp.pay.PaymentFragment
import com.norvofen.settle
import com.norvofen.waitUntil
import com.norvofen.withDisplay
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * What a mini app's page asks of its browser: a checkout posted to the mini app plugin opens the
 * pay sheet, where a delivery address is added and kept by the backend, and the payment ends
 * unpaid (no payment service answers); the page's file input gets the image picked from the
 * gallery, or none.
 */
// Native graphics: the pay cards' rounded outlines (MaterialShapeDrawable's Path.op) take the
// legacy graphics some 25 s a layout, native ones well under a second.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MiniAppPageRequestsTest {

    companion object {
        @ClassRule @JvmField
        val standIns = StandInRule.standIns("backend.json")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Climbs from a view to the nearest ancestor with a click listener. A null start or no such
     * ancestor makes the !! throw, failing the test at the lookup.
     */
    private fun clickable(view: View?): View {
        var v = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v!!
    }

    private fun openPage(): ActivityController<MiniAppBrowserActivity> {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/miniapp/url/https://app.norvofen.com/"))
        val opened = Robolectric.buildActivity(MiniAppBrowserActivity::class.java, link).setup().visible()
        // the sheets size themselves by the screen's display
        val browser = withDisplay(opened.get())
        waitUntil { shadowOf(browser.binding.browser).lastLoadedUrl != null }
        return opened
    }

    @Test
    fun aCheckoutOpensThePaySheetWhereAnAddedAddressIsKeptAndThePaymentEndsUnpaid() {
        val signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha")
        waitUntil { signIn.isComplete }
        val opened = openPage()
        val browser = opened.get()
        // what the home app's page posts for its pay button
        val page = shadowOf(browser.binding.browser)
        (page.getJavascriptInterface("Norvofen_MiniApp_Interface") as MessageHandler).postMessage(
            """{"name": "checkout", "result": "checkout_3", "params": {"amount": 500, "remarks": "Recharge 500",
            "currency": "NPR", "shopName": "Norvofen Recharge", "miniAppId": "hp-mr",
            "miniAppUrl": "https://app.norvofen.com/", "displayAmount": "Rs. 500"}}""")
        // The fragment is found by tag, and its view is waited on because it is not there as soon
        // as postMessage returns.
        waitUntil { browser.supportFragmentManager.findFragmentByTag(PaymentFragment.TAG)?.view != null }
        val root = browser.supportFragmentManager.findFragmentByTag(PaymentFragment.TAG)!!.requireView()
        waitUntil { texts(root).containsAll(listOf("Norvofen Recharge", "Rs. 500", "Recharge 500", "+ Add delivery address", "Pay using Hamropay")) }

        clickable(find(root, "Pay using Hamropay")).performClick()
        // Paying before any address exists must be refused with a toast rather than starting a
        // payment.
        assertEquals("Please add address..", ShadowToast.getTextOfLatestToast())

        clickable(find(root, "+ Add delivery address")).performClick()
        val adder = ShadowDialog.getLatestDialog() as AlertDialog
        // Idling the main looper lets the dialog finish showing before its field is searched for.
        shadowOf(Looper.getMainLooper()).idle()
        findEditText(adder.window!!.decorView)!!.setText("Lakeside, Pokhara")
        adder.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { texts(root).contains("Lakeside, Pokhara") }
        // single() requires exactly one stored shipping address for the user, so a duplicate add
        // would fail here. The stored entry must hold the typed text and be marked checked.
        val kept = standIns.get().server.data.objects["users/u-asha/shipping_address"]!!.values.single()
        assertEquals("Lakeside, Pokhara", kept["address"].asString)
        assertTrue(kept["isChecked"].asBoolean)

        // the refused payment's error path records the failure and goes on: nothing escapes to the thread
        val escaped = ArrayList<Throwable>()
        // The previous handler is restored in finally, so the collecting handler never outlives
        // this step.
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> escaped.add(e) }
        try {
            clickable(find(root, "Pay using Hamropay")).performClick()
            waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { find(it.window!!.decorView, "Something went wrong") } != null }
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        // Comparing with an empty list puts any escaped throwable into the failure message.
        assertEquals(emptyList<Throwable>(), escaped)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The page's answer comes only after the negative button closes the error dialog, under
        // the checkout_3 callback named in the message's result field. Its data echoes the amount
        // as a double, so 500 appears as 500.0.
        waitUntil { page.lastEvaluatedJavascript?.startsWith("hamromini_sdkjs.checkout_3(") == true }
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("\"name\":\"PaymentCancelled\""))
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("\"data\":{\"amount\":500.0"))
        assertTrue("a dialog is left over the page", ShadowDialog.getShownDialogs().none { it.isShowing })
        settle(opened)
    }

    @Test
    fun theFileInputGetsTheImagePickedFromTheGalleryAndACancelledSheetGivesNone() {
        val opened = openPage()
        val browser = opened.get()
        val chrome = shadowOf(browser.binding.browser).webChromeClient
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        var picked: Array<Uri>? = null
        // The callback stores whatever URI array it is given, and null file chooser params are
        // passed.
        chrome.onShowFileChooser(browser.binding.browser, { picked = it }, null)
        waitUntil { browser.supportFragmentManager.findFragmentByTag("FileSelectorBottomSheet")?.view != null }
        browser.supportFragmentManager.findFragmentByTag("FileSelectorBottomSheet")!!.requireView()
            .findViewById<View>(R.id.llGallery).performClick()
        waitUntil { shadowOf(browser).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(browser).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val image = Uri.parse("content://media/external/images/media/7")
        // Returning RESULT_OK with the image as the result's data must hand the callback a
        // one-element array holding that URI.
        shadowOf(browser).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        assertEquals(listOf(image), picked?.toList())

        var answered = false
        // answered shows the callback ran, so the null check below means the page was told no file
        // rather than left without a reply.
        chrome.onShowFileChooser(browser.binding.browser, { picked = it; answered = true }, null)
        waitUntil { browser.supportFragmentManager.findFragmentByTag("FileSelectorBottomSheet")?.view != null }
        (browser.supportFragmentManager.findFragmentByTag("FileSelectorBottomSheet") as DialogFragment).dialog!!.cancel()
        waitUntil { answered }
        assertNull(picked)
        settle(opened)
    }

    /**
     * Returns the first EditText in depth-first child order, or null if there is none.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }
}
