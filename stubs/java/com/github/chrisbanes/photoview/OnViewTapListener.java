package com.github.chrisbanes.photoview;

import android.view.View;

/**
 * Stand-in for PhotoView's OnViewTapListener (com.github.chrisbanes:PhotoView, not served by
 * Maven Central).
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
