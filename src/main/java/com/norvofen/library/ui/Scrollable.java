/*
 * Declares a view that reports and sets its vertical scroll offset, accepts scroll callbacks, and
 * takes a ViewGroup for touch interception.
 */
package com.norvofen.library.ui;

import android.view.ViewGroup;

public interface Scrollable {
    public int getCurrentScrollY();

    public void scrollVerticallyTo(int y);

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks observableListViewCallbacks);

    public void setTouchInterceptionViewGroup(ViewGroup viewGroup);
}
