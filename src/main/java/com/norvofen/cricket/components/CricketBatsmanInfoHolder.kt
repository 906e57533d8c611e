/*
 * Fills a RecyclerView row with the batting team's two batsmen at the crease, their runs, balls
 * and boundaries, the last wicket and the partnership for the batting team's current innings.
 * Views come from the binding once, when the holder is built, and bindView runs on every bind. It
 * styles the card background first, then returns early if the match or the update is missing.
 * Player pictures load through Picasso with a round letter avatar as placeholder, or show only the
 * avatar when there is no URL. Scores are found in battingScores by batsman id, and last-wicket
 * names are resolved through CricketUtils.player.
 */
package com.norvofen.cricket.components

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.entities.BatsmanScore
import com.norvofen.cricket.entities.Inning
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.databinding.LayoutCricketCurrentGamePlayersBinding
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

import java.util.Locale

class CricketBatsmanInfoHolder(binding: LayoutCricketCurrentGamePlayersBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val matchInfo: ConstraintLayout = binding.matchInfo
    val matchLabel: TextView = binding.matchLabel
    val flag1: CircleImageView = binding.flag1
    val flag2: CircleImageView = binding.flag2
    val run1: TextView = binding.run1
    val over1: AppCompatTextView = binding.over1
    val run2: TextView = binding.run2
    val over2: TextView = binding.over2
    val countryName1: TextView = binding.countryName1
    val countryName2: TextView = binding.countryName2
    val divider: View = binding.divider
    /**
     * Read once per holder and used in bindView as the card's corner radius in pixels.
     */
    private val radius: Int =
        binding.root.context.resources.getDimensionPixelSize(R.dimen.radius_cricket_layout)

    val matchPartnership: AppCompatTextView = binding.matchPartnership
    val matchPartnershipLabel: AppCompatTextView = binding.matchPartnershipLabel
    val matchLastBat: AppCompatTextView = binding.matchLastBat
    val matchLastBatLabel: AppCompatTextView = binding.matchLastBatLabel

    fun bindView(utils: CricketUtils, detail: MatchDetail, battingScores: List<BatsmanScore>) {
        val context = itemView.context
        val backgroundColor = ColorUtils.getThemeAttrColor(
            context, R.attr
                .colorSurface
        )
        val outerRadius = radius.toFloat()
        // RoundRectShape takes four x/y radius pairs, clockwise from top-left, so the two leading
        // zeros keep the top-left corner square while the other three corners are rounded.
        val radii = floatArrayOf(
            0f,
            0f,
            outerRadius,
            outerRadius,
            outerRadius,
            outerRadius,
            outerRadius,
            outerRadius
        )
        val backgroundShape = ShapeDrawable()
        backgroundShape.shape = RoundRectShape(radii, null, null)
        backgroundShape.paint.color = backgroundColor
        matchInfo.background = backgroundShape
        // The outline follows the background drawable, so elevation shadow and clipping match the
        // rounded shape.
        matchInfo.outlineProvider = ViewOutlineProvider.BACKGROUND
        // This check comes after the background is set, so the card is styled even with no data,
        // but texts from an earlier bind stay as they were.
        if (detail.match == null) {
            return
        }
        val update = detail.update ?: return
        val battingTeam = update.currentBattingTeam
        matchLabel.text = "Batsmen"
        // The innings is the one whose teamId equals currentBattingTeam. If none matches, every
        // value derived from it falls back to empty names or zeros.
        val currentBattingInning = update.matchScore?.innings?.firstOrNull { inning: Inning -> inning.teamId == battingTeam }
        val partnership = currentBattingInning?.partnerships
        val p1 = partnership?.playerPartnership1?.player
        val p2 = partnership?.playerPartnership2?.player
        // 72dp in pixels, used both to request a resized image and to size the avatar. At density
        // 2.0 this gives 144.
        val size = UiUitils.dpToPixel(context, 72f).toInt()
        val p1logoUrl = ImageURLGenerator.getResizedImageUrl(p1?.image, size, size)
        val p2logoUrl = ImageURLGenerator.getResizedImageUrl(p2?.image, size, size)
        // The avatar shows the first character of the player's name, or a space when the name is
        // null or empty. Its color comes from ColorGenerator.MATERIAL for the player object.
        val drawable: TextDrawable = TextDrawable.builder().beginConfig()
            .width(size)
            .height(size)
            .endConfig()
            .buildRound((p1?.name ?: "").firstOrNull()?.toString() ?: " ", ColorGenerator.MATERIAL.getColor(p1))
        val drawable2: TextDrawable = TextDrawable.builder().beginConfig()
            .width(size)
            .height(size)
            .endConfig()
            .buildRound((p2?.name ?: "").firstOrNull()?.toString() ?: " ", ColorGenerator.MATERIAL.getColor(p2))
        if (!p1logoUrl.isNullOrEmpty()) {
            Picasso.get().load(p1logoUrl).placeholder(drawable).into(flag1)
        } else {
            // Cancelling stops a pending load from an earlier bind of this recycled view from
            // later replacing the avatar.
            Picasso.get().cancelRequest(flag1)
            flag1.setImageDrawable(drawable)
        }
        if (!p2logoUrl.isNullOrEmpty()) {
            Picasso.get().load(p2logoUrl).placeholder(drawable2).into(flag2)
        } else {
            Picasso.get().cancelRequest(flag2)
            flag2.setImageDrawable(drawable2)
        }
        countryName1.text = p1?.name ?: ""
        countryName2.text = p2?.name ?: ""
        // When p1 is null, the comparison is against null, so a score whose batsman or batsman id
        // is null would match.
        val s1 = battingScores.firstOrNull { batsmanScore: BatsmanScore -> batsmanScore.batsman?.id == p1?.id }
        val s2 = battingScores.firstOrNull { batsmanScore: BatsmanScore -> batsmanScore.batsman?.id == p2?.id }
        // Shows runs over balls, for example "34 / 27". A batsman with no score shows "0 / 0".
        run1.text = "${s1?.run ?: 0} / ${s1?.ball ?: 0}"
        run2.text = "${s2?.run ?: 0} / ${s2?.ball ?: 0}"
        // For example "3(4) / 1(6)" for three fours and one six.
        over1.text = "${s1?.fours ?: 0}(4) / ${s1?.sixs ?: 0}(6)"
        over2.text = "${s2?.fours ?: 0}(4) / ${s2?.sixs ?: 0}(6)"

        //****LastWicket*****//
        val wickets = currentBattingInning?.lastWicket
        val lastWicketBatsman = currentBattingInning?.lastWicket?.takersInfo?.taker
        val lastWicketBowler = currentBattingInning?.lastWicket?.takersInfo?.bowler
        var lastWicketTaker = ""
        var stringTaker = ""
        // Builds a prefix of the dismissed batsman's name, runs and balls, such as "Name 12/15, ".
        lastWicketTaker += wickets?.batsman?.name ?: ""
        lastWicketTaker += " ${wickets?.scoredRuns ?: 0}/"
        lastWicketTaker += "${wickets?.playedBalls ?: 0}, "
        // Hidden by default. These views become visible only when the wicket, its takersInfo and a
        // bowler resolved through utils are all present.
        matchLastBat.visibility = View.GONE
        matchLastBatLabel.visibility = View.GONE
        if (wickets != null) {
            val takerInfo = wickets.takersInfo
            if (takerInfo != null) {
                val lastWicketTake = lastWicketBatsman?.id ?: ""
                val lastWicketbower = lastWicketBowler?.id ?: ""
                // Ids default to an empty string when the taker or bowler is missing, and both are
                // resolved through utils.player.
                val taker = utils.player(lastWicketTake)
                val bowler = utils.player(lastWicketbower)
                if (bowler != null) {
                    // Keeps only the first letter of the lowercased wicket type, or a space if it
                    // is null or empty.
                    stringTaker = takerInfo.wicketType?.lowercase(Locale.getDefault())?.firstOrNull()?.toString() ?: " "
                    val bowlerName = bowler.name ?: ""
                    // With no separate taker, or a taker equal to the bowler, only the bowler is
                    // named, as in "c Bowler". Otherwise it reads "c Taker b Bowler".
                    stringTaker = if (lastWicketTake.isEmpty() || lastWicketTake == lastWicketbower) {
                        "$stringTaker $bowlerName"
                    } else {
                        "$stringTaker ${taker?.name ?: ""} b $bowlerName"
                    }
                    val builder = lastWicketTaker.plus(stringTaker)
                    matchLastBat.visibility = View.VISIBLE
                    matchLastBatLabel.visibility = View.VISIBLE
                    matchLastBat.text = builder
                }
            }
        }


        //****Part****//
        val partnershipRun = partnership?.runs ?: 0
        val partnershipBalll = partnership?.balls
        // For example "45 runs from 30 balls".
        val partnershipRunText = "$partnershipRun runs from $partnershipBalll balls"
        // Elvis binds tighter than ==, so the update's flag is used when it is non-null and the
        // match's flag otherwise. The label reads "Last" only when that value is true.
        if (detail.update?.isMatchOver ?: detail.match?.isMatchOver == true) {
            matchPartnershipLabel.text = "Last Partnership:"
        } else {
            matchPartnershipLabel.text = "Current Partnership:"
        }
        matchPartnership.text = partnershipRunText
    }
}
