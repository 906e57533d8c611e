/*
 * Drives the football screens under Robolectric, with the QueuedJobs shadow and a 1200dp-high
 * screen, against StandIns that are loaded once for the class from backend.json. A test builds an
 * activity, may switch its ViewPager to a tab, and calls await, which repeatedly runs queued jobs,
 * sleeps and idles the main looper until an expected text is shown. It then checks the collected
 * visible texts by their content or their order. Taps go through tap, which finds a shown text and
 * clicks its nearest ancestor that has a listener, and next builds whatever activity that click
 * started. Tests that depend on the time pin SystemClock to a Kathmandu time and check scheduled
 * alarms and posted notifications through the AlarmManager and NotificationManager shadows.
 */
package com.norvofen.football;

import static com.norvofen.TestWaitsKt.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.football.activities.FootBallActivity;
import com.norvofen.football.activities.GenericResultActivity;
import com.norvofen.football.activities.MatchDetailActivity;
import com.norvofen.football.activities.TeamDetailActivity;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * The football home's cards (live, recent and coming matches, top scorers), a match's alarm, the fixtures and group tables, a match's timeline and line-ups and a team's
 * detail, with the scores, standings and match data the app syncs from the world cup server's
 * stand-in (the data file's "wc2022").
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class, qualifiers = "h1200dp")
public class FootballTest {
    /**
     * One StandIns instance serves the whole class, so every test sees the same matches, scores
     * and standings from its data file.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns("backend.json");

    /** The shown texts under the view, in layout order. */
    private static void texts(View view, List<String> out) {
        // isShown also checks the ancestors, so a hidden view adds nothing and its children are
        // not visited.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The screen's shown texts, once one of them is the given text (the app's jobs run meanwhile). */
    private static List<String> await(Activity activity, String text) throws Exception {
        List<String> shown = new ArrayList<>();
        // At most 200 rounds with a 20 ms sleep each, about 4 seconds plus job time; if the text
        // never shows, the last snapshot is still returned, and callers assert on it.
        for (int i = 0; i < 200 && !shown.contains(text); i++) {
            // Each round runs the app's queued jobs, sleeps so background work can finish, then
            // idles the main looper so posted UI updates are applied before the screen is read.
            QueuedJobs.runAll();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            // The list is rebuilt on every round, so it holds only what the screen shows now.
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        return shown;
    }

    private static ActivityController<? extends Activity> next() {
        // Takes the intent that the last click started from the application shadow, then builds,
        // sets up and shows that activity, so the test continues on the screen the app would have
        // opened.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().visible();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded becomes a test failure.
            throw new AssertionError(e);
        }
    }

    private static View shownText(View view, String text) {
        // Depth-first search for the first shown TextView whose whole text equals the given text,
        // or null if there is none.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row (the clickable parent) of the text shown under the view. */
    private static void tap(View root, String text) {
        View view = shownText(root, text);
        // The text itself may carry no click listener, so the climb goes up through the parents
        // and the first ancestor that has one gets the click.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void fixturesShowTheSyncedScoresAndAMatchItsTimelineAndLineUps() throws Exception {
        ActivityController<FootBallActivity> homeScreen = Robolectric.buildActivity(FootBallActivity.class).setup().visible();
        Activity home = homeScreen.get();
        ((ViewPager) home.findViewById(R.id.content_frame)).setCurrentItem(1);
        // The fixtures page must show the opening match's final score before its rows are read.
        await(home, "0 - 2");
        List<String> fixtures = new ArrayList<>();
        texts(home.findViewById(R.id.matches), fixtures);
        // the opening match, Qatar against Ecuador, finished 0 - 2
        int opening = fixtures.indexOf("Qatar");
        // The away team sits two entries after the score, with one text in between, and the home
        // team comes before the score.
        assertEquals(fixtures.toString(), "Ecuador", fixtures.get(fixtures.indexOf("0 - 2") + 2));
        assertTrue(fixtures.toString(), opening >= 0 && opening < fixtures.indexOf("0 - 2"));

        // Tapping the home team's name clicks its row, which starts MatchDetailActivity; next
        // builds it.
        tap(home.findViewById(R.id.matches), "Qatar");
        ActivityController<? extends Activity> matchScreen = next();
        Activity match = matchScreen.get();
        assertEquals(MatchDetailActivity.class, match.getClass());
        // The timeline is the first tab; waiting for its penalty entry means the events have
        // loaded, and then the minute and half-time markers are checked.
        List<String> timeline = await(match, "Enner Valencia (penalty)");
        assertTrue(timeline.toString(), timeline.contains("16'"));
        assertTrue(timeline.toString(), timeline.contains("45' Half time"));

        ((ViewPager) match.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Page 1 of the match pager holds the line-ups, and one player from each side is checked.
        List<String> lineUps = await(match, "Almoez Ali");
        assertTrue(lineUps.toString(), lineUps.contains("Hernan Galindez"));
        settle(homeScreen);
        settle(matchScreen);
    }

    @Test
    public void groupTableRanksTheSyncedStandingsAndATeamOpensItsDetail() throws Exception {
        ActivityController<FootBallActivity> homeScreen = Robolectric.buildActivity(FootBallActivity.class).setup().visible();
        Activity home = homeScreen.get();
        ((ViewPager) home.findViewById(R.id.content_frame)).setCurrentItem(2);
        // Page 2 of the home pager holds the group tables, and the Pts header shows once a table
        // is drawn.
        await(home, "Pts");
        List<String> tables = new ArrayList<>();
        texts(home.findViewById(R.id.groups), tables);
        // The Netherlands row reads 3 played, 2 won, 1 drawn, 0 lost, 5 scored, 1 conceded and 7
        // points, that is 2 wins × 3 + 1 draw.
        int groupA = tables.indexOf("Group A");
        // the group's teams by rank, with played, won, drawn, lost, goals for and against, points
        assertEquals(tables.toString(), List.of("Netherlands", "3", "2", "1", "0", "5", "1", "7"),
                tables.subList(tables.indexOf("Netherlands"), tables.indexOf("Netherlands") + 8));
        // Rank is checked through positions in the flattened list, with indexOf taking each name's
        // first occurrence after the group heading.
        assertTrue(tables.toString(), groupA < tables.indexOf("Netherlands")
                && tables.indexOf("Netherlands") < tables.indexOf("Senegal")
                && tables.indexOf("Senegal") < tables.indexOf("Ecuador")
                && tables.indexOf("Ecuador") < tables.indexOf("Qatar"));

        tap(home.findViewById(R.id.groups), "Ecuador");
        ActivityController<? extends Activity> teamScreen = next();
        Activity team = teamScreen.get();
        assertEquals(TeamDetailActivity.class, team.getClass());
        // The tapped table row opens TeamDetailActivity, whose header names the tapped team.
        assertEquals("Ecuador", ((TextView) team.findViewById(R.id.country_name)).getText().toString());
        ((ViewPager) team.findViewById(R.id.pager)).setCurrentItem(1);
        // Page 1 of the team pager loads through the queued jobs, so the name is awaited rather
        // than read at once.
        assertTrue(await(team, "Gustavo Alfaro").contains("Gustavo Alfaro"));
        settle(homeScreen);
        settle(teamScreen);
    }

    @Test
    public void aTeamsProfileLabelsItsNumbersAndListsItsPlayers() throws Exception {
        // Built straight from an Intent carrying the int extra "team", without going through the
        // home screen's tables.
        Intent ecuador = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class).putExtra("team", 2);
        ActivityController<TeamDetailActivity> teamScreen = Robolectric.buildActivity(TeamDetailActivity.class, ecuador).setup().visible();
        ((ViewPager) teamScreen.get().findViewById(R.id.pager)).setCurrentItem(1);
        List<String> profile = await(teamScreen.get(), "Moises Caicedo");
        // The profile page shows each label with its value as the next text, so the four entries
        // run label, 44, label, 0.
        assertEquals(profile.toString(), List.of("FIFA ranking", "44", "World Cup titles", "0"),
                profile.subList(profile.indexOf("FIFA ranking"), profile.indexOf("FIFA ranking") + 4));
        assertTrue(profile.toString(), profile.contains("First stage") && profile.contains("Enner Valencia"));
        settle(teamScreen);
    }

    @Test
    public void aTeamsMatchesShowTheScoreOnceTheUpdateOfTheirKeyArrives() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // an earlier sync left the opening match, Qatar - Ecuador, at 1 - 1
        new KeyValueAdaptor(app).put("fifa_2022_match_summary", "{\"summaries\": [{\"match_id\": 1, \"match_status\": \"OV\", "
                + "\"team1_score\": 1, \"team2_score\": 1, \"time_elapsed\": 90}]}", 1L);
        // init and loadDataFromDB make the store read the cached summary key before the screen
        // opens.
        FootBallDataStoreImpl.getInstance().init(app);
        FootBallDataStoreImpl.getInstance().loadDataFromDB(app);
        Intent ecuador = new Intent(app, GenericResultActivity.class).putExtra("fragment", "team_fragment").putExtra("teamId", 2);
        ActivityController<GenericResultActivity> teamScreen = Robolectric.buildActivity(GenericResultActivity.class, ecuador).setup().visible();
        List<String> shown = new ArrayList<>();
        texts(teamScreen.get().getWindow().getDecorView(), shown);
        // Read right after setup, before await runs any queued job, so only the cached 1 - 1 can
        // be on screen.
        assertTrue(shown.toString(), shown.contains("1 - 1"));
        // await runs the queued jobs, and the arriving update of the summary key replaces 1 - 1
        // with 0 - 2 on the same screen.
        assertTrue(await(teamScreen.get(), "0 - 2").contains("0 - 2"));
        settle(teamScreen);
    }

    @Test
    public void aMatchWithoutATimelineSaysThereIsNoData() throws Exception {
        ActivityController<FootBallActivity> homeScreen = Robolectric.buildActivity(FootBallActivity.class).setup().visible();
        Activity home = homeScreen.get();
        ((ViewPager) home.findViewById(R.id.content_frame)).setCurrentItem(1);
        // The 6 - 2 result shows once the fixtures list holds the England match that is tapped
        // below.
        await(home, "6 - 2");
        tap(home.findViewById(R.id.matches), "England");
        ActivityController<? extends Activity> matchScreen = next();
        Activity match = matchScreen.get();
        // The expected message is looked up through LanguageUtility for the match screen rather
        // than written out in the test.
        String noData = LanguageUtility.getLocalizedString(match, R.string.no_data);
        assertTrue(await(match, noData).contains(noData));
        settle(homeScreen);
        settle(matchScreen);
    }

    /** The time on the given day in Kathmandu, where the fixtures' kick-off times are given. */
    private static long kathmandu(int day, int hour, int minute) {
        // The test's fixed month and year in the Asia/Kathmandu zone, as epoch milliseconds;
        // Kathmandu is UTC+5:45, so an hour of 21 and a minute of 45 give 16:00 UTC that day.
        return ZonedDateTime.of(2022, 11, day, hour, minute, 0, 0, ZoneId.of("Asia/Kathmandu")).toInstant().toEpochMilli();
    }

    // The football classes that read the clock read the one Robolectric keeps (instrumented), set to a
    // day of the tournament.
    private static final String STORE = "com.norvofen.football.FootBallDataStoreImpl";
    private static final String UTIL = "com.norvofen.football.FootBallUtil";
    private static final String ALARM = "com.norvofen.football.MatchAlarm";

    @Test
    @Config(instrumentedPackages = {STORE, UTIL, ALARM})
    public void homeListsTheLiveRecentAndComingMatchesAndTheTopScorers() throws Exception {
        // Argentina - Saudi Arabia (kick-off 15:45) is played; the first four matches are over
        SystemClock.setCurrentTimeMillis(kathmandu(22, 16, 30));
        ActivityController<FootBallActivity> homeScreen = Robolectric.buildActivity(FootBallActivity.class).setup().visible();
        Activity home = homeScreen.get();
        // The dashboard's first score must show before its cards are read.
        await(home, "1 : 2");
        List<String> cards = new ArrayList<>();
        texts(home.findViewById(R.id.dashboard), cards);
        // live, then the results (newest first) and the next four matches
        List<String> order = List.of("Argentina", "1 : 2", "Saudi Arabia", "USA", "1 : 1", "Wales", "Qatar",
                "Ecuador", "Denmark", "Tunisia", "Morocco", "Croatia");
        // Each neighbouring pair in the expected list must keep its order among the cards.
        for (int i = 1; i < order.size(); i++) {
            assertTrue(cards.toString(), cards.indexOf(order.get(i - 1)) < cards.indexOf(order.get(i)));
        }
        // The live match shows once, not again among the results, and a team with no match in the
        // shown window does not appear.
        assertEquals(cards.toString(), 1, Collections.frequency(cards, "Argentina"));
        assertFalse(cards.toString(), cards.contains("Germany"));
        // a coming match opens its detail
        tap(home.findViewById(R.id.dashboard), "Denmark");
        Intent match = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MatchDetailActivity.class.getName(), match.getComponent().getClassName());
        // Match id 6 is the same Denmark match that the alarm tests below open from their notices.
        assertEquals(6, match.getIntExtra("matchId", 0));

        // the top scorers, below
        RecyclerView dashboard = home.findViewById(R.id.dashboard);
        // Only rows in the laid-out range have views, so the list is scrolled to its last position
        // before the scorer rows can be read.
        dashboard.scrollToPosition(dashboard.getAdapter().getItemCount() - 1);
        List<String> scorers = await(home, "Enner Valencia - 3");
        // The entry with 8 goals must come before the one with 3.
        assertTrue(scorers.toString(), scorers.indexOf("Kylian Mbappe - 8") < scorers.indexOf("Enner Valencia - 3"));
        settle(homeScreen);
    }

