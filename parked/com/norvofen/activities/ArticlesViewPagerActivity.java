package com.norvofen.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.fragments.ArticleCategoryFragment;
import com.norvofen.library.activities.AdAwareActivity;

/**
 * The article categories (ArticleCategoryFragment) on a screen of their own; the "tabName" extra,
 * with the other extras, reaches the fragment as its arguments.
 */
public class ArticlesViewPagerActivity extends AdAwareActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_frame);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState == null) {
            ArticleCategoryFragment fragment = new ArticleCategoryFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, fragment, MainActivity.TAB_ARTICLE_CATEGORY)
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
