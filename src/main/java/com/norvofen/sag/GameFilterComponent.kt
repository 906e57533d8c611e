package com.norvofen.sag

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

/**
 * Row holding the game and medal spinners. The lists fill the holder's adapters, and game and
 * medal are the current selections restored on each bind.
 */
class GameFilterComponent(
    private val games: List<String>,
    private val medals: List<String>,
    private var game: String,
    private var medal: String,
    private val listener: GameFilterChangeListener
) : RowComponent() {

    /**
     * Selection and list contents both count, so changing either one rebinds the row.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return diffable is GameFilterComponent &&
                game == diffable.game &&
                medal == diffable.medal &&
                games == diffable.games &&
                medals == diffable.medals
    }

    /**
     * The lists are handed over here for the holder's first adapters, and again on each bind.
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return GameFilterHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false),
            games,
            medals
        )
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        (holder as? GameFilterHolder)?.bindSelection(games, medals, game, medal, listener)
    }

    /**
     * Fixed id, so the diff treats this as the same row across updates and only rebinds it.
     */
    override fun diffIdentifier(): String = "game_filter"

    override fun getLayoutResId(): Int = R.layout.layout_sag_game_filter
}
