/*
 * Hosts the videos home on a screen of its own, with an up button that closes it. On a first
 * create the "channel" extra picks the fragment. An empty or missing channel gives
 * VideosHomeFragment, and any other value gives a YoutubePlayListFragment for that channel id.
 */
package com.norvofen.activities.hamro_videos;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.activities.MainActivity;
import com.norvofen.fragments.hamro_videos.VideosHomeFragment;
import com.norvofen.hamrotube.YoutubePlayListFragment;
import com.norvofen.library.activities.AdAwareActivity;

/**
 * The videos home on a screen of its own: the playlists of the YouTube channel the "channel" extra
 * names, or, with no channel, the app's own video feed (VideosHomeFragment).
 */
public class HamroVideosHomeActivity extends AdAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar comes first, so the getSupportActionBar call on the next line
        // returns this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A restored activity gets its fragment back from the fragment manager, so nothing is
        // replaced in then.
        if (savedInstanceState == null) {
            String channel = getIntent().getStringExtra("channel");
            if (TextUtils.isEmpty(channel)) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content_frame, new VideosHomeFragment(), VideosHomeFragment.TAG)
                        .commit();
                return;
            }
            // The playlist fragment is tagged MainActivity.TAB_VIDEOS, while the home fragment
            // above uses VideosHomeFragment.TAG.
            YoutubePlayListFragment fragment = new YoutubePlayListFragment();
            fragment.setChannelId(channel);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, MainActivity.TAB_VIDEOS)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow finishes this screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
