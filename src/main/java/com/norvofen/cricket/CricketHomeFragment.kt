package com.norvofen.cricket

import android.os.Bundle
import com.norvofen.cricket.components.LastResultComponent
import com.norvofen.cricket.components.TeamsComponent
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.news.repository.NewsQuery

/**
 * The season's home page: the live matches and the next ones, the last result and the teams.
 */
class CricketHomeFragment : CricketListBasedFragment() {
    override val adPlacementName = AdPlacementName.CRICKET_HOME

    override fun getTabName() = "home"

    override fun createComponents(): List<RowComponent> {
        val components = mutableListOf<RowComponent>()
        val matches = utils.matches
        matches.filter { it.isMatchLive }.forEach { components.add(gameComponent(it)) }
        matches.filter { it.isMatchNotStarted }.take(UPCOMING_COUNT).forEach { components.add(gameComponent(it)) }
        matches.lastOrNull { it.isMatchOver }?.let { components.add(LastResultComponent(utils.update(it.matchId ?: ""))) }
        if (utils.teams.isNotEmpty()) {
            components.add(TeamsComponent.get(utils.teams))
        }
        return components
    }

    companion object {
        private const val UPCOMING_COUNT = 2

        @JvmStatic
        fun newInstance(newsQuery: NewsQuery?, season: String) = CricketHomeFragment().apply {
            arguments = Bundle().apply {
                putString("season", season)
                putParcelable("NEWS_QUERY_PARAM", newsQuery)
            }
        }
    }
}
