/*
 * Drives the story screen against the rule's HTTP server. The first test enters from the home
 * tab's card, the second opens the screen by its own intent, and the third stops the server first.
 * Each test stores its controller in a field so the @After hook can tear the activity down even
 * when an assertion fails. The find helper locates shown text anywhere in a view tree, and the
 * server-down test restarts the server from the same data file so later tests still get stories.
 */
package com.norvofen.newsStory.ui;

import static com.norvofen.TestWaitsKt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.standin.StandInHttpServer;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The news stories: their card on the home tab opens the story screen at the story tapped, and the
 * screen moves on to the next story when a story's time is up.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsStoryActivityTest {
    /** Its start gives the app its address ("appconfig.server"), read at each request. */
    @ClassRule
    public static final StandInRule<StandInHttpServer> server = StandInRule.httpServer("newsstory.json");
    private ActivityController<?> controller;

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void storyCardOpensTheStoryTappedAndThePagesMoveOn() throws Exception {
        // Frames (and the story timer) run only as the test moves the clock.
        ShadowChoreographer.setPaused(true);
        Intent home = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_HOME);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, home).setup();
        controller = main;
        // Waits for the card's title to be shown, then taps its parent, which takes the click
        // rather than the text view.
        View story = waitFor(() -> find(main.get().getWindow().getDecorView(), "Snow closes the Jomsom road"));
        ((View) story.getParent()).performClick();

        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(NewsStoryActivity.class.getName(), opened.getComponent().getClassName());
        ActivityController<NewsStoryActivity> stories = Robolectric.buildActivity(NewsStoryActivity.class, opened).setup();
        ViewPager2 pager = stories.get().findViewById(R.id.view_pager);
        waitFor(() -> find(pager, "Snow closes the Jomsom road"));
        // The screen opens at the tapped story, here index 1, not at the first page.
        assertEquals(1, pager.getCurrentItem());

        // With frames paused, advancing the main looper by 21 seconds is what lets the story timer
        // fire; afterwards the pager must be on index 2, the next story.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        waitFor(() -> find(pager, "Cricket team names its squad"));
        assertEquals(2, pager.getCurrentItem());
        // Only main is left for the @After hook, so the story screen is closed here.
        stories.pause().stop().destroy();
    }

    @Test
    public void theStoryTimerShowsOnceTheStoriesLoad() throws Exception {
        ActivityController<NewsStoryActivity> stories = Robolectric.buildActivity(NewsStoryActivity.class,
                NewsStoryActivity.getIntent(RuntimeEnvironment.getApplication())).setup();
        controller = stories;
        ViewPager2 pager = stories.get().findViewById(R.id.view_pager);
        // waitFor waits for a non-null result, so the lambda returns the pager once the adapter
        // has items and null before that.
        waitFor(() -> pager.getAdapter().getItemCount() > 0 ? pager : null);
        // Runs what the load posted to the main thread before the timer view's visibility is read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, stories.get().findViewById(R.id.pvStory).getVisibility());
    }

    @Test
    public void serverDownShowsTheErrorInsteadOfStories() throws Exception {
        server.get().stop();
        try {
            ActivityController<NewsStoryActivity> stories = Robolectric.buildActivity(NewsStoryActivity.class,
                    NewsStoryActivity.getIntent(RuntimeEnvironment.getApplication())).setup();
            controller = stories;
            View error = stories.get().findViewById(R.id.llError);
            waitFor(() -> error.getVisibility() == View.VISIBLE ? error : null);
            assertEquals(View.GONE, stories.get().findViewById(R.id.view_pager).getVisibility());
        } finally {
            // Port 0 lets the system choose a free port for the restarted server.
            server.startAgain(() -> StandInHttpServer.start(new File("src/test/resources/standin/newsstory.json"), 0));
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string exactly and
     * which isShown, meaning it and all its ancestors are visible. It returns null when nothing
     * matches.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
