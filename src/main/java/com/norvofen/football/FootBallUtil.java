/*
 * Formats match state and countdown text for football screens, and picks matches by comparing
 * their kickoff times with the clock. The matches come from FootBallDataStoreImpl, and several
 * methods walk that list in order, treating it as sorted by kickoff. Other methods open the
 * football activities, build share intents or a PNG of a view, and read remote-config flags. Match
 * selection and alarm setup are synchronized on the class, so two callers never walk the list at
 * the same time.
 */
package com.norvofen.football;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import com.norvofen.R;
import com.norvofen.football.activities.FootBallActivity;
import com.norvofen.football.activities.MatchDetailActivity;
import com.norvofen.football.activities.TeamDetailActivity;
import com.norvofen.football.entity.MatchUpdate;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.analytics.HamroAnalyticsUtils;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.remoteconfig.RemoteConfig;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.Utility;
import com.safedk.android.utils.Logger;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class FootBallUtil {

    public static final String BACKEND_URL = AppConfig.WC_2022_BASE_URL;
    public static final String TAG = "AlarmUtil";
    public static boolean s_alarmSchedule = false;
    public static int LIVE_COLOR = Color.parseColor("#429257");
    public static int REGULAR_COLOR = Color.parseColor("#7a7a7a");
    public static final String FOOTBALL_AD_PERCENT_FACEBOOK = "football_ad_facebook";
    public static final String FOOTBALL_AD_PERCENT_MOPUB = "football_ad_mopub";
    public static final String AD_GEO_NOT_NEPAL = "ad_geo_not_nepal";
    public static final String FOOTBALL_QUIZ_IMAGE_URL = "https://images.example/quiz/b7159617-c36d-4ff0-a114-3ef94f471563";
    /**
     * 86,400,000 ms, which still fits in int arithmetic before widening to long.
     */
    private static final long MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
    private static final String WORLD_CUP_CARD_REMOTE_CONFIG = "worldcup-2018-card";
    private static final String ELECTION_CARD_REMOTE_CONFIG = "election_2074_card_visible";
    public static final String ELECTION_2074_SUMMARY_AD_TARGET_REMOTE_CONFIG = "election_2074_summary_ad_target";
    public static final String ELECTION_2074_SUMMARY_AD_SOURCE_REMOTE_CONFIG = "election_2074_summary_ad_source";
    private static final String ELECTION_2074_RESULT_REMOTE_CONFIG = "election_2074_result_visible";
    private static final String ELECTION_2074_PROPORTIONAL_RESULT_REMOTE_CONFIG = "election_2074_proportional_result_visible";
    private static Boolean showFootballCardFlag = null;
    private static Boolean showElection2074Result = null;
    private static Boolean showElectionCardFlag = null;
    private static Boolean showElection2074ProportionalResult = null;

    private static String summaryAdTarget;
    private static String summaryAdSource;

    public static final String REMOTE_CONFIG_WORLD_CUP_2022_CARD = "enable_worldcup_2022_card";
    public static final String REMOTE_CONFIG_WORLD_CUP_2022 = "enable_worldcup_2022";

    /**
     * The view must already be laid out with a width and height above zero, since
     * Bitmap.createBitmap rejects zero or negative sizes.
     */
    private static Bitmap getBitmapOfView(View v) {
        View viewAdsContainer = v.findViewById(R.id.ad_container);
        // Leave the ad container out of the captured image
        int adsContainerHeight = viewAdsContainer != null ? viewAdsContainer.getHeight() : 0;
        // Drawing the full view into a shorter bitmap clips the bottom, so the strip removed is
        // the bottom strip as tall as the ad container.
        Bitmap returnedBitmap = android.graphics.Bitmap.createBitmap(v.getWidth(),
                v.getHeight() - adsContainerHeight,
                Bitmap.Config.ARGB_8888);

        // Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);

        v.draw(canvas);

        return returnedBitmap;
    }

    /**
     * Builds minute text, for example 45 gives "45'" and 95 gives "90'+5'", while 0 or a negative
     * value gives an empty string.
     */
    public static String getElapsedTime(int elapsedTime) {
        String elapsedTimeString = "";
        if (elapsedTime < 1) {
            return elapsedTimeString;
        }
        if (elapsedTime > 90) {
            elapsedTimeString = "90'+" + (elapsedTime - 90) + "'";
        } else {
            elapsedTimeString = elapsedTime + "'";
        }
        return elapsedTimeString;
    }

    public static String getFormatedTime(Context context, Date date) {
        // 12-hour clock with AM/PM, formatted under Locale.US.
        return LanguageUtility.getLocalizedDate(context, date, "hh:mm a", Locale.US);
    }

    /**
     * @return set of unique games that are in progress, or an empty set.
     */
    public static Set<Match> getGamesInProgress() {
        // Returns a new set on each call, filled only with matches that isGameInProgress accepts.
        Set<Match> games = new HashSet<Match>();
        List<Match> listMatches = FootBallDataStoreImpl.getInstance().getAllMatchs();
        for (Match match : listMatches) {
            if (isGameInProgress(match)) {
                games.add(match);
            }
        }
        return games;
    }

    public static String getMatchRemaingTime(Context context, Match match) {
        // 90,000,000 ms is 25 hours, so matches further away than that get no countdown text.
        long threshold = 90000000;
        return getMatchRemaingTime(context, match, threshold);
    }

    public static String getMatchSnippet(Context context, Match match) {
        String snippet;
        // A match with status NS shows a countdown. Once kickoff has passed, getRemainingUnit
        // returns an empty string and the text falls back to "Vs".
        if ("NS".equals(match.getMatchStatus())) {
            snippet = getRemainingUnit(context, match.getDate().getTime() - System.currentTimeMillis());
            if (snippet == null || snippet.length() < 1) {
                snippet = "Vs";
            }
        } else {
            // Any other status shows the score. Statuses other than OV, IP and HT show the bare
            // score with no suffix.
            snippet = match.getTeam1_score() + " - " + match.getTeam2_score();
            if ("OV".equals(match.getMatchStatus())) {
                snippet += " " + LanguageUtility.getLocalizedString(context, R.string.MATCH_STATUS_FT_LESS);
            } else if ("IP".equals(match.getMatchStatus())) {
                snippet += " ( " + getElapsedTime(match.getElapsedTime()) + " )";
            } else if ("HT".equals(match.getMatchStatus())) {
                snippet += " " + LanguageUtility.getLocalizedString(context, R.string.MATCH_STATUS_HT_LESS);
            }
        }
        return snippet;
    }

    public static String getMatchSnippetForSharing(Context context, Match match) {
        String snippet;
        // Same status handling as getMatchSnippet, but the text uses the long localized status
        // strings and is prefixed with both team names for sharing.
        if ("NS".equals(match.getMatchStatus())) {
            snippet = getRemainingUnit(context, match.getDate().getTime() - System.currentTimeMillis());
            if (snippet == null || snippet.length() < 1) {
                snippet = "";
            } else {
                snippet = " - " + snippet;
            }
        } else {
            snippet = match.getTeam1_score() + " - " + match.getTeam2_score();
            if ("OV".equals(match.getMatchStatus())) {
                snippet += " ( " + LanguageUtility.getLocalizedString(context, R.string.MATCH_STATUS_FT) + " )";
            } else if ("IP".equals(match.getMatchStatus())) {
                snippet += " ( " + getElapsedTime(match.getElapsedTime()) + " )";
            } else if ("HT".equals(match.getMatchStatus())) {
                snippet += " ( " + LanguageUtility.getLocalizedString(context, R.string.MATCH_STATUS_HT) + " )";
            }
        }
        return match.getTeam1().getName() + " Vs " + match.getTeam2().getName() + " " + snippet;
    }

    /**
     * @return number of minutes until the game, could be negative if it's a previous game.
     */
    public static long getMinutesUntilGame(Match game) {
        long now = System.currentTimeMillis();
        // Integer division truncates toward zero, so a match that started 30 seconds ago gives 0
        // minutes.
        return (game.getDate().getTime() - now) / 60000;
    }

    /**
     * Returns the live match, or the most relevant of the last and the upcoming match.
     */
    public static synchronized Match getMostRelaventMatch(Context context) {
        long now = System.currentTimeMillis();

        Match earliestFutureGame = null;
        Match latestFutureGame = null;

        // Relies on list order: earliestFutureGame ends as the last match already past the
        // 150-minute window, and latestFutureGame ends as the first not-yet-started match, or the
        // last match if none has started yet.
        List<Match> listMatches = FootBallDataStoreImpl.getInstance().getAllMatchs();
        for (Match match : listMatches) {
            latestFutureGame = match;
            // A match that started under a minute ago truncates to 0 and is treated as future.
            long minutesUntilGameStarts = (match.getDate().getTime() - now) / 60000;
            if (minutesUntilGameStarts >= 0) {
                //game is in future
                break;
            }

            // For example, a kickoff 100 minutes ago gives -100 + 150 > 0, so that match is
            // returned immediately.
            if (minutesUntilGameStarts + 150 > 0) {
                //game was played recently (in this case, within last 150 minutes)
                return match;
            }

            earliestFutureGame = match;
        }
        // An empty list returns null, and when no past match was seen the first upcoming match is
        // returned.
        if (latestFutureGame == null) {
            return null;
        } else if (earliestFutureGame == null) {
            return latestFutureGame;
        } else {
            long timeUntilNextGame = (latestFutureGame.getDate().getTime() - now) / 60000;
            long timeSinceLastGame = (now - earliestFutureGame.getDate().getTime()) / 60000;

            // For example, a last match 200 minutes ago and a next match in 100 minutes give 200 ≤
            // 480 and 100 < 200, so the upcoming match wins. If every match is past, both
            // variables hold the same last match.
            if (timeSinceLastGame > 480) {
                return latestFutureGame;
            } else if (timeUntilNextGame < timeSinceLastGame) {
                return latestFutureGame;
            } else {
                return earliestFutureGame;
            }
        }
    }

    /**
     * Compares local calendar days, so Dec 31 to Jan 1 gives 1.
     */
    public static Pair<Integer, String> getRemainingDays(Context context, Date date) {
        Calendar currentDay = Calendar.getInstance();
        Calendar gameDay = Calendar.getInstance();
        gameDay.setTime(date);

        // The result is negative when the date lies in the past.
        int daysPassed = (int) (localDayNumber(gameDay) - localDayNumber(currentDay));

        return Pair.create(daysPassed, LanguageUtility.getLocalizedNumber(daysPassed) + " " + LanguageUtility.getLocalizedString(context, R.string.days_after));
    }

    private static long localDayNumber(Calendar c) {
        // Shifts UTC millis by the zone and DST offsets so that day boundaries fall on local
        // midnight. For example, 23:00 on Dec 31 and 01:00 on Jan 1 land in consecutive day
        // numbers.
        return (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / MILLIS_IN_DAY;
    }

    public static String getRemainingUnit(Context context, long timeDiff) {
        if (timeDiff < 0) {
            return "";
        }
        // Whole days are truncated, so 47 hours counts as 1 day.
        int daysAfterMatch = (int) (timeDiff / MILLIS_IN_DAY);
        if (daysAfterMatch == 0) {
            int minAfterMatch = (int) (timeDiff / 60000);
            int hrAfterMatch = minAfterMatch / 60;
            // For example, 6 hours gives "6 hr", and under one hour gives minutes only.
            if (hrAfterMatch > 4) {
                return LanguageUtility.getLocalizedNumber(hrAfterMatch) + " " + LanguageUtility.getLocalizedString(context, R.string.hr_after);
            } else if (hrAfterMatch == 0) {
                return LanguageUtility.getLocalizedNumber(minAfterMatch) + " " + LanguageUtility.getLocalizedString(context, R.string.min_after);
            } else {
                // For example, 185 minutes gives 3 hours and 5 minutes. The single-digit "5" is
                // padded with a localized zero, giving "3:05".
                int min = minAfterMatch - (hrAfterMatch * 60);
                String minString = LanguageUtility.getLocalizedNumber(min);
                if (minString.length() < 2) {
                    minString = LanguageUtility.getLocalizedNumber(0) + minString;
                }
                return LanguageUtility.getLocalizedNumber(hrAfterMatch) + ":" + minString + " " + LanguageUtility.getLocalizedString(context, R.string.hr_after);
            }
        } else if (daysAfterMatch < 2) {
            int minAfterMatch = (int) (timeDiff / 60000);
            int hrAfterMatch = minAfterMatch / 60;
            // Hours past the first day. It is 0 only for exactly 24 whole hours, which shows the
            // single-day label.
            int itsDayAfterTomorrow = hrAfterMatch - 24;
            if (itsDayAfterTomorrow == 0) {
                return LanguageUtility.getLocalizedNumber(daysAfterMatch) + " " + LanguageUtility.getLocalizedString(context, R.string.days_after_single);
            } else {
                return LanguageUtility.getLocalizedNumber(daysAfterMatch) + " " + LanguageUtility.getLocalizedString(context, R.string.day_after) + " "
                        + LanguageUtility.getLocalizedNumber(itsDayAfterTomorrow) + " " + LanguageUtility.getLocalizedString(context, R.string.hr_after);
            }
        } else {
            return LanguageUtility.getLocalizedNumber(daysAfterMatch) + " " + LanguageUtility.getLocalizedString(context, R.string.days_after);
        }
    }

    public static Uri getUriToShare(Context context, View view) {
        Bitmap screenshot = null;
        FileOutputStream fos = null;

        try {
            screenshot = FootBallUtil.getBitmapOfView(view);

            // Save bitmap to file
            fos = context.openFileOutput("FootBall-World.png", Context.MODE_PRIVATE);
            if (Utility.saveBitmapAsPng(screenshot, fos)) {
                // The Uri is returned only when the PNG was written. Save failures and
                // FileNotFoundException fall through to null.
                return Uri.fromFile(context.getFileStreamPath("FootBall-World.png"));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Cleanup
            if (screenshot != null) screenshot.recycle();
            if (fos != null) try {
                fos.close();
            } catch (IOException e) {
                // ignore.
            }
        }
        return null;
    }

    public static boolean isGameInProgress(Match game) {
        // IP and HT (any case) always count as live and OV never does. Any other status falls back
        // to the clock window below.
        if ("IP".equalsIgnoreCase(game.getMatchStatus()) || "HT".equalsIgnoreCase(game.getMatchStatus())) {
            return true;
        } else if ("OV".equalsIgnoreCase(game.getMatchStatus())) {
            return false;
        }
        long timeSinceStart = System.currentTimeMillis() - game.getDate().getTime();

        // Give a 15 minute grace period to catch up.
        final long gracePeriod = 15 * 60 * 1000;
        // The window runs from 15 minutes before kickoff to 2 hours after it. For example, a
        // kickoff in 10 minutes gives -600,000 + 900,000 > 0, so true.
        return timeSinceStart + gracePeriod > 0 && timeSinceStart < 2 * 60 * 60 * 1000;
    }

    public static boolean isGameInProgress(MatchUpdate game) {
        if ("IP".equalsIgnoreCase(game.getMatch_status()) || "HT".equalsIgnoreCase(game.getMatch_status())) {
            return true;
        } else if ("OV".equalsIgnoreCase(game.getMatch_status())) {
            return false;
        }

        // The clock fallback needs the stored Match for this update's id, since MatchUpdate
        // carries no kickoff date here.
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(game.getMatch_id());
        long timeSinceStart = System.currentTimeMillis() - match.getDate().getTime();

        // Give a 15 minute grace period to catch up.
        final long gracePeriod = 15 * 60 * 1000;
        return timeSinceStart + gracePeriod > 0 && timeSinceStart < 2 * 60 * 60 * 1000;
    }

    public static synchronized void setUpMatchAlarm(Context context) {
        long currentTime = System.currentTimeMillis();

        List<Match> listMatches = FootBallDataStoreImpl.getInstance().getAllMatchs();

        // Walks matches in list order and handles at most one: the first not yet started, or
        // failing that the first still within 2 hours of kickoff. Later matches wait for a later
        // call.
        for (Match match : listMatches) {
            long matchTime = match.getDate().getTime();
            long matchEndTime = matchTime + TimeUnit.HOURS.toMillis(2);
            if (currentTime <= matchTime) {
                setUpMatchAlarm(context, match);
                break;
            } else if (currentTime <= matchEndTime) {
                setUpMatchAlarmScore(context, match);
                break;
            }
        }
    }

    @SuppressLint("NewApi")
    private static void setUpMatchAlarmScore(Context context, Match match) {
        Bundle extra = new Bundle();
        extra.putInt("match_id", match.getId());
        extra.putString("type", "score_update");
        match.getId();
        long endDiff = TimeUnit.HOURS.toMillis(2);
        MatchAlarm alarm;
        // Passes MatchAlarm a trigger time of kickoff plus two hours, with a bundle marked
        // score_update for this match id.
        alarm = new MatchAlarm(context, extra, match.getDate().getTime() + endDiff, true, match.getId());
    }

    /**
     * Return whether world cup UI should be shown
     */
    public static boolean shouldShowWorldCupCard() {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // Both flags default to false, so the card appears only when remote config turns both on.
        remoteConfig.setDefaults(new HashMap<String, Object>() {{
            put(REMOTE_CONFIG_WORLD_CUP_2022_CARD, false);
            put(REMOTE_CONFIG_WORLD_CUP_2022, false);
        }});
        return remoteConfig.getBoolean(REMOTE_CONFIG_WORLD_CUP_2022_CARD) && remoteConfig.getBoolean(REMOTE_CONFIG_WORLD_CUP_2022);
    }

    public static boolean shouldShowWorldCupMenu() {
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        remoteConfig.setDefault(REMOTE_CONFIG_WORLD_CUP_2022, false);
        return remoteConfig.getBoolean(REMOTE_CONFIG_WORLD_CUP_2022);
    }

    public static void showMainActivity(Context context) {
        Intent intent = new Intent(context, FootBallActivity.class);
        // A context that is not an Activity has no task to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if (context instanceof Activity == false) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitySafely(context, intent);
        // Analytics record this entry as coming from a notification, whatever the caller was.
        HamroAnalyticsUtils.trackClicked("f_football", "notification");
        Analytics.sendScreenViewEvent("football_home", null, "notification");
    }

    public static void showMatchDetail(Context context, int match_id) {
        Intent intent = new Intent(context, MatchDetailActivity.class);
        // MatchDetailActivity reads the match under the "matchId" extra.
        intent.putExtra("matchId", match_id);
        if (context instanceof Activity == false) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitySafely(context, intent);

        Analytics.sendScreenViewEvent("match_detail", String.valueOf(match_id), null);
    }

    public static void showShareIntent(Context context, String text, View shareView) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Add data to the intent, the receiving app will decide what to do with it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        String subject = "FootBall-World";
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);

        // The chooser lets the user pick the receiving app on every share.
        startActivitySafely(context, Intent.createChooser(intent, "Share using"));
    }

    public static void showTeam(Context context, int teamId) {
        // Team ids above 32 return without opening anything or sending analytics.
        if (teamId > 32) {
            return;
        }

        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("fragment", "team_fragment");
        intent.putExtra("teamId", teamId);
        // The same id is stored under both "teamId" and "team".
        intent.putExtra("team", teamId);
        if (context instanceof Activity == false) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitySafely(context, intent);

        Analytics.sendScreenViewEvent("team_detal", String.valueOf(teamId), null);
    }

    public static String getMatchRemaingTime(Context context, Match match, long thresholdMilli) {
        String matchRemainingTime = "";
        long currentTimeLocal = System.currentTimeMillis();
        long matchTimeDiff = match.getDate().getTime() - currentTimeLocal;
        // A threshold of -1 disables the upper limit. A match already started always yields an
        // empty string.
        if (matchTimeDiff > 0 && (thresholdMilli == -1 || matchTimeDiff < thresholdMilli)) {
            matchRemainingTime = getRemainingUnit(context, matchTimeDiff);
        }
        return matchRemainingTime;
    }

    @SuppressLint("NewApi")
    private static void setUpMatchAlarm(Context context, Match match) {
        Bundle extra = new Bundle();
        extra.putInt("match_id", match.getId());
        extra.putString("type", "pre_notification");
        match.getId();
        long beforeStartDiff = TimeUnit.MINUTES.toMillis(15);
        MatchAlarm alarm;
        // Passes MatchAlarm a trigger time 15 minutes before kickoff, with a bundle marked
        // pre_notification.
        alarm = new MatchAlarm(context, extra, match.getDate().getTime() - beforeStartDiff, true, match.getId());
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns silently. Exceptions thrown by startActivity are not caught here.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
