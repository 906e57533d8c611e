package com.norvofen.jyotish_call.messenger.utils

/**
 * One progress report of the shared AudioMediaPlayer to its listener: the part played, in percent
 * of the clip's duration (ms), and the seconds played, counted from the start position (ms).
 */
class ProgressUpdater(
    private val listener: AudioPlayerListener,
    private val duration: Int,
    private val startPosition: Int
) : Runnable {
    override fun run() {
        val played = try {
            (AudioMediaPlayer.mediaPlayer ?: return).currentPosition - startPosition
        } catch (e: IllegalStateException) {
            return
        }
        listener.onProgress(played * 100 / duration, played / 1000)
    }
}
