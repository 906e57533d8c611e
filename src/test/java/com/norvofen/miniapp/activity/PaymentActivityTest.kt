/*
 * Runs PaymentActivity on its own against the StandInRule server, with a signed-in user. The first
 * test also marks the active network as validated. It adds a delivery address through the detail's
 * dialog and checks that its row is selected and that the server stored it as checked. It then
 * pays through OTPVerificationFragment to a failed-transaction status and uses start over to
 * return to the detail. The second test reads MiniAppPaymentViewModel through the activity's
 * ViewModelProvider and counts the item decorations on PaymentDetailFragment's list once the
 * address has loaded.
 */
package com.norvofen.miniapp.activity

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.norvofen.StandInRule
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.R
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The mini app payment screen against the stand-in backend: a delivery address added on the
 * detail is kept by the backend and selected, and paying goes through the verification step to
 * the status screen, which shows the payment failed (nothing here pays), and back to the start.
 */
// Native graphics: the pay cards' rounded outlines (MaterialShapeDrawable's Path.op) take the
// legacy graphics some 25 s a layout, native ones well under a second.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PaymentActivityTest {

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

    @Test
    fun anAddedAddressIsSelectedAndThePaymentEndsUnpaidOnTheStatusScreen() {
        val signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha")
        waitUntil { signIn.isComplete }
        // Capabilities carrying NET_CAPABILITY_VALIDATED are set on the active network before the
        // activity is built, so the network reads as validated from its start.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().visible().get()
        val root = activity.window.decorView
        // The detail is ready once the item name, its amount, the Deliver To header and the add
        // entry are all shown together.
        waitUntil { texts(root).containsAll(listOf("School Fee", "Rs. 1200", "Deliver To", "+ Add delivery address")) }

        var adder: View? = find(root, "+ Add delivery address")
        while (adder != null && !adder.hasOnClickListeners()) adder = adder.parent as? View
        adder!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(Looper.getMainLooper()).idle()
        val input = (dialog.window!!.decorView as ViewGroup).let { findEditText(it) }!!
        input.setText("Lakeside, Pokhara")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil { texts(root).contains("Lakeside, Pokhara") }
        // The label's direct parent is taken as the row. Its radio button with id btn must be
        // checked, so the new address is selected and not just listed.
        val row = find(root, "Lakeside, Pokhara")!!.parent as ViewGroup
        assertTrue(row.findViewById<RadioButton>(R.id.btn).isChecked)
        // single() fails unless the server holds exactly one address for this user.
        val kept = standIns.get().server.data.objects["users/u-asha/shipping_address"]!!.values.single()
        assertEquals("Lakeside, Pokhara", kept["address"].asString)
        assertTrue(kept["isChecked"].asBoolean)

        activity.findViewById<View>(R.id.pay_btn).performClick()
        // Pay opens the verification step as a fragment tagged OTPVerificationFragment. Continuing
        // there without entering anything leads to the failed status.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OTPVerificationFragment") != null }
        val otp = activity.supportFragmentManager.findFragmentByTag("OTPVerificationFragment") as DialogFragment
        otp.requireView().findViewById<View>(R.id.botton_continue).performClick()

        // The status is a single text with a line break, so both lines are matched as one string.
        waitUntil { texts(root).contains("Sorry !\nTransaction Failed !") }
        val startOver = activity.findViewById<View>(R.id.start_over)
        assertEquals(View.VISIBLE, startOver.visibility)
        startOver.performClick()
        // Seeing the item name again shows that start over returned to the detail.
        waitUntil { texts(root).contains("School Fee") }
    }

    @Test
    fun theLoadedAddressesRebuildTheDetailWithoutDoublingItsGaps() {
        val signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha")
        waitUntil { signIn.isComplete }
        val activity = Robolectric.buildActivity(PaymentActivity::class.java).setup().visible().get()
        val viewModel = androidx.lifecycle.ViewModelProvider(activity)[com.norvofen.miniapp.MiniAppPaymentViewModel::class.java]
        // Waits for both the view model's address value and the detail header, then idles the main
        // looper so any posted rebuild has run before counting.
        waitUntil { viewModel.address.value != null && texts(activity.window.decorView).contains("Deliver To") }
        shadowOf(Looper.getMainLooper()).idle()
        val detail = activity.supportFragmentManager.fragments.single { it is com.norvofen.miniapp.fragment.PaymentDetailFragment }
        // The count must stay at 7 once the address has loaded. A rebuild that added its
        // decorations again on top of the old ones would raise it.
        assertEquals(7, detail.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view).itemDecorationCount)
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
