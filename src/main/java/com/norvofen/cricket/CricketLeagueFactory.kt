/*
 * Keeps one CricketUtils per season key in a map held by this object, and creates the entry on
 * first request. get, initSupportedLeague and both named init helpers all go through initLeague.
 * initLeague returns the stored instance, or creates one whose title comes from the
 * supported-league table, falling back to the key itself. createLeague replaces any existing entry
 * for its key.
 */
package com.norvofen.cricket

object CricketLeagueFactory {
    private const val SEASON_KEY_ASIACUP_2023 = "asiacup_2023"
    private const val SEASON_KEY_WORLDCUP_T20_2024 = "a-rz--cricket--icc--iccwct20--2024-0rlE"

    private val leagues: MutableMap<String, CricketUtils> by lazy { mutableMapOf() }
    private val supportedLeagues = mapOf<String, String>(
        SEASON_KEY_ASIACUP_2023 to "Acc Asia Cup 2023",
        SEASON_KEY_WORLDCUP_T20_2024 to "ICC T20 World Cup 2024"
    )

    @JvmStatic
    fun createLeague(season: String, title: String): CricketUtils {
        val cricketUtils = CricketUtils(season, title)
        // Overwrites an earlier instance for the same season, so callers still holding the old one
        // keep a separate object.
        leagues[season] = cricketUtils
        return cricketUtils
    }

    @JvmStatic
    @Throws(IllegalStateException::class)
    fun initAsiaCup2023(): CricketUtils {
        return initLeague(SEASON_KEY_ASIACUP_2023)
    }

    @JvmStatic
    @Throws(IllegalStateException::class)
    fun initICCWorldcup2024(): CricketUtils {
        return initLeague(SEASON_KEY_WORLDCUP_T20_2024)
    }

    @Throws(IllegalStateException::class)
    private fun initLeague(season: String): CricketUtils {
        val cricketUtils: CricketUtils
        return if (leagues.containsKey(season)) {
            get(season)
        } else {
            // An unknown season such as "foo" gets "foo" as its title.
            val name = supportedLeagues[season] ?: season
            cricketUtils = createLeague(season, name)
            cricketUtils
        }
    }

    @JvmStatic
    @Throws(IllegalStateException::class)
    fun initSupportedLeague(season: String): CricketUtils {
        // The named branches call helpers that run initLeague with the same key, so every branch
        // returns the same result.
        return when (season) {
            SEASON_KEY_ASIACUP_2023 -> initAsiaCup2023()
            SEASON_KEY_WORLDCUP_T20_2024 -> initICCWorldcup2024()
            else -> initLeague(season)
        }
    }

    operator fun get(league: String): CricketUtils {
        return leagues[league] ?: initLeague(league)
    }
}
