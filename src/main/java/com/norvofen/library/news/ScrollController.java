/*
 * Receives content scroll progress: root top and total scroll.
 */
package com.norvofen.library.news;

public interface ScrollController {
    void onContentScrolled(int topOfCurrentRoot, float totalScroll);
}
