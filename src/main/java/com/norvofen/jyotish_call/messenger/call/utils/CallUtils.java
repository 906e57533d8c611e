package com.norvofen.jyotish_call.messenger.call.utils;

/**
 * The messenger call's state, read by the chat screens (the camera refused in a call, the "in call"
 * banner of the chat home and chat window) and set by the messenger's call screen and service
 * (messenger.activities.CallActivity, WebRtcCallService). While those are parked no messenger call
 * runs and every flag stays false. The consultation call (videocall.CallService) keeps its own.
 */
public final class CallUtils {

    public static boolean isCallActive;
    public static boolean isConnected;
    public static boolean isCallConnecting;
    public static boolean isVideoEnabled;

    private CallUtils() {
    }
}
