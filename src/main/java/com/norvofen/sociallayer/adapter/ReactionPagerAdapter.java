/*
 * Pages one ReactionDetailFragment per title for a single piece of content. The page count, the
 * page titles and the fragment arguments all come from the same titles array, so page n shows
 * titles[n] and its fragment is built from it.
 */
package com.norvofen.sociallayer.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norvofen.sociallayer.fragment.ReactionDetailFragment;

public class ReactionPagerAdapter extends GenericFragmentStatePagerAdapter {
    String[] titles;
    private final String contentId;

    public ReactionPagerAdapter(FragmentManager fm, String contentId, String... titles) {
        super(fm);
        this.contentId = contentId;
        this.titles = titles;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


    @Override
    public Fragment getItem(int position) {
        return ReactionDetailFragment.newInstance(titles[position], contentId);
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
