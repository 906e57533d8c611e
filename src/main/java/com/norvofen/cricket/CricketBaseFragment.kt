package com.norvofen.cricket

import androidx.fragment.app.Fragment

/**
 * A page of one cricket season, named by its "season" argument.
 */
abstract class CricketBaseFragment : Fragment() {
    val season: String
        get() = arguments?.getString("season") ?: CricketUtils.cricketRemoteConfig.seasonKey

    val utils: CricketUtils
        get() = CricketLeagueFactory[season]
}
