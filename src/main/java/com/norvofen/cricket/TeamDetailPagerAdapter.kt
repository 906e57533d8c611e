/*
 * Supplies a two-page pager for one team: position 0 is the fixtures list and any other position
 * is the players list, both given the same team and season.
 */
package com.norvofen.cricket

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TeamDetailPagerAdapter(fm: FragmentManager, val team: String, val season: String) : FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): CricketBaseFragment {
        return if (position == 0) {
            TeamDetailFixturesFragment.newInstance(team, season)
        } else {
            TeamDetailPlayersFragment.newInstance(team, season)
        }
    }

    override fun getPageTitle(position: Int): String {
        return if (position == 0) {
            "Fixtures"
        } else {
            "Players"
        }
    }

    override fun getCount(): Int {
        return 2
    }

}
