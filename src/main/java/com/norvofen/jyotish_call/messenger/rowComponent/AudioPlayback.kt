package com.norvofen.jyotish_call.messenger.rowComponent

import android.media.MediaPlayer
import com.norvofen.jyotish_call.messenger.utils.AudioMediaPlayer
import com.norvofen.jyotish_call.messenger.utils.AudioPlayerListener
import java.io.File

/** The one audio message playing (ChatAudioRowComponent's play and stop), through AudioMediaPlayer. */
fun playRecording(file: File, listener: AudioPlayerListener) {
    stopRecording()
    AudioMediaPlayer.audioListener = listener
    AudioMediaPlayer.currentSource = file.path
    val player = MediaPlayer().apply {
        setDataSource(file.path)
        setOnCompletionListener {
            AudioMediaPlayer.cancelTimer()
            listener.onPlaybackEnded()
        }
        prepare()
        start()
    }
    AudioMediaPlayer.mediaPlayer = player
    AudioMediaPlayer.startProgressUpdates(player.duration)
}

fun stopRecording() = AudioMediaPlayer.stopPlayback()
