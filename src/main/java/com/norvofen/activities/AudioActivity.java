/*
 * Opens the podcast screen: a toolbar with a localized "audio" title and an up arrow that closes
 * the activity, above one PodcastFragment. The fragment receives the launching intent's extras, or
 * an empty Bundle when there are none.
 */
package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastFragment;
import com.norvofen.library.util.LanguageUtility;

/**
 * The audio (podcast) home: shows PodcastFragment with the launching intent's extras as its
 * arguments.
 */
public class AudioActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(LanguageUtility.getLocalizedString(this, R.string.audio));
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; the "PodcastFragment" tag lets it be found later.
        if (savedInstanceState == null) {
            PodcastFragment fragment = new PodcastFragment();
            Bundle arguments = getIntent().getExtras();
            fragment.setArguments(arguments != null ? arguments : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, "PodcastFragment")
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
