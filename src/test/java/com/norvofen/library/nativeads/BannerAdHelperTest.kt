package com.norvofen.library.nativeads

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.norvofen.library.nativeads.pool.NativeAdRequest
import com.norvofen.library.nativeads.pool.NativeAdType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.ServerSocket
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BannerAdHelperTest {
    private fun online() {
        val connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
    }

    companion object {
        /** The ad server: its address is the "ads.url" setting, given before the app starts. */
        private lateinit var server: ServerSocket

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ServerSocket(0)
            System.setProperty("ads.url", "http://127.0.0.1:${server.localPort}/ad")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
            System.clearProperty("ads.url")
        }
    }

    @Test
    fun theWaterfallMovesPastAnUnservedNetworkToTheAdServerAndShowsNothingWhenNoAdComes() {
        val requests = ArrayBlockingQueue<String>(4)
        thread(isDaemon = true) {
            server.accept().use { socket ->
                requests.put(socket.getInputStream().bufferedReader().readLine())
                socket.getOutputStream().write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".toByteArray())
            }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        online()
        val container = FrameLayout(activity)

        val helper = BannerAdHelper(activity, listOf(
            NativeAdRequest(NativeAdType.MOPUB_BANNER_AD, "mopub-unit"),
            NativeAdRequest(NativeAdType.HAMRO_BANNER_AD, "house-unit")), container)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, helper.adModelList.size)
        val requestLine = requests.poll(10, TimeUnit.SECONDS)
        assertTrue(requestLine, requestLine!!.startsWith("GET /ad?unit=house-unit&type=banner"))
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(0, container.childCount)
    }
}