    private static ShadowAlarmManager alarms() {
        // The AlarmManager shadow, looked up again on every call so it always reflects the current
        // alarms.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
    }

    @Test
    @Config(instrumentedPackages = {STORE, UTIL, ALARM})
    public void theNextMatchsAlarmPostsItsNoticeThatOpensTheMatch() throws Exception {
        SystemClock.setCurrentTimeMillis(kathmandu(22, 18, 0));
        // Exact alarms are allowed, so the app's alarm is scheduled and peekNextScheduledAlarm can
        // return it.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ActivityController<FootBallActivity> homeScreen = Robolectric.buildActivity(FootBallActivity.class).setup();
        // Denmark - Tunisia kicks off at 18:45: its notice is due a quarter of an hour before
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        // A kick-off at 18:45 minus a quarter of an hour gives 18:30, the first alarm after the
        // pinned 18:00 clock.
        assertEquals(kathmandu(22, 18, 30), alarm.triggerAtTime);
        alarms().fireAlarm(alarm);
        // fireAlarm sends the alarm's PendingIntent, and idling the main looper lets the receiver
        // post its notification.
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, notices.size());
        assertEquals("Denmark Vs Tunisia", shadowOf(notices.get(0)).getContentTitle().toString());
        // The notice's content PendingIntent is unpacked to its saved Intent, which must open
        // MatchDetailActivity for match 6.
        Intent open = shadowOf(notices.get(0).contentIntent).getSavedIntents()[0];
        assertEquals(MatchDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, open.getIntExtra("matchId", 0));
        settle(homeScreen);
    }

    @Test
    @Config(instrumentedPackages = {STORE, UTIL, ALARM})
    public void eachMatchsNoticeStillOpensItsOwnMatchAfterTheNextMatchsNotice() throws Exception {
        SystemClock.setCurrentTimeMillis(kathmandu(22, 18, 0));
        ActivityController<FootBallActivity> homeScreen = Robolectric.buildActivity(FootBallActivity.class).setup();
        // Denmark - Tunisia's notice, then Mexico - Poland's
        for (int id : new int[]{6, 7}) {
            // MatchAlarm.onReceive is called directly, once per match, with the Bundle it reads
            // under "MyReminderBundle", instead of waiting for alarms to fire.
            Bundle reminder = new Bundle();
            reminder.putInt("match_id", id);
            reminder.putString("type", "pre_notification");
            new MatchAlarm().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtra("MyReminderBundle", reminder));
        }
        List<Notification> notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(2, notices.size());
        for (Notification notice : notices) {
            // Posting the second notice must not cancel the first one's PendingIntent, and each
            // intent's matchId must name the match shown in its own title.
            assertFalse(shadowOf(notice).getContentTitle().toString(), shadowOf(notice.contentIntent).isCanceled());
            Match match = FootBallDataStoreImpl.getInstance().getMatchById(shadowOf(notice.contentIntent).getSavedIntents()[0].getIntExtra("matchId", 0));
            assertEquals(match.getTeam1().getName() + " Vs " + match.getTeam2().getName(), shadowOf(notice).getContentTitle().toString());
        }
        settle(homeScreen);
    }

    @Test
    @Config(instrumentedPackages = {STORE, UTIL, ALARM})
    public void aMatchStillInPlayAtItsScoreAlarmGetsNoFullTimeNotice() throws Exception {
        // 16:30 falls during the match that kicked off at 15:45.
        SystemClock.setCurrentTimeMillis(kathmandu(22, 16, 30));
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ActivityController<FootBallActivity> homeScreen = Robolectric.buildActivity(FootBallActivity.class).setup().visible();
        Activity home = homeScreen.get();
        // Argentina - Saudi Arabia's score is synced two hours after kick-off and shown a minute later
        ShadowAlarmManager.ScheduledAlarm scoreUpdate = alarms().peekNextScheduledAlarm();
        // A 15:45 kick-off plus two hours gives the 17:45 score sync.
        assertEquals(kathmandu(22, 17, 45), scoreUpdate.triggerAtTime);
        alarms().fireAlarm(scoreUpdate);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlarmManager.ScheduledAlarm showScore = alarms().peekNextScheduledAlarm();
        // After the sync, an alarm that shows the score is set about one minute past the pinned
        // 16:30, checked to within 1000 ms.
        assertEquals(kathmandu(22, 16, 31), showScore.triggerAtTime, 1000);
        // The score must be on screen before the alarm that shows it fires.
        await(home, "1 : 2");
        alarms().fireAlarm(showScore);
        shadowOf(Looper.getMainLooper()).idle();

        // the stand-in still has it in play: no notice, and its score is looked at again later
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
        assertEquals(kathmandu(22, 17, 45), alarms().peekNextScheduledAlarm().triggerAtTime);
        settle(homeScreen);
    }

    @Test
    public void fixturesAreGroupedByTheDayTheyKickOffOnInTheDevicesTimeZone() {
        // The default zone is saved and restored in finally, because the JVM default is shared
        // with the other tests.
        TimeZone zone = TimeZone.getDefault();
        try {
            FootBallDataStoreImpl store = FootBallDataStoreImpl.getInstance();
            // Qatar - Ecuador kicks off at 16:00 UTC on 20 November; England - Iran at 13:00 and
            // Senegal - Netherlands at 16:00 UTC on the 21st, USA - Wales at 19:00 UTC (past
            // midnight in Kathmandu)
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            // The store is initialised again after each zone change, and getAllMatchsByDay, read
            // afterwards, follows the new zone.
            store.init(RuntimeEnvironment.getApplication());
            assertEquals(List.of(1), ids(store.getAllMatchsByDay().get(0)));
            assertEquals(List.of(2, 3, 4), ids(store.getAllMatchsByDay().get(1)));
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
            store.init(RuntimeEnvironment.getApplication());
            // In Kathmandu the 19:00 UTC kick-off falls at 00:45 the next day, so match 4 leaves
            // the second day and opens the third.
            assertEquals(List.of(2, 3), ids(store.getAllMatchsByDay().get(1)));
            assertEquals(4, (int) ids(store.getAllMatchsByDay().get(2)).get(0));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static List<Integer> ids(MatchGroupedByDay day) {
        // Collects one day's match ids in list order, so the assertions compare plain ids instead
        // of Match objects.
        List<Integer> ids = new ArrayList<>();
        for (Match match : day.getMatches()) {
            ids.add(match.getId());
        }
        return ids;
    }
}
