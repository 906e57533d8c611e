/*
 * Supplies one list row that shows a group of players. The diff identifier names the row, and a
 * comparison of the player lists decides whether its content changed. Binding inflates the given
 * layout into a TopPlayerHolder and hands it the whole list.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.entities.PlayerAttribute
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class TopPlayersComponent(val players: List<PlayerAttribute>) : RowComponent() {
    /**
     * Every instance returns the same constant, so any two instances share one identity.
     */
    override fun diffIdentifier(): Any {
        return "CRICKET-TOP-PLAYERS"
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item !is TopPlayersComponent) {
            return false
        }

        // Kotlin list equality compares players pairwise, in order, using their equals.
        return (players == item.players)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_cricket_top_players
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return TopPlayerHolder(itemView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are left unbound.
        if (viewHolder is TopPlayerHolder) {
            viewHolder.bindView(players)
        }
    }
}
