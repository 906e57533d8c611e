/*
 * Hosts a PodcastDetailFragment for one podcast under a toolbar whose up button finishes the
 * screen. The intent's extras become the fragment's arguments. These include the "podcastId" and
 * "thumbnailURL" that DiscoverPodcastActivity puts there.
 */
package com.norvofen.activities.podcast;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastDetailFragment;

/**
 * Shows one podcast; PodcastDetailFragment reads "podcastId" and "thumbnailURL" from this
 * activity's intent and an optional "episodeId" from its arguments (the intent's extras).
 */
public class PodcastDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_content_frame);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Skipped on recreation, because the fragment manager has already restored the fragment
        // under the "PodcastDetailFragment" tag.
        if (savedInstanceState == null) {
            PodcastDetailFragment fragment = new PodcastDetailFragment();
            Bundle arguments = getIntent().getExtras();
            // An intent without extras still yields a non-null, empty arguments Bundle.
            fragment.setArguments(arguments != null ? arguments : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, "PodcastDetailFragment")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
