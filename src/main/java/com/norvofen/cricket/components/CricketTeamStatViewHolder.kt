/*
 * Fills one standings row. The nine text views are looked up once when the holder is created, and
 * render writes the TeamStat numbers into them and sets a round team image. The image is a Picasso
 * load of the team's resized picture, with a coloured letter drawable used as the placeholder, or
 * as the only image when there is no URL.
 */
package com.norvofen.cricket.components

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.entities.Team
import com.norvofen.cricket.entities.TeamStat
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

class CricketTeamStatViewHolder(
        view: View
) : RecyclerView.ViewHolder(view) {
    val flag: CircleImageView
    val labelTeams: TextView
    val labelM: TextView
    val labelW: TextView
    val labelL: TextView
    val labelT: TextView
    val labelNr: TextView
    val labelPts: TextView
    val labelNrr: TextView

    init {
        flag = view.findViewById(R.id.flag)
        labelTeams = view.findViewById(R.id.label_teams)
        labelM = view.findViewById(R.id.label_m)
        labelW = view.findViewById(R.id.label_w)
        labelL = view.findViewById(R.id.label_l)
        labelT = view.findViewById(R.id.label_t)
        labelNr = view.findViewById(R.id.label_nr)
        labelPts = view.findViewById(R.id.label_pts)
        labelNrr = view.findViewById(R.id.label_nrr)
    }

    fun render(stat: TeamStat, team: Team?) {
        labelTeams.text = stat.teamName
        // Each value is shown with toString, so no formatting or rounding is applied, including to
        // netRunRate.
        labelM.text = stat.totalMatches.toString()
        labelW.text = stat.totalWins.toString()
        labelL.text = stat.totalLoss.toString()
        labelT.text = stat.totalTie.toString()
        labelNr.text = stat.nr.toString()
        labelPts.text = stat.totalPoints.toString()
        labelNrr.text = stat.netRunRate.toString()
        // 32dp converted to pixels sets both the drawable size and the requested image size.
        val imageSize = UiUitils.dpToPixel(itemView.context, 32f).toInt()

        val generator = TextDrawable.builder()
                .beginConfig()
                .width(imageSize)
                .height(imageSize)
                .endConfig()

        // A blank letter is used when the team has no name
        val firstLetter: String = (team?.name?.firstOrNull() ?: ' ').toString()
        // A team named India yields the letter I, and the whole Team object, which may be null, is
        // passed to pick the colour.
        val textDrawable = generator.buildRound(firstLetter, ColorGenerator.MATERIAL.getColor(team))
        val imageUrl = ImageURLGenerator.getResizedImageUrl(team?.imageUrl, imageSize, imageSize)
        if (imageUrl.isNullOrEmpty()) {
            // Cancelling first stops a load started by an earlier bind of this recycled holder
            // from later replacing the letter drawable.
            Picasso.get().cancelRequest(flag)
            flag.setImageDrawable(textDrawable)
        } else {
            Picasso.get().load(imageUrl)
                    .placeholder(textDrawable)
                    .into(flag)
        }
    }
}
