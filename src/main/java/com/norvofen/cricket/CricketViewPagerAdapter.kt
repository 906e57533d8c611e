/*
 * Supplies the four tabs of the cricket screen to a view pager. The titles list fixes the count at
 * four. Positions 0 to 3 build the home, fixtures, news and results fragments. All four get the
 * same season, and home and news also get the news query.
 */
package com.norvofen.cricket

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.norvofen.fragments.NewsListFragmentV3
import com.norvofen.news.repository.NewsQuery

class CricketViewPagerAdapter(fm: FragmentManager, val season: String, val newsQuery: NewsQuery?) :
    FragmentPagerAdapter(fm) {

    val titles = listOf("Home", "Fixtures", "News", "Results")

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        // Any position beyond 3 falls back to a CricketHomeFragment built without arguments.
        return when (position) {
            0 -> CricketHomeFragment.newInstance(newsQuery, season)
            1 -> CricketFixturesFragment.newInstance(season)
            // The news tab gets the query under "NEWS_QUERY_PARAM" and the "cricket" ad key;
            // newsQuery may be null here.
            2 -> NewsListFragmentV3().apply {
                arguments = Bundle().apply {
                    putParcelable("NEWS_QUERY_PARAM", newsQuery)
                    putString("AD_KEY", "cricket")
                }
            }
            3 -> CricketResultsFragment.newInstance(season)
            else -> CricketHomeFragment()
        }
    }

}
