/*
 * A home-feed card that shows a horizontal list of Consultant entries and opens the jyotish_sewa
 * deep link when its root is tapped. The card object holds the list and its ordinal.
 * createViewHolder inflates the layout and builds a holder that sets up its nested RecyclerView
 * once, and render hands the list to that holder's adapter. Two cards count as having the same
 * content when both are of this class and their lists are equal.
 */
package com.norvofen.now.remote

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.norvofen.R
import com.norvofen.context
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.util.Objects
import com.norvofen.now.CardSize
import com.norvofen.now.InfoCard
import com.norvofen.now.NowUtils

class RemoteDataJyotishCard(private val data: List<Consultant>) : InfoCard {
    override fun isContentSame(another: InfoCard?): Boolean {
        // The class check runs before the cast, so the cast cannot fail, and a null argument
        // yields false.
        return another?.javaClass == RemoteDataJyotishCard::class.java && Objects.equals(
            data,
            (another as RemoteDataJyotishCard).data
        )
    }

    override fun getViewType(): Int {
        // Every instance returns the same view type, so all cards of this class share one kind of
        // holder.
        return 25
    }

    override fun getID(): String {
        // The ID is a constant, so every instance reports the same ID.
        return "HOME_JYOTISH_CARD"
    }

    override fun getOrdinal(): Double = ordinal

    private var ordinal: Double = 0.0

    override fun setOrdinal(ordinal: Double) {
        this.ordinal = ordinal
    }

    override fun getExpiryTimeStamp(): Long {
        // This is computed on each call, so expiry is always 24 hours after the moment it is asked
        // for.
        return NowUtils.hoursFromNow(24)
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun getCardSize(): CardSize {
        return CardSize.MEDIUM
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(
            R.layout.card_jyotish_list,
            parent,
            false
        )
        return RemoteJyotishCardViewHolder(view)
    }

    override fun render(vh: RecyclerView.ViewHolder?) {
        // The precondition is that vh came from createViewHolder; any other holder type throws
        // ClassCastException here.
        val remoteJyotishCardViewHolder = vh as RemoteJyotishCardViewHolder
        remoteJyotishCardViewHolder.bind(data)
    }

    class RemoteJyotishCardViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_jyotish)
        val adaptor = JyotishCardListAdapter()
        val root = view.findViewById<ConstraintLayout>(R.id.root)

        init {
            recyclerView.adapter = adaptor
            recyclerView.itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    // Turning off change animations means list updates from bind don't cross-fade
                    // rows that changed in place.
                    it.supportsChangeAnimations = false
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(
                view.context, RecyclerView.HORIZONTAL, false
            )
            // The divider is added once, in init, so rebinding a reused holder never stacks extra
            // dividers.
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    RecyclerView.HORIZONTAL,
                    context.resources.getDimensionPixelSize(R.dimen.home_card_content_padding)
                )
            )
            root.setOnClickListener {
                val uri = Uri.parse("norvofen://app/jyotish_sewa")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Started from the holder's context, not from the card's view.
                context.startActivity(intent)
            }
        }

        fun bind(data: List<Consultant>) {
            // This runs on every render and replaces the adapter's whole item list with the card's
            // data.
            adaptor.setItems(data)
        }
    }
}
