package com.norvofen.activities;

import android.os.Bundle;

import com.norvofen.now.NoteListFragment;

/**
 * The calendar screen outside the main tabs: the month view, or the upcoming events when the
 * TABNAME extra names them ("upcoming", "UpcomingEventFragment"), or the user's notes ("notes",
 * NoteListFragment.notesKey).
 */
public class CalendarHomeActivity extends MainActivityBreakout {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        String tabName = getIntent().getStringExtra("TABNAME");
        boolean upcoming = "upcoming".equals(tabName) || "UpcomingEventFragment".equals(tabName);
        boolean notes = NoteListFragment.notesKey.equals(tabName);
        getIntent().putExtra("TABNAME", upcoming ? "UpcomingEventFragment" : notes ? tabName : MainActivity.TAB_CALENDAR);
        super.onCreate(savedInstanceState);
    }
}
