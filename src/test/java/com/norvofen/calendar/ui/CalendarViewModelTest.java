package com.norvofen.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.norvofen.db.CalendarEventDatabaseHelper;
import com.norvofen.db.CalendarEventTable;
import com.norvofen.library.nepcal.NepaliDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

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
        CalendarEventDatabaseHelper helper = new CalendarEventDatabaseHelper(RuntimeEnvironment.getApplication(), "calendar_events");
        addEvent(helper.getWritableDatabase(), nextMonth, "Holiday", true);
        addEvent(helper.getWritableDatabase(), inThreeMonths, "Festival", false);
        helper.close();

        CalendarViewModel viewModel = new CalendarViewModel();
        viewModel.loadEvents(false);
        for (int i = 0; i < 200 && viewModel.getMonthEvents().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<MonthEvents> months = viewModel.getMonthEvents().getValue();
        assertEquals(2, months.size());
        assertEquals(nextMonth.getMonth(), months.get(0).getDays().get(0).getDateModel().getMonth());
        assertEquals("Holiday", months.get(0).getDays().get(0).getEvent());
        assertEquals(inThreeMonths.getMonth(), months.get(1).getDays().get(0).getDateModel().getMonth());
    }
}
