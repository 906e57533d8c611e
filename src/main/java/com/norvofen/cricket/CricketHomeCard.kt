/*
 * Shows one cricket match as a card in the home feed, implementing InfoCard so the feed can order,
 * expire, compare and lay it out. On each render it builds a MatchDetail through the CricketUtils
 * helper, binds that detail to GameCardViewHolder, and wires share and tap handlers. The handlers
 * read that detail later. Because the detail field is only filled during render, content
 * comparison uses whatever each card last rendered. A tap opens a view intent whose target depends
 * on whether the match has started.
 */
package com.norvofen.cricket

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.cricket.components.GameCardViewHolder
import com.norvofen.cricket.entities.MatchDetail
import com.norvofen.cricket.entities.MatchInfo
import com.norvofen.library.json.toJson
import com.norvofen.library.ui.UiUitils
import com.norvofen.now.CardSize
import com.norvofen.now.InfoCard
import com.norvofen.now.NowUtils
import com.norvofen.setMargins

class CricketHomeCard(
    private val utils: CricketUtils,
    private val match: MatchInfo,
    private val quiz: String?
) : InfoCard {
    /**
     * Null until render runs. isContentSame compares it too, so two unrendered cards with equal
     * match and quiz count as the same.
     */
    private var detail: MatchDetail? = null
    override fun getID(): String {
        return "CricketHomeCard"
    }

    /**
     * Set by the feed through setOrdinal and starts at 0.0.
     */
    var position: Double = 0.0

    override fun getOrdinal(): Double {
        return position
    }

    override fun setOrdinal(value: Double) {
        this.position = value
    }

    /**
     * Computed on every call, so the expiry is 24 hours from the moment it is asked for, not from
     * the card's creation.
     */
    override fun getExpiryTimeStamp(): Long {
        return NowUtils.hoursFromNow(24)
    }

    override fun isContentSame(obj: InfoCard?): Boolean {
        return if (obj is CricketHomeCard) {
            obj.match == match && obj.quiz == quiz && obj.detail == detail
        } else false

    }

    override fun getViewType(): Int {
        // The ID is a constant, so every instance of this card shares one view type and the
        // recycler can reuse its holders across them.
        return getID().hashCode()
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun getCardSize(): CardSize {
        return CardSize.MEDIUM
    }


    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflated = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_cricket_score_home_item, parent, false)
        // Adds an 8dp top margin converted to pixels; for example, at a density of 2.0 that gives
        // 16px.
        inflated.setMargins(topPx = UiUitils.dpToPixel(inflated.context, 8f).toInt())
        return GameCardViewHolder(inflated, false)
    }

    override fun render(vh: RecyclerView.ViewHolder) {
        if (vh !is GameCardViewHolder) {
            return
        }
        // Rebuilt on every bind, so a recycled holder always shows data derived from this card's
        // match.
        detail = utils.createMatchDetail(match)
        val context = vh.itemView.context
        // Sharing is wired only when the view's context is a FragmentActivity; otherwise this
        // method sets no share listener.
        if (context is FragmentActivity) {
            vh.share.setOnClickListener {
                utils.shareMatch(context, vh.itemView, detail!!)
            }
        }
        vh.render(utils, detail, quiz, true)
        vh.matchInfo?.setOnClickListener { view ->
            // Both results are computed but not used
            val league = utils.CRICKET_WC_SEASON_KEY_DEFAULT
            val matchDetail = detail.toJson()
            val scoreUpdate = detail?.update
            // Prefers the live score update's not-started flag, and falls back to the match info's
            // own flag when there is no update.
            val notStarted = scoreUpdate?.isMatchNotStarted ?: match.isMatchNotStarted

            // A match that hasn't started links to the season page and any other match links to
            // its match page. A null match id becomes an empty path segment.
            var link = if (notStarted) {
                "norvofen://app/cricket/${utils.CRICKET_WC_SEASON_KEY_DEFAULT}?medium=card"
            } else {
                "norvofen://app/cricket/${utils.CRICKET_WC_SEASON_KEY_DEFAULT}/matches/${match.matchId ?: ""}?medium=card"
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            view.context.startActivity(intent)
        }
    }
}
