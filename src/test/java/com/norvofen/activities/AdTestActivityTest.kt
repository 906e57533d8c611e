/*
 * Checks that the ad test screen asks the ad endpoint for the unit typed into it, rather than the
 * ad ids of the placement stored for that ad type. A ServerSocket on a free local port stands in
 * for the endpoint. A daemon thread reads each request line into a queue and answers 204 No
 * Content, so no ad is ever served. Each test stores its placements in AdHelper and calls online()
 * before building the screen. tearDown closes the socket and clears the placements and
 * AdRequestExecutor's URL, which are reached statically, so the next test starts without them.
 */
package com.norvofen.activities

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import android.widget.RadioGroup
import android.view.ViewGroup
import com.norvofen.R
import com.norvofen.library.ads.request.AdRequest
import com.norvofen.library.ads.request.AdRequestExecutor
import com.norvofen.library.ads.request.AdType
import com.norvofen.library.nativeads.AdHelper
import com.norvofen.library.nativeads.model.AdModel
import com.norvofen.library.nativeads.model.AdNetworkType
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.model.BannerAdModel
import com.norvofen.library.nativeads.model.InterstitialAdModel
import com.norvofen.library.util.HamroPreferenceManager
import com.norvofen.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AdTestActivityTest {
    /**
     * Port 0 lets the system pick a free port. JUnit builds a new test instance for each test
     * method, so each test gets its own socket.
     */
    private val server = ServerSocket(0)

    /**
     * Marks the shadow's active network as validated, so code that checks connectivity before
     * loading an ad finds the device online.
     */
    private fun online() {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // Closing the socket also ends an accept that is still waiting in a test's daemon thread.
        server.close()
        AdHelper.setBannerAdModels(emptyList())
        AdHelper.setInterstitialAdModels(emptyList())
        AdRequestExecutor.adRequestUrl = null
    }

    @Test
    fun theBannerRequestsTheEnteredUnitNotThePlacementsOwnAndShowsNothingWithoutAnAd() {
        // The capacity is larger than the number of connections any test accepts, so put never
        // blocks the reader thread.
        val requests = ArrayBlockingQueue<String>(4)
        // A daemon thread, so one still blocked in accept does not hold the JVM open.
        thread(isDaemon = true) {
            // Two connections: the screen's own banner request, then the "after" request queued
            // further down.
            repeat(2) {
                // Only the first line is read, such as "GET /ad?unit=unit-under-test&type=banner
                // HTTP/1.1". "Connection: close" keeps the client from reusing the socket.
                server.accept().use { socket ->
                    requests.put(socket.getInputStream().bufferedReader().readLine())
                    socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".toByteArray())
                }
            }
        }
        // The placement's ids differ from the entered unit, so the request line shows which one
        // was asked for. maxRetry 0 keeps the placement from retrying.
        AdHelper.setBannerAdModels(listOf(BannerAdModel(
            adPlacementName = AdPlacementName.DEFAULT,
            ads = listOf(AdModel("mopub-unit", AdNetworkType.MOPUB), AdModel("house-banner", AdNetworkType.HAMRO_AD)),
            maxRetry = 0,
            meta = mapOf("platform" to "android"))))
        online()
        val activity = Robolectric.buildActivity(AdTestActivity::class.java).setup().get()

        activity.findViewById<EditText>(R.id.adunit).setText("unit-under-test")
        // The spaces around the address are deliberate: the assertion below expects
        // AdRequestExecutor to hold the address without them.
        activity.findViewById<EditText>(R.id.endpoint).setText(" http://127.0.0.1:${server.localPort}/ad ")
        activity.findViewById<RadioGroup>(R.id.type_group).check(R.id.banner_ad)
        activity.findViewById<RadioGroup>(R.id.provider_group).check(R.id.hamro)
        activity.findViewById<android.view.View>(R.id.show).performClick()
        // Runs the main-thread work the click posted, which sends the request.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("http://127.0.0.1:${server.localPort}/ad", AdRequestExecutor.adRequestUrl)
        // Waits up to 10 s. A null result fails at the !! below.
        val requestLine = requests.poll(10, TimeUnit.SECONDS)
        assertTrue(requestLine, requestLine!!.startsWith("GET /ad?unit=unit-under-test&type=banner"))
        // Answers come back one by one through AdRequestExecutor's queue to the main thread: once
        // a request queued after the screen's is answered, the screen has had its answer.
        val answered = AtomicBoolean()
        AdRequestExecutor.execute(AdRequest("after", AdType.BANNER)) { answered.set(true) }
        waitUntil { answered.get() }
        shadowOf(Looper.getMainLooper()).idle()
        // A 204 carries no ad, so the banner container must stay empty.
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.banner_ad_container).childCount)
    }

    @Test
    fun theFullScreenAdRequestsTheEnteredUnitNotThePlacementsOwn() {
        val requests = ArrayBlockingQueue<String>(4)
        // This thread accepts a single connection, because only the interstitial request is
        // expected.
        thread(isDaemon = true) {
            server.accept().use { socket ->
                requests.put(socket.getInputStream().bufferedReader().readLine())
                socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".toByteArray())
            }
        }
        val placements = listOf(InterstitialAdModel(
            ads = listOf(AdModel("house-fullscreen", AdNetworkType.HAMRO_AD)),
            maxRetry = 0,
            meta = mapOf("platform" to "android")))
        // The comment below reflects the test's assumption: the saved session start lies 300 s in
        // the past, beyond the four minutes the app waits between sessions.
        AdHelper.setInterstitialAdModels(placements)
        // Five minutes into the app's full-screen session: past the four that must pass before one shows
        HamroPreferenceManager(RuntimeEnvironment.getApplication()).saveValue("last-ad-session-in-sec", System.currentTimeMillis() / 1000 - 300)
        online()
        val activity = Robolectric.buildActivity(AdTestActivity::class.java).setup().get()

        activity.findViewById<EditText>(R.id.adunit).setText("unit-under-test")
        activity.findViewById<EditText>(R.id.endpoint).setText("http://127.0.0.1:${server.localPort}/ad")
        activity.findViewById<RadioGroup>(R.id.type_group).check(R.id.fullscreen_ad)
        activity.findViewById<RadioGroup>(R.id.provider_group).check(R.id.hamro)
        activity.findViewById<android.view.View>(R.id.show).performClick()
        // The helper starts loading two seconds after it sees the screen resumed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The request comes from a background thread, so the main looper keeps running until the
        // reader has queued it.
        waitUntil { requests.isNotEmpty() }

        val requestLine = requests.poll()
        assertTrue(requestLine, requestLine.startsWith("GET /ad?unit=unit-under-test&"))
        // Typing a unit into the screen must not replace the stored interstitial placements.
        assertEquals(placements, AdHelper.getInterstitialAdModels())
    }
}
