/*
 * Fills one row of a country's medal detail list. bind writes the game with its upper-cased
 * gender, the event and the medal text, then tints the medal view by the first metal word it
 * finds.
 */
package com.norvofen.sag.viewholder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.sag.model.CountryDetail
import java.util.Locale

class CountryDetailHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val gameView: TextView = itemView.findViewById(R.id.game)
    private val eventView: TextView = itemView.findViewById(R.id.event)
    private val medalView: TextView = itemView.findViewById(R.id.medal)
    /**
     * Captured at construction, before any bind can change it, so the else branch can restore it
     * on a reused holder.
     */
    private val defaultMedalBackground = medalView.background

    fun bind(game: CountryDetail) {
        // gender must be non-null or !! throws; e.g. game "Hockey" with gender "w" shows "Hockey
        // (W)".
        gameView.text = game.game + " (" + game.gender!!.uppercase(Locale.getDefault()) + ")"
        eventView.text = game.event
        medalView.text = game.medal
        // Matching is case-insensitive substring; a medal with no metal word gets the view's
        // default background.
        if (game.medal.contains("gold", true)) {
            medalView.background = ColorDrawable(Color.parseColor("#33FFD700"))
        } else if (game.medal.contains("silver", true)) {
            medalView.background = ColorDrawable(Color.parseColor("#33C0C0C0"))
        } else if (game.medal.contains("bronze", true)) {
            medalView.background = ColorDrawable(Color.parseColor("#33CD7F32"))
        } else {
            medalView.background = defaultMedalBackground
        }
    }
}
