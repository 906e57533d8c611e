/*
 * Drives match notifications through a chain of alarms: each alarm broadcast returns to this
 * receiver with a bundle whose "type" picks the next step. A "pre_notification" alarm shows a
 * kickoff reminder once per match and books a "re_schedule" alarm 30 minutes after kickoff, and
 * "re_schedule" hands control to FootBallUtil.setUpMatchAlarm. A "score_update" alarm starts a
 * key-value sync and books a "show-score" alarm one minute later. That alarm posts the final score
 * if the status is "OV" and then calls setUpMatchAlarm again. The five-argument constructor does
 * the booking, and two match-id sets stop each kind of notification from repeating.
 */
package com.norvofen.football;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.football.activities.FootBallActivity;
import com.norvofen.football.activities.MatchDetailActivity;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.sync.CacheKVLocalSet;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LanguageUtility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MatchAlarm extends BroadcastReceiver {
    /**
     * Extra name under which the scheduling constructor stores the bundle and onReceive reads it
     * back, so both sides must use this same key.
     */
    private final String REMINDER_BUNDLE = "MyReminderBundle";
    private static final String TAG = "MatchAlarm";
    /**
     * Ids of matches that already got a kickoff reminder, held as long, so each int id is cast
     * before lookup or insertion.
     */
    private final Set<Long> preNotificatoinMatchIdSet = new CacheKVLocalSet<>(MyApplication.getAppContext(), "wc2022-pre-notif");
    /**
     * Same role for final-score notifications, under its own store name so the two kinds are
     * tracked apart.
     */
    private final Set<Long> gameOverNotificatoinMatchIdSet = new CacheKVLocalSet<>(MyApplication.getAppContext(), "wc2022-game-ov-notif");

    private String getKVServerUrl() {
        return AppConfig.WC_2022_BASE_URL;
    }

    /**
     * No-argument constructor the system uses to create the receiver for an incoming broadcast;
     * unlike the five-argument one, it schedules nothing.
     */
    public MatchAlarm() {

    }

    /**
     * The id is added before the match is loaded and before the notification preference is read. A
     * match therefore counts as notified even when notifications are off and nothing is shown.
     */
    private void showPreMatchNotification(Context context, int matchId) {
        if (preNotificatoinMatchIdSet.contains((long) matchId)) {
            return;
        }
        preNotificatoinMatchIdSet.add((long) matchId);

        Match match = FootBallDataStoreImpl.getInstance().getMatchById(matchId);
        String notificationTitle = match.getTeam1().getName() + " Vs " + match.getTeam2().getName();
        // Body joins the localized kickoff day (weekday, day number and month name) with the
        // formatted kickoff time.
        String notificationBody = LanguageUtility.getLocalizedDate(context, match.getDate(), "EEEE dd MMMM")
                + " - " + FootBallUtil.getFormatedTime(context, match.getDate());

        showNotification(context, notificationTitle, notificationBody, matchId, false);
    }


    /**
     * Only a match with status "OV" is recorded and notified. For any other status nothing is
     * stored, so a later show-score alarm for the same match can still post it. Example: teams A
     * and B at 2 and 1 give the title "A  2 - 1  B".
     */
    private void showScore(Context context, int matchId) {
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(matchId);
        if ("OV".equals(match.getMatchStatus())) {
            String notificationTitle = match.getTeam1().getName() + "  " + match.getTeam1_score()
                    + " - " + match.getTeam2_score() + "  " + match.getTeam2().getName();
            String notificationBody = LanguageUtility.getLocalizedString(context, R.string.MATCH_STATUS_FT);
            if (gameOverNotificatoinMatchIdSet.contains((long) matchId)) {
                return;
            }
            gameOverNotificatoinMatchIdSet.add((long) matchId);
            showNotification(context, notificationTitle, notificationBody, matchId, true);
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getBundleExtra(REMINDER_BUNDLE);
        // Bundle.getInt returns 0 when "match_id" is absent, which is why the typed branches below
        // treat id 0 as nothing to do.
        int matchId = extras.getInt("match_id");
        String type = extras.getString("type");
        // After notifying, this branch books one follow-up alarm. For a kickoff at 18:00, the
        // re_schedule alarm fires at 18:30 wall-clock time.
        if ("pre_notification".equals(type)) {
            if (matchId == 0) {
                return;
            }
            showPreMatchNotification(context, matchId);
            Bundle bundle = new Bundle();
            bundle.putInt("match_id", matchId);
            bundle.putString("type", "re_schedule");
            Match match = FootBallDataStoreImpl.getInstance().getMatchById(matchId);
            // Constructing the object is what books the alarm; the instance itself is not kept.
            MatchAlarm matchAlarm = new MatchAlarm(context, bundle, match.getDate().getTime() + DateUtils.MINUTE_IN_MILLIS * 30, false, matchId * 100);
        } else if ("re_schedule".equals(type)) {
            FootBallUtil.setUpMatchAlarm(context);
        } else if ("score_update".equals(type)) {
            if (matchId == 0) {
                return;
            }
            // Requests a sync of the match summary key from the configured server. The score is
            // read one minute later by the show-score step rather than here.
            SyncManager.getInstance().autoSyncKeyValue(context, getKVServerUrl() , "fifa_2022_match_summary", 0, false);
            Bundle bundle = new Bundle();
            bundle.putInt("match_id", matchId);
            bundle.putString("type", "show-score");
            MatchAlarm matchAlarm = new MatchAlarm(context, bundle, System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(1), false, matchId);
        } else if ("show-score".equals(type)) {
            if (matchId == 0) {
                return;
            }
            // The score is checked first, then setUpMatchAlarm runs whether or not a notification
            // was shown.
            showScore(context, matchId);
            FootBallUtil.setUpMatchAlarm(context);
        }
    }

    /**
     * Posts one notification unless the "notification" preference is false (default true). Sound
     * is added only when "notification_sound" is true or absent. Any exception is printed and
     * rethrown, so in onReceive the steps after a failed notification, such as booking the
     * follow-up alarm, do not run.
     */
    public void showNotification(Context context, String title, String body,
                                 int matchId, boolean autoCancel) {
        try {
            if (!FootballSharedPreferences.getBooleanProperty(context, "notification", true)) {
                return;
            }

            Uri mUrl = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(
                    context, "football")
                    .setSmallIcon(R.drawable.icon_football_notification)
                    .setContentTitle(title).setContentText(body)
                    .setAutoCancel(autoCancel);

            if (FootballSharedPreferences.getBooleanProperty(context,
                    "notification_sound",
                    true)) {
                builder.setSound(mUrl);
            }

            android.content.Intent resultIntent = new android.content.Intent(
                    context, MatchDetailActivity.class);
            resultIntent.putExtra("matchId", matchId);
            resultIntent.putExtra("isNotificaton", true);
            // The back stack is built from FootBallActivity's declared parent chain, followed by
            // the detail screen carrying the match id.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(FootBallActivity.class);
            stackBuilder.addNextIntent(resultIntent);
            int flag = PendingIntent.FLAG_CANCEL_CURRENT;
            // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is added
            // there. FLAG_CANCEL_CURRENT replaces any earlier intent with the same request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
            }
            // The match id is the request code, so each match keeps its own tap intent and
            // tapping an older notification opens its own match.
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(matchId,
                    flag);
            builder.setContentIntent(pendingIntent);

            NotificationManager mNotificationManager = (NotificationManager) context
                    .getSystemService(android.content.Context.NOTIFICATION_SERVICE);

            // The title is used as tag so each match keeps its own notification.
            mNotificationManager.notify(title, 6325466, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Books one exact wall-clock alarm that delivers the bundle back to this receiver at
     * alarmTimeMillis. Every alarm uses request code 21312312 and the same target, and
     * FLAG_CANCEL_CURRENT cancels the prior PendingIntent. Booking a new alarm therefore replaces
     * whichever one was pending, so only one step of the chain is queued at a time.
     */
    public MatchAlarm(Context context, Bundle bundle, long alarmTimeMillis, boolean wakeFromDeepSleep, int requestId) {
        FootballSharedPreferences.getBooleanProperty(context, "notification", true);
        if (bundle != null) {
            bundle.toString();
            Date date = new Date();
            date.setTime(alarmTimeMillis);
            new SimpleDateFormat("yyyy-MM-dd 'T' hh:mm:ss a").format(date);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent myIntent = new Intent(context, MatchAlarm.class);
        int flag = PendingIntent.FLAG_CANCEL_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
        }
        myIntent.putExtra(REMINDER_BUNDLE, bundle);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 21312312, myIntent,
                flag);

        // From API 31 the alarm is set only when exact alarms are permitted; otherwise no alarm is
        // booked and no error is raised, so the chain stops here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                        alarmTimeMillis, pendingIntent);
            }
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                    alarmTimeMillis, pendingIntent);
        }
    }
}
