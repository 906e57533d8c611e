package com.norvofen.library.fragment;

import androidx.fragment.app.Fragment;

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
}
