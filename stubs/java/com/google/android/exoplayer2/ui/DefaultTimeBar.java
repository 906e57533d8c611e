package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ExoPlayer's DefaultTimeBar (com.google.android.exoplayer:exoplayer-ui) (not served by any registry): a plain
 * FrameLayout so that the layouts and view bindings that hold it inflate; it renders nothing.
 */
public class DefaultTimeBar extends FrameLayout {
    public DefaultTimeBar(Context context) {
        super(context);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
