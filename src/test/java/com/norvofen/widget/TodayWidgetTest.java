/*
 * Checks the app's home-screen widgets under Robolectric by rendering each one through the
 * AppWidgetManager shadow and reading the views that result. A class rule supplies a data file
 * whose first calendar entry holds two events, 3 and 45 days after today, so the list test can
 * tell an event inside the widget's 30 days from one outside it. That test first starts
 * MainActivity and drains its queued jobs and the main looper, so the events are stored before
 * StackWidgetService's factory is asked for rows. The other tests cover the one-by-one widget's
 * date, the month widget's tap intent and minute alarm, and the clock just after midnight under a
 * shifted default time zone.
 */
package com.norvofen.widget;

import static com.norvofen.TestWaitsKt.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.library.nepcal.NepaliDate;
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

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The today widget's upcoming-days list: the calendar events the app fetched from the data file
 * within the next 30 days, each with the days left, listed by StackWidgetService; and the
 * one-by-one widget with today's date; a tap on the month widget opens the calendar tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class TodayWidgetTest {
    /**
     * A static class rule, so the data written by data() is in place around all of this class's
     * tests rather than rebuilt for each test.
     */
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(TodayWidgetTest::data);

    private static File data() throws Exception {
        // The data file's calendar, with one event in three days and one past the widget's 30 days.
        JsonObject data = JsonParser.parseReader(new FileReader(StandIns.DEFAULT_DATA)).getAsJsonObject();
        NepaliDate today = NepaliDate.getToday();
        JsonArray rows = new JsonArray();
        // Three days falls inside the widget's 30-day window and 45 falls outside it, so the list
        // test expects only the first label.
        rows.add(event(today.newNepaliDateAfterDays(3), "Soon Festival"));
        rows.add(event(today.newNepaliDateAfterDays(45), "Far Festival"));
        // Replaces the first calendar entry's rows outright, which drops its default events; any
        // other entries stay as read.
        data.getAsJsonArray("calendar").get(0).getAsJsonObject().add("rows", rows);
        File file = File.createTempFile("widget", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        return file;
    }

    /**
     * Builds one calendar row with every value stored as a string, numbers included. The date is
     * zero-padded, so year 2081, month 4, day 7 gives "2081-04-07".
     */
    private static JsonObject event(NepaliDate date, String name) {
        JsonObject row = new JsonObject();
        row.addProperty("date_nepali", String.format("%d-%02d-%02d", date.getYear(), date.getMonth(), date.getDay()));
        row.addProperty("days_from_ref", String.valueOf(date.getDaysSinceReferenceDate()));
        row.addProperty("EVENT_DESC", name);
        row.addProperty("EVENT_DESC_FIX", name);
        row.addProperty("holiday", "0");
        row.addProperty("YEAR", String.valueOf(date.getYear()));
        row.addProperty("MONTH", String.valueOf(date.getMonth()));
        row.addProperty("DAY", String.valueOf(date.getDay()));
        return row;
    }

    @Test
    public void widgetListsTheEventsOfTheComingMonth() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The app's start fetches the calendar's events.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the jobs queued so far, since QueuedJobs is the configured shadow, then idles the
        // main looper so that work those jobs posted back also runs before the widget is created.
        QueuedJobs.runAll();
        shadowOf(Looper.getMainLooper()).idle();

        int widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(TodayWidgetProvider.class, R.layout.widget_today);
        View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widget);
        assertEquals(View.VISIBLE, view.findViewById(R.id.listView).getVisibility());

        // The widget host binds the list's service and asks its rows.
        RemoteViewsService service = Robolectric.buildService(StackWidgetService.class).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(
                new Intent(context, StackWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget));
        // Called in the order a widget host uses, onCreate and then onDataSetChanged, before any
        // getCount or getViewAt.
        rows.onCreate();
        rows.onDataSetChanged();
        List<String> labels = new ArrayList<>();
        String daysLeft = null;
        for (int i = 0; i < rows.getCount(); i++) {
            // getViewAt returns RemoteViews; applying them under a throwaway FrameLayout inflates
            // a real row whose text views can be read.
            View row = rows.getViewAt(i).apply(context, new FrameLayout(context));
            String label = ((TextView) row.findViewById(R.id.widget_upcoming_item_label)).getText().toString();
            labels.add(label);
            // Matched with contains rather than equals, so anything else the label holds besides
            // the event name does not matter; daysLeft stays null if no row matches.
            if (label.contains("Soon Festival")) {
                daysLeft = ((TextView) row.findViewById(R.id.widget_upcoming_item_remaning_days)).getText().toString();
            }
        }
        assertTrue(labels.toString(), labels.toString().contains("Soon Festival"));
        assertFalse(labels.toString(), labels.toString().contains("Far Festival"));
        // An exact match: the day count in Devanagari digits followed by the fixed suffix,
        // trailing space included.
        assertEquals(NepaliDate.toDevnagariLipi(3) + " दिन पछि ", daysLeft);
        settle(start);
    }

    @Test
    public void oneByOneWidgetShowsTodaysDate() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher finds the widget among the app's widget providers.
        List<String> providers = new ArrayList<>();
        // Lists this package's receivers for the widget update action, as a launcher finds
        // providers, so the one-by-one widget must be declared in the manifest.
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName()), 0)) {
            providers.add(info.activityInfo.name);
        }
        assertTrue(providers.toString(), providers.contains(OneByOneWidget.class.getName()));

        int widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(OneByOneWidget.class, R.layout.widget_one_by_one);
        View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widget);
        NepaliDate today = NepaliDate.getToday();
        assertEquals(NepaliDate.toDevnagariLipi(today.getDay()), ((TextView) view.findViewById(R.id.tvDay)).getText().toString());
        // NepaliDate.months is indexed from zero while getMonth counts from one, so month 1 reads
        // index 0.
        assertEquals(NepaliDate.months[today.getMonth() - 1], ((TextView) view.findViewById(R.id.tvMonth)).getText().toString());
    }

    @Test
    public void monthWidgetOpensTheCalendarTab() {
        Context context = RuntimeEnvironment.getApplication();
        int widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(MonthWidgetProvider.class, R.layout.month_widget);
        ImageView image = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widget).findViewById(R.id.image);
        assertNotNull(image.getDrawable());

        // The click fires the pending intent the provider attached, and Robolectric records the
        // activity it would start.
        image.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(MainActivity.MONTH_WIDGET_TARGET, opened.getStringExtra("TABNAME"));
    }

    @Test
    public void monthWidgetRefreshesOnItsMinuteAlarm() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(MonthWidgetProvider.class, R.layout.month_widget);
        // the minute alarm fires, redraws the month widget and sets the next one
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Assumes that creating the widget scheduled an alarm with the update action; firing it
        // delivers that intent, and the idle lets the broadcast run.
        shadowOf(alarmManager).fireAlarm(monthAlarm(alarmManager));
        shadowOf(Looper.getMainLooper()).idle();
        // An alarm with the same action must be scheduled again afterwards, meaning the redraw set
        // the next one.
        assertNotNull(monthAlarm(alarmManager));
    }

    /**
     * Returns the first scheduled alarm whose pending intent carries the month widget's update
     * action, or null when none does.
     */
    private static ShadowAlarmManager.ScheduledAlarm monthAlarm(AlarmManager alarmManager) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if ("com.norvofen.widget.MONTH_WIDGET_UPDATE".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void widgetShowsTwelveJustAfterMidnight() {
        // The default zone is saved and restored in finally, so later tests run in the usual zone
        // even when an assertion fails.
        TimeZone zone = TimeZone.getDefault();
        try {
            // a zone where it is now half past midnight
            long minutes = (System.currentTimeMillis() / 60000) % 1440;
            // The offset in minutes that makes local time 00:30, folded into the range -720..719.
            // At 22:00 UTC, minutes is 1320: 30 - 1320 + 720 = -570, floorMod gives 870, and minus
            // 720 leaves 150. At 10:00 UTC the result is -570.
            long offset = Math.floorMod(30 - minutes + 720, 1440) - 720;
            // Formats the offset as a GMT zone id, so 150 becomes "GMT+02:30" and -570 becomes
            // "GMT-09:30".
            TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%s%02d:%02d",
                    offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
            Context context = RuntimeEnvironment.getApplication();
            int widget = shadowOf(AppWidgetManager.getInstance(context)).createWidget(TodayWidgetProvider.class, R.layout.widget_today);
            View view = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(widget);
            String time = ((TextView) view.findViewById(R.id.time)).getText().toString();
            // At half past midnight the clock text must start with 12, in the app's localized
            // digits, followed by a colon.
            assertTrue(time, time.startsWith(LanguageUtility.getLocalizedNumber("12") + ":"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
