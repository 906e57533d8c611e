package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ExoPlayer's SubtitleView (com.google.android.exoplayer:exoplayer-ui) (not served by any registry): a plain
 * FrameLayout so that the layouts and view bindings that hold it inflate; it renders nothing.
 */
public class SubtitleView extends FrameLayout {
    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
