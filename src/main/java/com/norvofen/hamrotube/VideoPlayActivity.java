package com.norvofen.hamrotube;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.databinding.ActivityYoutubePlayerBinding;

/**
 * Plays the YouTube video whose id the intent carries under "videoId".
 */
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYoutubePlayerBinding binding = ActivityYoutubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String videoId = getIntent().getStringExtra("videoId");
        getLifecycle().addObserver(binding.vwYoutubePlayer);
        binding.vwYoutubePlayer.getYouTubePlayerWhenReady(player -> player.loadVideo(videoId, 0f));
    }
}
