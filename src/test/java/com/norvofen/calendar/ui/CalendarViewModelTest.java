package com.norvofen.calendar.ui;

import static com.norvofen.everestdb.SocialFeedsTest.textOf;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.CalendarDaysActivity;
import com.norvofen.activities.CalendarHomeActivity;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.service.DataFetchService;
import com.norvofen.standin.StandIns;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * The upcoming events screen (CalendarHomeActivity's "upcoming" tab) over the calendar's events,
 * which the app's start fetches from the calendar backend (the data file's "calendar" tables) into
 * calendar.db, and the day a link opens (CalendarDaysActivity) over the same events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class CalendarViewModelTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(CalendarViewModelTest::data);

    private static String row(NepaliDate date, String event, boolean holiday) {
        return String.format(Locale.ROOT, "{\"date_nepali\": \"%s\", \"days_from_ref\": \"%d\", \"EVENT_DESC\": \"%s\","
                        + " \"EVENT_DESC_FIX\": \"%s\", \"holiday\": \"%d\", \"YEAR\": \"%d\", \"MONTH\": \"%d\", \"DAY\": \"%d\"}",
                date.parsableDate(), date.getDaysSinceReferenceDate(), event, event, holiday ? 1 : 0,
                date.getYear(), date.getMonth(), date.getDay());
    }

    /** The backend holds a fair on this month's first day, a holiday next month and a festival later; before the app starts. */
    private static File data() throws Exception {
        NepaliDate today = NepaliDate.getToday();
        NepaliDate nextMonth = new NepaliDate(today.getYear() + today.getMonth() / 12, today.getMonth() % 12 + 1, 5);
        NepaliDate inThreeMonths = nextMonth.newNepaliDateAfterDays(65);
        NepaliDate monthStart = new NepaliDate(today.getYear(), today.getMonth(), 1);
        File data = File.createTempFile("calendar", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), ("{\"calendar\": [{\"tableName\": \"calendar_events\", \"syncMode\": \"RECREATE\", \"rows\": ["
                + row(monthStart, "Fair", false) + ", " + row(nextMonth, "Holiday", true) + ", " + row(inThreeMonths, "Festival", false) + "]}]}").getBytes(StandardCharsets.UTF_8));
        return data;
    }

    @Test
    public void upcomingEventsComeByMonthAndMonthsWithoutEventsAreLeftOut() throws Exception {
        // The app's start queues the calendar's fetch, whichever screen opens first; the job runs
        // as the system would run it.
        QueuedJobs.run(DataFetchService.class);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        // the today tab's upcoming events card is asked again (the feed laid out whole, as scrolled through)
        RecyclerView feed = start.get().findViewById(R.id.recycler_view);
        waitUntil(() -> wholeTextOf(feed).contains("Holiday"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarHomeActivity.class)
                .putExtra("TABNAME", "upcoming");
        ActivityController<CalendarHomeActivity> upcoming = Robolectric.buildActivity(CalendarHomeActivity.class, intent).setup();
        RecyclerView list = upcoming.get().findViewById(R.id.recycler_view);
        // the rows laid out whole: the screen shows only some, and the list lays them out a frame after the adaptor has them
        waitUntil(() -> wholeTextOf(list).contains("Festival"));

        // a month header and its day for each of the three months with events
        assertEquals(6, list.getAdapter().getItemCount());
        String shown = wholeTextOf(list);
        assertTrue(shown, shown.indexOf("Holiday") >= 0 && shown.indexOf("Holiday") < shown.indexOf("Festival"));
        settle(start);
        settle(upcoming);
    }

    @Test
    public void theDaysLinkShowsItsEvent() throws Exception {
        QueuedJobs.run(DataFetchService.class);
        NepaliDate today = NepaliDate.getToday();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/events/" + new NepaliDate(today.getYear(), today.getMonth(), 1).parsableDate()));
        Robolectric.buildActivity(ParseDeepLinkActivity.class, link).setup();
        Intent day = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CalendarDaysActivity> days = Robolectric.buildActivity(CalendarDaysActivity.class, day).setup().visible();
        waitUntil(() -> textOf(days.get().findViewById(R.id.pager)).contains("Fair"));
        settle(days);
    }

    @Test
    public void upcomingMonthsReadBeforeTheFetchEndedAreReadAgain() throws Exception {
        ViewModelStore store = new ViewModelStore();
        CalendarViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(CalendarViewModel.class);
        DataFetchService service = Robolectric.buildService(DataFetchService.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        model.loadEvents(false);
        // the months are read from calendar.db before the start's fetch fills it; the fetch ends
        // (on the main thread here) before the read months are taken in
        while (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
        fetchCalendar(service);
        waitUntil(() -> model.getMonthEvents().getValue() != null);
        assertEquals(3, model.getMonthEvents().getValue().size());
        store.clear();
    }

    @Test
    public void upcomingMonthsShownBeforeTheFetchEndedAreLoadedAgain() throws Exception {
        ViewModelStore store = new ViewModelStore();
        CalendarViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(CalendarViewModel.class);
        DataFetchService service = Robolectric.buildService(DataFetchService.class).create().get();
        model.loadEvents(false);
        waitUntil(() -> model.getMonthEvents().getValue() != null);
        fetchCalendar(service);
        waitUntil(() -> model.getMonthEvents().getValue().size() == 3);
        store.clear();
    }

    /** DataFetchService's work for the calendar's events, run on the main thread. */
    private static void fetchCalendar(DataFetchService service) throws Exception {
        Method work = DataFetchService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent().putExtra("data", "calendar"));
    }

    private static String wholeTextOf(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return textOf(list);
    }
}
