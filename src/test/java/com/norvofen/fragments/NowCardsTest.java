package com.norvofen.fragments;

import static com.norvofen.everestdb.SocialFeedsTest.textOf;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUpdateService;
import com.norvofen.standin.StandInHttpServer;
import com.norvofen.standin.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * The home tab's cards from the stand-in backend's data file: their order, the notices' filters,
 * and a quiz server with no quiz running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class NowCardsTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");
    private ActivityController<MainActivity> home;

    @Before
    public void start() {
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
    }

    @After
    public void stop() {
        if (home != null) {
            home.pause().stop().destroy();
        }
    }

    /** Opens the home tab and runs the key-value syncs it asked for, until the notices show. */
    private RecyclerView openHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        RecyclerView feed = home.get().findViewById(R.id.recycler_view);
        QueuedJobs.run(KeyValueUpdateService.class);
        waitUntil(() -> row(feed, R.id.viewpager) >= 0);
        return feed;
    }

    /** The feed laid out whole, as scrolled through. */
    private static void layOut(RecyclerView feed) {
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 20000);
    }

    /** The position of the feed's row that holds the view; -1 for none. */
    private static int row(RecyclerView feed, int viewId) {
        layOut(feed);
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (feed.getChildAt(i).findViewById(viewId) != null) {
                return feed.getChildAdapterPosition(feed.getChildAt(i));
            }
        }
        return -1;
    }

    /** The position of the feed's row that shows the text; -1 for none. */
    private static int row(RecyclerView feed, String text) {
        layOut(feed);
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (textOf(feed.getChildAt(i)).contains(text)) {
                return feed.getChildAdapterPosition(feed.getChildAt(i));
            }
        }
        return -1;
    }

    @Test
    public void cardsComeInOrderAndNoticesAreFiltered() throws Exception {
        RecyclerView feed = openHome();
        waitUntil(() -> row(feed, "Daily quiz") >= 0);

        // The pinned notices first, then by priority: the backend's cards, the quiz, the note options, the date.
        assertEquals(0, row(feed, R.id.viewpager));
        assertTrue(row(feed, "Read the new festival articles") < row(feed, "Daily quiz"));
        assertTrue(row(feed, "Daily quiz") < row(feed, R.id.view_note));
        assertTrue(row(feed, R.id.view_note) < row(feed, R.id.txt_weather_city));

        // Only the pinned notices this install may show, the higher priority first, as the carousel
        // turns (its first and last pages copy the other end's)
        ViewPager2 notices = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.viewpager);
        List<String> shown = new ArrayList<>();
        for (int page = 1; page < notices.getAdapter().getItemCount() - 1; page++) {
            notices.setCurrentItem(page, false);
            layOut(feed);
            View notice = ((RecyclerView) notices.getChildAt(0)).findViewHolderForAdapterPosition(page).itemView;
            shown.add(((TextView) notice.findViewById(R.id.noticeTextView)).getText().toString());
        }
        assertEquals(List.of("Holiday notice: offices close on Tihar", "Calendar 2084 is out: update the app"), shown);
    }

    @Test
    public void quizServerWithoutActiveQuizLeavesTheOtherCards() throws Exception {
        // a quiz server whose quiz/active holds none (its start points the app's hosts at it: they are put back after)
        Properties hosts = (Properties) System.getProperties().clone();
        StandInHttpServer quizServer = StandInHttpServer.start(new File("src/test/resources/standin/quiz.json"), 0);
        try {
            System.setProperty("quiz.url", quizServer.getQuizUrl());
            openHome();
            waitUntil(() -> new CacheBasedKeyValueAdaptor(RuntimeEnvironment.getApplication()).get("quiz/active") != null);
            // The user opens the app again: the feed asks its providers one at a time, so once the
            // note options (asked after the quiz) show, the quiz provider has read the stored answer.
            home.pause().stop().destroy();
            RecyclerView feed = openHome();
            waitUntil(() -> row(feed, R.id.view_note) >= 0);

            assertEquals(-1, row(feed, "Daily quiz"));
            assertTrue(row(feed, "Read the new festival articles") >= 0);
            assertTrue(row(feed, R.id.txt_weather_city) >= 0);
        } finally {
            quizServer.stop();
            System.setProperties(hosts);
        }
    }
}
