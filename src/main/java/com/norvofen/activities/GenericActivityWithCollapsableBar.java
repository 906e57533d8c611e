package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.library.activities.AdAwareActivity;
import com.norvofen.now.QuotesDetailFragment;

/**
 * Hosts the detail fragment that the "fragment" extra names under a toolbar the fragment can
 * title: QUOTES_DETAIL the quote of the day (QuotesDetailFragment). No fragment of the other name its
 * callers put ("HOROSCOPE_DETAIL") is in the app yet, so for it the screen closes at once.
 */
public class GenericActivityWithCollapsableBar extends AdAwareActivity {
    public static final String QUOTES_DETAIL = "QUOTES_DETAIL";
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!QUOTES_DETAIL.equals(getIntent().getStringExtra("fragment"))) {
            finish();
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new QuotesDetailFragment()).commit();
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
