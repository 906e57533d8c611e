package com.norvofen.library.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norvofen.library.analytics.Analytics;

/**
 * Base of the app's screens: each one names itself for tracking.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Name under which the screen is tracked; the class name unless a screen gives its own.
     */
    public String getFragmentTrackingName() {
        return getClass().getSimpleName();
    }

    /** Screens that return true log a screen view each time they resume. */
    protected boolean shouldLogScreenView() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldLogScreenView()) {
            Analytics.sendScreenViewEvent(getFragmentTrackingName(), null, null);
        }
    }

    /** Logs an event named by its category, with the action, label and value as parameters. */
    protected void trackEvent(String category, String action, String label, long value) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        params.putLong("value", value);
        Analytics.sendEvent(category, params);
    }
}
