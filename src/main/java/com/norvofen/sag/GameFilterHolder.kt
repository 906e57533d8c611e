package com.norvofen.sag

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

/**
 * Adapters are set in init and again on a bind that brings other lists.
 */
class GameFilterHolder(view: View, var games: List<String>, var medals: List<String>) :
    RecyclerView.ViewHolder(view) {
    private val gameFilter = view.findViewById<Spinner>(R.id.game_filter)
    private val medalFilter = view.findViewById<Spinner>(R.id.medal_filter)

    init {
        val gameAdapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, games)
        val medalAdapter = ArrayAdapter(view.context, android.R.layout.simple_spinner_dropdown_item, medals)
        gameFilter.adapter = gameAdapter
        medalFilter.adapter = medalAdapter
    }

    /**
     * Takes the row's lists, restores the selected positions from the strings, then reattaches
     * listeners bound to this game, medal and listener.
     */
    fun bindSelection(games: List<String>, medals: List<String>, game: String, medal: String, listener: GameFilterChangeListener) {
        // Detach listeners so restoring the current selection does not report a change
        gameFilter.onItemSelectedListener = null
        medalFilter.onItemSelectedListener = null
        // A rebound row may bring other lists than the holder was built with
        if (games != this.games) {
            this.games = games
            gameFilter.adapter = ArrayAdapter(itemView.context, android.R.layout.simple_spinner_dropdown_item, games)
        }
        if (medals != this.medals) {
            this.medals = medals
            medalFilter.adapter = ArrayAdapter(itemView.context, android.R.layout.simple_spinner_dropdown_item, medals)
        }

        // Matching is by string equality against the lists the spinners show.
        val gameIndex = games.indexOf(game)
        val medalIndex = medals.indexOf(medal)
        gameFilter.setSelection(gameIndex)
        medalFilter.setSelection(medalIndex)

        gameFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selection = games[position]
                // Spinner can report the restored position after the listener is attached, so the
                // bound value is filtered out and only real changes reach the listener.
                if (selection != game) {
                    listener.onGameSelected(selection)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        medalFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selection = medals[position]
                if (selection != medal) {
                    listener.onMedalSelected(selection)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }
}
