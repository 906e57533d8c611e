/*
 * Shows a horizontal strip of consultant rows, each with an avatar and a name. Rows are diffed by
 * consultant key, and clicks pass the row view and its response to onItemClick. Each row's card
 * fades in and out forever. The alpha animator for that fade is stored in the card's view tag, so
 * the layout listener and the stop method share it through the tag.
 */
package com.norvofen.kundali

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.context
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.loadImage

class KundaliHomeOnlieJyotishRowAdapter(val onItemClick: (View, ConsultantStatusResponse) -> Unit) :
    ListAdapter<ConsultantStatusResponse, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<ConsultantStatusResponse>() {
        override fun areItemsTheSame(
            oldItem: ConsultantStatusResponse,
            newItem: ConsultantStatusResponse
        ): Boolean {
            // Two rows are the same item when their consultant keys match, even if other fields
            // differ.
            return oldItem.consultant.key == newItem.consultant.key
        }

        override fun areContentsTheSame(
            oldItem: ConsultantStatusResponse,
            newItem: ConsultantStatusResponse
        ): Boolean {
            // Contents are compared only on the consultant field with ==, so a change elsewhere in
            // the response does not rebind the row.
            return oldItem.consultant == newItem.consultant
        }
    }) {

    // submitList diffs the new list against the current one with the callback above and then
    // dispatches only the changed rows.
    fun setItems(items: List<ConsultantStatusResponse>) {
        submitList(items)
    }

    private fun startBlinkingAnimation(view: View) {
        // Alpha runs 1 → 0 → 1 over 7000 ms. With REVERSE and INFINITE repeat, each cycle replays
        // that path backwards, so the card keeps fading out and back in until it is cancelled.
        val anim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f, 1f)
        anim.duration = 7000L
        anim.repeatMode = ValueAnimator.REVERSE
        anim.repeatCount = ValueAnimator.INFINITE
        anim.interpolator = LinearInterpolator()
        anim.start()
        // The animator is kept in the tag so the layout listener can check isRunning and
        // stopBlinkingAnimation can cancel it. This replaces any earlier tag on the view.
        view.tag = anim
    }

    private fun stopBlinkingAnimation(view: View) {
        (view.tag as? ObjectAnimator)?.cancel()
        // cancel leaves alpha at whatever value it had reached, so it is reset to fully opaque.
        view.alpha = 1f
    }

    inner class OnlineJyotishViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val jyotishCoverImage: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val jyotishName = view.findViewById<TextView>(R.id.onlineJyotishName)
        private val cardView = itemView.findViewById<CardView>(R.id.blinkAnimatedCircle)

        init {
            itemView.setOnClickListener {
                // A click can arrive after the row has been removed, when the position is
                // NO_POSITION. Returning early keeps getItem from being called with -1.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val response = getItem(adapterPosition)
                onItemClick.invoke(it, response)
            }

            // Set the isEnabled property and attach a layout change listener
            cardView.isEnabled = true
            // The listener fires on every layout pass; a new animator is started only when the one
            // kept in the tag is not already running.
            cardView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                if (cardView.isEnabled) {
                    if ((cardView.tag as? ObjectAnimator)?.isRunning != true) {
                        startBlinkingAnimation(cardView)
                    }
                } else {
                    stopBlinkingAnimation(cardView)
                }
            }
        }

        fun bindView(jyotish: ConsultantStatusResponse) {
            // A null image URL gives a null avatar; otherwise the image is requested resized to 48
            // × 48 px.
            val avatar = jyotish.consultant.image?.let {
                ThumborBuilder.create(it)
                    .setWidthPx(48)
                    .setHeightPx(48).build()
            }
            jyotishName.text = jyotish.consultant.name
            // ic_jyotish is passed as the drawable to show when loading fails.
            jyotishCoverImage.loadImage(
                avatar,
                errorDrawable = ContextCompat.getDrawable(context, R.drawable.ic_jyotish)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_kundali_online_card, parent, false)
        // There is only one view type, so every holder is an OnlineJyotishViewHolder and the when
        // in onBindViewHolder always takes its single branch.
        return OnlineJyotishViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OnlineJyotishViewHolder -> {
                val item = getItem(position)
                holder.bindView(item)
            }
        }
    }
}
