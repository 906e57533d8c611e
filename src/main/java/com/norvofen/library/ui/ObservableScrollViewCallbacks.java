/*
 * Declares callbacks for scroll position changes, a down touch, and an up or cancel touch carrying
 * a STOP, UP or DOWN state.
 */
package com.norvofen.library.ui;

public interface ObservableScrollViewCallbacks {

    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ObservableScrollViewCallbacks.ScrollState scrollState);

    public enum ScrollState {
        STOP, UP, DOWN;
    }
}
