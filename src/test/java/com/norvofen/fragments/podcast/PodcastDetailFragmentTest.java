package com.norvofen.fragments.podcast;

import android.content.Intent;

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

/**
 * The podcast screen while its podcast is still loading.
 */
@RunWith(RobolectricTestRunner.class)
public class PodcastDetailFragmentTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    @Test
    public void finishedDownloadBeforeThePodcastLoadsIsSkipped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastDetailActivity.class).putExtra("podcastId", "501");
        Robolectric.buildActivity(PodcastDetailActivity.class, intent).setup();
        Download download = new Download();
        download.podcastEpisodeTitle = "Morning Talk";

        BusProvider.getBus().post(new DownloadStatusUpdate(download, "Download Completed"));
    }
}
