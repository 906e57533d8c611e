/*
 * Opens the cricket screens through deep links, followed as a browser would follow them, and waits
 * until their lists show the expected text. The tests cover the season's home, a team's fixtures
 * and players, finished, live and unscored matches, and the home's bar and titles. All data comes
 * from the backend that the class rule serves from backend.json. Two tests change that data in
 * place under its lock and put it back. The open helper asserts which screen a link starts, and
 * rowsShowing lays a list out in full so that every row's visible text can be read.
 */
package com.norvofen.cricket;

import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.everestdb.Status;
import com.norvofen.library.JobIntentManager;
import com.norvofen.standin.StandInData;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The cricket deep links open the season's home and a match's scoreboard, filled from the season's
 * collections on the stand-in backend, and the season's news from the news stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchScorecardTest {
    /**
     * The season id from which every link and backend key below is built.
     */
    private static final String SEASON = "a-rz--cricket--icc--iccwct20--2024-0rlE";
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    /** Follows the link as a browser would and opens the screen it starts. */
    private static <T extends Activity> ActivityController<T> open(String path, Class<T> screen) {
        // Every link is the season's cricket path plus the given path, so an empty path opens the
        // season's home.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/cricket/" + SEASON + path));
        // The deep link screen only starts another screen. The started intent is read from the
        // application's record and built into the real screen, so a link that starts the wrong
        // screen fails at the assert instead of waiting.
        Robolectric.buildActivity(ParseDeepLinkActivity.class, link).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup();
    }

    /** The text of every row of the list, laid out at once, once it holds the expected text. */
    private static String rowsShowing(Activity activity, int listId, String expected) throws InterruptedException {
        // The list is looked up again on each round, so a list that a screen creates late is still
        // read.
        return rowsShowing(() -> activity.findViewById(listId), expected);
    }

    private static String rowsShowing(Supplier<RecyclerView> lists, String expected) throws InterruptedException {
        String text = "";
        // Polls for at most 15 seconds. Each round runs 20 ms of main looper time, sleeps 10 ms
        // for background work and reads the rows again. The loop stops as soon as the text holds
        // the expected string. On timeout it returns the last text read, which the callers'
        // asserts then print.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end && !text.contains(expected); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
            RecyclerView list = lists.get();
            // A list that does not exist yet, such as one in a fragment without a view, is tried
            // again on the next round.
            if (list == null) {
                continue;
            }
            // A 40000 pixel tall exact layout makes the list bind far more rows than a screen's
            // height would hold, so rows far down the list are read too.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 40000);
            // The text is rebuilt from scratch on each round, so rows removed since the last round
            // drop out.
            StringBuilder rows = new StringBuilder();
            for (int i = 0; i < list.getChildCount(); i++) {
                appendText(list.getChildAt(i), rows);
            }
            text = rows.toString();
        }
        return text;
    }

    private static void appendText(View view, StringBuilder text) {
        // Walks the view tree depth first and appends each visible TextView's text on its own
        // line. A group that is not visible hides its whole subtree. The asserts below match on
        // these newline-separated pieces, so a table header reads, for example, as Batsman, R and
        // B on successive lines.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                appendText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void seasonHomeListsTheLiveAndNextMatchesAndTheLastResult() throws Exception {
        ActivityController<CricketWorldCupActivity> home = open("", CricketWorldCupActivity.class);
        // Waits on the last result's text. The asserts below then expect the live and next match
        // rows in that same read.
        String rows = rowsShowing(home.get(), R.id.cricket_list, "Terai won by 6 wickets");

        assertTrue(rows, rows.contains("Match 6\n"));
        assertTrue(rows, rows.contains("Live\n"));
        assertTrue(rows, rows.contains("Match 4\n"));
        // Match 6 must come before Match 4 in the list's order.
        assertTrue(rows, rows.indexOf("Match 6\n") < rows.indexOf("Match 4\n"));
        assertTrue(rows, rows.contains("Terai won by 6 wickets"));
        settle(home);
    }

    @Test
    public void seasonHomeListsTheSeasonsLatestNews() throws Exception {
        ActivityController<CricketWorldCupActivity> home = open("", CricketWorldCupActivity.class);
        String rows = rowsShowing(home.get(), R.id.cricket_list, "Monsoon reaches Kathmandu valley");
        assertTrue(rows, rows.contains("Monsoon reaches Kathmandu valley") && rows.contains("New bus routes open in Pokhara"));
        settle(home);
    }

    @Test
    public void teamDetailListsTheTeamsFixturesAndItsPlayers() throws Exception {
        // The team path opens the detail screen of the team whose id is in the link.
        ActivityController<TeamDetailActivity> teamScreen = open("/teams/ter", TeamDetailActivity.class);
        TeamDetailActivity team = teamScreen.get();
        String fixtures = rowsShowing(team, R.id.cricket_list, "Match 4");
        assertTrue(fixtures, fixtures.contains("Match 6"));

        ((ViewPager) team.findViewById(R.id.team_detail_pager)).setCurrentItem(1);
        // After the pager moves to its second page, the players list lives in that page's
        // fragment. The supplier returns null until that fragment has a view, and rowsShowing
        // keeps trying until then.
        String players = rowsShowing(() -> team.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof TeamDetailPlayersFragment && page.getView() != null)
                .map(page -> (RecyclerView) page.getView().findViewById(R.id.cricket_list)).findFirst().orElse(null), "Ishwor Mandal");
        assertTrue(players, players.contains("Ekraj Yadav\n"));
        settle(teamScreen);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the shown home draws the season's news, whose rows set precomputed text
    public void homeShowsItsBarAndPageTitlesAndDrawsMatchesOnceTheirTeamsHaveLoaded() throws Exception {
        // The backend data is changed only while holding its monitor, both here and in the live
        // match test.
        StandInData data = standIns.get().getServer().getData();
        String teamsKey = "app/norvofen/cricket/" + SEASON + "/teams";
        Map<String, JsonObject> teams;
        synchronized (data) {
            // Takes the season's teams out of the backend, so the matches can load while their
            // teams cannot. The removed map is kept so it can be put back later.
            teams = data.objects.remove(teamsKey);
        }
        ActivityController<CricketWorldCupActivity> home = open("", CricketWorldCupActivity.class).visible();
        CricketWorldCupActivity screen = home.get();
        BottomNavigationView bar = screen.findViewById(R.id.bottom_navigation_view);
        // Selecting the fixtures item must set the screen title to that tab's name.
        bar.setSelectedItemId(R.id.action_cricket_fixtures);
        assertEquals("Fixtures", ((TextView) screen.findViewById(R.id.cricket_title)).getText().toString());
        Supplier<RecyclerView> fixtures = () -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof CricketFixturesFragment && page.getView() != null)
                .map(page -> (RecyclerView) page.getView().findViewById(R.id.cricket_list)).findFirst().orElse(null);
        // the matches have loaded, their teams not: no match is handed to the pages without its teams
        waitUntil(() -> CricketHomeRepository.get(SEASON, screen).getState().getValue() == Status.SUCCESS);
        // With the matches loaded but the teams missing, the league still holds no matches. The
        // fixtures page must get no match until its teams are there.
        assertTrue(CricketLeagueFactory.INSTANCE.get(SEASON).getMatches().isEmpty());
        // The bar must be shown, must have a height and must end inside its parent's bounds.
        assertTrue(bar.isShown() && bar.getHeight() > 0 && bar.getBottom() <= ((View) bar.getParent()).getHeight());

        synchronized (data) {
            data.objects.put(teamsKey, teams);
        }
        // Puts the teams back and asks the team bucket to sync again. After that, the fixtures
        // page must draw Match 4.
        CricketLeagueFactory.INSTANCE.get(SEASON).getBuckets().getTEAM_BUCKET().sync();
        assertTrue(rowsShowing(fixtures, "Match 4").contains("Match 4"));
        settle(home);
    }

    @Test
    public void matchAlertSetFromTheSettingsNotifiesTheMatchAndOpensItsScoreboard() throws Exception {
        ActivityController<CricketWorldCupActivity> home = open("", CricketWorldCupActivity.class);
        rowsShowing(home.get(), R.id.cricket_list, "Match 4");
        // Makes the alarm manager report that exact alarms may be scheduled, so the settings
        // screen is allowed to set one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Intent settingsIntent = new Intent(RuntimeEnvironment.getApplication(), CricketNotificationActivity.class).putExtra("season", SEASON);
        CricketNotificationActivity settings = Robolectric.buildActivity(CricketNotificationActivity.class, settingsIntent).setup().get();

        // Turning on the match start toggle is what schedules the alarm checked below.
        settings.findViewById(R.id.toggle_start).performClick();

        AlarmManager alarms = (AlarmManager) settings.getSystemService(Context.ALARM_SERVICE);
        // Picks the first scheduled alarm whose pending intent names the notification receiver in
        // its service class extra, and skips any other alarm. The get fails if no such alarm
        // exists.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getScheduledAlarms().stream()
                .filter(a -> a.operation != null && CricketNotificationReceiver.class.getName()
                        .equals(shadowOf(a.operation).getSavedIntent().getStringExtra("com.norvofen.extra_service_class")))
                .findFirst().get();
        // The trigger time is compared as an exact value in epoch milliseconds.
        assertEquals(1924992000000L, alarm.getTriggerAtMs());
        Intent work = shadowOf(alarm.operation).getSavedIntent();
        // the alarm's broadcast reaches the receiver that hands the work to the service
        assertTrue(shadowOf(alarm.operation).isBroadcastIntent());
        // The broadcast targets JobIntentManager. The test then runs the receiver's work on the
        // saved intent directly instead of delivering the broadcast.
        assertEquals(new ComponentName(settings, JobIntentManager.class), work.getComponent());
        // Runs the notification work synchronously on the test thread.
        Robolectric.buildService(CricketNotificationReceiver.class, work).create().get().onHandleWork(work);
        NotificationManager notifications = (NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification. Its tap intent must open the match detail screen
        // for match m2.
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Terai vs Himalaya", shadowOf(notification).getContentTitle().toString());
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MatchDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("m2", opened.getStringExtra("match"));
        settle(home);
    }

    @Test
    public void finishedMatchShowsBothInningsWithBatsmenExtrasTotalAndBowlers() throws Exception {
        // The test waits for the bowling header's last column followed by the first bowler's name,
        // which appears only once the bowling table has been bound.
        ActivityController<MatchDetailActivity> match = open("/matches/m1", MatchDetailActivity.class);
        String rows = rowsShowing(match.get(), R.id.recycler_view, "Econ\nHari Tharu");

        assertTrue(rows, rows.contains("Terai won by 6 wickets"));
        // The rows read as newline-joined visible texts in on-screen order: the header labels,
        // then a batsman's name, dismissal, runs, balls, fours, sixes and strike rate. A strike
        // rate of 112.5 is 54 runs off 48 balls, times 100.
        assertTrue(rows, rows.contains("Terai's Innings\nBatsman\nR\nB\n4s\n6s\nSR\nEkraj Yadav\nNot out\n54\n48\n4\n2\n112.5\n"));
        // Extras of 4 are b 1 plus w 3. The run rate of 5.84 comes from 109 runs over 18.4 overs,
        // meaning 18 overs and 4 balls, or about 18.667 overs: 109 / 18.667 = 5.84.
        assertTrue(rows, rows.contains("Extras\n4 (b 1 w 3)\nTotal\n109 (18.4 Overs, RR:5.84)\n"));
        assertTrue(rows, rows.contains("Himalaya's Innings"));
        assertTrue(rows, rows.contains("Arun Thapa\nc Gopal Chaudhary b Hari Tharu\n35\n37\n"));
        // Extras of 9 are lb 2 plus w 6 plus n 1. The run rate is 106 runs over 19.2 overs,
        // meaning 19 overs and 2 balls, or about 19.333 overs: 106 / 19.333 = 5.48.
        assertTrue(rows, rows.contains("Extras\n9 (lb 2 w 6 n 1)\nTotal\n106 all out (19.2 Overs, RR:5.48)\n"));
        // An economy of 4.5 is 18 runs over 4.0 overs.
        assertTrue(rows, rows.contains("Terai's Bowling\nBowler\nO\nM\nR\nW\nEcon\nHari Tharu\n4.0\n0\n18\n3\n4.5\n"));
        settle(match);
    }

    @Test
    public void liveMatchWithOnlyTheFirstInningNamesTheOtherTeamInItsHeaders() throws Exception {
        StandInData data = standIns.get().getServer().getData();
        // The season's live update map is edited in place, so the match screen reads the added
        // update.
        Map<String, JsonObject> updates = data.objects.get("app/norvofen/cricket/" + SEASON + "/matches/update");
        synchronized (data) {
            // Adds a live update for m3 that holds only Himalaya's first innings. The headers for
            // the innings not yet batted must still name Terai, and no row may print null.
            updates.put("m3", JsonParser.parseString("{\"matchId\": \"m3\", \"matchStatus\": \"L\", \"firstBatting\": \"him\", "
                    + "\"currentBattingTeam\": \"him\", \"matchScore\": {\"matchId\": \"m3\", \"innings\": "
                    + "[{\"teamId\": \"him\", \"teamName\": \"Himalaya\", \"totalRun\": 40, \"wickets\": 1, \"over\": 5.0}]}}").getAsJsonObject());
        }
        // The finally block removes the update even when an assert fails, so m3 goes back to
        // having no scores, which startedMatchWithoutScoresSaysSo relies on.
        try {
            ActivityController<MatchDetailActivity> match = open("/matches/m3", MatchDetailActivity.class);
            String rows = rowsShowing(match.get(), R.id.recycler_view, "Inning not started");

            assertTrue(rows, rows.contains("Himalaya's Innings\n"));
            assertTrue(rows, rows.contains("Terai's Bowling\n"));
            assertTrue(rows, rows.contains("Terai's Innings\n"));
            assertTrue(rows, !rows.contains("null"));
            settle(match);
        } finally {
            synchronized (data) {
                updates.remove("m3");
            }
        }
    }

    @Test
    public void startedMatchWithoutScoresSaysSo() throws Exception {
        // Without the added update, m3 has no innings to show. The screen must say so and must
        // show no innings header.
        ActivityController<MatchDetailActivity> match = open("/matches/m3", MatchDetailActivity.class);
        String rows = rowsShowing(match.get(), R.id.recycler_view, "Information not available");

        assertTrue(rows, rows.contains("Information not available"));
        assertTrue(rows, !rows.contains("Innings"));
        settle(match);
    }
}
