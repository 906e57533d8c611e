/*
 * The home tab of a season. It builds rows from live and upcoming matches, the last finished match
 * with its update, the cached news for its query, and the teams. After the view is created, it
 * fetches that news on the network executor. Once the fetch succeeds and the view still exists, it
 * rebuilds the rows so the news row can appear from the cache.
 */
package com.norvofen.cricket

import android.os.Bundle
import android.view.View
import com.google.android.gms.tasks.Tasks
import com.norvofen.cricket.components.LastResultComponent
import com.norvofen.cricket.components.LatestNewsComponent
import com.norvofen.cricket.components.TeamsComponent
import com.norvofen.library.ServiceLocator
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.service.NewsStore
import java.util.concurrent.Callable

/**
 * The season's home page: the live matches and the next ones, the last result, the season's latest
 * news (the first page of its NewsQuery) and the teams.
 */
class CricketHomeFragment : CricketListBasedFragment() {
    override val adPlacementName = AdPlacementName.CRICKET_HOME

    override fun getTabName() = "home"

    private val newsQuery: NewsQuery?
        get() = arguments?.getParcelable("NEWS_QUERY_PARAM")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a news query there is nothing to fetch, and createComponents leaves the news row
        // out.
        val query = newsQuery ?: return
        // The success check on view guards against the fetch finishing after the fragment's view
        // is gone.
        Tasks.call(ServiceLocator.getInstance(requireContext()).networkIOExecutor, Callable { NewsStore.fetchNews(query, null) })
            .addOnSuccessListener { if (this.view != null) applyComponents(createComponents()) }
    }

    override fun createComponents(): List<RowComponent> {
        val components = mutableListOf<RowComponent>()
        val matches = utils.matches
        matches.filter { it.isMatchLive }.forEach { components.add(gameComponent(it)) }
        // Takes only the first UPCOMING_COUNT (2) matches not yet started. They arrive in
        // start-time order from the repository, so these are the next ones due.
        matches.filter { it.isMatchNotStarted }.take(UPCOMING_COUNT).forEach { components.add(gameComponent(it)) }
        // The last finished match in start-time order. Its update may be null when none has
        // loaded, and a null matchId looks up the empty string.
        matches.lastOrNull { it.isMatchOver }?.let { components.add(LastResultComponent(utils.update(it.matchId ?: ""))) }
        // Reads only the cached page. On first show this row may be missing until the fetch in
        // onViewCreated rebuilds the list. An empty page adds no row.
        newsQuery?.let { NewsStore.fetchCachedNews(it)?.items }?.takeIf { it.isNotEmpty() }?.let { components.add(LatestNewsComponent(it)) }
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
