/*
 * Drives the calendar view with synthetic touches on a 1000 by 1000 pixel layout. A tap near the
 * right or left edge of the header reports one month change, to the next or previous month. A
 * press that starts on one day and is released on another leaves the selected date unchanged.
 */
package com.norvofen.component;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.norvofen.library.nepcal.NepaliDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SleekCalendarViewTest {

    /** The months told as changed when the header of a 1000-pixel view is tapped at x. */
    private static List<int[]> monthChangesOnHeaderTap(int x) {
        // A fresh view is built on each call, so both arrow tests start from the same month. The
        // listener records only month changes and supplies no events.
        SleekCalendarView view = new SleekCalendarView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
        List<int[]> changes = new ArrayList<>();
        view.setListener(new CalendarListenerAndEventProvider() {
            @Override
            public void onMonthChanged(int year, int month) {
                changes.add(new int[]{year, month});
            }

            @Override
            public void onDateSelected(DateModel date) {
            }

            @Override
            public void onCalendarReset() {
            }

            @Override
            public void onMonthLoaded(int year, int month) {
            }

            @Override
            public List<CalendarEvent> getEventsForMonth(int year, int month) {
                return new ArrayList<>();
            }
        });

        // A down and an up at the same point, 10 ms apart, at y 50, which lies in the header band
        // that the helper's doc describes.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, 50, 0));
        return changes;
    }

    @Test
    public void theNextArrowReportsTheMonthNowShown() {
        List<int[]> changes = monthChangesOnHeaderTap(950);

        assertEquals(1, changes.size());
        // Months run from 1 to 12, so the next month is month % 12 + 1. From 12 this wraps to 1,
        // and from 4 it gives 5.
        assertEquals(NepaliDate.getToday().getMonth() % 12 + 1, changes.get(0)[1]);
    }

    @Test
    public void thePreviousArrowReportsTheMonthNowShownAsAMonthChange() {
        List<int[]> changes = monthChangesOnHeaderTap(50);

        assertEquals(1, changes.size());
        // The expression (month + 10) % 12 + 1 gives the previous month. From 1 it gives 11 % 12 +
        // 1 = 12, and from 5 it gives 15 % 12 + 1 = 4.
        assertEquals((NepaliDate.getToday().getMonth() + 10) % 12 + 1, changes.get(0)[1]);
    }

    @Test
    public void aPressReleasedOnAnotherDayLeavesTheSelectedDate() {
        SleekCalendarView view = new SleekCalendarView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 1000);
        view.refreshMonthBitmap();
        int today = view.getSelectedDate().getDay();
        // the second date row (days 2 to 11) or the fourth (16 to 25), whichever holds no today
        int y = today > 14 ? 351 : 551;

        // The press starts at x 100 and is released at x 500 on the same row, so it begins and
        // ends on two different days of that row, and neither of them is today.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, y, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 500, y, 0));

        assertEquals(today, view.getSelectedDate().getDay());
    }
}
