package com.norvofen.activities;

import android.os.Bundle;

/**
 * The news list on a screen of its own (the news tab's NewsListFragmentV3), with the launching
 * intent's extras as the fragment's arguments.
 */
public class NewsViewPagerActivity extends MainActivityBreakout {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("TABNAME", MainActivity.TAB_NEWS);
        super.onCreate(savedInstanceState);
    }
}
