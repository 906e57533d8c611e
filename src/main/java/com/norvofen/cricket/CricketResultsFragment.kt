/*
 * The results tab of a season. It lists the finished matches as game rows.
 */
package com.norvofen.cricket

import android.os.Bundle
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.nativeads.model.AdPlacementName

/**
 * The season's finished matches, the latest first.
 */
class CricketResultsFragment : CricketListBasedFragment() {
    override val adPlacementName = AdPlacementName.CRICKET_RESULT

    override fun getTabName() = "results"

    override fun createComponents(): List<RowComponent> =
        utils.matches.filter { it.isMatchOver }.reversed().map { gameComponent(it) }

    companion object {
        @JvmStatic
        fun newInstance(season: String) = CricketResultsFragment().apply {
            arguments = Bundle().apply { putString("season", season) }
        }
    }
}
