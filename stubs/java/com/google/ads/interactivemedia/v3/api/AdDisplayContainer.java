package com.google.ads.interactivemedia.v3.api;

import java.util.Collection;

/** Stand-in for the IMA SDK's AdDisplayContainer (not served here). */
public interface AdDisplayContainer {
    void setCompanionSlots(Collection<CompanionAdSlot> companionSlots);
}
