/*
 * Robolectric tests that open the main activity on its home tab, run the key-value update job, and
 * then look for home-tab cards by their visible text in the card list. Two public helpers are
 * reused by TodayCardScreensTest. card scrolls the list one position at a time until a title is
 * bound. tap walks up from a view to the first ancestor with a click listener and clicks it. Each
 * test checks the intent a tap started; for a deep link it builds ParseDeepLinkActivity by hand
 * with that intent and then builds the screen it forwards to. Background jobs wait in
 * QuizJobs-style QueuedJobs until a test runs them, so several tests drain that queue inside
 * waitUntil until a card shows.
 */
package com.norvofen.now;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.norvofen.newsStory.ui.NewsStoryActivityTest.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.ArticleDetailActivityV2;
import com.norvofen.activities.ArticlesViewPagerActivity;
import com.norvofen.activities.AudioActivity;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.library.GeoIPLocation;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.library.textdrawable.TextDrawable;
import com.norvofen.standin.StandIns;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;

import kotlin.Unit;

/**
 * The home tab's trending videos (key-value "trending_videos"), trending podcasts (the podcast
 * server's featured categories; "view all" opens the podcast home with them), featured events and suggested
 * groups (the social backend's nearby events and groups, for the place the IP lookup gives) and
 * the more-options card's articles (the "article_categories" key-value's categories), all from the
 * stand-ins' data file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class NowMoreCardsTest {
    /**
     * Class-level rule shared by every test here, in its no-argument form, so these tests read the
     * default data rather than a file built for the class.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();
    /**
     * Set only by openHome, so it stays null in a test that never opens the home screen; closeHome
     * checks for that.
     */
    private ActivityController<MainActivity> home;

    /**
     * Pauses, stops and destroys the home activity after each test, so one test's screen does not
     * keep running into the next.
     */
    @After
    public void closeHome() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /**
     * Registers the key-value provider before the activity is built, so the home screen's reads
     * reach it. The key-value update job runs only once the screen is set up and visible. The
     * returned list may still be empty, so callers wait for the card they need.
     */
    private RecyclerView openHome() throws Exception {
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        QueuedJobs.run(KeyValueUpdateService.class);
        return home.get().findViewById(R.id.recycler_view);
    }

    /** The card's row (by its title) scrolled into view. */
    public static View card(RecyclerView cards, String title) {
        // Walks every adapter position, scrolling to it and idling the main looper so the rows are
        // bound and laid out before the search. The search covers all attached rows, so the row
        // found need not be the one at position i. Returns null once the last position is passed
        // without a match.
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (find(cards, title) != null) {
                // find is called again instead of keeping the first result; both calls see the
                // same laid-out rows.
                return find(cards, title);
            }
        }
        return null;
    }

    /**
     * Clicks the nearest view, starting with the given one, that has a click listener, so a caller
     * can pass the text view of a card and reach the card's clickable row.
     */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void trendingVideosCardListsTheFilesVideosAndATapOpensTheVideo() throws Exception {
        RecyclerView cards = openHome();
        // The wait's lambda keeps no result, so the card is looked up again on the next line once
        // it is bound.
        waitUntil(() -> card(cards, "Trending videos") != null);
        View title = card(cards, "Trending videos");
        // The video list is a sibling of the title, so it is found through the title's parent and
        // not through the whole card list.
        RecyclerView videos = ((View) title.getParent()).findViewById(R.id.recyclerView);
        assertEquals(3, videos.getAdapter().getItemCount());

        // Taps the second of the three videos; the expected link names its id and carries the play
        // and breakout parameters.
        tap(videos.getChildAt(1));
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        assertEquals("norvofen://app/videos/video/tv_2?action=play&breakout=y", opened.getDataString());
    }

    @Test
    public void trendingNewsCardShowsAOneLetterHeadlineWithoutImage() throws Exception {
        // The provider is registered before the write so that KeyValueAdaptor's put reaches it.
        // The value is stored before openHome, so the card reads a one-letter title with no image
        // on its first bind.
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
        new KeyValueAdaptor(RuntimeEnvironment.getApplication()).put("news_trending",
                "{\"items\": [{\"title\": \"Q\", \"source\": \"Kantipur\", \"link\": \"n_1\"}]}", System.currentTimeMillis());
        RecyclerView cards = openHome();
        waitUntil(() -> card(cards, "Trending news") != null);
        // The item's source text being shown proves the card bound the item despite its missing
        // image.
        assertTrue(card(cards, "Kantipur") != null);
    }

    @Test
    public void podcastCardShowsThePodcastServersTrendingPodcastsAndATapOpensOne() throws Exception {
        RecyclerView cards = openHome();
        // the card's provider queues the fetch of the podcast server's categories itself
        waitUntil(() -> {
            try {
                // runAll is called on every poll, so jobs queued later by the card also run. The
                // lambda cannot throw checked exceptions, so a failure is rethrown as
                // AssertionError.
                QueuedJobs.runAll();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return card(cards, "Himalayan Stories") != null;
        });
        assertTrue(card(cards, "Morning Talk") != null);
        tap(card(cards, "Himalayan Stories"));
        // Only the start of the link is checked, so any further parameters the tap adds do not
        // matter.
        assertTrue(shadowOf(home.get()).getNextStartedActivity().getDataString().startsWith("norvofen://app/podcast/501?breakout=y"));
    }

    @Test
    public void podcastCardsViewAllOpensThePodcastHomeWithItsCategories() throws Exception {
        RecyclerView cards = openHome();
        // the card's own sync of the featured categories (into its store) ends first
        waitUntil(() -> {
            try {
                QueuedJobs.runAll();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return card(cards, "Himalayan Stories") != null;
        });
        // The view-all button is found through the whole card list, so the first bound one is
        // clicked.
        cards.findViewById(R.id.view_all_button).performClick();
        // The home screen only starts the deep link. Building ParseDeepLinkActivity with it lets
        // the link forward, and the forwarded intent is read from the application's shadow.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        Intent audioHome = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity audio = Robolectric.buildActivity(AudioActivity.class, audioHome).setup().visible().get();
        // The audio screen loads its categories through queued jobs as well, so the queue is
        // drained on each poll until "Trending" appears.
        waitUntil(() -> {
            try {
                QueuedJobs.runAll();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return find(audio.getWindow().getDecorView(), "Trending") != null;
        });
    }

    @Test
    public void featuredEventsAndSuggestedGroupsShowTheBackendsNearbyOnes() throws Exception {
        // the place the app's start looks up: the cards ask for it once, as the tab opens, and show nothing without it
        waitUntil(() -> GeoIPLocation.getInstance().getResponse() != null);
        RecyclerView cards = openHome();
        // Both an event and a group must be bound before the checks, since the two cards fill
        // separately.
        waitUntil(() -> card(cards, "Lakeside Sunrise Walk") != null && card(cards, "Pokhara Photo Walks") != null);
        assertTrue(card(cards, "Valley Ride") != null);
        assertTrue(card(cards, "Kathmandu Cyclists") != null);
        // Only an event that sells tickets carries the banner.
        assertEquals(View.VISIBLE, ((View) card(cards, "Lakeside Sunrise Walk").getParent()).findViewById(R.id.banner).getVisibility());
        // An event without tickets gets INVISIBLE and not GONE, so the banner's space stays in the
        // card.
        assertEquals(View.INVISIBLE, ((View) card(cards, "Valley Ride").getParent()).findViewById(R.id.banner).getVisibility());

        tap(card(cards, "Lakeside Sunrise Walk"));
        // An event's link nests the event id under its group's id; the group's own link below
        // stops at the group id.
        assertEquals("norvofen://communities/g_2/events/e_2", shadowOf(home.get()).getNextStartedActivity().getDataString());
        tap(card(cards, "Pokhara Photo Walks"));
        assertEquals("norvofen://communities/g_2", shadowOf(home.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFeaturedCardRecycledForAnItemWithoutImageKeepsItsPlaceholder() {
        // The adapter is built and bound directly, with no activity. Its four callbacks do
        // nothing: the predicate returns false, the function returns null, and the two callbacks
        // return Unit.
        Context context = RuntimeEnvironment.getApplication();
        // A file URI to an image in the app's resources, so Picasso loads a real local file.
        String image = new File("src/main/res/drawable/ic_hamroaudio.png").toURI().toString();
        FeaturedCommunityAdapter<String> adapter = new FeaturedCommunityAdapter<>(event -> false, event -> null,
                (view, item) -> Unit.INSTANCE, view -> Unit.INSTANCE);
        // Only the first item has an image; the second has an empty image string.
        adapter.submitItems(Arrays.asList(new FeaturedItem<>("e_1", "Valley Ride", "", image, "", "e_1"),
                new FeaturedItem<>("e_2", "Lakeside Sunrise Walk", "", "", "", "e_2")));
        // One holder of view type 0, created in a plain FrameLayout parent, is bound twice below,
        // as when a recycled card is reused.
        FeaturedCommunityHolder card = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(card, 0);
        // the card is bound to the event without an image while the first one's image still loads
        adapter.onBindViewHolder(card, 1);
        // a second view asking for the same image: shown once the load is done
        ImageView other = new ImageView(context);
        // A second load of the same image into a separate view. Once its drawable is set, the load
        // is known to be done, and idling the looper runs any callback still pending for the card.
        Picasso.get().load(image).into(other);
        waitUntil(() -> other.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idle();

        // The card, rebound to the item without an image, still shows the text placeholder and not
        // the late image.
        assertTrue(card.getIcon().getDrawable() instanceof TextDrawable);
    }

    @Test
    public void articlesBoxShowsTheCategoriesArticlesAndATapOpensOne() throws Exception {
        RecyclerView cards = openHome();
        waitUntil(() -> card(cards, "Articles") != null);
        tap(card(cards, "Articles"));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, shadowOf(home.get()).getNextStartedActivity()).setup();
        // The articles screen's intent is read from the home activity's shadow here, not from the
        // application's.
        Intent opened = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<ArticlesViewPagerActivity> screen = Robolectric.buildActivity(ArticlesViewPagerActivity.class, opened).setup().visible();
        View root = screen.get().getWindow().getDecorView();
        // The articles screen fills its list later, so the test waits for the article title before
        // tapping it.
        waitUntil(() -> find(root, "How Tihar lights up the valley") != null);
        tap(find(root, "How Tihar lights up the valley"));
        // Only the started component's class is compared, not the intent's extras.
        assertEquals(ArticleDetailActivityV2.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        settle(screen);
    }
}
