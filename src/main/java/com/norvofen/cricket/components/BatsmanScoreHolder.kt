/*
 * Fills one batsman row of a RecyclerView with alternating background colours, the batsman's name
 * with captain "(c)" and keeper "†" markers, the numeric stats, and a short dismissal line. bind()
 * is the only entry point, and the two private formatters feed both the name and the dismissal
 * text. For the dismissal, the taker and bowler are looked up through CricketUtils.player. Their
 * keeper and captain flags are copied onto the returned players before their names are formatted.
 */
package com.norvofen.cricket.components

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.entities.BatsmanScore
import com.norvofen.cricket.entities.Player
import com.norvofen.databinding.LayoutCricketCurrentGameBatsmenListItemLargeBinding
import com.norvofen.library.ActiveTheme
import com.norvofen.library.util.ColorUtils

class BatsmanScoreHolder(binding: LayoutCricketCurrentGameBatsmenListItemLargeBinding) : RecyclerView.ViewHolder(binding.root) {
    val labelBatsman: TextView = binding.labelBatsman
    val labelSr: TextView = binding.labelSr
    val labelSixes: TextView = binding.labelSixes
    val labelFours: TextView = binding.labelFours
    val labelB: TextView = binding.labelB
    val labelR: TextView = binding.labelR
    val labelWkt: TextView = binding.labelWkt

    private fun formatForCaptain(name: String, player: Player?): String {
        val isCaptain = player?.captain == true
        return if (isCaptain) "$name (c)" else name
    }

    private fun formatForWicketKeeper(name: String, player: Player?): String {
        val isWicketKeeper = player?.wicketKeeper == true
        return if (isWicketKeeper) "$name †" else name
    }

    fun bind(
        utils: CricketUtils,
        batsman: BatsmanScore,
        index: Int
    ) {
        // Rows alternate by position: index 0 gets the theme surface colour and index 1 gets the
        // dividerColor attribute.
        if (index%2==0)
            itemView.setBackgroundColor(ActiveTheme.getInstance().surface)
        else
            itemView.setBackgroundColor(ColorUtils.getThemeAttrColor(itemView.context, R.attr.dividerColor))
        // The captain marker is applied first, so a keeper who is also captain reads "Name (c) †".
        val batsmanName = formatForWicketKeeper(
            formatForCaptain(batsman.batsman?.name ?: "", batsman.batsman),
            batsman.batsman
        )
        labelBatsman.text = batsmanName
        // Each missing stat shows as 0.
        labelSr.text = (batsman.strikeRate ?: 0).toString()
        labelSixes.text = (batsman.sixs ?: 0).toString()
        labelFours.text = (batsman.fours ?: 0).toString()
        labelB.text = (batsman.ball ?: 0L).toString()
        labelR.text = (batsman.run ?: 0L).toString()
        val outInfo = if (batsman.isOut == true) {
            val wickTak = batsman.wicketTaker
            // An out batsman with no wicketTaker still shows "Not out", the same text as a batsman
            // who is not out.
            if (wickTak == null) {
                "Not out"
            } else {
                val takerId = wickTak.taker?.id ?: ""
                val bowlerId = wickTak.bowler?.id ?: ""

                // The flags from the score's taker are written onto the object that utils.player
                // returns.
                val taker = utils.player(takerId)
                taker?.let {
                    it.wicketKeeper = wickTak.taker?.wicketKeeper
                }
                taker?.let {
                    it.captain = wickTak.taker?.captain
                }


                val bowler = utils.player(bowlerId)
                bowler?.let {
                    it.wicketKeeper = wickTak.bowler?.wicketKeeper
                }
                bowler?.let {
                    it.captain = wickTak.bowler?.captain
                }

                val wicketType = (wickTak.wicketType ?: "").lowercase()


                val wickInfo = when {
                    // Takes the first letter of the lowercased type, so "Caught" gives "c", and an
                    // empty type gives a single space.
                    wicketType.isNotEmpty() -> wicketType[0].toString()
                    else -> " "
                }

                // Only the keeper marker appears here, never "(c)". A different taker gives "c
                // Keeper † b Bowler", while an empty taker id or one equal to the bowler id gives
                // "c Bowler".
                val wicketTakerDescription = fun(): String {
                    val bowlerName = formatForWicketKeeper(bowler?.name ?: "", bowler)
                    return when {
                        takerId.isEmpty() -> "$wickInfo $bowlerName"
                        takerId == bowlerId -> "$wickInfo $bowlerName"
                        else -> {
                            val takerName = formatForWicketKeeper(taker?.name ?: "", taker)
                            "$wickInfo $takerName b $bowlerName"
                        }
                    }
                }
                wicketTakerDescription()
            }

        } else "Not out"
        labelWkt.text = outInfo
    }
}
