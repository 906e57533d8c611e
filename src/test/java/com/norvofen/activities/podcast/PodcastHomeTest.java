package com.norvofen.activities.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvofen.LaunchScreenshot;
import com.norvofen.activities.AudioActivity;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.standin.StandIns;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The podcast link, opened as a browser opens it (through ParseDeepLinkActivity), shows the audio
 * home with the featured podcasts of the data file's podcast section, fetched through podcast.url.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaunchScreenshot.QueueingJobScheduler.class)
public class PodcastHomeTest {
    private static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = StandIns.start(new File(StandIns.DEFAULT_DATA));
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        standIns.stop();
    }

    /** The text of a shown TextView that contains the given text, or null. */
    private static String shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String await(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 200 && shown(root, text) == null; i++) {
            LaunchScreenshot.runQueuedWork();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shown(root, text);
    }

    @Test
    public void podcastLinkShowsTheFeaturedPodcasts() throws Exception {
        Robolectric.buildActivity(ParseDeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/podcast"))).setup();
        Intent top = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AudioActivity.class.getName(), top.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(AudioActivity.class, top).setup().visible().get();
        assertNotNull(await(activity, "Himalayan Stories"));
        assertNotNull(await(activity, "Folk Hour"));
    }
}
