/*
 * Pages a user's activity as three fixed tabs: notifications, activities and likes. Each tab is a
 * UserActivityFragment for the same user and own-profile flag, differing only in its type number.
 */
package com.norvofen.sociallayer.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norvofen.sociallayer.fragment.UserActivityFragment;

public class UserActivityPagerAdapter extends GenericFragmentStatePagerAdapter {
    private final String userId;
    private final boolean isOwnProfile;
    private final String[] tabTitles;

    public UserActivityPagerAdapter(FragmentManager fm, String userId, boolean isOwnProfile) {
        super(fm);
        this.userId = userId;
        this.isOwnProfile = isOwnProfile;
        tabTitles = new String[]{"Notifications", "Activities", "Likes"};
    }

    public int indexOfTitle(String titleToFind) {
        for (int index = 0; index < tabTitles.length; index++) {
            String title = tabTitles[index];
            if (TextUtils.equals(title, titleToFind)) {
                return index;
            }
        }

        // A title that is not found falls back to the first tab instead of returning -1.
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragment types: 0 notifications, 1 activities, 2 likes
        String title = tabTitles[position].toLowerCase();
        // Titles are compared in lower case, and any title other than notifications or likes
        // yields type 1.
        if ("Notifications".toLowerCase().equals(title)) {
            return UserActivityFragment.newInstance(userId, isOwnProfile, 0);
        } else if ("Likes".toLowerCase().equals(title)) {
            return UserActivityFragment.newInstance(userId, isOwnProfile, 2);
        } else {
            return UserActivityFragment.newInstance(userId, isOwnProfile, 1);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps any non-negative position within the three titles; for example, 4 gives
        // Activities.
        return tabTitles[position % tabTitles.length];
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }
}
