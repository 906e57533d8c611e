package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.fragments.NewsListFragmentV3;
import com.norvofen.library.activities.AdAwareActivity;

/**
 * The news list on a screen of its own (the news tab's NewsListFragmentV3), with the launching
 * intent's extras as the fragment's arguments.
 */
public class NewsViewPagerActivity extends AdAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            NewsListFragmentV3 fragment = new NewsListFragmentV3();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, MainActivity.TAB_NEWS)
                    .commit();
        }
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
