package com.anythink.core.api;

/**
 * Stand-in for TopOn's ATAdInfo (TopOn/AnyThink SDK, not served by any registry); never handed out, since no ad loads.
 */
public class ATAdInfo {
}
