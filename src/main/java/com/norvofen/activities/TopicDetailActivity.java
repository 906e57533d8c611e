/*
 * Shows the news list of either a topic or a source under a toolbar titled with it. Each static
 * starter puts only one of the two extras on the intent. onCreate reads both extras, prefers the
 * topic, and builds a NewsQuery from whichever one is set. It then hands that query to a
 * NewsListFragmentV3 through the fragment's arguments.
 */
package com.norvofen.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvofen.R;
import com.norvofen.fragments.NewsListFragmentV3;
import com.norvofen.news.model.Topic;
import com.norvofen.news.repository.NewsQuery;

/**
 * The news of one topic or one source.
 */
public class TopicDetailActivity extends AppCompatActivity {
    private static final String EXTRA_TOPIC = "TOPIC";
    private static final String EXTRA_SOURCE = "SOURCE";

    public static void openTopic(Context context, Topic topic) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra(EXTRA_TOPIC, topic);
        context.startActivity(intent);
    }

    public static void openSource(Context context, String source) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        // This is null when openSource started the screen, which makes the source the title and
        // the query's basis.
        Topic topic = (Topic) getIntent().getSerializableExtra(EXTRA_TOPIC);
        String source = getIntent().getStringExtra(EXTRA_SOURCE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(topic != null ? topic.getName() : source);
        // After recreation the fragment manager restores the fragment it already holds, so the
        // list is added only on a first create; adding it again would put a second list in the
        // container.
        if (savedInstanceState == null) {
            // A topic query carries the topic's id and name; a source query carries only the
            // source, in the third position.
            NewsQuery query = topic != null
                    ? NewsQuery.create(topic.getId(), topic.getName(), null, null, null, 0, 0, null)
                    : NewsQuery.create(null, null, source, null, null, 0, 0, null);
            Bundle args = new Bundle();
            args.putParcelable("NEWS_QUERY_PARAM", query);
            NewsListFragmentV3 fragment = new NewsListFragmentV3();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
