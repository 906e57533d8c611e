/*
 * Opens PodcastDetailActivity for podcast 501 against servers from a class rule, with queued jobs
 * run by hand through the QueuedJobs shadow. One test posts a completed-download event on the
 * app's bus before any job has run, and it passes as long as that post does not throw. The other
 * opens the screen on an episode id, runs queued jobs until a play intent for MediaPlaybackService
 * is started, then starts that service with it and reads the track name.
 */
package com.norvofen.fragments.podcast;

import static com.norvofen.TestWaitsKt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norvofen.QueuedJobs;
import com.norvofen.StandInRule;
import com.norvofen.activities.podcast.PodcastDetailActivity;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadStatusUpdate;
import com.norvofen.library.BusProvider;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import net.sourceforge.tordatia.service.IMediaPlaybackService;
import net.sourceforge.tordatia.service.MediaPlaybackService;

/**
 * The podcast screen: while its podcast is still loading, and opened on one of its episodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class PodcastDetailFragmentTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    @Test
    public void finishedDownloadBeforeThePodcastLoadsIsSkipped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastDetailActivity.class).putExtra("podcastId", "501");
        // No queued job runs here, so the podcast is still loading when the event arrives.
        Robolectric.buildActivity(PodcastDetailActivity.class, intent).setup();
        Download download = new Download();
        download.podcastEpisodeTitle = "Morning Talk";

        BusProvider.getBus().post(new DownloadStatusUpdate(download, "Download Completed"));
    }

    @Test
    public void anEpisodeOpenedFromTheArgumentsIsTheOnePlayed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastDetailActivity.class)
                .putExtra("podcastId", "501").putExtra("episodeId", 9002L);
        Robolectric.buildActivity(PodcastDetailActivity.class, intent).setup();

        // the podcast's episodes are fetched by a queued job
        Intent play = waitFor(() -> {
            try {
                // Runs every queued job each time the condition is checked; a failure is rethrown
                // as AssertionError so it fails the test from inside the lambda.
                QueuedJobs.runAll();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // Each check pops one recorded service intent, so intents that aren't play requests
            // are dropped.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return started != null && MediaPlaybackService.ACTION_PLAY.equals(started.getAction()) ? started : null;
        });
        // Creates the service and delivers the play intent with flags 0 and start id 1.
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class, play)
                .create().startCommand(0, 1).get();
        // onBind returns a binder in the same process, so Stub.asInterface hands back the
        // service's own stub and getTrackName reads the track the play intent selected.
        assertEquals("The pass in winter", IMediaPlaybackService.Stub.asInterface(service.onBind(play)).getTrackName());
    }
}
