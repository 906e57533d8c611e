/*
 * Lets a screen report whether its content refreshes, and refresh it.
 */
package com.norvofen.library.news;

public interface Refreshable {
    boolean isRefreshable();
    void refreshContent();
}
