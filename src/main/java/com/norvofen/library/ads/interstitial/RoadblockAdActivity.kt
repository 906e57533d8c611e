/*
 * A full-screen ad whose close button stays hidden while a countdown runs. onCreate starts the
 * tracker's timer. Each tick moves the progress bar and shows the seconds left. At five seconds
 * the timer stops, the countdown views are hidden and the close button appears. Back closes the
 * screen only once that button is visible.
 */
package com.norvofen.library.ads.interstitial

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.norvofen.library.R

/**
 * A full-screen ad that cannot be closed until it has been shown for CLOSE_AFTER_SEC seconds; the
 * countdown runs on an AdDisplayTracker, so a rotation does not restart it.
 */
internal class RoadblockAdActivity : InterstitialAdActivity() {
    private val displayTracker by lazy { ViewModelProvider(this).get(AdDisplayTracker::class.java) }
    private var timerStarted = false

    override fun getLayoutId() = R.layout.activity_roadblock_ad

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the screen is already finishing after the base onCreate, no views are set up and no
        // timer is started.
        if (isFinishing) {
            return
        }
        val timerProgress = findViewById<ProgressBar>(R.id.timer_close)
        val timerValue = findViewById<TextView>(R.id.timer_close_value)
        timerProgress.max = CLOSE_AFTER_SEC
        closeBtn.visibility = View.INVISIBLE
        timerStarted = true
        displayTracker.startTimer { elapsed ->
            timerProgress.progress = elapsed
            // For example, at 3 seconds elapsed the label shows 2. Past the limit it stays at 0
            // instead of going negative.
            timerValue.text = (CLOSE_AFTER_SEC - elapsed).coerceAtLeast(0).toString()
            if (elapsed >= CLOSE_AFTER_SEC) {
                displayTracker.stopTimer()
                timerStarted = false
                timerProgress.visibility = View.GONE
                timerValue.visibility = View.GONE
                closeBtn.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        if (closeBtn.visibility == View.VISIBLE) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // A screen closed during the countdown stops its timer here as well.
        if (timerStarted) {
            displayTracker.stopTimer()
        }
        super.onDestroy()
    }

    companion object {
        private const val CLOSE_AFTER_SEC = 5
    }
}
