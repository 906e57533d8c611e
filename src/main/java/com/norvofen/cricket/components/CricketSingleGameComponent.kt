/*
 * Supplies one cricket match card to a multirow list. It builds a GameCardViewHolder from the home
 * score item layout, wires a share button and hands the match to the holder's render. It also
 * gives the list an identifier and an equality check for diffing. The match is a mutable field
 * that is read both at bind time and when share is tapped.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketSingleGameComponent(val utils: CricketUtils, var match: MatchDetail? = null, var hasScoreView: Boolean = false
    , var quizId: String?, val isListFormat: Boolean = true, val showOverDetail: Boolean = false
) : RowComponent(), PaddingComponent {

    var selectedTeamId: String? = null

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh !is GameCardViewHolder) {
            return
        }
        val context = vh.itemView.context
        if (context is FragmentActivity) {
            // The listener reads match when tapped, not when bound, so a match that is null at
            // that moment shares nothing.
            vh.share.setOnClickListener {
                if (match != null) {
                    utils.shareMatch(context, vh.itemView, match!!)
                }
            }
        }
        vh.render(utils, match, quizId, isListFormat)
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return GameCardViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false), hasScoreView, showOverDetail)
    }

    override fun diffIdentifier(): Any {
        // A match id of "123" gives "SINGLE-GAME-123", and a missing match or id gives
        // "SINGLE-GAME-ANY".
        return "SINGLE-GAME-" + (match?.match?.matchId ?: "ANY")
    }

    override fun isContentSame(other: ListDiffable): Boolean {
        // Only match and hasScoreView are compared, so differences in quizId, isListFormat or
        // showOverDetail alone do not mark the row as changed.
        return other is CricketSingleGameComponent && (match == other.match) && (hasScoreView == other.hasScoreView)
    }

    override fun getLayoutResId(): Int = R.layout.layout_cricket_score_home_item
}
