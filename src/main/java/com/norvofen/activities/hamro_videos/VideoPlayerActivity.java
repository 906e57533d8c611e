/*
 * Plays one YouTube video. start puts the video's id in the "video-to-play" extra, and onCreate
 * passes that id to the player view once the player is ready.
 */
package com.norvofen.activities.hamro_videos;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.databinding.ActivityYoutubePlayerBinding;
import com.norvofen.video.models.VideoItem;

/**
 * Plays the video whose id the "video-to-play" extra holds.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    public static void start(Context context, VideoItem videoItem) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video-to-play", videoItem.getVideoId());
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = getIntent().getStringExtra("video-to-play");
        // Without an id there is nothing to play, so the screen closes before any layout is set.
        if (videoId == null) {
            finish();
            return;
        }
        ActivityYoutubePlayerBinding binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // As a lifecycle observer, the player view receives this activity's lifecycle events.
        getLifecycle().addObserver(binding.vwYoutubePlayer);
        // loadVideo starts the video at 0 seconds.
        binding.vwYoutubePlayer.getYouTubePlayerWhenReady(player -> player.loadVideo(videoId, 0f));
    }
}
