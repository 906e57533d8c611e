package com.norvofen.radio;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.radio.activity.RadioDetailActivity;
import com.norvofen.radio.activity.RadioHomeActivity;
import com.norvofen.radio.activity.RadioListActivity;
import com.norvofen.radio.activity.RadioSearchActivity;
import com.norvofen.radio.fragment.GenericRadioListFragmentV2;
import com.norvofen.radio.fragment.RadioHomeFragmentV2;
import com.norvofen.radio.model.RadioCategory;
import com.norvofen.standin.StandIns;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import net.sourceforge.tordatia.controller.MusicActivity;
import net.sourceforge.tordatia.service.IMediaPlaybackService;
import net.sourceforge.tordatia.service.MediaPlaybackService;

/**
 * The signed-in user's favourite radios: the heart of the station list adds a station to the radio
 * home's favourites and takes it away, the Explore tab shows the trending stations and the categories and opens
 * its rows' lists, and a radio's page shows how many users hold it a favourite. A station's tap and a
 * radio's PLAY play that station, and the Favourites tab shows a station hearted in the same visit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class RadioFavouritesTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    @Before
    public void start() {
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The shown view of that id in the list row showing the text, if one is laid out. */
    private static View inRowShowing(View view, String text, int id) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.findViewById(id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = inRowShowing(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The rows of the radio home's Explore tab, once it is shown (laid out). */
    private static RecyclerView exploreRows(RadioHomeActivity home) {
        layout(home.getWindow().getDecorView());
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RadioHomeFragmentV2 && f.isResumed())
                .map(f -> (RecyclerView) f.getView().findViewById(R.id.rcycl_view))
                .findFirst().orElse(null);
    }

    /** The number of cells the radio home's favourites row shows (the "+" first). */
    private static int favouriteCells(RadioHomeActivity home) {
        RecyclerView rows = exploreRows(home);
        View favourites = rows == null ? null : rows.getChildAt(0);
        RecyclerView row = favourites == null ? null : favourites.findViewById(R.id.rcvw);
        return row == null || row.getAdapter() == null ? -1 : row.getAdapter().getItemCount();
    }

    private static void tapHeart(RadioHomeActivity home, ViewPager pages) {
        pages.setCurrentItem(0);
        View root = home.getWindow().getDecorView();
        waitFor(() -> {
            layout(root);
            return inRowShowing(root, "Radio Sagarmatha", R.id.radio_favourite_action);
        }).performClick();
    }

    /** The favourites row's cells once the user, back on the home, sees that many (the heart's write lands meanwhile). */
    private static void homeShows(RadioHomeActivity home, ViewPager pages, int cells) {
        waitUntil(() -> {
            pages.setCurrentItem(0, false);
            pages.setCurrentItem(1, false);
            return favouriteCells(home) == cells;
        });
    }

    /** The radio home, the station list's sync run, on its first tab (All stations). */
    private static ActivityController<RadioHomeActivity> allStations() throws Exception {
        ActivityController<RadioHomeActivity> screen = Robolectric.buildActivity(RadioHomeActivity.class,
                RadioHomeActivity.createIntent(null, null, null)).setup().visible();
        QueuedJobs.runAll();
        return screen;
    }

    /** The title the playback service plays once the app hands it a play list. */
    private static String playing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent play = waitFor(() -> {
            Intent started = shadowOf(app).getNextStartedService();
            return started != null && MediaPlaybackService.ACTION_PLAY.equals(started.getAction()) ? started : null;
        });
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class, play).create().startCommand(0, 1).get();
        return IMediaPlaybackService.Stub.asInterface(service.onBind(play)).getTrackName();
    }

    /** The rows of the radio home's Favourites tab, once it is the tab shown. */
    /** The Favourites tab's rows once the user, back on it, sees that many (the heart's write lands meanwhile). */
    private static void favouritesTabShows(ViewPager pages, RadioHomeActivity home, int rows) {
        waitUntil(() -> {
            pages.setCurrentItem(1, false);
            pages.setCurrentItem(2, false);
            return favouritesTabRows(home) == rows;
        });
    }

    private static int favouritesTabRows(RadioHomeActivity home) {
        layout(home.getWindow().getDecorView());
        return home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GenericRadioListFragmentV2 && f.isResumed())
                .mapToInt(f -> ((RecyclerView) f.getView()).getAdapter().getItemCount())
                .findFirst().orElse(-1);
    }

    /** The radio home, the station list's sync run, on its Explore tab. */
    private static ActivityController<RadioHomeActivity> explore() throws Exception {
        ActivityController<RadioHomeActivity> screen = Robolectric.buildActivity(RadioHomeActivity.class,
                RadioHomeActivity.createIntent(null, null, null)).setup().visible();
        QueuedJobs.runAll();
        ((ViewPager) screen.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        return screen;
    }

    /** The home started the list of the data file's category Popular. */
    private static void opensPopularsList(RadioHomeActivity home) {
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(RadioListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Popular", ((RadioCategory) list.getParcelableExtra("category")).getName());
    }

    @Test
    public void theStationListsHeartAddsTheStationToTheHomesFavouritesAndASecondTapRemovesIt() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        ActivityController<RadioHomeActivity> screen = Robolectric.buildActivity(RadioHomeActivity.class,
                RadioHomeActivity.createIntent(null, null, null)).setup().visible();
        RadioHomeActivity home = screen.get();
        // the station list syncs the stations' table as a job
        QueuedJobs.runAll();
        ViewPager pages = home.findViewById(R.id.viewpager);
        pages.setCurrentItem(1);
        waitUntil(() -> favouriteCells(home) == 1);

        tapHeart(home, pages);
        homeShows(home, pages, 2);
        tapHeart(home, pages);
        homeShows(home, pages, 1);
        settle(screen);
    }

    @Test
    public void aStationTappedAfterOneWithoutAStreamPlays() throws Exception {
        ActivityController<RadioHomeActivity> screen = allStations();
        View root = screen.get().getWindow().getDecorView();
        // the data file's Radio Off Air, which has no stream, lists before Ujyaalo FM
        waitFor(() -> {
            layout(root);
            return inRowShowing(root, "Ujyaalo FM", R.id.constraint);
        }).performClick();
        assertEquals("Ujyaalo FM", playing());
        settle(screen);
    }

    @Test
    public void aStationWithoutAStreamTappedPlaysNoOtherStation() throws Exception {
        ActivityController<RadioHomeActivity> screen = allStations();
        View root = screen.get().getWindow().getDecorView();
        // the data file's Radio Off Air has no stream; Ujyaalo FM lists after it
        waitFor(() -> {
            layout(root);
            return inRowShowing(root, "Radio Off Air", R.id.constraint);
        }).performClick();
        settle(screen);
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            assertNotEquals(MediaPlaybackService.ACTION_PLAY, started.getAction());
        }
    }

    @Test
    public void theStationListsRowsShowFrequencyAndPlaceWithoutActionButtons() throws Exception {
        ActivityController<RadioHomeActivity> screen = allStations();
        View root = screen.get().getWindow().getDecorView();
        TextView place = (TextView) waitFor(() -> {
            layout(root);
            return inRowShowing(root, "Radio Sagarmatha", R.id.frequency_location);
        });
        assertEquals("102.4 MHz, Bakhundol, Lalitpur", place.getText().toString());
        assertFalse(inRowShowing(root, "Radio Sagarmatha", R.id.action_primary).isShown());
        assertFalse(inRowShowing(root, "Radio Sagarmatha", R.id.action_secondary).isShown());
        settle(screen);
    }

    @Test
    public void theFavouritesTabShowsAStationHeartedInTheSameVisit() throws Exception {
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        ActivityController<RadioHomeActivity> screen = allStations();
        RadioHomeActivity home = screen.get();
        ViewPager pages = home.findViewById(R.id.viewpager);
        tapHeart(home, pages);
        favouritesTabShows(pages, home, 1);
        // the heart again, so the user's favourites are as the data file has them
        tapHeart(home, pages);
        favouritesTabShows(pages, home, 0);
        settle(screen);
    }

    @Test
    public void theExploreTabsTrendingRowShowsTheTrendingStations() throws Exception {
        RadioHomeActivity home = explore().get();
        View root = home.getWindow().getDecorView();
        // the data file's /api/trending: stations 39 and 37, in its order
        RecyclerView trending = waitFor(() -> {
            layout(root);
            View title = inRowShowing(root, "Trending radio", R.id.title);
            return title == null ? null : ((View) title.getParent()).findViewById(R.id.rcvw);
        });
        assertEquals(2, trending.getAdapter().getItemCount());
        assertEquals("Ujyaalo FM", ((TextView) trending.getChildAt(0).findViewById(R.id.radio_name)).getText().toString());
    }

    @Test
    public void theExploreTabsCategoriesShowEachInItsColourAndOpenItsList() throws Exception {
        ActivityController<RadioHomeActivity> screen = explore();
        RadioHomeActivity home = screen.get();
        // the data file's radio-categories: Popular and News
        RecyclerView categories = waitFor(() -> {
            RecyclerView rows = exploreRows(home);
            View row = rows == null ? null : inRowShowing(rows, "Categories", R.id.rcvw);
            return row != null && ((RecyclerView) row).getChildCount() == 2 ? (RecyclerView) row : null;
        });
        MaterialButton popular = categories.getChildAt(0).findViewById(R.id.button);
        MaterialButton news = categories.getChildAt(1).findViewById(R.id.button);
        assertEquals("Popular", popular.getText().toString());
        assertEquals("News", news.getText().toString());
        assertNotEquals(popular.getBackgroundTintList().getDefaultColor(), news.getBackgroundTintList().getDefaultColor());

        popular.performClick();
        opensPopularsList(home);
        settle(screen);
    }

    @Test
    public void theExploreTabsViewAllOpensAFeaturedRowsListAndTheFavouritesTab() throws Exception {
        ActivityController<RadioHomeActivity> screen = explore();
        RadioHomeActivity home = screen.get();
        ViewPager pages = home.findViewById(R.id.viewpager);
        // the data file's featured category Popular
        waitFor(() -> {
            RecyclerView rows = exploreRows(home);
            return rows == null ? null : inRowShowing(rows, "Popular", R.id.viewAll);
        }).performClick();
        opensPopularsList(home);

        inRowShowing(exploreRows(home), "Favourites", R.id.viewAll).performClick();
        // the radio home on top takes the intent it started for itself
        screen.newIntent(shadowOf(home).getNextStartedActivity());
        waitUntil(() -> pages.getCurrentItem() == 2);
        settle(screen);
    }

    @Test
    public void theHomesMenuSearchOpensTheRadioSearch() throws Exception {
        ActivityController<RadioHomeActivity> screen = allStations();
        RadioHomeActivity home = screen.get();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.menu_search).isVisible());
        assertTrue(shadowOf(home).clickMenuItem(R.id.menu_search));
        assertEquals(RadioSearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        settle(screen);
    }

    @Test
    public void theHomesMenuShareHandsTheRadiosLinkToTheChooser() throws Exception {
        ActivityController<RadioHomeActivity> screen = allStations();
        RadioHomeActivity home = screen.get();
        shadowOf(home).clickMenuItem(R.id.action_share);
        Intent chooser = waitFor(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // the stand-in's short link of the app link domain
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).matches("Listen to your favorite radios https://norvofen\\.app/\\w+"));
        settle(screen);
    }

    @Test
    public void aRadiosPlayOpensThePlayerWithTheStation() throws Exception {
        Intent detail = new Intent().setClassName("com.norvofen", RadioDetailActivity.class.getName()).putExtra("id", 37L);
        ActivityController<RadioDetailActivity> radio = Robolectric.buildActivity(RadioDetailActivity.class, detail).setup();
        View root = radio.get().getWindow().getDecorView();
        waitFor(() -> {
            layout(root);
            View play = root.findViewById(R.id.play_btn);
            return play != null && play.isShown() ? play : null;
        }).performClick();
        // the station list of the data file's HamroAudio.app.5638435045900288.radios, from the station
        assertEquals("Radio Sagarmatha", playing());
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), player.getComponent().getClassName());
        settle(radio);
    }

    @Test
    public void aRadiosPageShowsItsFavouritesCount() {
        Intent detail = new Intent().setClassName("com.norvofen", RadioDetailActivity.class.getName()).putExtra("id", 37L);
        ActivityController<RadioDetailActivity> radio = Robolectric.buildActivity(RadioDetailActivity.class, detail).setup();
        View root = radio.get().getWindow().getDecorView();
        TextView count = waitFor(() -> {
            layout(root);
            TextView shown = root.findViewById(R.id.fav_count);
            return shown != null && "3".contentEquals(shown.getText()) ? shown : null;
        });
        assertEquals("3", count.getText().toString());
        settle(radio);
    }
}
