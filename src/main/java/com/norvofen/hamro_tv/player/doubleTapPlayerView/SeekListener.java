package com.norvofen.hamro_tv.player.doubleTapPlayerView;

/**
 * Told when a double tap seek runs into the start or the end of the video.
 */
public interface SeekListener {
    void onVideoStartReached();

    void onVideoEndReached();
}
