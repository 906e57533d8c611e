package com.norvofen.cricket

import android.content.Context
import android.content.Intent
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.nativeads.model.AdPlacementName

/**
 * A screen of one cricket season (the "season" extra, else the remote config's season): its
 * league utils and repository.
 */
abstract class CricketBaseActivity : AdAwareActivity() {
    abstract val adPlacementName: AdPlacementName

    val season: String by lazy {
        intent.getStringExtra("season") ?: CricketUtils.cricketRemoteConfig.seasonKey
    }

    val utils: CricketUtils
        get() = CricketLeagueFactory[season]

    val repository: CricketHomeRepository by lazy { CricketHomeRepository.get(season, this) }

    companion object {
        @JvmStatic
        fun getIntent(context: Context, season: String, activity: Class<out CricketBaseActivity>): Intent {
            return Intent(context, activity).putExtra("season", season)
        }
    }
}
