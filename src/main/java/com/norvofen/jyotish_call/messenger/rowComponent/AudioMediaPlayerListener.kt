/*
 * Callbacks for playback stop, play and pause events on an audio item.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

interface AudioMediaPlayerListener {
    fun onStop()
    fun onPlay()
    fun onPause()
}
