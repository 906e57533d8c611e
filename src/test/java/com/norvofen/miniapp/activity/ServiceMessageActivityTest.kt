/*
 * Signs in a user, marks the active network validated and opens the mini app home, waiting until
 * its count view becomes visible. It then clicks the count's nearest clickable ancestor and builds
 * the inbox from the intent the home started. Last, it checks the inbox's text tree for the
 * message's words and polls the server's stored data for the seen flag.
 */
package com.norvofen.miniapp.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvofen.R
import com.norvofen.StandInRule
import com.norvofen.everestdb.EverestBackendAuth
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

/**
 * The signed-in user's service messages from the stand-in: the home's bell shows that one is
 * unseen, and its inbox lists each message with its header, text, fields and buttons, and
 * marks the unseen one seen.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceMessageActivityTest {

    companion object {
        @ClassRule @JvmField
        val standIns = StandInRule.standIns("backend.json")
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order, whatever its
     * visibility; any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theBellShowsTheUnseenMessageAndTheInboxListsTheMessages() {
        val signIn = EverestBackendAuth.getInstance().signIn("u-asha", "token-asha")
        waitUntil { signIn.isComplete }
        // Gives the active network the validated capability, so the app's ConnectivityManager
        // queries report a validated connection.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val home = Robolectric.buildActivity(MiniAppHomeActivity::class.java).setup().visible().get()
        waitUntil { home.findViewById<View>(R.id.count)?.visibility == View.VISIBLE }

        var bell: View? = home.findViewById(R.id.count)
        // The count view itself may not hold the click: this climbs parents until one has a click
        // listener, and reaching the root leaves null, so the !! below throws.
        while (bell != null && !bell.hasOnClickListeners()) bell = bell.parent as? View
        bell!!.performClick()
        val inbox = Robolectric.buildActivity(ServiceMessageActivity::class.java, shadowOf(home).nextStartedActivity)
            .setup().visible().get()
        val root = inbox.window.decorView
        waitUntil { texts(root).contains("View Ticket") }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Booking", "Your seat is booked",
            "Kathmandu to Pokhara, seat 12A.", "Fare", "Rs. 1200")))
        // Polls the server's record of message sm-1 until its seen field reads true; the !! throws
        // if the collection or the message is absent.
        waitUntil { standIns.get().server.data.objects["users/u-asha/miniapp/servicemessages"]!!["sm-1"]!!["seen"].asBoolean }
    }
}
