/*
 * Keeps one player and one listener in the companion, shared by every instance. release stops and
 * frees the player, tells the listener it stopped, and clears both.
 */
package com.norvofen.jyotish_call.messenger.utils

import android.media.MediaPlayer

import com.norvofen.jyotish_call.messenger.rowComponent.AudioMediaPlayerListener

class MediaPlayerHandler {
    companion object {
        var listener: AudioMediaPlayerListener? = null
        var mediaPlayer: MediaPlayer? = null

        /**
         * release mediaplayer
         */
        fun release() {
            // Stops and releases the player, then drops the reference.
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            // Clearing the listener after onStop means a second release neither notifies it nor
            // touches the player.
            if (listener != null) {
                listener!!.onStop()
                listener = null
            }

        }

        private var instance: MediaPlayerHandler? = null

        /**
         * Lazily creates the instance under a class lock.
         */
        fun getInstance(): MediaPlayerHandler {

            if (instance == null) {
                synchronized(ChatingUtils::class.java)
                {
                    if (instance == null)
                        instance = MediaPlayerHandler()
                }
            }
            return instance!!
        }
    }
}
