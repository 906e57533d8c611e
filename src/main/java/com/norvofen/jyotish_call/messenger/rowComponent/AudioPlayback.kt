package com.norvofen.jyotish_call.messenger.rowComponent

import android.media.MediaPlayer
import com.norvofen.jyotish_call.messenger.utils.AudioPlayerListener
import java.io.File

/** The one audio message playing (ChatAudioRowComponent's play and stop). */
private var player: MediaPlayer? = null

fun playRecording(file: File, listener: AudioPlayerListener) {
    stopRecording()
    player = MediaPlayer().apply {
        setDataSource(file.path)
        setOnCompletionListener { listener.onPlaybackEnded() }
        prepare()
        start()
    }
}

fun stopRecording() {
    player?.release()
    player = null
}
