/*
 * Binds one cricket match card inside a RecyclerView list. The constructor looks up the child
 * views once, and render() fills them from a MatchDetail, choosing colours, visibility and texts
 * by whether the match has not started, is live or is over. Each status flag is read from the
 * match's update when that is present, and from the match itself otherwise. The last-over panel
 * keeps its own expanded state in isLastOverExpanded, which toggleLastOver flips; render
 * re-registers its callers on each bind. Flags load through Picasso with a letter placeholder and
 * the quiz image through Coil, and a quiz tap opens a deep link and logs an analytics event.
 */
package com.norvofen.cricket.components

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import coil.Coil
import coil.request.ImageRequest
import com.norvofen.R
import com.norvofen.cricket.CricketUtils
import com.norvofen.cricket.LastOverView
import com.norvofen.cricket.OverBallWrapper
import com.norvofen.cricket.OverDisplayView
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.AnimUtils
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.TimeAgo
import com.norvofen.news.service.NewsUtil
import com.norvofen.orDefault
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * isHomeView keeps the result-scorecard view visible for finished matches, while render hides it
 * on other screens. showOverDetail gates the last-ball panel on live cards.
 */
class GameCardViewHolder(
    view: View,
    val isHomeView: Boolean = false,
    val showOverDetail: Boolean = false,

    ) : RecyclerView.ViewHolder(view) {

    /**
     * Used as the corner radius for the card's rounded bottom and for the prediction container.
     */
    private var radius: Int = view.context.resources.getDimensionPixelSize(R.dimen.radius_cricket_layout)
    /**
     * One dp in pixels, used as the border width of both flag images.
     */
    private var border: Int = UiUitils.dpToPixel(view.context, 1f).toInt()

    /**
     * Views declared nullable are reached only through safe calls, so a layout may leave them out.
     * The views declared non-null further down throw at construction if the layout lacks them.
     */
    val matchInfo: ViewGroup? = view.findViewById(R.id.match_info)
    private val dateTimeContainer: ViewGroup? = view.findViewById(R.id.datetime_container)
    private val matchLabel: TextView? = view.findViewById(R.id.match_label)
    private val matchRemaining: TextView? = view.findViewById(R.id.match_remaining)
    private val date: TextView? = view.findViewById(R.id.date)
    private val time: TextView? = view.findViewById(R.id.time)
    private val stadium: TextView? = view.findViewById(R.id.stadium)
    private val arena: View? = view.findViewById(R.id.arena)

    // headline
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

    // extra
    private val matchTarget: TextView? = view.findViewById(R.id.match_target)
    private val matchResult: TextView? = view.findViewById(R.id.match_result)
    private val matchExtraContainer: ViewGroup? = view.findViewById(R.id.match_extra_container)
    private val matchPrediction: ImageView? = view.findViewById(R.id.match_prediction)
    private val matchPredictionLabel: TextView? = view.findViewById(R.id.quiz_text)
    private val matchPredictionContainer: View? = view.findViewById(R.id.match_prediction_container)
    private val matchResultScorecard: TextView? = view.findViewById(R.id.match_result_scorecard)

    // stat
    private val matchStats: Group? = view.findViewById(R.id.match_stats)
    private val vsLabel: TextView? = view.findViewById(R.id.vs_label)
    private val vsBack: View? = view.findViewById(R.id.vs_back)
    private val latestOver: OverDisplayView? = view.findViewById(R.id.latest_over)

    // winner
    private val countryWinner1: ImageView? = view.findViewById(R.id.countryWinner1)
    private val countryWinner2: ImageView? = view.findViewById(R.id.countryWinner2)

    // live
    private val liveMessage: TextView? = view.findViewById(R.id.live_message)
    private val liveContainer: ViewGroup? = view.findViewById(R.id.live_container)
    private val liveIndicator: ImageView? = view.findViewById(R.id.live_indicator)

    // barrier
    private val teamBarrier1: View? = view.findViewById(R.id.team1_barrier)
    private val teamBarrier2: View? = view.findViewById(R.id.team2_barrier)

    // winner selection
    private val flag1Overlay: View? = view.findViewById(R.id.flag1Overlay)
    private val flag2Overlay: View? = view.findViewById(R.id.flag2Overlay)

    // current batting team
    private val teamBatting1: View? = view.findViewById(R.id.countryBat1)
    private val teamBatting2: View? = view.findViewById(R.id.countryBat2)

    // last updated
    private val lastUpdated: TextView? = view.findViewById(R.id.last_updated)

    /**
     * Exposed for the owner of the holder to handle; render never touches it.
     */
    val share: View = view.findViewById(R.id.share)

    // last over detail
    private val flytLastOverDetail: LinearLayout = view.findViewById(R.id.flyt_last_over_detail)
    /**
     * The over list, the last-ball row and the arrow image are the three parts animated by the
     * expand and collapse methods below.
     */
    private val lytLastOversDetail: LastOverView = view.findViewById(R.id.lyt_last_overs_detail)
    private val lytLastBallDetail: View = view.findViewById(R.id.lyt_last_ball_detail)
    /**
     * These three views are looked up inside the last-ball row, not in the card root.
     */
    private val lastBallBackground: ImageView = lytLastBallDetail.findViewById(R.id.background)
    private val lastBallCount: TextView = lytLastBallDetail.findViewById(R.id.count)
    private val lastBallComment: TextView = lytLastBallDetail.findViewById(R.id.comment)
    private val viewMoreBall: ImageView = view.findViewById(R.id.view_more_ball)

    /**
     * False means only the last ball is shown; true means the over list is also open. render never
     * resets it, so the state stays with the holder when it is rebound to another match.
     */
    private var isLastOverExpanded = false

    /**
     * Both formats are fixed to Locale.US. The time reads as 12-hour clock with AM/PM, for example
     * "07:30 PM"; the date reads as weekday, day number and month name.
     */
    private val timeFormat = SimpleDateFormat("hh:mm a", Locale.US)
    private val dateFormat = SimpleDateFormat("EEEE, dd MMMM", Locale.US)
    /**
     * Its prefixes are emptied and its suffixes replaced before render uses timeUntil for the
     * countdown to the match start.
     */
    private val timeAgo = TimeAgo("en").apply {
        setSuffixAgo("later")
        setPrefixAgo("")
        setSuffixFromNow("now")
        setPrefixFromNow("")
    }

    /**
     * The five alpha keyframes are spaced evenly, so the indicator stays fully opaque for three
     * quarters of the 1500 ms and fades out only in the last quarter. REVERSE then fades it back
     * in, giving an endless blink. render starts it for a live, unpaused match and cancels it in
     * every other case.
     */
    private val animation = ObjectAnimator
        .ofFloat(liveIndicator, "alpha", 1.0f, 1f, 1f, 1f, 0.0f).apply {
            duration = 1500L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
        }

    /**
     * Sequential ordering runs the bounds change first and the fade second. The set's 275 ms
     * duration applies to each child, which matches the arrow rotation time.
     */
    private val transitionsIn = TransitionSet().apply {
        ordering = TransitionSet.ORDERING_SEQUENTIAL
        addTransition(ChangeBounds())
        addTransition(Fade(Fade.IN))
        duration = 275L
    }

    /**
     * The same as transitionsIn, but fading out, for collapsing the over list.
     */
    private val transitionsOut = TransitionSet().apply {
        ordering = TransitionSet.ORDERING_SEQUENTIAL
        addTransition(ChangeBounds())
        addTransition(Fade(Fade.OUT))
        duration = 275L
    }

    /**
     * Collapses the panel: flips the flag, hides the over list and rotates the arrow from 180 back
     * to 0 degrees.
     */
    private fun showLastBall() {
        isLastOverExpanded = !isLastOverExpanded

        lytLastOversDetail.visibility = View.GONE

        AnimUtils.setRotationAnimation(viewMoreBall, 180, 0, 275L)
        TransitionManager.beginDelayedTransition(flytLastOverDetail, transitionsOut)
    }

    /**
     * Expands the panel: flips the flag, shows the over list and turns the arrow from 0 to 180
     * degrees, so the two methods leave the arrow in opposite positions.
     */
    private fun showLastOver() {
        isLastOverExpanded = !isLastOverExpanded

        lytLastOversDetail.visibility = View.VISIBLE

        AnimUtils.setRotationAnimation(viewMoreBall, 0, 180, 275L)
        TransitionManager.beginDelayedTransition(flytLastOverDetail, transitionsIn)
    }

    /**
     * Called by the last-ball row, the arrow and the over view's callback. Branching on the flag
     * keeps arrow and visibility in step, and because each branch flips the flag, two calls return
     * to the starting state.
     */
    private fun toggleLastOver() {
        if (isLastOverExpanded) {
            showLastBall()
        } else {
            showLastOver()
        }
    }

    /**
     * Returns without touching any view when detail or its match is null, so the card keeps
     * whatever it last showed. Otherwise it makes the item visible and sets each group of views
     * for the current state. Many visibilities are assigned in every branch so a recycled holder
     * does not keep the previous match's state.
     */
    @SuppressLint("SetTextI18n")
    fun render(
        utils: CricketUtils, detail: MatchDetail?,
        quizId: String? = null,
        isListFormat: Boolean = false

    ) {
        val match = detail?.match
        val update = detail?.update
        if (match == null) {
            return
        }
        itemView.visibility = View.VISIBLE

        val context = itemView.context
        val now = System.currentTimeMillis()
        val team1 = utils.team(match.team1Id)
        val team2 = utils.team(match.team2Id)

        // A null update, or a null flag on it, falls back to the match's own flag. isPaused can
        // only be true while live, and isOnBreak only while paused with a non-empty status
        // overview; for example live, paused, overview "Tea" gives Break. Both winner flags stay
        // false on a draw or when there is no update.
        val isDraw = update?.isDraw ?: false
        val isMatchOver = update?.isMatchOver ?: match.isMatchOver
        val isNotStarted = update?.isMatchNotStarted ?: match.isMatchNotStarted
        val isLive = update?.isMatchLive ?: match.isMatchLive
        val isPaused = isLive && (update?.isMatchPaused ?: match.isMatchPaused)
        val isOnBreak = isPaused && !update?.matchStatusOverview.isNullOrEmpty()
        val isTeam1Won = !isDraw && update != null && update.winningTeamId == match.team1Id
        val isTeam2Won = !isDraw && update != null && update.winningTeamId == match.team2Id

        // The first innings entry whose team id matches is used. Each value is null when there is
        // no score or no matching entry, and the displays below fall back to 0 or dashes.
        val team1Innings = update?.matchScore?.innings?.firstOrNull { it.teamId == match.team1Id }
        val team2Innings = update?.matchScore?.innings?.firstOrNull { it.teamId == match.team2Id }
        val currentInnings = update?.matchScore?.innings?.firstOrNull { it.teamId == update?.currentBattingTeam }

        val cardBackground: Int
        val labelBackground: ShapeDrawable
        val highlightColor: Int
        val draw: Drawable?

        if (isLive) {
            // -0x1 is opaque white as an ARGB int. Live cards take the accent fill with white
            // highlights; other cards take the theme surface colour with an accent highlight.
            cardBackground = ContextCompat.getColor(context, R.color.color_cricket_accent)
        } else {
            cardBackground = ColorUtils.getThemeAttrColor(matchInfo!!.context, R.attr.colorSurface)
        }

        if (isLive) {
            highlightColor = -0x1
        } else {
            highlightColor = ContextCompat.getColor(context, R.color.color_cricket_accent)
        }

        // The flag borders are set again on every bind rather than only once.
        run {
            flag1?.borderWidth = border
            flag1?.borderColor = Color.LTGRAY
            flag2?.borderWidth = border
            flag2?.borderColor = Color.LTGRAY
        }

        // An oval filled with the highlight colour, used as the arena background.
        labelBackground = ShapeDrawable().apply {
            shape = OvalShape()
            paint.color = highlightColor
        }

        draw = ContextCompat.getDrawable(context, R.drawable.bg_match_label)
        val drawLive = ContextCompat.getDrawable(context, R.drawable.bg_match_label_live)
        // The date-time pill switches between its live and normal drawable on every bind.
        dateTimeContainer?.background = if (isLive) drawLive else draw
        arena?.background = labelBackground


        // RoundRectShape takes eight radii as x,y pairs from top-left clockwise. The zero first
        // pair leaves the top-left corner square and rounds the other three. BACKGROUND outline
        // makes elevation shadows follow this shape.
        val corner = floatArrayOf(0f, 0f, radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat())

        matchInfo?.background = ShapeDrawable(RoundRectShape(corner, null, null))
            .apply { paint.color = cardBackground }
        matchInfo?.outlineProvider = ViewOutlineProvider.BACKGROUND


        matchLabel?.text = match.shortDesc
        // A null starting time falls back to the current time, so date and time show the moment of
        // binding.
        date?.text = dateFormat.format(Date(match.startingTime ?: now))
        time?.text = timeFormat.format(Date(match.startingTime ?: now))

        stadium?.text = match.stadium

        val normalTextColor: Int
        val infoTextColor: Int
        // Not started: stats hidden, team barriers shown, accent team texts. Live: white info
        // texts and black (-0x1000000) team texts. Over: team texts white, or the theme text
        // colour in list format.
        if (isNotStarted) {
            matchStats?.visibility = View.GONE
            normalTextColor = ContextCompat.getColor(context, R.color.color_cricket_accent)
            infoTextColor = ColorUtils.getThemeAttrColor(context, R.attr.primaryTextColor)

            teamBarrier1?.visibility = View.VISIBLE
            teamBarrier2?.visibility = View.VISIBLE
            liveContainer?.visibility = View.GONE
        } else if (isLive) {
            teamBarrier1?.visibility = View.GONE
            teamBarrier2?.visibility = View.GONE
            matchStats?.visibility = View.VISIBLE
            liveContainer?.visibility = View.VISIBLE
            // Running gives "Live"; paused with a status overview gives "Break"; paused without
            // one gives "Paused".
            liveMessage?.text = if (!isPaused) "Live" else if(isOnBreak) "Break" else "Paused"
            infoTextColor = -0x1
            normalTextColor = -0x1000000

            if (isPaused) animation.cancel() else animation.start()
        } else {
            matchStats?.visibility = View.VISIBLE
            teamBarrier1?.visibility = View.GONE
            teamBarrier2?.visibility = View.GONE

            infoTextColor = ColorUtils.getThemeAttrColor(context, R.attr.primaryTextColor)
            normalTextColor = if (isListFormat) infoTextColor else -0x1

            liveContainer?.visibility = View.GONE
            animation.cancel()
        }

        // Team, run, over and vs texts take normalTextColor; venue, names, timing and update texts
        // take infoTextColor.
        arrayOf(country1, run1, over1, country2, run2, over2, vsLabel).forEach {
            it?.setTextColor(normalTextColor)
        }
        arrayOf(stadium, matchTarget, countryName1, countryName2, date, time, matchRemaining, lastUpdated).forEach {
            it?.setTextColor(infoTextColor)
        }

        // Winner icons and flag overlays are cleared first, so a recycled card does not keep the
        // previous match's winner; the result branch below sets them again.
        flag1Overlay?.visibility = View.INVISIBLE
        flag2Overlay?.visibility = View.INVISIBLE
        countryWinner1?.visibility = View.GONE
        countryWinner2?.visibility = View.GONE

        // The first entry of recentOvers is treated as the latest over. The over strip and panel
        // appear only while live, and are hidden when there is no over.
        val lastOver = update?.recentOvers?.firstOrNull()

        if (lastOver != null) {
            if (!isLive) {
                latestOver?.visibility = View.GONE
                flytLastOverDetail.visibility = View.GONE
            } else {
                latestOver?.setOver(lastOver)
                latestOver?.visibility = View.VISIBLE

                lytLastOversDetail.setLastOver(lastOver) {
                    toggleLastOver()
                }

                // When showOverDetail is false, lastBall becomes null and the panel is hidden even
                // for a live match.
                val lastBall = lastOver.balls?.lastOrNull()?.takeIf { showOverDetail }

                if (lastBall != null) {
                    flytLastOverDetail.visibility = View.VISIBLE

                    // Both listeners pass this holder to the companion handlers, which toggle the
                    // panel.
                    lytLastBallDetail.setOnClickListener {
                        GameCardViewHolder.onLastBallDetailClick(this, it)
                    }

                    viewMoreBall.setOnClickListener {
                        GameCardViewHolder.onViewMoreBallClick(this, it)
                    }

                    // The text colour is set to black first, so the final else branch keeps black
                    // text on a white background. Strong balls get red with white text, level
                    // balls accent with white, weak balls the divider colour with black.
                    val ball = OverBallWrapper(lastBall, 1)
                    var color: Int
                    lastBallCount.text = ball.symbol
                    lastBallCount.setTextColor(-0x1000000)
                    if (ball.strong) {
                        color = ContextCompat.getColor(context, R.color.language_red_color)
                        lastBallCount.setTextColor(-0x1)
                    } else if (ball.level) {
                        color = ContextCompat.getColor(context, R.color.color_cricket_accent)
                        lastBallCount.setTextColor(-0x1)
                    } else if (ball.weak) {
                        color = ColorUtils.getThemeAttrColor(context, R.attr.dividerColor)
                        lastBallCount.setTextColor(-0x1000000)
                    } else {
                        color = -0x1
                    }
                    lastBallBackground.setImageDrawable(ColorDrawable(color))

                    lastBallComment.text = ball.comment
                } else {
                    flytLastOverDetail.visibility = View.GONE
                }

            }
        } else {
            latestOver?.visibility = View.GONE
            flytLastOverDetail.visibility = View.GONE
        }

        // Start more than 3,600,000 ms (one hour) away shows a relative countdown: a start 90
        // minutes away gives 5,400,000 and takes that branch. Within the hour, a card that is not
        // live shows the clock time, or empty text when startingTime is null. Live cards use
        // timeUntil.
        if (!isMatchOver) {
            matchResult?.visibility = View.GONE
            matchResultScorecard?.visibility = View.GONE

            if ((match.startingTime ?: now) - now > 60 * 60 * 1000) {
                matchRemaining?.text = timeAgo.timeUntil(match.startingTime ?: now)
            } else if (!isLive) {
                matchRemaining?.text = match.startingTime?.let(timeFormat::format) ?: ""
            } else {
                matchRemaining?.text = timeAgo.timeUntil(match.startingTime ?: now)
            }
        } else {
            // The winner side gets its trophy icon and the loser's flag gets the overlay. A winner
            // id matching neither team leaves the text empty, and a missing team name gives "
            // won".
            matchResult?.visibility = View.VISIBLE
            matchResultScorecard?.visibility = View.VISIBLE
            if (!isDraw) {
                when {
                    isTeam1Won -> {
                        val team1Name = team1?.name ?: ""
                        countryWinner1?.visibility = View.VISIBLE
                        countryWinner2?.visibility = View.GONE
                        flag1Overlay?.visibility = View.INVISIBLE
                        flag2Overlay?.visibility = View.VISIBLE
                        matchRemaining?.text = "$team1Name won"
                    }
                    isTeam2Won -> {
                        val team2Name = team2?.name ?: ""
                        countryWinner1?.visibility = View.GONE
                        countryWinner2?.visibility = View.VISIBLE
                        flag1Overlay?.visibility = View.VISIBLE
                        flag2Overlay?.visibility = View.INVISIBLE
                        matchRemaining?.text = "$team2Name won"
                    }
                    else -> {
                        matchRemaining?.text = ""
                    }
                }
            } else {
                matchRemaining?.text = "Draw"
            }
            matchResult?.text = update?.resultMessage ?: ""
        }

        // This overrides the scorecard shown just above for finished matches whenever the card is
        // not on the home view.
        if (!isHomeView) {
            matchResultScorecard?.visibility = View.GONE
        }

        // INVISIBLE rather than GONE keeps the arena's space in the layout. It is visible for live
        // matches, and for started or finished matches outside list format.
        arena?.visibility = if (isLive || (!isListFormat && !isNotStarted)) View.VISIBLE else View.INVISIBLE

        // 78 dp in pixels, used both as the placeholder size and as the resize size in the flag
        // URLs.
        val textBackground = UiUitils.dpToPixel(context, 78f).toInt()

        // Shows the team name's first character, or a space when the name is null or empty, on a
        // round colour chosen by ColorGenerator.MATERIAL for the team.
        val flagPlaceholder1 = TextDrawable.builder()
            .beginConfig()
            .width(textBackground)
            .height(textBackground)
            .endConfig()
            .buildRound((team1?.name ?: "").firstOrNull()?.toString() ?: " ", ColorGenerator.MATERIAL.getColor(team1))

        val flagPlaceholder2 = TextDrawable.builder()
            .beginConfig()
            .width(textBackground)
            .height(textBackground)
            .endConfig()
            .buildRound((team2?.name ?: "").firstOrNull()?.toString() ?: " ", ColorGenerator.MATERIAL.getColor(team2))

        val flag1Url = ImageURLGenerator.getResizedImageUrl(team1?.imageUrl, textBackground, textBackground)
        val flag2Url = ImageURLGenerator.getResizedImageUrl(team2?.imageUrl, textBackground, textBackground)

        // The target line appears only while live. On a break it shows the status overview.
        // Otherwise it shows the required-run text, or, when that is empty, a toss sentence if the
        // toss winner is one of the two teams. Positive rates are appended, for example "Need 40 |
        // CR:7.5 | RR:8.0".
        if (isLive) {
            val battingText = when {
                isOnBreak -> {
                    update?.matchStatusOverview ?: ""
                }
                else -> {
                    val statErr = update?.requiredStat?.runAsString ?: ""
                    if (statErr.isEmpty()) {
                        val tossT = when(update?.tossInfo?.winnerId) {
                            team1?.id -> team1
                            team2?.id -> team2
                            else -> null
                        }
                        when {
                            tossT != null -> {
                                val name = tossT.name ?: ""
                                val decision = update?.tossInfo?.decision ?: ""
                                "${name} won the toss and selected to $decision"
                            }
                            else -> statErr
                        }
                    } else {
                        statErr
                    }
                }
            }
            if (battingText.isEmpty()) {
                matchTarget?.visibility = View.GONE
            } else {
                val curRate = currentInnings?.runRate ?: 0.0
                val reqRate = update?.requiredStat?.runRate ?: 0.0

                val runRate = StringBuilder(battingText)

                if (curRate > 0.0) runRate.append(" | CR:$curRate")
                if (reqRate > 0.0) runRate.append(" | RR:$reqRate")

                matchTarget?.visibility = View.VISIBLE
                matchTarget?.text = runRate
            }
        } else {
            matchTarget?.visibility = View.GONE
        }

        // The divider is made invisible only when both the result and the target are GONE; a
        // missing view counts as not GONE, so the divider is shown.
        if (matchResult?.visibility == View.GONE && matchTarget?.visibility == View.GONE) {
            divider?.visibility = View.INVISIBLE
        } else {
            divider?.visibility = View.VISIBLE
        }

        // With no URL, any pending Picasso request for this recycled view is cancelled before the
        // placeholder is set, so an older load for another team cannot land on it later.
        flag1?.apply {
            if (!flag1Url.isNullOrEmpty()) {
                Picasso.get()
                    .load(flag1Url)
                    .placeholder(flagPlaceholder1)
                    .into(this)
            } else {
                Picasso.get().cancelRequest(this)
                setImageDrawable(flagPlaceholder1)
            }
        }

        flag2?.apply {
            if (!flag2Url.isNullOrEmpty()) {
                Picasso.get()
                    .load(flag2Url)
                    .placeholder(flagPlaceholder2)
                    .into(this)
            } else {
                Picasso.get().cancelRequest(this)
                setImageDrawable(flagPlaceholder2)
            }
        }


        // Both batting markers are cleared first; while live, the marker of the team whose id
        // matches the current innings is shown.
        teamBatting1?.visibility = View.GONE
        teamBatting2?.visibility = View.GONE

        if (isLive) {
            when (currentInnings?.teamId) {
                team1?.id -> teamBatting1?.visibility = View.VISIBLE
                team2?.id -> teamBatting2?.visibility = View.VISIBLE
            }
        }


        // A team counts as batting if it is batting now or batted first. For example, during the
        // first innings with team1 batting, team1 shows "120 / 3" and "15.2 / 20" while team2
        // shows dashes.
        val update1Batting = update != null && (update.currentBattingTeam == team1?.id || update.firstBatting == team1?.id)
        val update2Batting = update != null && (update.currentBattingTeam == team2?.id || update.firstBatting == team2?.id)

        country1?.text = team1?.shortName ?: ""

        run1?.text = if (update1Batting) {
            "${team1Innings?.totalRun ?: 0} / ${team1Innings?.wickets ?: 0}"
        } else {
            "  -  "
        }

        over1?.text = if (update1Batting) {
            "${getOver(team1Innings?.over)} / ${update?.totalOvers.orDefault(0)}"
        } else {
            "  -  "
        }

        country2?.text = team2?.shortName ?: ""

        run2?.text = if (update2Batting) {
            "${team2Innings?.totalRun ?: 0} / ${team2Innings?.wickets ?: 0}"
        } else {
            "  -  "
        }

        over2?.text = if (update2Batting) {
            "${getOver(team2Innings?.over)} / ${update?.totalOvers.orDefault(0)}"
        } else {
            "  -  "
        }

        countryName1?.text = team1?.name ?: ""
        countryName2?.text = team2?.name ?: ""

        // Both rows are reset to normal weight and full alpha. While live with a known
        // first-batting team, the side batting now is made bold and the other is dimmed to half
        // alpha.
        val update1Values = listOf(country1, run1, over1)
        val update2Values = listOf(country2, run2, over2)

        update1Values.forEach {
            it?.setTypeface(it.typeface, Typeface.NORMAL)
            it?.alpha = 1f
        }

        update2Values.forEach {
            it?.setTypeface(it.typeface, Typeface.NORMAL)
            it?.alpha = 1f
        }

        if (isLive && !update?.firstBatting.isNullOrEmpty()) {
            if (currentInnings?.teamId == team1Innings?.teamId) {
                update1Values.forEach {
                    it?.setTypeface(it.typeface, Typeface.BOLD)
                    it?.alpha = 1f
                }

                update2Values.forEach {
                    it?.setTypeface(it.typeface, Typeface.NORMAL)
                    it?.alpha = 0.5f
                }
            } else if (currentInnings?.teamId == team2Innings?.teamId) {
                update2Values.forEach {
                    it?.setTypeface(it.typeface, Typeface.BOLD)
                    it?.alpha = 1f
                }

                update1Values.forEach {
                    it?.setTypeface(it.typeface, Typeface.NORMAL)
                    it?.alpha = 0.5f
                }
            }
        }

        // The quiz block shows only when both quizId and the quiz image URL are non-empty. Label
        // and container open the same quiz, and the label reads "Play Now" before the start and
        // "View Detail" after.
        var showQuizInMatchDetail = false

        if (!quizId.isNullOrEmpty() && !utils.quizImgUrl.isNullOrEmpty()) {
            showQuizInMatchDetail = true

            matchPrediction?.visibility = View.VISIBLE
            matchPredictionLabel?.visibility = View.VISIBLE
            matchPredictionContainer?.visibility = View.VISIBLE

            matchPrediction?.let {
                val request = ImageRequest.Builder(it.context)
                    .data(utils.quizImgUrl)
                    .crossfade(true)
                    .target(it)
                    .build()
                Coil.imageLoader(it.context).enqueue(request)
            }
            matchPredictionLabel?.setOnClickListener {
                onPredictionClick(quizId, context, utils, it)
            }
            matchPredictionContainer?.setOnClickListener {
                onPredictionClick(quizId, context, utils, it)
            }
            if (isNotStarted) {
                matchPredictionLabel?.text = "Play Now"
            } else {
                matchPredictionLabel?.text = "View Detail"
            }
        }

        if (!showQuizInMatchDetail) {
            matchPrediction?.visibility = View.GONE
            matchPredictionLabel?.visibility = View.GONE
            matchPredictionContainer?.visibility = View.GONE
        }

        val predictContainerColor = Color.parseColor("#FFE1D3D3")
        // The bottom corners are rounded only when the prediction block is the last visible block,
        // meaning neither the over strip nor the scorecard is showing. Otherwise a plain rectangle
        // is used. The zero first four radii keep the top corners square.
        val predictBackCorners = if (matchPrediction?.visibility == View.VISIBLE
            && latestOver?.visibility != View.VISIBLE
            && matchResultScorecard?.visibility != View.VISIBLE) {
            RoundRectShape(floatArrayOf(0f, 0f, 0f, 0f, radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat()), null, null)
        } else {
            RectShape()
        }

        matchPredictionContainer?.background = ShapeDrawable(predictBackCorners).apply {
            paint.color = predictContainerColor
        }

        // The vs backing is shown, with white label text, only before the match starts.
        if (isNotStarted) {
            vsBack?.visibility = View.VISIBLE
            vsLabel?.setTextColor(-0x1)
        } else {
            vsBack?.visibility = View.INVISIBLE
        }

        // Uses the absolute age in seconds, and a null update gives 0. The line is shown only
        // while live and more than 60 seconds old; an update 5 minutes old gives 300 and "Updated:
        // " followed by parseElapsedSecond(300).
        val difference = TimeUnit.MILLISECONDS.toSeconds(abs((update?.lastUpdated ?: now) - now))
        lastUpdated?.visibility = if (!isLive || difference <= TimeUnit.MINUTES.toSeconds(1)) {
            View.GONE
        } else {
            lastUpdated?.text = "Updated: ${NewsUtil.parseElapsedSecond(difference)}"
            View.VISIBLE
        }
    }

    /**
     * For example 15.2 stays "15.2" and null becomes "0".
     */
    private fun getOver(over: Double?): String {
        // whole overs are shown without the decimal part
        val overNumber: Number = if (over == null) 0 else if (over == over.toInt().toDouble()) over.toInt() else over

        return overNumber.toString()
    }

    /**
     * Both click handlers only toggle the last-over panel of the holder passed in.
     */
    companion object {
        private fun onLastBallDetailClick(viewHolder: GameCardViewHolder, view: View) {
            viewHolder.toggleLastOver()
        }

        private fun onViewMoreBallClick(viewHolder: GameCardViewHolder, view: View) {
            viewHolder.toggleLastOver()
        }

        /**
         * Opens the app's quiz screen through an ACTION_VIEW intent carrying quizId, started from
         * the given context. The analytics event, named from the season key plus "_predict_win"
         * with an empty Bundle, is sent only after startActivity returns.
         */
        private fun onPredictionClick(quizId: String, context: Context, cricketUtils: CricketUtils, view: View) {
            val deepLink = "norvofen://app/quiz/$quizId"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            context.startActivity(intent)

            Analytics.sendEvent("${cricketUtils.CRICKET_WC_SEASON_KEY}_predict_win", Bundle())
        }
    }
}
