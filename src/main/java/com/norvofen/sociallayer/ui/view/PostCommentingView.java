/*
 * Gives any RecyclerView built from code or layout XML a LinearLayoutManager, so its items form a
 * single vertical list.
 */
package com.norvofen.sociallayer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The comments of a post, listed under it (activity_post_detail's "comments").
 */
public class PostCommentingView extends RecyclerView {
    public PostCommentingView(Context context) {
        // Passing null attributes sends both constructors through the same setup.
        this(context, null);
    }

    public PostCommentingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
