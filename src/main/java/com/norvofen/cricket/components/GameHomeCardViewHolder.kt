/*
 * Binds one cricket match card in a RecyclerView from a MatchDetail: team names and flags, scores,
 * a live/paused/break badge, a countdown or result line, a target line, an optional quiz prompt
 * and how long ago the data was updated. The init block looks up the card's child views once and
 * builds the date format, the relative-time helper and the blinking alpha animator. render is
 * called on every bind; for each status flag it reads the update when there is one and falls back
 * to the match. Teams are reordered so the winner or the batting side sits in the first slot, and
 * every score, colour and visibility choice follows that order. Because views are recycled, render
 * sets or resets most text and visibility on each call.
 */
package com.norvofen.cricket.components

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.TimeAgo
import com.norvofen.news.service.NewsUtil
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class GameHomeCardViewHolder(view: View, val isHomeView: Boolean = false) :
    RecyclerView.ViewHolder(view) {
    /**
     * Filled in init: radius from a dimension resource, and border as 1dp in pixels for the flag
     * outlines.
     */
    private var radius = 0
    private var border = 0
    /**
     * Nullable views are null-checked at every use, so a layout without them still binds; the
     * non-null ones are used directly.
     */
    private val matchLabel: TextView?
    private val time: TextView?
    private val matchRemaining: TextView?
    val matchInfo: ViewGroup
    private val stadium: TextView?
    private val flagTouch1: View
    private val flagTouch2: View
    val share: View
    private val shareLabel: TextView
    private val flag1: CircleImageView?
    private val flag2: CircleImageView?
    private val run1: TextView?
    private val over1: TextView?
    private val countryName1: TextView?
    private val run2: TextView?
    private val over2: TextView?
    private val countryName2: TextView?
    private val divider: View?
    private val matchTarget: TextView?
    private val matchPrediction: ImageView?
    private val matchPredictionContainer: View?
    private val matchPredictionLabel: TextView?
    private val countryWinner1: ImageView?
    private val currentBattingIndicator: CardView
    private val liveMessage: TextView?
    private val liveContainer: ViewGroup?
    private val liveIndicator: ImageView?
    private val lastUpdated: TextView?
    private val dateDivider: View
    /**
     * Only dateFormat is read in render, to format the start time.
     */
    private val timeFormat: SimpleDateFormat
    private val dateFormat: SimpleDateFormat
    /**
     * Configured in init with custom prefixes and suffixes and used for the countdown before a
     * match starts.
     */
    private val timeAgo: TimeAgo
    /**
     * Blinks liveIndicator; render starts it while a match is live and running, and cancels it
     * otherwise.
     */
    private val animation: ObjectAnimator

    @SuppressLint("SetTextI18n")
    fun render(cricketUtils: CricketUtils, matchDetail: MatchDetail?, quizId: String? = null) {
        // Nothing is bound when the detail or its match is null, and the view keeps what it showed
        // before.
        val matchInfo = matchDetail?.match ?: return
        val matchUpdate = matchDetail?.update
        val itemView: View = this.itemView

        // Forced visible because a recycled holder may have been hidden by earlier use.
        itemView.visibility = View.VISIBLE
        val context: Context = itemView.context
        val now = System.currentTimeMillis()
        val isDraw = matchUpdate?.isDraw ?: false
        // Each status flag comes from the update when one exists and from the match otherwise.
        val isMatchOver = matchUpdate?.isMatchOver ?: matchInfo.isMatchOver
        val isMatchNotStarted = matchUpdate?.isMatchNotStarted ?: matchInfo.isMatchNotStarted
        val isMatchLive = matchUpdate?.isMatchLive ?: matchInfo.isMatchLive
        val isMatchPause =
            (isMatchLive) && (matchUpdate?.isMatchPaused ?: matchInfo.isMatchPaused)
        // A break is a pause that also has a non-empty status overview; a pause without one shows
        // "Paused".
        val isBreakTime = isMatchPause && !matchUpdate?.matchStatusOverview.isNullOrEmpty()

        // Both flags stay false on a draw or when there is no update, so no winner icon or "won"
        // text is shown then.
        val isTeam1Won = isMatchOver && !isDraw && matchUpdate != null && matchUpdate.winningTeamId == matchInfo.team1Id
        val isTeam2Won = isMatchOver && !isDraw && matchUpdate != null && matchUpdate.winningTeamId == matchInfo.team2Id

        // Teams
        var team1 = cricketUtils.team(matchInfo.team1Id)
        var team2 = cricketUtils.team(matchInfo.team2Id)

        // In case if team1 was not winner switch position
        val isTeam1Winner = isMatchOver && isTeam2Won
        // When the match's second team won, the two teams swap so the winner takes the first slot.
        if (isTeam1Winner) {
            team1 = cricketUtils.team(matchInfo.team2Id)
            team2 = cricketUtils.team(matchInfo.team1Id)
        } else if (isMatchLive) {
            // While live, the batting team takes slot 1 and the bowling team slot 2; a lookup that
            // returns null leaves that slot as it was.
            cricketUtils.team(matchUpdate?.currentBattingTeam)?.let {
                team1 = it
            }
            cricketUtils.team(matchUpdate?.currentBowlingTeam)?.let {
                team2 = it
            }

        }
        // Score
        val match1Score = matchUpdate?.matchScore?.innings?.firstOrNull { it.teamId == team1?.id }
        val match2Score = matchUpdate?.matchScore?.innings?.firstOrNull { it.teamId == team2?.id }
        // Batting
        val currentBattingInning =
            matchUpdate?.matchScore?.innings?.firstOrNull { it.teamId == matchUpdate.currentBattingTeam }

        // Flag borders
        arrayOf(flag1, flag2).forEach {
            it?.setBorderWidth(border)
            it?.setBorderColor(Color.LTGRAY)
        }
        matchLabel?.text = matchInfo.shortDesc
        // A missing start time formats the current moment instead.
        time?.text = dateFormat.format(Date(matchInfo.startingTime ?: now))

        stadium?.text = matchInfo.stadium

        val themeAttrTextViews =
            arrayOf(
                matchLabel,
                time,
                matchRemaining,
                stadium,
                countryName1,
                run1,
                over1,
                countryName2,
                run2,
                over2,
                matchTarget,
                shareLabel
            )
                .filterNotNull()

        // The live badge shows only for live matches; its text is "Break", "Paused" or "Live", and
        // the blink runs only while the match is live and not paused.
        if (isMatchNotStarted) {
            liveContainer?.visibility = View.GONE
        } else if (isMatchLive) {
            liveContainer?.visibility = View.VISIBLE
            liveMessage?.text =
                if (isMatchPause) if (isBreakTime) "Break" else "Paused" else "Live"
            // indicator
            if (isMatchPause) {
                animation.cancel()
            } else {
                animation.start()
            }
        } else {
            liveContainer?.visibility = View.GONE
            animation.cancel()
        }

        // Match remaining
        if (!isMatchOver) {
            // The countdown shows only when the start is more than two minutes away, or when the
            // match is live; a not-started match inside that window gets empty text. For example,
            // a start 90 seconds away on a match that is not live shows nothing.
            if ((matchInfo.startingTime
                    ?: now) - now > TimeUnit.MINUTES.toMillis(2)
            ) {
                matchRemaining?.text =
                    timeAgo.timeUntil(matchInfo.startingTime ?: now)
            } else if (!isMatchLive) {
                matchRemaining?.text = ""
            } else {
                matchRemaining?.text =
                    timeAgo.timeUntil(matchInfo.startingTime ?: now)
            }
        } else {
            if (!isDraw) {
                // Both branches print team1 because a team-2 win was already swapped into slot 1.
                if (isTeam1Won) {
                    matchRemaining?.text = "${team1?.name ?: ""} won"
                } else if (isTeam2Won) {
                    // Winner was moved to the first position above
                    matchRemaining?.text = "${team1?.name ?: ""} won"
                } else {
                    matchRemaining?.text = ""
                }
            } else {
                matchRemaining?.text = "Draw"
            }
        }
        // The fallback is a round letter avatar, 78dp square, built from the first character of
        // the team name (a space if there is none) and a colour ColorGenerator derives from the
        // team.
        val drawableSize = UiUitils.dpToPixel(context, 78f).toInt()
        val builder = TextDrawable.builder()
            .beginConfig()
            .width(drawableSize)
            .height(drawableSize)
            .endConfig()
        val fallbackTeam1 =
            builder.buildRound(
                team1?.name?.getOrNull(0)?.toString() ?: " ",
                ColorGenerator.MATERIAL.getColor(team1)
            )
        val fallbackTeam2 =
            builder.buildRound(
                team2?.name?.getOrNull(0)?.toString() ?: " ",
                ColorGenerator.MATERIAL.getColor(team2)
            )

        val imageUrl1 =
            ImageURLGenerator.getResizedImageUrl(team1?.imageUrl, drawableSize, drawableSize)
        val imageUrl2 =
            ImageURLGenerator.getResizedImageUrl(team2?.imageUrl, drawableSize, drawableSize)

        if (isMatchLive) {
            val predictionText = if (isBreakTime) {
                matchUpdate?.matchStatusOverview?.toString().orEmpty()
            } else {
                // The required-runs text is used first; if it is empty, a toss message is built,
                // but only when the toss winner matches one of the two teams on the card,
                // otherwise the text is empty.
                matchUpdate?.requiredStat?.runAsString.orEmpty().ifEmpty {
                    (if (matchUpdate?.tossInfo?.winnerId == team1?.id) {
                        team1
                    } else {
                        if (matchUpdate?.tossInfo?.winnerId == team2?.id) {
                            team2
                        } else {
                            null
                        }
                    })?.let {
                        "${it.name.orEmpty()} won the toss and selected to ${matchUpdate?.tossInfo?.decision.orEmpty()}"
                    }
                }
            }.orEmpty()

            if (predictionText.isEmpty()) {
                divider?.visibility = View.INVISIBLE
                matchTarget?.visibility = View.GONE
            } else {
                // Current and required run rates are appended only when positive. For example, a
                // CR of 6.5 and an RR of 0 give "<text> | CR:6.5".
                val cr = currentBattingInning?.runRate ?: 0.0
                val rr = matchUpdate?.requiredStat?.runRate ?: 0.0
                val suffixCr = if (cr > 0) " | CR:${cr}" else ""
                val suffixRr = if (rr > 0) " | RR:${rr}" else ""
                matchTarget?.visibility = View.VISIBLE
                matchTarget?.text = "${predictionText}${suffixCr}${suffixRr}"
            }

        } else {
            divider?.visibility = View.INVISIBLE
            matchTarget?.visibility = View.GONE
        }

        flag1?.let { flag ->
            if (imageUrl1.isNullOrEmpty()) {
                // Cancelling first stops a pending Picasso load from an earlier bind from
                // overwriting the fallback on this recycled view.
                Picasso.get().cancelRequest(flag)
                flag.setImageDrawable(fallbackTeam1)
            } else {
                // The letter avatar shows as the placeholder until the flag image arrives.
                Picasso.get()
                    .load(imageUrl1)
                    .placeholder(fallbackTeam1)
                    .into(flag)
            }
        }
        flag2?.let { flag ->
            if (imageUrl2.isNullOrEmpty()) {
                Picasso.get().cancelRequest(flag)
                flag.setImageDrawable(fallbackTeam2)
            } else {
                Picasso.get()
                    .load(imageUrl2)
                    .placeholder(fallbackTeam2)
                    .into(flag)
            }
        }
        // Team score
        run1?.text = "${match1Score?.totalRun ?: 0} - ${match1Score?.wickets ?: 0}"
        // Overs are cut to whole numbers, so 12.4 overs shows as "12 Overs".
        over1?.text = "${match1Score?.over?.toInt() ?: 0} Overs"

        run2?.text = "${match2Score?.totalRun ?: 0} - ${match2Score?.wickets ?: 0}"
        over2?.text = "${match2Score?.over?.toInt() ?: 0} Overs"
        // Country names
        countryName1?.text = team1?.name ?: ""
        countryName2?.text = team2?.name ?: ""
        // Status
        val textColor = ColorUtils.getThemeAttrColor(context, R.attr.primaryTextColor)
        // Neutralize all item
        themeAttrTextViews.forEach {
            it.setTextColor(textColor)
        }
        // Highlights slot 1 with white text and bold runs and shows all four score fields. It then
        // adjusts by case: a draw makes the runs normal again; a finished match shows the winner
        // icon only if someone won; otherwise, when the current batting team is the side that
        // batted first, slot 2 has not batted yet, so its runs and overs are hidden.
        val applySelected = {
            currentBattingIndicator.visibility = View.VISIBLE
            arrayOf(countryName1, run1, over1).forEach {
                it?.setTextColor(Color.WHITE)
            }
            arrayOf(run1, run2, over1, over2).forEach {
                it?.isVisible = true
            }
            run1?.setTypeface(run1?.typeface, Typeface.BOLD)
            run2?.setTypeface(run2?.typeface, Typeface.NORMAL)
            countryWinner1?.visibility = View.INVISIBLE
            if (isDraw) {
                run1?.setTypeface(run1?.typeface, Typeface.NORMAL)
            } else if (isMatchOver) {
                countryWinner1?.visibility =
                    if (isTeam1Won || isTeam2Won) View.VISIBLE else View.INVISIBLE
            } else if (matchUpdate?.currentBattingTeam == matchUpdate?.firstBatting) {
                arrayOf(run2, over2).forEach {
                    it?.isInvisible = true
                }
            }
        }
        // Before the start, or when no first-batting team is known, all scores and both indicators
        // are hidden instead.
        if (isMatchNotStarted || matchUpdate?.firstBatting.isNullOrEmpty()) {
            currentBattingIndicator.visibility = View.INVISIBLE
            countryWinner1?.visibility = View.INVISIBLE
            arrayOf(run1, run2, over1, over2).forEach {
                it?.isInvisible = true
            }
        } else {
            applySelected()
        }
        // Match Over
        divider?.isVisible = true
        matchTarget?.visibility = View.VISIBLE
        if (isMatchOver) {
            matchTarget?.text = matchUpdate?.resultMessage.orEmpty()
        } else {
            if (isMatchLive) {
                val tossMessage = if (isBreakTime) {
                    matchUpdate?.matchStatusOverview?.toString().orEmpty()
                } else {
                    matchUpdate?.requiredStat?.runAsString.orEmpty().ifEmpty {
                        (if (matchUpdate?.tossInfo?.winnerId == team1?.id) {
                            team1
                        } else {
                            if (matchUpdate?.tossInfo?.winnerId == team2?.id) {
                                team2
                            } else {
                                null
                            }
                        })?.let {
                            "${it.name.orEmpty()} won the toss and selected to ${matchUpdate?.tossInfo?.decision.orEmpty()}"
                        }
                    }
                }.orEmpty()
                if (tossMessage.isEmpty()) {
                    divider?.visibility = View.INVISIBLE
                    matchTarget?.visibility = View.GONE
                } else {
                    val cr = currentBattingInning?.runRate ?: 0.0
                    val rr = matchUpdate?.requiredStat?.runRate ?: 0.0
                    val suffixCr = if (cr > 0) " | CR:${cr}" else ""
                    val suffixRr = if (rr > 0) " | RR:${rr}" else ""
                    matchTarget?.text = "${tossMessage}${suffixCr}${suffixRr}"
                }

            } else {
                divider?.visibility = View.INVISIBLE
                matchTarget?.visibility = View.GONE
            }
        }

        // Predictions
        val predictionImgUrl: String? = cricketUtils.quizImgUrl
        // The quiz prompt shows only when both the quiz id and the quiz image URL are non-empty.
        if (!quizId.isNullOrEmpty() && !predictionImgUrl.isNullOrEmpty()) {
            matchPrediction?.visibility = View.VISIBLE
            matchPredictionLabel?.visibility = View.VISIBLE
            matchPredictionContainer?.visibility = View.VISIBLE
            // Coil loads the quiz image straight into the ImageView and crossfades it in.
            matchPrediction?.let { imageView ->
                val request = ImageRequest.Builder(imageView.context)
                    .data(cricketUtils.quizImgUrl)
                    .crossfade(true)
                    .target(imageView)
                    .build()
                val imageLoader = Coil.imageLoader(imageView.context)
                imageLoader.enqueue(request)
            }
            // A tap on the container or the label opens the app's quiz deep link for this quizId
            // and logs an analytics event named from the season key.
            val listener = View.OnClickListener {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("norvofen://app/quiz/$quizId")
                )
                context.startActivity(intent)
                Analytics.sendEvent(
                    "${cricketUtils.CRICKET_WC_SEASON_KEY}_predict_win",
                    Bundle()
                )
            }
            matchPredictionContainer?.setOnClickListener(listener)
            matchPredictionLabel?.setOnClickListener(listener)
            // The label reads "Play Now" before the match starts and "View Detail" after.
            if (isMatchNotStarted) {
                matchPredictionLabel?.text = "Play Now"
            } else {
                matchPredictionLabel?.text = "View Detail"
            }
        } else {
            matchPrediction?.visibility = View.GONE
            matchPredictionLabel?.visibility = View.GONE
            matchPredictionContainer?.visibility = View.GONE
        }
        // This background is set on every bind, whether or not the prompt is visible.
        matchPredictionContainer?.background =
            ColorDrawable(Color.parseColor("#FFE1D3D3"))

        // Age of the update in whole seconds, taken as an absolute value; with no update it is 0.
        val lastUpdatedSeconds =
            TimeUnit.MILLISECONDS.toSeconds(Math.abs(now - (matchUpdate?.lastUpdated ?: now)))
        // The age shows only for live matches and only when it is over 60 seconds. For example, an
        // update 90 seconds old is shown and one 45 seconds old is hidden. The text is set only in
        // the case where the view is shown.
        if (isMatchLive && lastUpdatedSeconds > TimeUnit.MINUTES.toSeconds(1)) {
            lastUpdated?.text = "Updated: ${NewsUtil.parseElapsedSecond(lastUpdatedSeconds)}"
        }
        lastUpdated?.visibility = if (!isMatchLive || lastUpdatedSeconds <= TimeUnit.MINUTES.toSeconds(1)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    init {
        // Resources and views are looked up once per holder, so render only reads these fields.
        radius = view.context.resources
            .getDimensionPixelSize(R.dimen.radius_cricket_layout)
        border = UiUitils.dpToPixel(view.context, 1f).toInt()
        matchInfo = view.findViewById(R.id.match_info)
        share = view.findViewById(R.id.share)
        shareLabel = view.findViewById(R.id.share_label)
        dateDivider = view.findViewById(R.id.date_divider)
        currentBattingIndicator = view.findViewById(R.id.current_batting_indicator)
        flagTouch1 = view.findViewById(R.id.flagTouch1)
        flagTouch2 = view.findViewById(R.id.flagTouch2)
        matchPredictionLabel = view.findViewById(R.id.quiz_text)
        matchLabel = view.findViewById(R.id.match_label)
        matchRemaining = view.findViewById(R.id.match_remaining)
        time = view.findViewById(R.id.time)
        stadium = view.findViewById(R.id.stadium)
        flag1 = view.findViewById(R.id.flag1)
        flag2 = view.findViewById(R.id.flag2)
        run1 = view.findViewById(R.id.run1)
        over1 = view.findViewById(R.id.over1)
        run2 = view.findViewById(R.id.run2)
        over2 = view.findViewById(R.id.over2)
        countryName1 = view.findViewById(R.id.countryName1)
        countryName2 = view.findViewById(R.id.countryName2)
        divider = view.findViewById(R.id.divider)
        matchTarget = view.findViewById(R.id.match_target)
        matchPrediction = view.findViewById(R.id.match_prediction)
        matchPredictionContainer = view.findViewById(R.id.match_prediction_container)
        countryWinner1 = view.findViewById(R.id.countryWinner1)
        liveMessage = view.findViewById(R.id.live_message)
        liveContainer = view.findViewById(R.id.live_container)
        liveIndicator = view.findViewById(R.id.live_indicator)
        lastUpdated = view.findViewById(R.id.last_updated)
        timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
        // Locale.US keeps day and month names in English, whatever the device locale.
        dateFormat = SimpleDateFormat("EEEE, dd MMMM hh:mm a", Locale.US)
        // Relative-time helper for English, with "later" as the past suffix, "now" as the future
        // suffix and both prefixes empty.
        timeAgo = TimeAgo("en").apply {
            suffixAgo = "later"
            prefixAgo = ""
            suffixFromNow = "now"
            prefixFromNow = ""
        }
        // Five equally spaced keyframes over 1500 ms hold the alpha at 1 for 1125 ms and then fade
        // it to 0 over the last 375 ms. REVERSE then fades it back in and holds it, and this
        // repeats until render cancels it.
        animation = ObjectAnimator.ofFloat(liveIndicator, "alpha", 1f, 1f, 1f, 1f, 0f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }
    }
}
