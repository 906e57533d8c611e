/*
 * Drives the videos screens against an HTTP server on the backend.json data file, started once for
 * the class by a JUnit class rule. The home is reached the way a browser would reach it: the deep
 * link's activity runs, and the HamroVideosHomeActivity intent it starts is replayed into a new
 * controller. Category tests host VideoCategoryFragment in a bare FragmentActivity. Lists are read
 * through awaitTexts, which idles the looper and re-lays out the list until a title from the
 * second page shows; errors are read through find, which searches the window for a snackbar. Tests
 * that stop or swap the server restart it on DATA in a finally block.
 */
package com.norvofen.fragments.hamro_videos;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.activities.hamro_videos.HamroVideosHomeActivity;
import com.norvofen.activities.hamro_videos.VideoPlayerActivity;
import com.norvofen.standin.StandInHttpServer;
import com.norvofen.video.models.VideoCategory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The videos home, opened by the videos deep link: it lists the video feed of the stand-in app
 * server page after page, a tap plays the video, and a server that can't be reached shows its
 * error. A video category (VideoCategoryFragment, on the same layout and store; nothing in the
 * tree opens one, so the test hosts it) lists its videos page after page, and one the server
 * doesn't know shows the error.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class VideosHomeFragmentTest {
    /**
     * A path relative to the working directory, read to build an edited copy and used to restart
     * the server with the usual data.
     */
    private static final File DATA = new File("src/test/resources/standin/backend.json");
    @ClassRule
    public static final StandInRule<StandInHttpServer> server = StandInRule.httpServer("backend.json");

    /**
     * Lets a snackbar shown end (LENGTH_LONG): one left showing stays the current one of the JVM's
     * SnackbarManager (the looper's reset drops its timeout), so the next test's snackbar waits
     * behind it, held only weakly, and a GC meanwhile loses it.
     */
    @After
    public void letTheSnackbarEnd() {
        // Five seconds of main-looper time outlasts a LENGTH_LONG snackbar, so its timeout runs
        // before the looper is reset.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
    }

    @Test
    public void videosLinkListsTheFeedAndATapPlaysTheVideo() throws Exception {
        ActivityController<HamroVideosHomeActivity> videosHome = openVideosHome();
        HamroVideosHomeActivity activity = videosHome.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // Returns once the second page's title is among the list's texts, or after the loop's
        // rounds run out; each assertion prints the whole list when it fails.
        List<String> texts = awaitTexts(list, "Tihar lights over Patan");
        assertTrue(texts.toString(), texts.contains("A morning walk through Bhaktapur Durbar Square"));
        assertTrue(texts.toString(), texts.contains("Rara Lake in autumn"));
        // the second page, fetched as the list nears its end
        assertTrue(texts.toString(), texts.contains("Tihar lights over Patan"));

        // The list's second child row; its click must start VideoPlayerActivity with that row's
        // video id in the video-to-play extra.
        list.getChildAt(1).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("v-momo", play.getStringExtra("video-to-play"));
        settle(videosHome);
    }

    @Test
    public void aFeedPageOfTwoBlocksListsEachVideoOnce() throws Exception {
        // the first page's last video in a block of its own
        JSONObject data = new JSONObject(new String(Files.readAllBytes(DATA.toPath()), StandardCharsets.UTF_8));
        // Walks videos, then videos/feed, then its first entry, then blocks; only that first
        // entry's blocks are edited.
        JSONArray blocks = data.getJSONObject("videos").getJSONArray("videos/feed").getJSONObject(0).getJSONArray("blocks");
        JSONArray items = blocks.getJSONObject(0).getJSONArray("videoItems");
        // JSONArray.remove(2) returns the item it removes, so the video is moved, not copied, into
        // a new LATEST block appended after the first.
        blocks.put(new JSONObject().put("type", "LATEST").put("videoItems", new JSONArray().put(items.remove(2))));
        // The edited JSON goes to a temporary file, and the server restarts on it until the
        // finally block restarts it on DATA.
        File twoBlocks = File.createTempFile("backend", ".json");
        Files.write(twoBlocks.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server.get().stop();
        server.startAgain(() -> StandInHttpServer.start(twoBlocks, 0));
        try {
            ActivityController<HamroVideosHomeActivity> videosHome = openVideosHome();
            List<String> texts = awaitTexts(videosHome.get().findViewById(R.id.recycler_view), "Tihar lights over Patan");
            // A count of exactly 1 fails both when a video is lost and when it is listed in both
            // blocks.
            assertEquals(texts.toString(), 1, Collections.frequency(texts, "A morning walk through Bhaktapur Durbar Square"));
            assertEquals(texts.toString(), 1, Collections.frequency(texts, "Rara Lake in autumn"));
            settle(videosHome);
        } finally {
            server.get().stop();
            server.startAgain(() -> StandInHttpServer.start(DATA, 0));
        }
    }

    @Test
    public void serverDownShowsTheError() throws Exception {
        // Stopped before the screen opens, so the first feed request has no server to reach.
        server.get().stop();
        try {
            ActivityController<HamroVideosHomeActivity> videosHome = openVideosHome();
            HamroVideosHomeActivity activity = videosHome.get();

            // A one-element array lets the lambda hand back the snackbar it found, since a Java
            // lambda can't assign a captured local.
            View[] snackbar = new View[1];
            waitUntil(() -> (snackbar[0] = find(activity.getWindow().getDecorView(), Snackbar.SnackbarLayout.class)) != null);
            String message = ((TextView) snackbar[0].findViewById(R.id.snackbar_text)).getText().toString();
            // Only the start of the message is checked.
            assertTrue(message, message.startsWith("Videos could not be loaded"));
            settle(videosHome);
        } finally {
            // its start gives the app the new address ("appconfig.server")
            server.startAgain(() -> StandInHttpServer.start(DATA, 0));
        }
    }

    @Test
    public void videoCategoryListsItsVideosPageAfterPage() throws Exception {
        ActivityController<FragmentActivity> categoryHost = openCategory("travel");
        FragmentActivity activity = categoryHost.get();
        RecyclerView list = activity.findViewById(R.id.default_listing_recyclerview);

        List<String> texts = awaitTexts(list, "Tea gardens of Ilam");
        assertTrue(texts.toString(), texts.contains("Rara Lake in autumn"));
        assertTrue(texts.toString(), texts.contains("The road to Upper Mustang"));
        // the second page, fetched as the list nears its end
        assertTrue(texts.toString(), texts.contains("Tea gardens of Ilam"));
        // The empty view is gone because the list has rows.
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        settle(categoryHost);
    }

    @Test
    public void unknownVideoCategoryShowsTheError() throws Exception {
        ActivityController<FragmentActivity> categoryHost = openCategory("no-such-category");
        FragmentActivity activity = categoryHost.get();

        View[] snackbar = new View[1];
        waitUntil(() -> (snackbar[0] = find(activity.getWindow().getDecorView(), Snackbar.SnackbarLayout.class)) != null);
        String message = ((TextView) snackbar[0].findViewById(R.id.snackbar_text)).getText().toString();
        // The exact text carries the status code: the server answers a category it doesn't know
        // with HTTP 404, and no rows are added.
        assertEquals("Videos could not be loaded (HTTP 404)", message);
        RecyclerView list = activity.findViewById(R.id.default_listing_recyclerview);
        assertEquals(0, list.getAdapter().getItemCount());
        settle(categoryHost);
    }

    /**
     * A plain FragmentActivity hosts the fragment in android.R.id.content; commitNow adds it at
     * once, and idling the main looper runs whatever it posted.
     */
    private static ActivityController<FragmentActivity> openCategory(String category) {
        ActivityController<FragmentActivity> categoryHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = categoryHost.get();
        VideoCategoryFragment fragment = new VideoCategoryFragment();
        // Set before the transaction, so the category is in place when the fragment is created.
        fragment.setCategory(new VideoCategory(category));
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return categoryHost;
    }

    /** Opens the videos deep link as a browser would, then the screen it starts. */
    private static ActivityController<HamroVideosHomeActivity> openVideosHome() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/videos")).putExtra("medium", "test");
        // The link activity's controller isn't kept; only the intents it starts matter.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, link).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent started;
        // Pops started activities in order, skipping any that come before the videos home's.
        do {
            started = app.getNextStartedActivity();
        } while (!HamroVideosHomeActivity.class.getName().equals(started.getComponent().getClassName()));
        ActivityController<HamroVideosHomeActivity> videosHome = Robolectric.buildActivity(HamroVideosHomeActivity.class, started).setup();
        ShadowLooper.idleMainLooper();
        return videosHome;
    }

    /** Runs the main looper until the list, laid out, shows the text expected, for up to 10 s. */
    private static List<String> awaitTexts(RecyclerView list, String expected) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // Up to 100 rounds, each with 100 ms of looper time and 20 ms of real sleep that gives
        // background threads time to deliver responses; if the title shows in round 3, the loop
        // stops after that round.
        for (int i = 0; i < 100 && !texts.contains(expected); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            // 6000 pixels tall, so the rows of both pages fit and are bound; the list nearing its
            // end is what fetches page two.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Cleared each round, so the result holds only the texts of the latest layout.
            texts.clear();
            collectTexts(list, texts);
        }
        return texts;
    }

    /**
     * Depth-first, in child order: a TextView's text is added, a ViewGroup is descended into, and
     * any other view is skipped.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type, or null if none is.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
