/*
 * Holds one season's backend collections, together with the latest matches, teams and updates that
 * CricketHomeRepository writes into it. It also provides lookups over those lists, match and team
 * links, sharing, and the click handlers of its match cards. Screens reach an instance through
 * CricketLeagueFactory[season], and read the same lists the repository last published, and so does
 * CricketNotificationUtils.
 */
package com.norvofen.cricket

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.cricket.components.CricketSingleGameComponent
import com.norvofen.cricket.entities.CricketBucketConstants
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.cricket.entities.MatchInfo
import com.norvofen.cricket.entities.MatchUpdate
import com.norvofen.cricket.entities.Player
import com.norvofen.cricket.entities.RemoteCricketData
import com.norvofen.cricket.entities.Team
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.remoteconfig.RemoteConfig

/**
 * One cricket season (league): its collections on the backend, the matches, teams and score
 * updates last loaded by CricketHomeRepository, links and the clicks its rows share.
 */
class CricketUtils(season: String, val title: String) {
    val TAG = "Cricket-$season"
    val CRICKET_WC_SEASON_KEY = season
    val CRICKET_WC_SEASON_KEY_DEFAULT = season
    val buckets = CricketBucketConstants(season)
    val cricketPingCollection get() = buckets.CRICKET_BUCKET
    val matchesCollection get() = buckets.MATCH_BUCKET
    val updatesCollection get() = buckets.MATCH_UPDATE_BUCKET
    /**
     * Constructed with this instance while construction is still running. That works only because
     * CricketNotificationUtils reads just CRICKET_WC_SEASON_KEY during its init, and that key is
     * set above.
     */
    val notificationUtils = CricketNotificationUtils(this)

    /**
     * The lists are replaced whole rather than changed in place. Volatile makes a new list visible
     * to threads that read it outside the main thread, such as when rows are built.
     */
    @Volatile
    var matches: List<MatchInfo> = emptyList()
    @Volatile
    var teams: List<Team> = emptyList()
    @Volatile
    var updates: List<MatchUpdate> = emptyList()

    val quizImgUrl: String?
        get() = cricketRemoteConfig.quizImgUrl

    fun team(id: String?): Team? = teams.firstOrNull { it.id == id }

    /**
     * Searches every team's lineUp, treating a null lineUp as empty. The first player with the id
     * is returned.
     */
    fun player(id: String?): Player? = teams.flatMap { it.lineUp ?: emptyList() }.firstOrNull { it.id == id }

    /**
     * A linear search that returns null until the repository has loaded the match.
     */
    fun match(id: String): MatchInfo? = matches.firstOrNull { it.matchId == id }

    fun update(id: String): MatchUpdate? = updates.firstOrNull { it.matchId == id }

    fun createMatchDetail(match: MatchInfo) = MatchDetail(match, update(match.matchId ?: ""))

    /** A match card of the lists; a tap on it opens the match's scoreboard. */
    fun createGameComponent(match: MatchInfo, quizId: String? = null): CricketSingleGameComponent {
        // Only the match_info view opens the scoreboard. The season key and matchId are passed,
        // with the empty string for a null id.
        return CricketSingleGameComponent(this, createMatchDetail(match), true, quizId).apply {
            addOnClickListener(R.id.match_info) { view, _ ->
                view.context.startActivity(
                    MatchDetailActivity.getMatchIntent(view.context, CRICKET_WC_SEASON_KEY, match.matchId ?: "")
                )
            }
        }
    }

    fun getMatchLink(matchId: String) = "https://norvofen.com/cricket/$CRICKET_WC_SEASON_KEY/matches/$matchId"

    fun getTeamLink(teamId: String) = "https://norvofen.com/cricket/$CRICKET_WC_SEASON_KEY/teams/$teamId"

    fun shareMatch(activity: FragmentActivity, view: View, detail: MatchDetail) {
        val match = detail.match ?: return
        // The text is the match name, plus the result message on a new line when that message is
        // non-empty. A null name is dropped.
        val text = listOfNotNull(match.name, detail.update?.resultMessage?.takeIf { it.isNotEmpty() })
            .joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, match.name)
            .putExtra(Intent.EXTRA_TEXT, "$text ${getMatchLink(match.matchId ?: "")}")
        activity.startActivity(Intent.createChooser(intent, match.name))
    }

    /** Opens the team a match card's flag chose (its selectedTeamId). */
    val teamClickListener = RowComponentClickListener { view, rowComponent ->
        val teamId = (rowComponent as? CricketSingleGameComponent)?.selectedTeamId
        // A card with no team chosen (null or empty selectedTeamId) ignores the click.
        if (!teamId.isNullOrEmpty()) {
            view.context.startActivity(TeamDetailActivity.getTeamIntent(view.context, CRICKET_WC_SEASON_KEY, teamId))
        }
    }

    /**
     * The config is fetched and parsed again on every access. A blank string gives the
     * RemoteCricketData defaults.
     */
    companion object {
        /** The season shown, its title and switches: the "cricket_config" remote-config JSON. */
        @JvmStatic
        val cricketRemoteConfig: RemoteCricketData
            get() = RemoteConfig.getInstance().getString("cricket_config")
                .takeIf { it.isNotBlank() }
                ?.let { Gson().fromJson(it, RemoteCricketData::class.java) }
                ?: RemoteCricketData()
    }
}
