/*
 * An InfoCard with a fixed id that inflates a call-card layout and, when rendered, passes its
 * consultant list and live flag to CallCardHolder. Its ordinal is mutable state set by the caller.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse

class JyotishCallCard(
    val jyotish: List<ConsultantStatusResponse>,
    val isLive: Boolean
) : InfoCard {

    var ord = 0.0

    private val NAME = "JyotishCallCard"

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_jyotish_home_call_card, parent, false)
        return CallCardHolder(itemView)
    }

    override fun getCardSize(): CardSize = CardSize.MEDIUM

    override fun getExpiryTimeStamp(): Long = NowUtils.minutesFromNow(5)

    override fun getID(): String = NAME

    override fun getOrdinal(): Double = ord

    override fun setOrdinal(position: Double) {
        ord = position
    }

    /**
     * The view type is the hash of the constant id, so every instance shares one view type.
     * InfoCardRowComponent also uses this value as the layout id.
     */
    override fun getViewType(): Int = getID().hashCode()

    override fun getSpanCount(): Int = 2

    override fun render(vh: RecyclerView.ViewHolder?) {
        if (vh is CallCardHolder) {
            vh.render(jyotish, isLive)
        }
    }

    /**
     * Always reports different content.
     */
    override fun isContentSame(other: InfoCard?): Boolean {
        return false
    }
}
