/*
 * Hosts an EpisodeFragment under a toolbar whose up button closes the screen. All of the intent's
 * extras become the fragment's arguments, so whatever the caller put on the intent reaches the
 * fragment as it was.
 */
package com.norvofen.activities.podcast;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.fragments.podcast.EpisodeFragment;

/**
 * Shows one list of podcast episodes; the "episode_type" extra (0 new, 3 offline) is handed to
 * EpisodeFragment as its arguments.
 */
public class EpisodeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_episode_frame);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only a first create adds the fragment; after recreation the fragment manager brings back
        // the existing one with its arguments.
        if (savedInstanceState == null) {
            EpisodeFragment fragment = new EpisodeFragment();
            Bundle arguments = getIntent().getExtras();
            // With no extras, the fragment still gets an empty Bundle rather than null arguments.
            fragment.setArguments(arguments != null ? arguments : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, "EpisodeFragment")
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
