package com.norvofen.jyotish_call.videocall.model;

/**
 * A side's network during the call.
 */
public enum NetworkQuality {
    GOOD, AVEGRAGE, POOR
}
