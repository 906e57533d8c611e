package com.norvofen.news.personalizationV2

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.norvofen.QueuedJobs
import com.norvofen.R
import com.norvofen.StandInRule
import com.norvofen.activities.BookmarkActivity
import com.norvofen.activities.NewsDetailActivityV2
import com.norvofen.activities.NewsViewPagerActivity
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.fragments.NewsLanguageSelectorButtomSheet
import com.norvofen.fragments.NewsListFragmentV3
import com.norvofen.fragments.NewsSourcesFragment
import com.norvofen.library.provider.KeyValueContentProvider
import com.norvofen.library.sync.KeyValueUpdateService
import com.norvofen.newsStory.ui.NewsStoryActivity
import com.norvofen.settle
import com.norvofen.waitFor
import com.norvofen.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/**
 * "My news" on the news screen (norvofen://app/news), from the news stand-in's newsFeed: the
 * sources the user chooses are kept by the backend and the feed follows them, the language sheet
 * switches the feed's language (the latest news page drawing its rows), with the news service down
 * the list shows the error, the source search narrows the sources (and shows them all again when
 * none matches), the sources page lists the data file's publications (a tap opens one), and a story opened from the
 * latest news is bookmarked and unbookmarked from its detail; the news stories' row opens a story; the
 * bookmarks list tells a saved story's age.
 */
// Native graphics: the latest news rows set their text as precomputed text, which TextView takes
// only when its paint measures as the one it was computed with; the legacy graphics' Paint
// compares no two paints equal, so those rows failed to draw there.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QueuedJobs::class])
class NewsPersonalizationTest {

