/*
 * Content that reports scrolling to a controller and scrolls.
 */
package com.norvofen.library.news;

public interface ScrollableContent {
    void setScrollController(ScrollController controller);
    void scroll(int totalDistance);
}
