package com.norvofen.jyotish_call.fragments;

import android.view.View;

import com.norvofen.jyotish_call.videocall.CallActivity;

/**
 * The kundali pane's hide button: the pane folds back over the call.
 */
class ViewPagerClickListener implements View.OnClickListener {
    private final CallViewPager fragment;

    ViewPagerClickListener(CallViewPager fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() instanceof CallActivity) {
            ((CallActivity) fragment.getActivity()).setViewPagerExpanded("", false);
        }
    }
}
