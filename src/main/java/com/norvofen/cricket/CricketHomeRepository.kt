package com.norvofen.cricket

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.norvofen.cricket.entities.BatsmanScore
import com.norvofen.cricket.entities.BowlerScore
import com.norvofen.cricket.entities.MatchInfo
import com.norvofen.cricket.entities.MatchUpdate
import com.norvofen.cricket.entities.Quiz
import com.norvofen.cricket.entities.Team
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Status
import com.norvofen.everestdb.LiveCollection

/**
 * A season's matches, teams, score updates, quizzes and per-team scorecards, read from the
 * season's collections on the backend (EverestDB) while observed. Each change of matches, teams,
 * updates or of a scorecard asked for gives a new resource, and the league utils hold the latest
 * lists. One per activity and season.
 */
class CricketHomeRepository(val season: String) : ViewModel() {
    data class CricketResource(
        val matches: List<MatchInfo>,
        val teams: List<Team>,
        val updates: List<MatchUpdate>
    )

    private val utils: CricketUtils
        get() = CricketLeagueFactory[season]
    private val matchesData = utils.matchesCollection.asLiveCollection(MatchInfo::class.java)
    private val teamsData = utils.buckets.TEAM_BUCKET.asLiveCollection(Team::class.java)
    private val updatesData = utils.updatesCollection.asLiveCollection(MatchUpdate::class.java)
    private val scoreData = HashMap<String, LiveData<*>>()
    private val main = Handler(Looper.getMainLooper())

    val resource = MediatorLiveData<CricketResource>()
    val state = MutableLiveData(Status.LOADING)
    val update = MutableLiveData<CricketResource>()
    val matchQuizzes: LiveData<List<Quiz>> =
        utils.buckets.QUIZ_BUCKET.asLiveCollection(Quiz::class.java).map { it.data ?: emptyList() }

    init {
        listOf<LiveCollection<*>>(matchesData, teamsData, updatesData).forEach {
            resource.addSource(it) { publish() }
        }
    }

    private fun publish() {
        teamsData.value?.data?.let { utils.teams = it }
        // Only matches whose teams have loaded: the screens draw both teams of each match.
        matchesData.value?.data?.let { matches ->
            utils.matches = matches.filter { utils.team(it.team1Id) != null && utils.team(it.team2Id) != null }.sortedBy { it.startingTime ?: 0L }
        }
        updatesData.value?.data?.let { utils.updates = it }
        val states = listOf(matchesData.value, teamsData.value, updatesData.value).map { it?.status ?: Status.LOADING }
        state.value = when {
            Status.ERROR in states -> Status.ERROR
            Status.LOADING in states -> Status.LOADING
            else -> Status.SUCCESS
        }
        resource.value = CricketResource(utils.matches, utils.teams, utils.updates)
    }

    /** The active quiz of the match, if it has one. */
    fun getQuizForMatch(matchId: String): Quiz? =
        matchQuizzes.value?.firstOrNull { it.matchId == matchId && it.active != false }

    /** The team's batsmen in the match, in batting order. */
    fun getTeamBattingScores(matchId: String, teamId: String): LiveData<List<BatsmanScore>> =
        scores("$matchId/teams/$teamId/batting", BatsmanScore::class.java) { it.order ?: 0 }

    /** The team's bowlers in the match, in bowling order. */
    fun getTeamBowlingScores(matchId: String, teamId: String): LiveData<List<BowlerScore>> =
        scores("$matchId/teams/$teamId/bowling", BowlerScore::class.java) { it.order ?: 0 }

    @Suppress("UNCHECKED_CAST")
    private fun <T> scores(path: String, type: Class<T>, order: (T) -> Int): LiveData<List<T>> {
        synchronized(scoreData) {
            scoreData[path]?.let { return it as LiveData<List<T>> }
            val data = EverestDB.getInstance().collection("app/norvofen/cricket/$season/matches/$path")
                .asLiveCollection(type).map { (it.data ?: emptyList()).sortedBy(order) }
            scoreData[path] = data
            // Scores asked for while the rows are built (off the main thread) join on the main one.
            main.post { resource.addSource(data) { resource.value?.let { resource.value = it } } }
            return data
        }
    }

    companion object {
        @JvmStatic
        fun get(season: String, activity: FragmentActivity): CricketHomeRepository {
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = CricketHomeRepository(season) as T
            }
            return ViewModelProvider(activity, factory).get(season, CricketHomeRepository::class.java)
        }
    }
}
