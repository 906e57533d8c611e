/*
 * Opens MainActivity on its videos tab and waits until the playlist with the expected title is on
 * screen. It then clears the activity's record of started intents, taps the playlist, and checks
 * that the next intent started carries the playlist's address.
 */
package com.norvofen.hamrotube;

import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.newsStory.ui.NewsStoryActivityTest.find;
import static com.norvofen.now.NowMoreCardsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MainActivity's videos tab lists the channel's playlists the YouTube stand-in serves; a tapped
 * playlist opens its videos.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayListFragmentTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns();

    @Test
    public void aTappedPlaylistOpensItsVideos() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_VIDEOS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The playlists load asynchronously, so find is polled until a view with the playlist's
        // title exists in the window.
        View playlist = waitFor(() -> find(activity.getWindow().getDecorView(), "Songs from the hills"));
        // Each call removes one recorded intent, so the empty loop empties the queue. After the
        // tap, the next intent can only be the one the tap started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // what the app's start opened before the tap
        }
        tap(playlist);
        // Reads the first intent started after the tap; its data string has to be the playlist's
        // web address.
        assertEquals("https://www.youtube.com/playlist?list=PL-songs",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
