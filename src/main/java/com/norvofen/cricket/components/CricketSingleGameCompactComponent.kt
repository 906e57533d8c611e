/*
 * Renders one match as a compact home card, optionally with a score view, and wires its share
 * button. The drawing itself is delegated to GameHomeCardViewHolder.render with the shared
 * CricketUtils, the match and the quiz id.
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

class CricketSingleGameCompactComponent(
    val utils: CricketUtils,
    var match: MatchDetail? = null,
    var hasScoreView: Boolean = false,
    var quizId: String?
) : RowComponent(), PaddingComponent {
    var selectedTeamId: String? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates from getLayoutResId() instead of the layoutId argument. hasScoreView is fixed
        // into the holder when it is created.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResId(), parent, false)
        return GameHomeCardViewHolder(view, hasScoreView)
    }

    override fun diffIdentifier(): Any {
        // A match id of "42" yields "SINGLE-GAME-COMPACT-42". With no match or no id, every such
        // card shares "SINGLE-GAME-COMPACT-ANY".
        val uid = if (match?.match?.matchId != null) match?.match?.matchId else "ANY"
        return "SINGLE-GAME-COMPACT-$uid"
    }

    override fun isContentSame(other: ListDiffable): Boolean {
        if (other !is CricketSingleGameCompactComponent) return false
        // quizId and selectedTeamId are not compared, so changing only those is not a content
        // change.
        return match == other.match && hasScoreView == other.hasScoreView
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_cricket_score_home_card_item
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is GameHomeCardViewHolder) {
            val context = vh.itemView.context
            if (context is FragmentActivity) {
                // The match is read at click time, and sharing is skipped if it is null by then.
                // The listener is set only for FragmentActivity contexts.
                vh.share.setOnClickListener {
                    val sharingItem = match
                    if (sharingItem != null) {
                        utils.shareMatch(context, vh.itemView, sharingItem)
                    }
                }
            }
            vh.render(utils, match, quizId)
        }
    }
}
