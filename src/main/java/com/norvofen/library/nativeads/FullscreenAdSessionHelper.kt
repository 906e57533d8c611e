package com.norvofen.library.nativeads

import com.norvofen.currentTimeInSec
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.util.HamroPreferenceManager

import kotlin.jvm.JvmStatic

object FullscreenAdSessionHelper {
    private const val TAG = "SessionFullscreenAdHelper"
    private const val LAST_FULLSCREEN_AD_SESSION_IN_SEC = "last-ad-session-in-sec"
    /**
     * Session length in seconds; mutable, so changing it also changes the cap applied in
     * canShowFullscreenAd.
     */
    var FULLSCREEN_SESSION_THRESHOLD = 1800L
    private const val FULLSCREEN_AD_SHOW_THRESHOLD = 240L

    private val hamroPreferenceManager by lazy {
        HamroPreferenceManager(HamroApplicationBase.getInstance())
    }

    /**
     * Stored in preferences, so the session start survives process restarts.
     */
    private var lastFullscreenAdSessionTimestamp: Long
        get() = hamroPreferenceManager.getValue(LAST_FULLSCREEN_AD_SESSION_IN_SEC, 0L)
        private set(timeInSec) = hamroPreferenceManager.saveValue(LAST_FULLSCREEN_AD_SESSION_IN_SEC, timeInSec)

    /**
     * check if fullscreen ad can be shown or not
     * This method will refer from lastFullscreenAdSession
     */
    @JvmStatic
    fun canShowFullscreenAd(displayTimeThresholdSec: Long?): Boolean {
        // A null threshold uses the 240-second default.
        var showOffSetSec = displayTimeThresholdSec ?: FULLSCREEN_AD_SHOW_THRESHOLD
        // Thresholds at or above the session length fall back to 240; with 1800, a request of 3600
        // becomes 240.
        showOffSetSec = if (showOffSetSec < FULLSCREEN_SESSION_THRESHOLD) showOffSetSec else FULLSCREEN_AD_SHOW_THRESHOLD
        // Measured from the session start, not from the last ad shown; e.g. 300 seconds after
        // setNewSession with a 240 threshold gives true.
        val difference = currentTimeInSec() - lastFullscreenAdSessionTimestamp
        return difference >= showOffSetSec
    }

    /**
     * check session threshold
     * if session threshold is equal or more than pre defined value
     * then set the new session
     */
    @JvmStatic
    fun checkAndSetNewSession() {
        // With no stored timestamp the difference is large, so the first call starts a session.
        val differenceSec = currentTimeInSec() - lastFullscreenAdSessionTimestamp

        // Only a session at least FULLSCREEN_SESSION_THRESHOLD seconds old is replaced; otherwise
        // the timestamp is kept.
        val result = differenceSec >= FULLSCREEN_SESSION_THRESHOLD
        if (result) {
            setNewSession()
        }
    }

    /**
     * sets the new session timestamp
     */
    @JvmStatic
    fun setNewSession() {
        val currentTimeInSec = currentTimeInSec()
        lastFullscreenAdSessionTimestamp = currentTimeInSec
    }

}
