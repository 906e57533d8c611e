package com.norvofen.activities;

import android.os.Bundle;

/**
 * The calendar screen outside the main tabs: the month view, or the upcoming events when the
 * TABNAME extra names them ("upcoming", "UpcomingEventFragment").
 */
public class CalendarHomeActivity extends MainActivityBreakout {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        String tabName = getIntent().getStringExtra("TABNAME");
        boolean upcoming = "upcoming".equals(tabName) || "UpcomingEventFragment".equals(tabName);
        getIntent().putExtra("TABNAME", upcoming ? "UpcomingEventFragment" : MainActivity.TAB_CALENDAR);
        super.onCreate(savedInstanceState);
    }
}
