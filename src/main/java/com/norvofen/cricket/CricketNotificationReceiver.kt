/*
 * Runs background work for one match alert. It reads the match and season extras and resolves the
 * season's league utilities. If a match value is present, it posts that match's notification and
 * then calls initNotification. A missing extra becomes an empty string.
 */
package com.norvofen.cricket

import android.content.Intent

import androidx.core.app.JobIntentServiceOreoPatch

class CricketNotificationReceiver : JobIntentServiceOreoPatch() {

    override fun onHandleWork(intent: Intent) {
        val match = intent.getStringExtra("match") ?: ""
        val season = intent.getStringExtra("season") ?: ""
        // A NotImplementedError from an unsupported season ends the work without notifying.
        val leagueUtils = try {
            CricketLeagueFactory.get(season)
        } catch (error: NotImplementedError) {
            return
        }
        leagueUtils.TAG

        // An empty or missing match extra ends the work with no notification and no
        // initNotification call.
        if (match.isNotEmpty()) {
            leagueUtils.notificationUtils.notifyMatch(match)
            leagueUtils.notificationUtils.initNotification()
        }
    }
}
