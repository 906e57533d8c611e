/*
 * Derives a season's notification preference keys and messaging topics from its season key, and
 * schedules, cancels and posts match-start alerts. initNotification sets one RTC_WAKEUP alarm per
 * upcoming match. Each alarm is a broadcast wrapped by JobIntentManager that carries the match id
 * and season for CricketNotificationReceiver. Alarm request codes and notification ids both use
 * the match id's hash, so scheduling, cancelling and notifying a given match address the same
 * alarm or notification.
 */
package com.norvofen.cricket

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.library.JobIntentManager

/**
 * A season's notification settings (preference keys and messaging topics) and its match alerts:
 * an alarm at each upcoming match's start runs CricketNotificationReceiver, which notifies the
 * match; the notification opens its scoreboard.
 */
class CricketNotificationUtils(private val utils: CricketUtils) {
    /**
     * Every key and topic below embeds this key. For example, season "s1" gives
     * "cricket_s1_match". The highlight preference key and the highlight topic are the same
     * string.
     */
    private val season = utils.CRICKET_WC_SEASON_KEY
    val NOTIFICATION_HIGHLIGHT_ENABLED = "cricket_${season}_highlight"
    val NOTIFICATION_MATCH_ENABLED = "cricket_${season}_match"
    val NOTIFICATION_RESULTS_ENABLED = "cricket_${season}_results"
    val NOTIFICATION_CRICKET_NOTIFICATION = "cricket_${season}_notification"
    val SUBSCRIPTION_TOPIC_HIGHLIGHT = "cricket_${season}_highlight"
    val SUBSCRIPTION_TOPIC_RESULT = "cricket_${season}_result"

    private val context: Context
        get() = MyApplication.getAppContext()

    /**
     * The request code is the match id's hash, and FLAG_UPDATE_CURRENT reuses an equal
     * PendingIntent while replacing its extras. Calling this again for the same match therefore
     * yields a PendingIntent that AlarmManager.cancel recognises.
     */
    private fun alarmIntent(matchId: String): PendingIntent {
        val intent = Intent(context, CricketNotificationReceiver::class.java)
            .putExtra("match", matchId).putExtra("season", season)
        // The receiver is a JobIntentService, so the alarm's broadcast goes through JobIntentManager.
        return PendingIntent.getBroadcast(
            context, matchId.hashCode(), JobIntentManager.wrapForReceiver(context, intent),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Sets an alarm at the start of every match still to come. */
    fun initNotification() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val now = System.currentTimeMillis()
        // A missing startingTime counts as -1, which is never later than now. Matches without a
        // time, or with a past start, get no alarm, so the !! below only sees set times.
        utils.matches.filter { it.isMatchNotStarted && (it.startingTime ?: -1L) > now }.forEach {
            // AlarmManager.set is inexact from API 19 on, so the alert may fire somewhat after the
            // start.
            alarmManager.set(AlarmManager.RTC_WAKEUP, it.startingTime!!, alarmIntent(it.matchId ?: ""))
        }
    }

    fun clearNotification() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancels by rebuilding each match's PendingIntent. Cancel matches on request code and
        // intent, not on extras.
        utils.matches.forEach { alarmManager.cancel(alarmIntent(it.matchId ?: "")) }
    }

    /** Tells that the match starts; the notification opens its scoreboard. */
    fun notifyMatch(matchId: String) {
        // Posts nothing for an id that is not in utils.matches.
        val match = utils.match(matchId) ?: return
        // Uses the same hash request code as the alarm, but activity and broadcast PendingIntents
        // are kept apart, so they do not collide.
        val open = PendingIntent.getActivity(
            context, matchId.hashCode(),
            MatchDetailActivity.getMatchIntent(context, season, matchId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channel = context.getString(R.string.notification_channel_cricket_id)
        // Creating a channel that already exists only updates its name, so this can run before
        // every notification. The channel id also serves as its name.
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(channel, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(channel).build()
        )
        val notification = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(match.name)
            .setContentText(match.desc)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        // A second alert for the same match replaces the first, since the id is the match id's
        // hash.
        NotificationManagerCompat.from(context).notify(matchId.hashCode(), notification)
    }
}
