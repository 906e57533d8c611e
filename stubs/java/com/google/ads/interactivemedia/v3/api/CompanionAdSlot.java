package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** Stand-in for the IMA SDK's CompanionAdSlot (not served here): where a companion ad would show; none does. */
public interface CompanionAdSlot {
    void setContainer(ViewGroup container);

    void setSize(int width, int height);
}
