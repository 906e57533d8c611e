/*
 * Plays a local video file whose path arrives as the "filePath" intent extra, with elapsed and
 * total time labels, a seek bar, a play/pause toggle and a controls panel that hides itself. The
 * views are wired only when the file exists; otherwise a toast is shown. One Handler runs both the
 * once-per-second progress refresh, started after the video is prepared, and the five-second hide
 * of the controls. onDestroy clears everything pending on it, and formatTime turns millisecond
 * positions into clock strings.
 */
package com.talvotra.viewers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.jyotish_call.R
import java.io.File

/**
 * This activity is used for video playback.
 */

class VideoPlayer : AppCompatActivity(R.layout.activity_video_player) {

  /**
   * SplitCompat.install runs after super.attachBaseContext so this activity can reach code and
   * resources from installed split modules.
   */
  override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(base)
    SplitCompat.install(this)
  }

  private var filePath: String = ""

  private lateinit var videoUri: Uri
  private var currentPosition: Double = 0.0
  private var duration: Double = 0.0
  private lateinit var mHandler: Handler

  private var controlsVisible: Boolean = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val videoview = findViewById<VideoView>(R.id.videoview)
    val total = findViewById<TextView>(R.id.total)
    val current = findViewById<TextView>(R.id.current)
    val seekbar = findViewById<SeekBar>(R.id.seekbar)
    val pause = findViewById<ImageView>(R.id.pause)
    val prev = findViewById<View>(R.id.prev)
    val next = findViewById<View>(R.id.next)
    val showProgress = findViewById<View>(R.id.showProgress)
    val relativeLayout = findViewById<View>(R.id.relativeLayout)

    // A missing extra becomes an empty path, which fails the exists check and leads to the toast
    // branch.
    filePath = intent.getStringExtra("filePath").orEmpty()
    if (File(filePath).exists()) {
      videoUri = Uri.fromFile(File(filePath))
      // mHandler is assigned only in this branch, so onDestroy must check that it is initialized.
      mHandler = Handler()
      // Reaching the end of the video closes the activity.
      videoview.setOnCompletionListener { finish() }
      videoview.setOnPreparedListener {
        currentPosition = videoview.currentPosition.toDouble()
        duration = videoview.duration.toDouble()
        total.text = formatTime(duration.toLong())
        current.text = formatTime(currentPosition.toLong())
        // The seek bar range is in milliseconds, so progress equals the playback position; a
        // 90,500 ms video gives max 90500.
        seekbar.max = duration.toInt()
        // Refreshes the elapsed time and seek bar once per second
        mHandler.postDelayed(object : Runnable {
          override fun run() {
            // If VideoView throws IllegalStateException, the runnable is not posted again, so the
            // refresh loop stops.
            try {
              currentPosition = videoview.currentPosition.toDouble()
              current.text = formatTime(currentPosition.toLong())
              seekbar.progress = currentPosition.toInt()
              mHandler.postDelayed(this, 1000)
            } catch (e: IllegalStateException) {
              e.printStackTrace()
            }
          }
        }, 1000)
        seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

          override fun onProgressChanged(
            seekBar: SeekBar, progress: Int,
            fromUser: Boolean
          ) {
          }

          override fun onStartTrackingTouch(seekBar: SeekBar) {}

          // Seeking happens only when the thumb is released, using the progress value directly as
          // milliseconds.
          override fun onStopTrackingTouch(seekBar: SeekBar) {
            currentPosition = seekBar.progress.toDouble()
            videoview.seekTo(currentPosition.toInt())
          }
        })
      }
      try {
        videoview.setVideoURI(videoUri)
        videoview.start()
        pause.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp)
      } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, getString(R.string.error_opening_video), Toast.LENGTH_LONG).show()
      }
      prev.setOnClickListener { }
      next.setOnClickListener { }
      // The icon shows the action the next tap will perform: a play icon while paused, a pause
      // icon while playing.
      pause.setOnClickListener {
        if (videoview.isPlaying) {
          videoview.pause()
          pause.setImageResource(R.drawable.ic_play_circle_filled_black_24dp)

        } else {
          videoview.start()
          pause.setImageResource(R.drawable.ic_pause_circle_filled_black_24dp)
        }
      }

      // Hides the playback controls after a delay
      val runnable = Runnable {
        showProgress.visibility = View.GONE
        controlsVisible = false
      }
      // The controls hide five seconds after opening unless a tap arrives first.
      mHandler.postDelayed(runnable, 5000)
      relativeLayout.setOnClickListener {
        // Any pending hide, including the first one, is cancelled before the controls are toggled.
        mHandler.removeCallbacks(runnable)
        // Hiding by tap leaves nothing pending, while showing re-arms the five-second hide.
        if (controlsVisible) {
          showProgress.visibility = View.GONE
          controlsVisible = false
        } else {
          showProgress.visibility = View.VISIBLE
          mHandler.postDelayed(runnable, 5000)
          controlsVisible = true
        }
      }
    } else {
      Toast.makeText(this, R.string.file_not_available, Toast.LENGTH_LONG).show()
    }
  }

  override fun onDestroy() {
    if (::mHandler.isInitialized) {
      // A null token removes every pending callback, so neither runnable touches views after the
      // activity is destroyed.
      mHandler.removeCallbacksAndMessages(null)
    }
    super.onDestroy()
  }

  companion object {
    @JvmStatic
    fun formatTime(millis: Long): String {
      // Integer division splits the value: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2,
      // seconds 5, so "01:02:05". 90,500 ms gives "01:30".
      val value = millis.toInt()
      val hours = value / (60 * 60 * 1000)
      val minutes = value / (60 * 1000) % 60
      val seconds = value % (60 * 1000) / 1000
      return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
      } else {
        String.format("%02d:%02d", minutes, seconds)
      }
    }
  }
}
