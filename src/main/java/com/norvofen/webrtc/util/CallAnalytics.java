/*
 * Builds analytics bundles keyed by the two users' ids and hands them to Analytics.sendEvent under
 * the event name the caller gives. callFailed and callSesssion4d share sessionBundle, which adds
 * duration and cause to the ids from callSession; callFailed also adds the user type.
 * callSession2dim takes both sides directly.
 */
package com.norvofen.webrtc.util;

import android.os.Bundle;

import com.norvofen.library.analytics.Analytics;
import com.norvofen.shareable_model.CallSession;

/**
 * The call's analytics events: failures, session start and the statuses naming both sides.
 */
public class CallAnalytics {
    /**
     * Event names a caller can pass, for example through name(); every method takes a plain
     * String, so any name is accepted.
     */
    public enum AnalyticsName {
        j_call_session_started, j_call_session_failed, j_call_failed, j_call_missed, j_call_rejected,
        j_call_busy, j_prescription_received
    }

    public static void callFailed(String name, CallSession session, long duration, String cause, String userType) {
        Bundle bundle = sessionBundle(session, duration, cause);
        bundle.putString("user_type", userType);
        Analytics.sendEvent(name, bundle);
    }

    public static void callSesssion4d(String name, CallSession session, long duration, String cause) {
        Analytics.sendEvent(name, sessionBundle(session, duration, cause));
    }

    public static void callSession2dim(String name, CallSession.CallerInformation self, CallSession.CallerInformation peer) {
        Bundle bundle = new Bundle();
        bundle.putString("self", self != null ? self.getUser_id() : null);
        bundle.putString("peer", peer != null ? peer.getUser_id() : null);
        Analytics.sendEvent(name, bundle);
    }

    private static Bundle sessionBundle(CallSession session, long duration, String cause) {
        Bundle bundle = callSession(session);
        bundle.putLong("duration", duration);
        bundle.putString("cause", cause);
        return bundle;
    }

    private static Bundle callSession(CallSession session) {
        Bundle bundle = new Bundle();
        // A null session gives an empty bundle, so the event still goes out with only duration and
        // cause; a null side puts a null string under its key.
        if (session != null) {
            bundle.putString("self", session.getSelf() != null ? session.getSelf().getUser_id() : null);
            bundle.putString("peer", session.getPeer() != null ? session.getPeer().getUser_id() : null);
        }
        return bundle;
    }
}
