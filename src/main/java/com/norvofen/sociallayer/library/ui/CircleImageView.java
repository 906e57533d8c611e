package com.norvofen.sociallayer.library.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The social layer's name for the library's circular image view, which does the drawing.
 */
public class CircleImageView extends com.norvofen.library.ui.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
