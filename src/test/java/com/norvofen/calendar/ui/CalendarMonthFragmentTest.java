package com.norvofen.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.norvofen.activities.MainActivity;
import com.norvofen.component.CalendarView;
import com.norvofen.component.DateModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarMonthFragmentTest {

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
        shadowOf(Looper.getMainLooper()).idle();

        CalendarView calendar = findCalendar(activity.getWindow().getDecorView());
        DateModelProvider month = calendar.getDateModel();
        assertEquals(2080, month.year);
        assertEquals(2, month.month);
        assertEquals(32, month.getDaysInMonth());
        assertEquals(10, calendar.getSelectedDate().getDay());
    }
}
