package com.norvofen.sociallayer.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The pager adapter of the social screens' tabs: only the page shown is resumed.
 */
public abstract class GenericFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public GenericFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
