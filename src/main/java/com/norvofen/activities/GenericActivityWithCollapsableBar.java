package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.norvofen.R;
import com.norvofen.fragments.HoroscopeDetailFragmentv2;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.now.QuotesDetailFragment;

/**
 * Hosts the detail fragment that the "fragment" extra names under a toolbar the fragment can
 * title: QUOTES_DETAIL the quote of the day (QuotesDetailFragment), HOROSCOPE_DETAIL one rashi's
 * horoscope (HoroscopeDetailFragmentv2, given the intent's extras). Any other name closes the screen.
 */
public class GenericActivityWithCollapsableBar extends AdAwareActivity {
    public static final String QUOTES_DETAIL = "QUOTES_DETAIL";
    public static final String HOROSCOPE_DETAIL = "HOROSCOPE_DETAIL";
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String fragment = getIntent().getStringExtra("fragment");
        if (!QUOTES_DETAIL.equals(fragment) && !HOROSCOPE_DETAIL.equals(fragment)) {
            finish();
        } else if (savedInstanceState == null) {
            Fragment detail = QUOTES_DETAIL.equals(fragment) ? new QuotesDetailFragment() : new HoroscopeDetailFragmentv2();
            detail.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, detail).commit();
        }
    }

    public void setToolbarTitle(CharSequence title) {
        setTitle(title);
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
