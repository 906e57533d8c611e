package com.norvofen.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.CalendarHomeActivity;
import com.norvofen.db.CalendarEventDatabaseHelper;
import com.norvofen.db.CalendarEventTable;
import com.norvofen.library.nepcal.NepaliDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upcoming events screen (CalendarHomeActivity's "upcoming" tab) over the events of calendar.db. */
@RunWith(RobolectricTestRunner.class)
public class CalendarViewModelTest {

    private static void addEvent(SQLiteDatabase db, NepaliDate date, String event, boolean holiday) {
        ContentValues values = new ContentValues();
        values.put(CalendarEventTable.COLUMN_DATE_NEPALI, date.parsableDate());
        values.put(CalendarEventTable.COLUMN_DAYS_SINCE_REF, date.getDaysSinceReferenceDate());
        values.put(CalendarEventTable.COLUMN_EVENT_DESC, event);
        values.put(CalendarEventTable.COLUMN_EVENT_DESC_DEV_FIX, event);
        values.put(CalendarEventTable.COLUMN_IS_HOLIDAY, holiday ? 1 : 0);
        values.put(CalendarEventTable.COLUMN_YEAR, date.getYear());
        values.put(CalendarEventTable.COLUMN_MONTH, date.getMonth());
        values.put(CalendarEventTable.COLUMN_DAY, date.getDay());
        db.insert("calendar_events", null, values);
    }

    @Test
    public void upcomingEventsComeByMonthAndMonthsWithoutEventsAreLeftOut() throws Exception {
        NepaliDate today = NepaliDate.getToday();
        NepaliDate nextMonth = new NepaliDate(today.getYear() + today.getMonth() / 12, today.getMonth() % 12 + 1, 5);
        NepaliDate inThreeMonths = nextMonth.newNepaliDateAfterDays(65);
        // The events table of calendar.db: nothing in the tree fills it, so the test does.
        CalendarEventDatabaseHelper helper = new CalendarEventDatabaseHelper(RuntimeEnvironment.getApplication(), "calendar_events");
        addEvent(helper.getWritableDatabase(), nextMonth, "Holiday", true);
        addEvent(helper.getWritableDatabase(), inThreeMonths, "Festival", false);
        helper.close();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarHomeActivity.class)
                .putExtra("TABNAME", "upcoming");
        CalendarHomeActivity activity = Robolectric.buildActivity(CalendarHomeActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // a month header and its day for each of the two months with events
        assertEquals(4, list.getAdapter().getItemCount());
        String shown = textOf(list);
        assertTrue(shown, shown.indexOf("Holiday") >= 0 && shown.indexOf("Holiday") < shown.indexOf("Festival"));
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
