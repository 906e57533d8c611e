package com.norvofen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.R;
import com.norvofen.fragments.NewsListFragmentV3;

/**
 * Searches the news for the words typed in the search box.
 */
public class NewsSearchActivity extends AppCompatActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewsSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_search);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new NewsListFragmentV3()).commitNow();
        }
        EditText searchInput = findViewById(R.id.search_input);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            NewsListFragmentV3 fragment = (NewsListFragmentV3) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            fragment.updateQuery(null, null, null, null, null, 0, 0, v.getText().toString(), true);
            return true;
        });
    }
}
