/*
 * Renders one row summarising the batsmen of a match: createViewHolder binds the players layout
 * into a CricketBatsmanInfoHolder, and bindViewHolder hands it the utils, match and the whole list
 * of batting scores. Its content check compares the two score lists element by element.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.entities.BatsmanScore
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.databinding.LayoutCricketCurrentGamePlayersBinding
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketGameBatsmanInfo(
    val utils: CricketUtils,
    val match: MatchDetail,
    val battingScores: List<BatsmanScore>
) : RowComponent(), PaddingComponent {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CricketBatsmanInfoHolder) {
            viewHolder.bindView(utils, match, battingScores)
        }
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return CricketBatsmanInfoHolder(
            LayoutCricketCurrentGamePlayersBinding.bind(view)
        )
    }

    override fun diffIdentifier(): Any = "BATSMAN-SCORE-INFO"

    /**
     * Content matches only when match is equal and both lists are non-empty, the same size and
     * equal at each position; for example, two empty lists give false, so a row with no scores
     * never matches itself. The non-empty checks run first, so reduce, which throws on an empty
     * list, is reached only with at least one element.
     */
    override fun isContentSame(item: ListDiffable?) =
        item is CricketGameBatsmanInfo &&
                item.match == match &&
                battingScores.isNotEmpty() &&
                item.battingScores.isNotEmpty() &&
                battingScores.size == item.battingScores.size
                && battingScores.mapIndexed{ i, score -> score == item.battingScores[i]}.reduce { allSame: Boolean, same: Boolean ->
                    allSame and same
                }

    override fun getLayoutResId() = R.layout.layout_cricket_current_game_players

}
