/*
 * Base class for call screens. attachBaseContext installs SplitCompat for the activity. onCreate
 * fetches the PowerManager and starts a proximity sensor with an empty callback. acquireWakeLock
 * takes a proximity wake lock that turns the screen off when something is close. onDestroy stops
 * the sensor and releases the lock if it is held.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.jyotish_call.messenger.call.utils.WebRTCProximitySensor

open class BaseCallActivity : ChatBaseActivity() {
    protected var wakeLock: PowerManager.WakeLock? = null
    /**
     * This is set in onCreate, so acquireWakeLock must not run before that.
     */
    protected lateinit var powerManager: PowerManager
    protected var proximitySensor: WebRTCProximitySensor? = null

    protected companion object {
        const val UNSET = 0
    }

    /**
     * Declared final so no subclass can skip the SplitCompat install, which must follow
     * super.attachBaseContext.
     */
    final override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        proximitySensor = WebRTCProximitySensor(
                this.applicationContext) {
        }
        proximitySensor?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        proximitySensor?.stop()
        proximitySensor = null
        wakeLock?.run {
            // The lock is reference counted by default, so releasing a lock that is not held
            // throws. The isHeld check avoids that.
            if (isHeld) {
                release()
            }
        }
    }

    open fun acquireWakeLock() {
        // Each call creates a new lock and replaces the field's earlier value.
        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "com.norvofen:turn_off_screen_tag")
        wakeLock?.acquire()
    }
}
