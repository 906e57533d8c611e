/*
 * Callbacks for playback ending, stopping, and progress against a maximum.
 */
package com.norvofen.jyotish_call.messenger.utils

interface AudioPlayerListener {
    fun onPlaybackEnded()
    fun onPlaybackStopped()
    fun onProgress(progress: Int, max: Int)
}
