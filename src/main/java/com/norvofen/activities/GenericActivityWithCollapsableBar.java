package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.library.activities.AdAwareActivity;

/**
 * Hosts the detail fragment that the "fragment" extra names under a toolbar the fragment can
 * title. No detail fragment of the names its callers put ("HOROSCOPE_DETAIL") is in the app yet,
 * so it closes at once.
 */
public class GenericActivityWithCollapsableBar extends AdAwareActivity {
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        finish();
    }

    public void setToolbarTitle(CharSequence title) {
        toolbar.setTitle(title);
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