    companion object {
        @ClassRule @JvmField
        val standIns = StandInRule.standIns("backend.json")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun signIn(uid: String) {
        val signIn = EverestBackendAuth.getInstance().signIn(uid, "token-" + uid.removePrefix("u-"))
        waitUntil { signIn.isComplete }
    }

    /** Measures and lays the view out at a fixed size. */
    private fun layout(view: View, height: Int = 4000) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, height)
    }

    /** The "for you" list of the news screen, laid out. */
    private fun forYou(news: NewsViewPagerActivity): View {
        val fragment = news.supportFragmentManager.fragments.filterIsInstance<PersonalizationNewsListFragment>().first()
        return fragment.requireView().findViewById<View>(R.id.recycler_view).also { layout(it) }
    }

    /**
     * Follows the news link through the router to the news screen. The screen isn't drawn: its
     * pager is laid out with no height (so it makes its pages) and each list is laid out on its own.
     */
    private fun openNews(): ActivityController<NewsViewPagerActivity> {
        Robolectric.buildActivity(ParseDeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/news"))).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent = app.nextStartedActivity
        while (intent.component?.className != NewsViewPagerActivity::class.java.name) {
            intent = app.nextStartedActivity
        }
        val newsScreen = Robolectric.buildActivity(NewsViewPagerActivity::class.java, intent).setup()
        layout(newsScreen.get().findViewById(R.id.viewpager), 0)
        return newsScreen
    }

    @Test
    fun theChosenSourcesAreKeptAndMyNewsFollowsThem() {
        signIn("u-bikash")
        val newsScreen = openNews()
        val news = newsScreen.get()
        waitUntil { texts(forYou(news)).contains("Parliament passes the budget") }

        // No source chosen yet: the row's button opens the choice of sources.
        forYou(news).findViewById<View>(R.id.btnSelect).performClick()
        val choose = Robolectric.buildActivity(NewsPartnerChooseActivity::class.java,
            shadowOf(news).nextStartedActivity).setup().visible()
        val chooseRoot = choose.get().window.decorView
        waitUntil { find(chooseRoot, "Pokhara Daily") != null }
        var row = find(chooseRoot, "Pokhara Daily")
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        choose.pause().stop().destroy()

        waitUntil { texts(forYou(news)).contains("Pokhara wins the league final") && !texts(forYou(news)).contains("Parliament passes the budget") }
        val kept = standIns.get().server.data.objects.entries
            .first { it.key.endsWith("users/u-bikash/news-personalization") }.value["news-source"]
        assertTrue(kept.toString(), kept.toString().contains("pokharadaily"))
        settle(newsScreen)
    }

    @Test
    fun theSourceSearchNarrowsTheSourcesAndShowsThemAllWhenNoneMatches() {
        val chooseScreen = Robolectric.buildActivity(NewsPartnerChooseActivity::class.java).setup().visible()
        val choose = chooseScreen.get()
        fun allSources(): List<String> {
            val all = choose.supportFragmentManager.fragments.filterIsInstance<NewsPartnerChooseFragment>().firstOrNull { it.enableSearchFilter }
            return all?.view?.let { texts(it.findViewById<View>(R.id.recycler_view).also { list -> layout(list) }) }
                ?.filter { it.isNotEmpty() } ?: emptyList()
        }
        waitUntil { allSources().containsAll(listOf("Himal Khabar", "Pokhara Daily", "Purba Times")) }

        choose.findViewById<EditText>(R.id.search_src_text).setText("Pokhara")
        waitUntil { allSources() == listOf("Pokhara Daily") }

        choose.findViewById<EditText>(R.id.search_src_text).setText("Biratnagar")
        waitUntil { allSources().containsAll(listOf("Himal Khabar", "Pokhara Daily", "Purba Times")) }
        settle(chooseScreen)
    }

    @Test
    fun theLanguageSheetSwitchesMyNewsToTheChosenLanguage() {
        signIn("u-asha")
        val newsScreen = openNews()
        val news = newsScreen.get()
        waitUntil { texts(forYou(news)).contains("Parliament passes the budget") }
        assertFalse(texts(forYou(news)).contains("इलाममा चियाको उत्पादन बढ्यो"))

        // The language item shows on the latest news page, whose rows draw the news section.
        val pager = news.findViewById<ViewPager>(R.id.viewpager)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val latest = news.supportFragmentManager.fragments.filterIsInstance<NewsListFragmentV3>().first()
        waitUntil { texts(latest.requireView().findViewById<View>(R.id.recycler_view).also { layout(it) }).contains("Monsoon reaches Kathmandu valley") }
        assertTrue(shadowOf(news).clickMenuItem(R.id.news_lang))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = news.supportFragmentManager.findFragmentByTag("news_language") as NewsLanguageSelectorButtomSheet
        sheet.nepali!!.performClick()
        sheet.english!!.performClick()
        sheet.dialog!!.findViewById<View>(R.id.save_all).performClick()
        pager.currentItem = 0

        waitUntil { texts(forYou(news)).contains("इलाममा चियाको उत्पादन बढ्यो") && !texts(forYou(news)).contains("Parliament passes the budget") }
        settle(newsScreen)
    }

    @Test
    fun withTheNewsServiceDownMyNewsShowsTheError() {
        signIn("u-asha")
        val target = System.getProperty("news.target")
        System.setProperty("news.target", "localhost:" + ServerSocket(0).use { it.localPort })
        try {
            val newsScreen = openNews()
            val news = newsScreen.get()
            // The gRPC call's failure, as the client words it ("UNAVAILABLE: ...").
            waitUntil { texts(forYou(news)).any { it.startsWith("UNAVAILABLE") } }
            assertFalse(texts(forYou(news)).contains("Parliament passes the budget"))
            settle(newsScreen)
        } finally {
            System.setProperty("news.target", target)
        }
    }

    @Test
    fun theSourcesPageListsThePublicationsAndATapOpensOne() {
        Robolectric.setupContentProvider(KeyValueContentProvider::class.java, KeyValueContentProvider.AUTHORITY)
        val newsScreen = openNews()
        val news = newsScreen.get()
        news.findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        QueuedJobs.run(KeyValueUpdateService::class.java)
        val sources = news.supportFragmentManager.fragments.filterIsInstance<NewsSourcesFragment>().first()
        waitUntil { texts(sources.requireView().findViewById<View>(R.id.list).also { layout(it) }).contains("Himal Weekly") }
        // the card that holds the publication's cover and words takes the tap
        var card = find(sources.requireView(), "Himal Weekly")!!
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        assertEquals("norvofen://app/magazine/publications/himal-weekly", shadowOf(news).nextStartedActivity.dataString)
        settle(newsScreen)
    }

    @Test
    fun theSourcesPagesOverflowHoldsRefreshBesideTheLanguage() {
        val newsScreen = openNews()
        newsScreen.get().findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val menu = newsScreen.get().findViewById<Toolbar>(R.id.toolbar).menu
        assertEquals(listOf("Language", "Refresh"), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() })
        settle(newsScreen)
    }

    @Test
    fun aStoryOpenedFromTheLatestNewsIsBookmarkedAndRemovedAgain() {
        signIn("u-asha")
        val newsScreen = openNews()
        val news = newsScreen.get()
        news.findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val latest = news.supportFragmentManager.fragments.filterIsInstance<NewsListFragmentV3>().first()
        val list = latest.requireView().findViewById<View>(R.id.recycler_view)
        waitUntil { texts(list.also { layout(it) }).contains("Monsoon reaches Kathmandu valley") }
        list.findViewById<View>(R.id.news_item_column_one).performClick()
        val detailScreen = Robolectric.buildActivity(NewsDetailActivityV2::class.java, shadowOf(news).nextStartedActivity).setup().visible()
        val detail = detailScreen.get()
        shadowOf(Looper.getMainLooper()).idle()

        // the start data already holds one of u-asha's bookmarks
        fun kept() = standIns.get().server.data.objects.entries.firstOrNull { it.key.endsWith("users/u-asha/bookmark") }?.value?.size ?: 0
        val before = kept()
        val bookmark = detail.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.news_bookmark).actionView!!
        bookmark.performClick()
        waitUntil { kept() == before + 1 }
        waitUntil { ShadowToast.getTextOfLatestToast() == "News saved to your favorites" }
        bookmark.performClick()
        waitUntil { kept() == before }
        settle(newsScreen)
        settle(detailScreen)
    }

    @Test
    fun myNewsShowsTheNewsStoriesAndATapOpensTheStory() {
        val newsScreen = openNews()
        val news = newsScreen.get()
        var story = waitFor { find(forYou(news), "Snow closes the Jomsom road") }
        while (!story.hasOnClickListeners()) story = story.parent as View
        story.performClick()
        val opened = shadowOf(news).nextStartedActivity
        assertEquals(NewsStoryActivity::class.java.name, opened.component?.className)
        assertEquals("s-2", opened.getStringExtra("KEY_SELECTED_NEWS_STORY_KEY"))
        settle(newsScreen)
    }

    @Test
    @Config(instrumentedPackages = ["com.norvofen.news.service.NewsUtil"])
    fun theBookmarksTellASavedStorysAgeInDays() {
        signIn("u-asha")
        // NewsUtil reads the clock Robolectric keeps: three days and an hour after the start data's
        // bookmark was saved
        SystemClock.setCurrentTimeMillis(1797148800000L + 3 * 86400000L + 3600000L)
        val bookmarks = Robolectric.buildActivity(BookmarkActivity::class.java).setup().visible()
        waitFor { find(bookmarks.get().window.decorView, "3 days") }
        settle(bookmarks)
    }
}
