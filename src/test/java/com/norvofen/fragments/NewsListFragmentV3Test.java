/*
 * Opens MainActivity on its news tab against the HTTP server that StandInRule starts from
 * news.json. The tests check the served headlines, the detail screen a tapped item starts, and the
 * error snackbar shown when the server is stopped. awaitTexts is the waiting step: it runs the
 * main looper, forces a fixed-size layout and gathers every TextView's text until an expected
 * headline shows. serverDownShowsTheError stops the shared server and restarts it in finally so
 * that later tests can still reach it.
 */
package com.norvofen.fragments;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.NewsDetailActivityV2;
import com.norvofen.standin.StandInHttpServer;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The News tab of MainActivity against the stand-in news server. Native graphics: the rows set
 * their titles as precomputed text, whose paint check needs the real Paint.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentV3Test {
    /**
     * The data file that the server is restarted with after serverDownShowsTheError stops it.
     */
    private static final File DATA = new File("src/test/resources/standin/news.json");
    /** Serves the news before the app starts: start() gives the app its address ("appconfig.server"). */
    @ClassRule
    public static final StandInRule<StandInHttpServer> server = StandInRule.httpServer("news.json");

    @Test
    public void newsTabShowsTheServedItems() throws Exception {
        ActivityController<MainActivity> newsTab = openNewsTab();
        MainActivity activity = newsTab.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        // A 4000-pixel height lays out more rows than a screen would, so both headlines checked
        // below can be bound.
        List<String> texts = awaitTexts(list, "Monsoon reaches Kathmandu valley", 4000);

        assertTrue(texts.toString(), texts.contains("Monsoon reaches Kathmandu valley"));
        assertTrue(texts.toString(), texts.contains("New bus routes open in Pokhara"));
        settle(newsTab);
    }

    @Test
    public void openingANewsItemShowsItsDetail() throws Exception {
        ActivityController<MainActivity> newsTab = openNewsTab();
        MainActivity activity = newsTab.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        awaitTexts(list, "Monsoon reaches Kathmandu valley", 4000);

        // findViewById returns the first match in the laid-out list, so this clicks the first
        // item's column.
        list.findViewById(R.id.news_item_column_one).performClick();
        // The click's intent is recorded, not launched, and the detail activity is built from it
        // below.
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailActivityV2.class.getName(), detail.getComponent().getClassName());

        ActivityController<NewsDetailActivityV2> detailScreen = Robolectric.buildActivity(NewsDetailActivityV2.class, detail).setup();
        NewsDetailActivityV2 detailActivity = detailScreen.get();
        ViewPager pager = detailActivity.findViewById(R.id.pager);
        // The pager's child at the current index is taken as the page shown, and the page holds
        // its own recycler_view.
        RecyclerView page = pager.getChildAt(pager.getCurrentItem()).findViewById(R.id.recycler_view);
        List<String> texts = awaitTexts(page, "Monsoon reaches Kathmandu valley", 400);
        assertTrue(texts.toString(), texts.contains("Monsoon reaches Kathmandu valley"));
        settle(newsTab);
        settle(detailScreen);
    }

    @Test
    public void serverDownShowsTheError() throws Exception {
        // With the server stopped the app's request cannot connect, which the snackbar below must
        // report.
        server.get().stop();
        try {
            ActivityController<MainActivity> newsTab = openNewsTab();
            MainActivity activity = newsTab.get();

            // A one-element array lets the lambda keep the snackbar it finds, since a lambda
            // cannot assign a local variable.
            View[] snackbar = new View[1];
            waitUntil(() -> (snackbar[0] = find(activity.getWindow().getDecorView(), Snackbar.SnackbarLayout.class)) != null);
            // the failed connection, as the client words it ("Failed to connect to ...", "Connection refused")
            String message = ((TextView) snackbar[0].findViewById(R.id.snackbar_text)).getText().toString();
            assertTrue(message, message.toLowerCase().contains("connect"));
            settle(newsTab);
        } finally {
            // its start gives the app the new address ("appconfig.server", read at each use)
            server.startAgain(() -> StandInHttpServer.start(DATA, 0));
        }
    }

    private ActivityController<MainActivity> openNewsTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_NEWS);
        ActivityController<MainActivity> newsTab = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Idles the main looper once so work the tab posted during setup has run before the caller
        // reads its views.
        ShadowLooper.idleMainLooper();
        return newsTab;
    }

    /** Runs the main looper until a text of the list, laid out at the height (the lists have a fixed size), is the one expected, for up to 10 s. */
    private static List<String> awaitTexts(RecyclerView list, String expected, int height) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // Stops as soon as the expected text is collected, or after 100 passes of 100 ms looper
        // time and 20 ms sleep, which is 10 s of looper time and 2 s of real waiting.
        for (int i = 0; i < 100 && !texts.contains(expected); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            // Laid out at the measured height, which EXACTLY makes equal to the height passed in.
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Cleared each pass so the result holds only what the latest layout shows. If the text
            // never appears, the last pass's texts are returned and the caller's assertion fails.
            texts.clear();
            collectTexts(list, texts);
        }
        return texts;
    }

    /**
     * Walks the view tree depth first and adds each TextView's text in child order; views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type, or null when there is none.
     */
    public static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
