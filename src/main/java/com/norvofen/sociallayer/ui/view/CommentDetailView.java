/*
 * A RecyclerView that lays its rows out vertically; the one-argument constructor goes through the
 * two-argument one with null attributes.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A comment with its replies (activity_comment_detail's "comments").
 */
public class CommentDetailView extends RecyclerView {
    public CommentDetailView(Context context) {
        this(context, null);
    }

    public CommentDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any layout manager the attributes named.
        setLayoutManager(new LinearLayoutManager(context));
    }
}
