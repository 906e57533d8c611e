/*
 * Tests MainActivity's calendar tab against backend data built for this class. data() copies the
 * default data, reads the first calendar event's Nepali date into eventDay, adds a note of Asha's
 * on that day, and writes the result to a temp file StandInRule serves. Jobs go through the
 * QueuedJobs shadow and run only when a test calls it, so a test decides when the events fetch
 * happens. findCalendar locates the CalendarView anywhere in the window, and runFor advances the
 * main looper frame by frame. The tests wait on views rather than assume that layout or data is
 * ready.
 */
package com.norvofen.calendar.ui;

import static com.norvofen.TestWaitsKt.await;
import static com.norvofen.TestWaitsKt.settle;
import static com.norvofen.TestWaitsKt.waitFor;
import static com.norvofen.TestWaitsKt.waitUntil;
import static com.norvofen.newsStory.ui.NewsStoryActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvofen.QueuedJobs;
import com.norvofen.R;
import com.norvofen.StandInRule;
import com.norvofen.activities.MainActivity;
import com.norvofen.activities.NoteViewerActivity;
import com.norvofen.component.CalendarView;
import com.norvofen.component.DateModelProvider;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.library.multirow.EasyMultiRowAdaptor;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class CalendarMonthFragmentTest {
    @ClassRule
    public static final StandInRule<StandIns> standIns = StandInRule.standIns(CalendarMonthFragmentTest::data);

    /** The day of the data file's first calendar event, on which Asha keeps a note. */
    private static String eventDay;

    /**
     * Passed to StandInRule as the data source; it also sets eventDay as a side effect, which the
     * tests read.
     */
    private static File data() throws Exception {
        JsonObject data = JsonParser.parseReader(new FileReader(StandIns.DEFAULT_DATA)).getAsJsonObject();
        // Takes the first row of the first calendar entry, so the note lands on a day that has an
        // event.
        eventDay = data.getAsJsonArray("calendar").get(0).getAsJsonObject().getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("date_nepali").getAsString();
        // The note key is the parsable English form of the event's Nepali date, and it is used
        // both as the map key and as the note's key field.
        String key = DateConverter.convert(NepaliDate.parseDate(eventDay)).parsableDate();
        JsonObject note = new JsonObject();
        note.addProperty("key", key);
        note.addProperty("note", "Buy the festival sweets");
        note.addProperty("nepaliDate", eventDay);
        note.addProperty("colorCode", "#2E7D32");
        data.getAsJsonObject("objects").getAsJsonObject("users/u-asha/note").add(key, note);
        File file = File.createTempFile("calendar", ".json");
        // deleteOnExit removes the file only when the test JVM ends, after every test has used it.
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        return file;
    }

    /**
     * Depth-first: returns the view itself if it is a CalendarView, otherwise the first match in
     * child order, or null when there is none.
     */
    private static CalendarView findCalendar(View view) {
        if (view instanceof CalendarView) {
            return (CalendarView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = findCalendar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void calendarTabShowsTheMonthOfTheGivenDate() {
        // Jestha 2080 BS has 32 days.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_CALENDAR)
                .putExtra("date", "2080-02-10");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Idling the main looper lets the tab's posted setup run before the calendar is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        CalendarView calendar = findCalendar(activity.getWindow().getDecorView());
        DateModelProvider month = calendar.getDateModel();
        // The date string 2080-02-10 gives year 2080, month 2 and day 10, which the month model
        // and the selection must match.
        assertEquals(2080, month.year);
        assertEquals(2, month.month);
        assertEquals(32, month.getDaysInMonth());
        assertEquals(10, calendar.getSelectedDate().getDay());
    }

    /** The calendar tab, opened at the app's start. */
    private static ActivityController<MainActivity> calendarTab(String date) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_CALENDAR)
                .putExtra("date", date);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
    }

    /** Lets the app run as the display would, frame by frame, for the time given. */
    private static void runFor(long millis) throws InterruptedException {
        // Each step idles 20 ms of virtual time and sleeps 10 ms of real time so background
        // threads can post results; 500 ms makes 25 steps.
        for (long run = 0; run < millis; run += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Test
    public void theTabOpenedBeforeTheEventsAreFetchedShowsThemOnceFetched() throws Exception {
        ActivityController<MainActivity> screen = calendarTab(eventDay);
        CalendarView calendar = waitFor(() -> findCalendar(screen.get().getWindow().getDecorView()));
        // The calendar sits two levels inside a row of the tab's RecyclerView, whose adapter item
        // 0 is the month row.
        RecyclerView list = (RecyclerView) calendar.getParent().getParent();
        RowComponentCalendar month = (RowComponentCalendar) waitFor(() -> ((EasyMultiRowAdaptor) list.getAdapter()).getItemAt(0));
        // the month is read (no events yet), then the start's fetch runs
        waitUntil(() -> month.getEvents() != null);
        // The queued fetch runs only now, after the month showed with no events; the event day's
        // English date appearing in the list shows the fetched events reached the open tab.
        QueuedJobs.run(DataFetchService.class);
        EnglishDate english = DateConverter.convert(NepaliDate.parseDate(eventDay));
        // getMonth counts from 1 while months[] is indexed from 0, hence the minus one.
        waitFor(() -> find(list, EnglishDate.months[english.getMonth() - 1] + " " + english.getDay() + ", " + english.getYear()));
        settle(screen);
    }

    @Test
    public void todayAfterNextOrPreviousShowsTodaysMonth() throws Exception {
        ActivityController<MainActivity> screen = calendarTab(null);
        View root = screen.get().getWindow().getDecorView();
        NepaliDate today = NepaliDate.getToday();
        // Both directions are tried in turn on the same screen; after each move and a tap on
        // Today, the shown month and the selected day must be today's.
        for (int button : new int[]{R.id.btnNext, R.id.btnPrevious}) {
            View move = waitFor(() -> root.findViewById(button));
            move.performClick();
            // The move is animated, so the screen runs for half a second before Today is tapped.
            runFor(500);
            root.findViewById(R.id.btnToday).performClick();
            runFor(500);
            CalendarView calendar = findCalendar(root);
            assertEquals(today.getMonth(), calendar.getDateModel().month);
            assertEquals(today.getDay(), calendar.getSelectedDate().getDay());
        }
        settle(screen);
    }

    @Test
    public void aSidewaysFlingWithALittleVerticalMotionShowsTheNextMonth() throws Exception {
        ActivityController<MainActivity> screen = calendarTab("2080-02-10");
        CalendarView calendar = waitFor(() -> findCalendar(screen.get().getWindow().getDecorView()));
        waitUntil(() -> calendar.getWidth() > 0);
        // a finger swept leftward across the grid, drifting 2 px down at each step
        float width = calendar.getWidth(), y = calendar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        float[] xs = {0.8f, 0.7f, 0.6f, 0.5f, 0.4f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Event times are offsets from the down time, so the finger moves 0.1 of the width
            // every 10 ms; recycle returns each event to the pool after dispatch.
            MotionEvent event = MotionEvent.obtain(down, down + i * 10, action, xs[i] * width, y + 2 * i, 0);
            calendar.dispatchTouchEvent(event);
            event.recycle();
        }
        runFor(500);
        // Month 3 is the one after month 2 of 2080, where the tab opened.
        assertEquals(3, calendar.getDateModel().month);
        settle(screen);
    }

    @Test
    public void theDateJumpButtonShowsAndOpensTheDateSheet() {
        ActivityController<MainActivity> screen = calendarTab(null);
        ImageView jump = waitFor(() -> screen.get().findViewById(R.id.jump_date));
        // The button is waited on for both size and image, so the click lands on a laid-out view
        // that has its drawable.
        waitUntil(() -> jump.getWidth() > 0 && jump.getDrawable() != null);
        jump.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog returns the most recent dialog, which must be a showing
        // BottomSheetDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog && ShadowDialog.getLatestDialog().isShowing());
        settle(screen);
    }

    @Test
    public void selectedDayShowsItsEnglishDateAndPanchangaAndItsNoteButtonOpensTheNote() throws Exception {
        // Asha is signed in because the note added in data() is stored under her user.
        await(EverestBackendAuth.getInstance().signIn("u-asha", "token-asha"));
        // The app's start fetches the calendar's events.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        QueuedJobs.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        settle(start);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("TABNAME", MainActivity.TAB_CALENDAR)
                .putExtra("date", eventDay);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        EnglishDate english = DateConverter.convert(NepaliDate.parseDate(eventDay));
        View englishDate = waitFor(() -> find(screen.get().getWindow().getDecorView(),
                EnglishDate.months[english.getMonth() - 1] + " " + english.getDay() + ", " + english.getYear()));
        // The English date text's parent is the selected day's card, which also holds the
        // panchanga title and the note button.
        View card = (View) englishDate.getParent();
        TextView panchanga = card.findViewById(R.id.panchanga_title);
        assertEquals(View.VISIBLE, panchanga.getVisibility());
        assertNotEquals("", panchanga.getText().toString());

        // The note button must start NoteViewerActivity carrying the day's Nepali date; the viewer
        // then has to show the note added in data().
        card.findViewById(R.id.btn_view_note).performClick();
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(NoteViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(eventDay, opened.getStringExtra("NEPALI_DATE"));
        ActivityController<NoteViewerActivity> viewer = Robolectric.buildActivity(NoteViewerActivity.class, opened).setup().visible();
        waitFor(() -> find(viewer.get().getWindow().getDecorView(), "Buy the festival sweets"));
        // the note's menu, in words
        Menu menu = ((Toolbar) viewer.get().findViewById(R.id.toolbar)).getMenu();
        // The three titles are joined so that one assertion checks all of them and their order.
        assertEquals("Delete, Colour, Save", menu.getItem(0).getTitle() + ", " + menu.getItem(1).getTitle() + ", " + menu.getItem(2).getTitle());
        settle(viewer);
        settle(screen);
    }
}
