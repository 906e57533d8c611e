package com.norvofen.miniapp.activity

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the video of a service message, from the url given as the URL extra.
 */
class ServiceMessageVideoPlayer : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        intent.getStringExtra(URL)?.let { videoView.setVideoURI(Uri.parse(it)) }
        videoView.start()
    }

    companion object {
        const val URL = "url"
    }
}
