package com.norvofen.activities;

import android.os.Bundle;

/**
 * The article categories (ArticleCategoryFragment) on a screen of their own; the "tabName" extra,
 * with the other extras, reaches the fragment as its arguments.
 */
public class ArticlesViewPagerActivity extends MainActivityBreakout {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("TABNAME", MainActivity.TAB_ARTICLE_CATEGORY);
        super.onCreate(savedInstanceState);
    }
}
