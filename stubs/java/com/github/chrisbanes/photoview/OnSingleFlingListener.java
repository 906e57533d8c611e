package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

/**
 * Stand-in for PhotoView's OnSingleFlingListener (com.github.chrisbanes:PhotoView, not served by
 * Maven Central).
 */
public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
