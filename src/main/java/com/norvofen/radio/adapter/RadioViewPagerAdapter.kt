package com.norvofen.radio.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.activities.GenericViewPagerActivity
import com.norvofen.radio.fragment.GenericRadioListFragmentV2
import com.norvofen.radio.fragment.RadioHomeFragmentV2
import com.norvofen.radio.fragment.RadioProgramReminderFragment
import com.norvofen.radio.model.RadioDataSource

/**
 * Adapter for managing ViewPager fragments in the radio section
 */
class RadioViewPagerAdapter(fm: FragmentManager, bundle: Bundle?) :
    GenericViewPagerActivity.GenericFragmentStatePagerAdapter(
        fm,
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

    /**
     * Gets the index based on the tab value.
     * @param s The tab value
     * @return The index for the given tab
     */
    override fun getTabIndex(s: String?): Int {
        // Matching ignores case, and a null or unknown tab value falls through to index 0; the
        // indices must stay in step with getItem and getPageTitle.
        return when {
            s.equals("allstation", ignoreCase = true) -> 0
            s.equals("explore", ignoreCase = true) -> 1
            s.equals("favourite", ignoreCase = true) -> 2
            s.equals("reminder", ignoreCase = true) -> 3
            else -> 0
        }
    }

    /**
     * Creates the appropriate Fragment based on the tab position.
     * @param poln The position of the tab
     * @return The Fragment for the given tab position
     */
    override fun getItem(poln: Int): Fragment {
        // Positions 0 to 2 map to fixed fragments and any other position yields the reminder
        // fragment, so the order here defines what each tab index means.
        return when (poln) {
            // The all-stations list also receives the favourite source and a true flag, while the
            // favourites tab gets only its own source.
            0 -> GenericRadioListFragmentV2.newInstance(
                RadioDataSource.ALL,
                RadioDataSource.FAVOURITE,
                true
            )
            1 -> RadioHomeFragmentV2()
            2 -> GenericRadioListFragmentV2.newInstance(
                RadioDataSource.FAVOURITE
            )
            else -> RadioProgramReminderFragment()
        }
    }

    /**
     * Gets the page title for the given position.
     * @param position The position of the tab
     * @return The title of the tab
     */
    override fun getPageTitle(position: Int): CharSequence? {
        // Titles follow the same position order as getItem; any position past 2 is titled as
        // reminders.
        return when (position) {
            0 -> Utilities.localizeText(MyApplication.getInstance().getString(R.string.label_all_stations))
            1 -> Utilities.localizeText(MyApplication.getInstance().getString(R.string.title_video_explore))
            2 -> Utilities.localizeText(MyApplication.getInstance().getString(R.string.label_favourites))
            else -> Utilities.localizeText(MyApplication.getInstance().getString(R.string.label_reminders))
        }
    }

    /**
     * Gets the total number of tabs.
     * @return The number of tabs
     */
    override fun getCount(): Int = 4
}
