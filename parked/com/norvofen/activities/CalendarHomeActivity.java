package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.norvofen.R;
import com.norvofen.calendar.ui.CalendarMonthFragment;
import com.norvofen.calendar.ui.CalendarUpcomingFragment;
import com.norvofen.library.activities.AdAwareActivity;

/**
 * The calendar screen outside the main tabs: the month view, or the upcoming events when the
 * TABNAME extra names them ("upcoming", "UpcomingEventFragment").
 */
public class CalendarHomeActivity extends AdAwareActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_home);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, createFragment(getIntent().getStringExtra("TABNAME")))
                    .commit();
        }
    }

    private Fragment createFragment(String tabName) {
        if ("upcoming".equals(tabName) || "UpcomingEventFragment".equals(tabName)) {
            return CalendarUpcomingFragment.Companion.newInstance();
        }
        return CalendarMonthFragment.Companion.newInstance(getIntent().getStringExtra("date"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
