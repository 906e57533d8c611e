package com.anythink.core.api;

/**
 * Stand-in for TopOn's ATAdStatusInfo (TopOn/AnyThink SDK, not served by any registry): the
 * status of a placement, which here never holds a ready ad.
 */
public class ATAdStatusInfo {
    @Override
    public String toString() {
        return "ATAdStatusInfo{isLoading=false, isReady=false}";
    }
}
