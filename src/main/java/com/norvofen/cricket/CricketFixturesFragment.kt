/*
 * The fixtures tab of a season. It lists the unfinished matches as game rows, each built by
 * gameComponent.
 */
package com.norvofen.cricket

import android.os.Bundle
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.model.AdPlacementName

/**
 * The season's matches still to finish: live ones first, then by start time.
 */
class CricketFixturesFragment : CricketListBasedFragment() {
    override val adPlacementName = AdPlacementName.CRICKET_FIXTURE

    override fun getTabName() = "fixtures"

    override fun createComponents(): List<RowComponent> =
        utils.matches.filter { !it.isMatchOver }.sortedBy { !it.isMatchLive }.map { gameComponent(it) }

    companion object {
        @JvmStatic
        fun newInstance(season: String) = CricketFixturesFragment().apply {
            arguments = Bundle().apply { putString("season", season) }
        }
    }
}
