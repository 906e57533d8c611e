package com.norvofen.news.personalizationV2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.norvofen.R
import com.norvofen.activities.NewsViewPagerActivity
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.fragments.NewsLanguageSelectorButtomSheet
import com.norvofen.standin.StandIns
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.time.Duration

/**
 * "My news" on the news screen (norvofen://app/news), from the news stand-in's newsFeed: the
 * sources the user chooses are kept by the backend and the feed follows them, the language sheet
 * switches the feed's language, and with the news service down the list shows the error until a
 * retry reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPersonalizationTest {

    companion object {
        private lateinit var standIns: StandIns

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            standIns = StandIns.start(File(StandIns.DEFAULT_DATA))
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            standIns.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }

    private fun signIn(uid: String) {
        val signIn = EverestBackendAuth.getInstance().signIn(uid, "token-" + uid.removePrefix("u-"))
        waitUntil { signIn.isComplete }
    }

    /** Follows the news link through the router to the news screen, drawn. */
    private fun openNews(): NewsViewPagerActivity {
        Robolectric.buildActivity(ParseDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/news"))).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent = app.nextStartedActivity
        while (intent.component?.className != NewsViewPagerActivity::class.java.name) {
            intent = app.nextStartedActivity
        }
        return Robolectric.buildActivity(NewsViewPagerActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun theChosenSourcesAreKeptAndMyNewsFollowsThem() {
        signIn("u-bikash")
        val news = openNews()
        val root = news.window.decorView
        waitUntil { texts(root).contains("Parliament passes the budget") }

        // No source chosen yet: the row's button opens the choice of sources.
        root.findViewById<View>(R.id.btnSelect).performClick()
        val choose = Robolectric.buildActivity(NewsPartnerChooseActivity::class.java,
            shadowOf(news).nextStartedActivity).setup().visible()
        val chooseRoot = choose.get().window.decorView
        waitUntil { find(chooseRoot, "Pokhara Daily") != null }
        var row = find(chooseRoot, "Pokhara Daily")
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        choose.pause().stop().destroy()

        waitUntil { texts(root).contains("Pokhara wins the league final") && !texts(root).contains("Parliament passes the budget") }
        val kept = standIns.server.data.objects.entries
            .first { it.key.endsWith("users/u-bikash/news-personalization") }.value["news-source"]
        assertTrue(kept.toString(), kept.toString().contains("pokharadaily"))
    }

    @Test
    fun theLanguageSheetSwitchesMyNewsToTheChosenLanguage() {
        signIn("u-asha")
        val news = openNews()
        val root = news.window.decorView
        waitUntil { texts(root).contains("Parliament passes the budget") }
        assertFalse(texts(root).contains("इलाममा चियाको उत्पादन बढ्यो"))

        // The language item shows on the latest news page.
        val pager = news.findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(news).clickMenuItem(R.id.news_lang))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = news.supportFragmentManager.findFragmentByTag("news_language") as NewsLanguageSelectorButtomSheet
        sheet.nepali!!.performClick()
        sheet.english!!.performClick()
        sheet.dialog!!.findViewById<View>(R.id.save_all).performClick()
        pager.currentItem = 0

        waitUntil { texts(root).contains("इलाममा चियाको उत्पादन बढ्यो") && !texts(root).contains("Parliament passes the budget") }
    }

    @Test
    fun withTheNewsServiceDownMyNewsShowsTheErrorAndRetryLoadsIt() {
        signIn("u-asha")
        val target = System.getProperty("news.target")
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("news.target", "localhost:$closedPort")
        val root = try {
            val news = openNews()
            news.window.decorView.also { decor -> waitUntil { find(decor, "Retry") != null } }
        } finally {
            System.setProperty("news.target", target)
        }
        assertFalse(texts(root).contains("Parliament passes the budget"))

        find(root, "Retry")!!.performClick()
        waitUntil { texts(root).contains("Parliament passes the budget") }
    }
}
