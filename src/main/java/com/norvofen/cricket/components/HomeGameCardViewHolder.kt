/*
 * Binds one cricket match (its match info plus an optional live update) onto a card in a
 * RecyclerView row. Every child view is looked up once at construction and kept nullable, so
 * layouts that leave some views out still bind. render then recolours, shows, hides and fills
 * those views on each bind. Match state (not started, live, paused, break, over) decides the
 * palette, the pulsing live indicator, the result or countdown text and which team row is
 * emphasised. Team flags load through Picasso over a lettered placeholder, and the quiz image
 * loads through Coil.
 */
package com.norvofen.cricket.components

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.OverDisplayView
import com.norvofen.cricket.entities.Inning
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.cricket.entities.MatchInfo
import com.norvofen.cricket.entities.MatchUpdate
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.TimeAgo
import com.norvofen.orDefault
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * isHomeView only matters once in render: when it is false, the result scorecard view is hidden
 * whatever the match state.
 */
class HomeGameCardViewHolder(
    view: View,
    val isHomeView: Boolean = false
) : RecyclerView.ViewHolder(view) {
    /**
     * Corner radius in pixels for the rounded match-info background and the quiz container
     * background.
     */
    private var radius: Int =
        view.context.resources.getDimensionPixelSize(R.dimen.radius_cricket_layout)
    /**
     * One dp in whole pixels, used as the border width of both flag images.
     */
    private var border: Int = UiUitils.dpToPixel(view.context, 1f).toInt()
    /**
     * Public so callers can reach the card's info panel. Inside render a local val with the same
     * name (the MatchInfo entity) shadows it, which is why render writes this.matchInfo when it
     * means this view.
     */
    val matchInfo: ViewGroup? = view.findViewById(R.id.match_info)
    private val dateTimeContainer: ViewGroup? =
        view.findViewById(R.id.datetime_container)
    private val matchLabel: TextView? = view.findViewById(R.id.match_label)
    private val matchRemaining: TextView? = view.findViewById(R.id.match_remaining)
    private val date: TextView? = view.findViewById(R.id.date)
    private val time: TextView? = view.findViewById(R.id.time)
    private val stadium: TextView? = view.findViewById(R.id.stadium)
    private val arena: View? = view.findViewById(R.id.arena)

    private val flag1: CircleImageView? = view.findViewById(R.id.flag1)
    private val flag2: CircleImageView? = view.findViewById(R.id.flag2)
    private val country1: TextView? = view.findViewById(R.id.country1)
    private val run1: TextView? = view.findViewById(R.id.run1)
    private val over1: TextView? = view.findViewById(R.id.over1)

    private val country2: TextView? = view.findViewById(R.id.country2)
    private val run2: TextView? = view.findViewById(R.id.run2)
    private val over2: TextView? = view.findViewById(R.id.over2)

    private val countryName1: TextView? = view.findViewById(R.id.countryName1)
    private val countryName2: TextView? = view.findViewById(R.id.countryName2)

    private val divider: View? = view.findViewById(R.id.divider)

    private val matchTarget: TextView? = view.findViewById(R.id.match_target)
    private val matchResult: TextView? = view.findViewById(R.id.match_result)
    private val matchExtraContainer: ViewGroup? =
        view.findViewById(R.id.match_extra_container)

    private val matchPrediction: ImageView? = view.findViewById(R.id.match_prediction)
    private val matchPredictionLabel: TextView? = view.findViewById(R.id.quiz_text)
    private val matchPredictionContainer: View? = view.findViewById(R.id.match_prediction_container)
    private val matchResultScorecard: TextView? =
        view.findViewById(R.id.match_result_scorecard)
    private val matchStats: Group? = view.findViewById(R.id.match_stats)
    private val vsLabel: TextView? = view.findViewById(R.id.vs_label)
    private val vsBack: View? = view.findViewById(R.id.vs_back)

    private val latestOver: OverDisplayView? = view.findViewById(R.id.latest_over)

    private val countryWinner1: ImageView? = view.findViewById(R.id.countryWinner1)
    private val countryWinner2: ImageView? = view.findViewById(R.id.countryWinner2)
    private val liveMessage: TextView? = view.findViewById(R.id.live_message)
    private val liveContainer: ViewGroup? = view.findViewById(R.id.live_container)
    private val liveIndicator: ImageView? = view.findViewById(R.id.live_indicator)
    private val teamBarrier1: View? = view.findViewById(R.id.team1_barrier)
    private val teamBarrier2: View? = view.findViewById(R.id.team2_barrier)
    private val flag1Overlay: View? = view.findViewById(R.id.flag1Overlay)
    private val flag2Overlay: View? = view.findViewById(R.id.flag2Overlay)

    private val teamBatting1: View? = view.findViewById(R.id.countryBat1)
    private val teamBatting2: View? = view.findViewById(R.id.countryBat2)
    /**
     * Both formats use Locale.US, so day names, month names and AM/PM come out in English whatever
     * the device locale. The time pattern gives a 12-hour clock with a marker, for example 07:30
     * PM.
     */
    private val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
    private val dateFormat = SimpleDateFormat("EEEE, dd MMMM", Locale.US)
    /**
     * render only calls timeUntil on this instance, for the countdown in matchRemaining. Its
     * prefixes are emptied and its suffixes replaced before first use.
     */
    private val timeAgo = TimeAgo("en").apply {
        setSuffixAgo("later")
        setPrefixAgo("")
        setSuffixFromNow("now")
        setPrefixFromNow("")
    }

    /**
     * Five evenly spaced alpha keyframes over 1500 ms make four 375 ms steps. Alpha holds at 1 for
     * the first three steps and fades to 0 only in the last. With REVERSE and INFINITE repeats,
     * the next pass fades back in over its first 375 ms, so the indicator stays solid most of the
     * time and blinks off for about 750 ms around each turnaround.
     */
    private val animation: ObjectAnimator =
        ObjectAnimator.ofFloat(
            liveIndicator,
            "alpha",
            1.0f,
            1.0f,
            1.0f,
            1.0f,
            0.0f
        )
            .apply {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
            }

    /**
     * Binds one match onto this holder. If matchDetail or its match is null, nothing is touched
     * and the views keep whatever an earlier bind left. quizId shows the prediction block only
     * when it and utils.quizImgUrl are both non-empty. isListFormat changes the text colour of
     * finished matches and hides the arena when the match is not live.
     */
    @SuppressLint("SetTextI18n")
    fun render(
        utils: CricketUtils,
        matchDetail: MatchDetail?,
        quizId: String? = null,
        isListFormat: Boolean = false,
    ) {
        val matchInfo: MatchInfo? = matchDetail?.match
        val update: MatchUpdate? = matchDetail?.update
        if (matchInfo != null) {
            itemView.isVisible = true

            val context = itemView.context
            val timeNow = System.currentTimeMillis()

            val team1 = utils.team(matchInfo.team1Id)
            val team2 = utils.team(matchInfo.team2Id)

            val isDraw = update?.isDraw ?: false

            // Each state flag comes from the update when the update is present and yields a value,
            // and falls back to the static match info otherwise.
            val isMatchOver = update?.isMatchOver ?: matchInfo.isMatchOver
            val isMatchNotStarted =
                update?.isMatchNotStarted ?: matchInfo.isMatchNotStarted
            val isMatchLive = update?.isMatchLive ?: matchInfo.isMatchLive
            // Paused counts only while the match is live. A break is a pause that also carries a
            // non-empty status overview, so a live match can be Live, Paused or Break but only one
            // of them.
            val isMatchPaused =
                isMatchLive && (update?.isMatchPaused ?: matchInfo.isMatchPaused)
            val isMatchBreak =
                isMatchPaused && !(update?.matchStatusOverview ?: "").isNullOrEmpty()

            // A draw forces both winner flags false, so the draw branch below never also marks a
            // winner.
            val isTeam1Winner = !isDraw && update?.winningTeamId == matchInfo.team1Id
            val isTeam2Winner = !isDraw && update?.winningTeamId == matchInfo.team2Id

            // Innings are matched by team id, not by list position, so their order in the score
            // does not matter. innings is the current batting side's inning and feeds the run rate
            // and the batting marker. find keeps the first match.
            val inning1: Inning? =
                update?.matchScore?.innings?.find { it.teamId == matchInfo.team1Id }
            val inning2: Inning? =
                update?.matchScore?.innings?.find { it.teamId == matchInfo.team2Id }
            val innings: Inning? =
                update?.matchScore?.innings?.find { it.teamId == update.currentBattingTeam }

            // Live cards invert the palette: the accent colour fills the background and white
            // becomes the accent. Other cards use the theme surface colour with the accent colour
            // on top.
            val backgroundColor = if (isMatchLive) {
                ContextCompat.getColor(context, R.color.color_cricket_accent)
            } else {
                ColorUtils.getThemeAttrColor(this.matchInfo!!.context, R.attr.colorSurface)
            }
            val accentColor = if (isMatchLive) {
                Color.WHITE
            } else {
                ContextCompat.getColor(context, R.color.color_cricket_accent)
            }

            // The flag border is applied on every bind, so it does not depend on what the layout
            // set.
            arrayOf(flag1, flag2).forEach {
                it?.apply {
                    borderWidth = border
                    borderColor = Color.LTGRAY
                }
            }

            // Oval filled with the accent colour, used as the arena backdrop. It therefore follows
            // the live/not-live palette.
            val shapeAccent = ShapeDrawable().apply {
                shape = OvalShape()
                paint.color = accentColor
            }

            val bgMatchLabel: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.bg_match_label)
            val bgMatchLabelLive: Drawable? =
                ContextCompat.getDrawable(context, R.drawable.bg_match_label_live)
            dateTimeContainer?.background = if (isMatchLive) bgMatchLabelLive else bgMatchLabel

            arena?.background = shapeAccent

            // RoundRectShape takes x/y radius pairs clockwise from top-left. The leading 0f pair
            // leaves the top-left corner square while the other three corners are rounded by
            // radius.
            val matchInfoBackground = ShapeDrawable().apply {
                shape = RoundRectShape(
                    floatArrayOf(0f, 0f, radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()),
                    null,
                    null
                )
                paint.color = backgroundColor
            }

            this.matchInfo?.background = matchInfoBackground
            // Taking the outline from the background makes elevation shadows and clipping follow
            // the rounded shape rather than the view's rectangle.
            this.matchInfo?.outlineProvider = ViewOutlineProvider.BACKGROUND

            matchLabel?.text = matchInfo.shortDesc
            // A missing starting time falls back to the current time, so date and time never show
            // blank.
            date?.text = dateFormat.format(Date(matchInfo.startingTime ?: timeNow))
            time?.text = timeFormat.format(Date(matchInfo.startingTime ?: timeNow))
            stadium?.text = matchInfo.stadium

            // Declared without a value and assigned exactly once on each branch below. The
            // compiler rejects any branch that forgets one.
            val textColor: Int
            val titleColor: Int

            // Before the start, score stats and the live container are hidden, and the team
            // barriers are shown instead.
            if (isMatchNotStarted) {
                matchStats?.isVisible = false
                textColor = ContextCompat.getColor(context, R.color.color_cricket_accent)
                titleColor = ColorUtils.getThemeAttrColor(context, R.attr.primaryTextColor)

                teamBarrier1?.visibility = View.VISIBLE
                teamBarrier2?.visibility = View.VISIBLE

                liveContainer?.isVisible = false
            } else {
                matchStats?.isVisible = true
                teamBarrier1?.visibility = View.GONE
                teamBarrier2?.visibility = View.GONE

                if (isMatchLive) {
                    liveContainer?.isVisible = true
                    liveMessage?.text = if (isMatchPaused) {
                        if (isMatchBreak) "Break" else "Paused"
                    } else {
                        "Live"
                    }

                    // The pulse runs only while the match is live and not paused. It is cancelled
                    // on every other path, so a recycled holder never keeps blinking for a
                    // finished or upcoming match.
                    if (isMatchPaused) animation.cancel() else animation.start()

                    textColor = Color.BLACK
                    titleColor = Color.WHITE
                } else {
                    titleColor =
                        ColorUtils.getThemeAttrColor(context, R.attr.primaryTextColor)
                    // For a finished match, score text is white on the card but takes the primary
                    // text colour in list format.
                    textColor = if (isListFormat) titleColor else Color.WHITE

                    liveContainer?.isVisible = false
                    animation.cancel()
                }
            }

            // The score cells and the vs label take textColor, and the surrounding labels take
            // titleColor. The vs label may be overridden again at the end of render.
            arrayOf(country1, run1, over1, country2, run2, over2, vsLabel).forEach {
                it?.setTextColor(textColor)
            }

            arrayOf(stadium, matchTarget, countryName1, countryName2, date, time, matchRemaining).forEach {
                it?.setTextColor(titleColor)
            }

            // Overlays and winner icons are reset here, so only the winner branch below can turn
            // them on for this bind.
            flag1Overlay?.visibility = View.INVISIBLE
            flag2Overlay?.visibility = View.INVISIBLE
            countryWinner1?.visibility = View.GONE
            countryWinner2?.visibility = View.GONE

            // The first recent over is the one displayed. It appears only for a live match that
            // has at least one over recorded.
            val recentRecord = update?.recentOvers?.firstOrNull()
            if (recentRecord != null) {
                if (isMatchLive) {
                    latestOver?.setOver(recentRecord)
                    latestOver?.visibility = View.VISIBLE
                } else {
                    latestOver?.visibility = View.GONE
                }
            } else {
                latestOver?.visibility = View.GONE
            }

            // When the match is over, a draw writes Draw, and a winner gets its trophy icon while
            // the loser's flag is covered by its overlay. If there is neither a draw nor a winner,
            // matchRemaining stays empty.
            if (isMatchOver) {
                matchResult?.visibility = View.VISIBLE
                matchResultScorecard?.visibility = View.VISIBLE

                matchRemaining?.text = ""
                if (isDraw) {
                    matchRemaining?.text = "Draw"
                } else if (isTeam1Winner) {
                    countryWinner1?.visibility = View.VISIBLE
                    countryWinner2?.visibility = View.GONE
                    flag1Overlay?.visibility = View.INVISIBLE
                    flag2Overlay?.visibility = View.VISIBLE
                    matchRemaining?.text = "${team1?.name ?: ""} won"
                } else if (isTeam2Winner) {
                    countryWinner1?.visibility = View.GONE
                    countryWinner2?.visibility = View.VISIBLE
                    flag1Overlay?.visibility = View.VISIBLE
                    flag2Overlay?.visibility = View.INVISIBLE
                    matchRemaining?.text = "${team2?.name ?: ""} won"
                }

                matchResult?.text = update?.resultMessage ?: ""
            } else {
                // Three outcomes for a match that is not over. More than 3600000 ms before the
                // start gives relative text from timeAgo. Within the hour and not live gives the
                // start clock time, or empty text if there is no start time. Live gives timeAgo
                // again. For example, a start 90 minutes away shows relative text, while one 30
                // minutes away shows the hh:mm a time.
                matchResult?.visibility = View.GONE
                matchResultScorecard?.visibility = View.GONE

                // more than an hour away: show the remaining time
                val result = if ((matchInfo.startingTime ?: timeNow) - timeNow > 3600000L) {
                    timeAgo.timeUntil(matchInfo.startingTime ?: timeNow)
                } else if (!isMatchLive) {
                    matchInfo.startingTime?.let { timeFormat.format(Date(it)) ?: "" } ?: ""
                } else {
                    timeAgo.timeUntil(matchInfo.startingTime ?: timeNow)
                }
                matchRemaining?.text = result
            }

            // Runs after the result branch, so it overrides the VISIBLE set there whenever the
            // holder is not on the home view.
            if (!isHomeView) {
                matchResultScorecard?.visibility = View.GONE
            }

            // INVISIBLE, not GONE, keeps the arena's space in the layout. The arena is hidden only
            // when the match is not live and the card is either in list format or not started.
            arena?.visibility = if (!isMatchLive && (isListFormat || isMatchNotStarted)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

            // flags
            val dimension = UiUitils.dpToPixel(context, 78f).toInt()

            // Placeholder flags are 78 dp round text drawables showing the team name's first
            // letter, or a blank when the name is missing or empty. The colour comes from
            // ColorGenerator.MATERIAL keyed on the team object.
            val builder1: TextDrawable.IShapeBuilder = TextDrawable.builder()
                .beginConfig()
                .width(dimension)
                .height(dimension)
                .endConfig()

            val drawable1 = builder1.buildRound(
                ((team1?.name ?: "").firstOrNull() ?: ' ').toString(),
                ColorGenerator.MATERIAL.getColor(team1)
            )
            val builder2: TextDrawable.IShapeBuilder = TextDrawable.builder()
                .beginConfig()
                .width(dimension)
                .height(dimension)
                .endConfig()

            val drawable2 = builder2.buildRound(
                ((team2?.name ?: "").firstOrNull() ?: ' ').toString(),
                ColorGenerator.MATERIAL.getColor(team2)
            )

            // A null or empty resized URL means no remote flag, and the lettered drawable is shown
            // directly below.
            val avatar1 = ImageURLGenerator.getResizedImageUrl(team1?.imageUrl, dimension, dimension)
            val avatar2 = ImageURLGenerator.getResizedImageUrl(team2?.imageUrl, dimension, dimension)

            if (isMatchLive) {
                // Status line priority: during a break, the status overview. Otherwise the
                // required-runs text. If that is empty, a toss sentence when the toss winner id
                // matches one of the two teams. Failing all of these, an empty string, which hides
                // the target view.
                val match1Status = if (isMatchBreak) {
                    update?.matchStatusOverview ?: ""
                } else {
                    (update?.requiredStat?.runAsString ?: "").ifEmpty {
                        val tossWinner = when (update?.tossInfo?.winnerId) {
                            team1?.id -> team1
                            team2?.id -> team2
                            else -> null
                        }
                        if (tossWinner != null) {
                            (tossWinner.name ?: "") + " won the toss and selected to " + update?.tossInfo?.decision.orEmpty()
                        } else {
                            ""
                        }
                    }
                }

                if (match1Status.isNullOrEmpty()) {
                    matchTarget?.visibility = View.GONE
                } else {
                    // The current and required run rates are appended only when positive. For
                    // example, status S with current rate 6.5 and required rate 0 gives S |
                    // CR:6.5.
                    val crr = innings?.runRate ?: 0.0
                    val rrr = update?.requiredStat?.runRate ?: 0.0
                    var status = ""
                    status += match1Status
                    if (crr > 0) {
                        status += " | CR:$crr"
                    }
                    if (rrr > 0) {
                        status += " | RR:$rrr"
                    }

                    matchTarget?.visibility = View.VISIBLE
                    matchTarget?.text = status
                }
            } else {
                matchTarget?.visibility = View.GONE
            }


            // Reads the visibilities set just above, so it must stay after the result and target
            // logic. INVISIBLE keeps the divider's space while both neighbours are gone.
            divider?.visibility =
                if (matchResult?.visibility == View.GONE && matchTarget?.visibility == View.GONE) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }


            // Cancelling first stops a Picasso load started by an earlier bind of this recycled
            // view from later replacing the lettered drawable.
            if (flag1 != null) {
                if (avatar1.isNullOrEmpty()) {
                    Picasso.get().cancelRequest(flag1)
                    flag1.setImageDrawable(drawable1)
                } else {
                    Picasso
                        .get()
                        .load(avatar1)
                        .placeholder(drawable1)
                        .into(flag1)
                }
            }
            if (flag2 != null) {
                if (avatar2.isNullOrEmpty()) {
                    Picasso.get().cancelRequest(flag2)
                    flag2.setImageDrawable(drawable2)
                } else {
                    Picasso
                        .get()
                        .load(avatar2)
                        .placeholder(drawable2)
                        .into(flag2)
                }
            }

            // Both batting markers are cleared first. While live, the marker goes to the team
            // whose id matches the current innings, and neither marker shows if there is no match.
            teamBatting1?.isVisible = false
            teamBatting2?.isVisible = false

            if (isMatchLive) {
                when (innings?.teamId) {
                    team1?.id -> teamBatting1?.visibility = View.VISIBLE
                    team2?.id -> teamBatting2?.visibility = View.VISIBLE
                }
            }

            country1?.text = team1?.shortName ?: ""
            // Scores read runs / wickets and overs / total overs. Overs are truncated by toInt, so
            // 12.4 shows as 12. Missing innings show 0 / 0.
            run1?.text = "${inning1?.totalRun ?: 0} / ${inning1?.wickets ?: 0}"
            over1?.text =  "${inning1?.over?.toInt() ?: 0} / ${update?.totalOvers.orDefault(0)}"
            country2?.text = team2?.shortName ?: ""
            run2?.text = "${inning2?.totalRun ?: 0} / ${inning2?.wickets ?: 0}"
            over2?.text = "${inning2?.over?.toInt() ?: 0} / ${update?.totalOvers.orDefault(0)}"
            countryName1?.text = team1?.name ?: ""
            countryName2?.text = team2?.name ?: ""

            val countryBatting1 = listOf(country1, run1, over1)
            val countryBatting2 = listOf(country2, run2, over2)

            // reset
            (countryBatting1 + countryBatting2).forEach {
                // Every score cell returns to normal weight and full opacity before emphasis, so a
                // recycled holder drops the previous match's bold or dimmed team.
                it?.setTypeface(it.typeface, Typeface.NORMAL)
                it?.alpha = 1.0f
            }

            // While live, the batting side's row is bold and opaque and the other row is normal at
            // half opacity. The choice is made by matching the current innings' team id against
            // inning1, then inning2.
            if (isMatchLive) {
                when(innings?.teamId) {
                    inning1?.teamId -> {
                        countryBatting1.forEach {
                            it?.setTypeface(it.typeface, Typeface.BOLD)
                            it?.alpha = 1.0f
                        }
                        countryBatting2.forEach {
                            it?.setTypeface(it.typeface, Typeface.NORMAL)
                            it?.alpha = 0.5f
                        }
                    }
                    inning2?.teamId -> {
                        countryBatting2.forEach {
                            it?.setTypeface(it.typeface, Typeface.BOLD)
                            it?.alpha = 1.0f
                        }
                        countryBatting1.forEach {
                            it?.setTypeface(it.typeface, Typeface.NORMAL)
                            it?.alpha = 0.5f
                        }
                    }
                }
            }

            // quiz prediction
            if (quizId.isNullOrEmpty() || utils.quizImgUrl.isNullOrEmpty()) {
                // The prediction image, label and container are shown or hidden together. Both
                // quizId and the quiz image URL must be non-empty to show them.
                matchPrediction?.isVisible = false
                matchPredictionLabel?.isVisible = false
                matchPredictionContainer?.isVisible = false
            } else {
                matchPrediction?.isVisible = true
                matchPredictionLabel?.isVisible = true
                matchPredictionContainer?.isVisible = true

                // Coil loads the quiz image straight into the prediction view with a crossfade,
                // through the shared image loader for that context.
                matchPrediction?.let {
                    val request = ImageRequest.Builder(it.context)
                        .data(utils.quizImgUrl)
                        .crossfade(true)
                        .target(matchPrediction)
                        .build()
                    Coil.imageLoader(matchPrediction.context).enqueue(request)
                }

                // A tap opens a VIEW intent whose URI ends with this quizId, then sends an
                // analytics event named after utils.CRICKET_WC_SEASON_KEY with a fixed suffix and
                // an empty bundle.
                matchPredictionContainer?.setOnClickListener {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("exampleapp://app/quiz/" + quizId)
                        )
                    )
                    Analytics.sendEvent(utils.CRICKET_WC_SEASON_KEY + "_predict_win", Bundle())
                }

                // Live or finished matches invite play, and upcoming matches invite viewing
                // details.
                matchPredictionLabel?.text = if (isMatchLive || isMatchOver) "Play Now" else "View Detail"
            }

            val color = Color.parseColor("#FFE1D3D3")
            val shapeQuizBg = ShapeDrawable().apply {
                // The quiz container rounds its bottom corners (the last two radius pairs) only
                // when it is the card's last visible element: the prediction is visible and
                // neither the latest over nor the scorecard is. It depends on visibilities set
                // earlier, so it must stay after them.
                shape = if (matchPrediction?.isVisible == true && latestOver?.isVisible != true && matchResultScorecard?.isVisible != true) {
                    RoundRectShape(
                        floatArrayOf(
                            0f,
                            0f,
                            0f,
                            0f,
                            radius.toFloat(),
                            radius.toFloat(),
                            radius.toFloat(),
                            radius.toFloat()
                        ),
                        null,
                        null
                    )
                } else {
                    RectShape()
                }
                paint.color = color
            }
            matchPredictionContainer?.background = shapeQuizBg

            // Before the start, the vs backdrop appears and the vs label turns white, overriding
            // the textColor set earlier. Otherwise the backdrop is made invisible but keeps its
            // space.
            if (isMatchNotStarted) {
                vsBack?.isVisible = true
                vsLabel?.setTextColor(Color.WHITE)
            } else {
                vsBack?.isInvisible = true
            }
        }
    }
}
