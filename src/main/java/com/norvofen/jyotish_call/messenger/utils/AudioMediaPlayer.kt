/*
 * Holds one shared media player, a listener and a progress timer for audio playback; stopping
 * cancels the timer first, and audioListener must be assigned before stopPlayback or
 * startProgressUpdates reach it.
 */
package com.norvofen.jyotish_call.messenger.utils

import android.media.MediaPlayer

import com.norvofen.jyotish_call.messenger.call.utils.ThreadUtils

import java.util.Timer
import java.util.TimerTask

object AudioMediaPlayer {

    var timer: Timer? = null
    var currentSource: String? = ""
    lateinit var audioListener: AudioPlayerListener
    var mediaPlayer: MediaPlayer? = null

    fun stopPlayback() {
        cancelTimer()
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer!!.isPlaying) {
                    mediaPlayer!!.stop()
                    mediaPlayer!!.release()
                    audioListener.onPlaybackStopped()
                }
            } catch (e: Exception) {
                // isPlaying throws if the player was already released
            }
        }
    }

    /**
     * Cancels, purges and clears the timer, since a cancelled Timer cannot schedule again and
     * startProgressUpdates needs a new one.
     */
    fun cancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }


    fun startProgressUpdates(position: Int) {
        cancelTimer()
        timer = Timer()
        // Captured once, so reassigning audioListener later does not redirect this timer's
        // updates.
        val listener = audioListener
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                if (position > 0) {
                    ThreadUtils.runOnMainThread(ProgressUpdater(listener, position, 0))
                }
            }
        }, 0, 10)
    }

}
