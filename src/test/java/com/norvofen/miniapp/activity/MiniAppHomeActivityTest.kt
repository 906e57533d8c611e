/*
 * Exercises the mini app home, detail and search screens against the StandInRule server seeded
 * from miniapps.json. The screen is read through texts, which flattens every TextView under a view
 * in tree order, and find, which returns the first TextView with an exact text. To tap a list
 * entry, the tests climb from the found label to the nearest ancestor with a click listener. Tests
 * that change the server's data do it under the data's lock and restore it in finally, so later
 * tests see the seeded lists. Each visible controller is passed to settle at the end.
 */
package com.norvofen.miniapp.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvofen.StandInRule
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
import org.robolectric.shadows.ShadowToast

/**
 * The mini app home and detail against the stand-in backend, seeded from miniapps.json.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppHomeActivityTest {

    companion object {
        @ClassRule @JvmField
        val server = StandInRule.server("miniapps.json")
    }

    /**
     * Depth-first in child order, so list positions follow the on-screen order. The pin test
     * relies on this when it compares two labels' indexes.
     */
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
    fun theHomeListsTheBackendsAppsAndATapOpensTheAppsDetail() {
        val homeScreen = Robolectric.buildActivity(MiniAppHomeActivity::class.java).setup().visible()
        val activity = homeScreen.get()
        val root = activity.window.decorView
        waitUntil { texts(root).containsAll(listOf("Featured", "Bus Tickets", "New", "Recipe Book")) }

        var tapped: View? = find(root, "Bus Tickets")
        // Stops at the first ancestor with a listener. If there is none, tapped ends null and the
        // !! below fails the test.
        while (tapped != null && !tapped.hasOnClickListeners()) tapped = tapped.parent as? View
        tapped!!.performClick()
        // The click only records the started intent. The detail activity is then built from it by
        // hand, and the detail's own next started intent carries the app's URL under mini_app_url.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MiniAppDetailActivity::class.java.name, detail.component?.className)
        val opened = Robolectric.buildActivity(MiniAppDetailActivity::class.java, detail).setup().get()
        assertEquals("https://bus.example/", shadowOf(opened).nextStartedActivity.getStringExtra("mini_app_url"))
        settle(homeScreen)
    }

    @Test
    fun anUnknownMiniAppShowsTheNotFoundError() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MiniAppDetailActivity::class.java)
            .putExtra(MiniAppDetailActivity.MINI_APP_ID, "ma-missing")
        val activity = Robolectric.buildActivity(MiniAppDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.findViewById<View>(com.norvofen.R.id.error_view).visibility == View.VISIBLE }
        assertEquals("Sorry requested mini app does not exist.",
            activity.findViewById<TextView>(com.norvofen.R.id.error_text).text.toString())
    }

    @Test
    fun searchFromTheHomeFindsAnAppByNameAndAnEmptyQueryIsHarmless() {
        val homeScreen = Robolectric.buildActivity(MiniAppHomeActivity::class.java).setup().visible()
        val home = homeScreen.get()
        waitUntil { texts(home.window.decorView).contains("Featured") }
        home.findViewById<View>(com.norvofen.R.id.search_bar).performClick()
        val intent = shadowOf(home).nextStartedActivity
        val searchScreen = Robolectric.buildActivity(SearchMiniAppActivity::class.java, intent).setup().visible()
        val search = searchScreen.get()
        val bar = search.findViewById<androidx.appcompat.widget.SearchView>(com.norvofen.R.id.search_bar)

        // Submitting an empty query must leave the full list, so both names are checked straight
        // away without waiting.
        bar.setQuery("", true)
        assertTrue(texts(search.window.decorView).containsAll(listOf("Bazaar Prices", "Bus Tickets")))
        bar.setQuery("bus", true)
        // Both halves must hold at once: the matching name is shown and the non-matching one is
        // gone.
        waitUntil { texts(search.window.decorView).contains("Bus Tickets") && !texts(search.window.decorView).contains("Bazaar Prices") }
        settle(searchScreen)
        settle(homeScreen)
    }

    @Test
    fun aSignedInUserPinsAnAppAndTheBackendKeepsItInThePinnedRow() {
        // Pinning is exercised with a signed-in user and an active network whose capabilities are
        // marked validated, both set before the home is built.
        val task = com.norvofen.everestdb.EverestBackendAuth.getInstance().signIn("u-maya", "token-maya")
        waitUntil { task.isComplete }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val homeScreen = Robolectric.buildActivity(MiniAppHomeActivity::class.java).setup().visible()
        val root = homeScreen.get().window.decorView
        waitUntil { texts(root).contains("Bus Tickets") }

        var item: View? = find(root, "Bus Tickets")
        while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
        item!!.findViewById<View>(com.norvofen.R.id.fav).performClick()

        // Passes once the label comes before Featured in text order, meaning the pinned row now
        // sits above that list. If Featured is missing, indexOf gives -1 and 0 until -1 is empty,
        // so the check stays false.
        waitUntil { texts(root).let { it.indexOf("Bus Tickets") in 0 until it.indexOf("Featured") } }
        // The server must hold exactly ma-bus as this user's pins, so the pin reached the backend
        // and not just the screen.
        assertEquals(listOf("ma-bus"), server.get().data.miniAppPins["u-maya"])
        settle(homeScreen)
    }

    @Test
    fun aPinTheBackendRefusesShowsTheNetworkError() {
        val task = com.norvofen.everestdb.EverestBackendAuth.getInstance().signIn("u-maya", "token-maya")
        waitUntil { task.isComplete }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val data = server.get().data
        // Clears this user's pins first so the test starts with nothing pinned.
        synchronized(data) { data.miniAppPins.remove("u-maya") }
        val homeScreen = Robolectric.buildActivity(MiniAppHomeActivity::class.java).setup().visible()
        val root = homeScreen.get().window.decorView
        waitUntil { texts(root).contains("Bus Tickets") }
        // The app is removed from the server only after the home has shown it, so the screen still
        // offers it while the pin is refused. Finally puts the same object back.
        val bus = synchronized(data) { data.miniApps.first { it.get("id").asString == "ma-bus" }.also { data.miniApps.remove(it) } }
        try {
            var item: View? = find(root, "Bus Tickets")
            while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
            item!!.findViewById<View>(com.norvofen.R.id.fav).performClick()
            // The expected toast is resolved through LanguageUtility, so it matches the localized
            // error_network string the app shows.
            waitUntil { ShadowToast.getTextOfLatestToast() == com.norvofen.library.util.LanguageUtility.getLocalizedString(homeScreen.get(), com.norvofen.R.string.error_network) }
        } finally {
            synchronized(data) { data.miniApps.add(bus) }
        }
        settle(homeScreen)
    }

    @Test
    fun aBannerListShowsAPageForEachOfItsApps() {
        val data = server.get().data
        val banner = com.google.gson.JsonParser.parseString(
            """{"listName": "Offers", "listType": "BANNER", "apps": ["ma-bus", "ma-recipes"]}""").asJsonObject
        // Inserted at index 0 so the banner comes first among the lists. Finally removes the same
        // object.
        synchronized(data) { data.miniAppLists.add(0, banner) }
        try {
            val homeScreen = Robolectric.buildActivity(MiniAppHomeActivity::class.java).setup().visible()
            val root = homeScreen.get().window.decorView
            waitUntil { texts(root).contains("Featured") }
            val pager = root.findViewById<androidx.viewpager.widget.ViewPager>(com.norvofen.R.id.my_pager)
            // One pager page for each id in the banner's apps array, two here.
            assertEquals(2, pager.adapter!!.count)
            settle(homeScreen)
        } finally {
            synchronized(data) { data.miniAppLists.remove(banner) }
        }
    }
}
