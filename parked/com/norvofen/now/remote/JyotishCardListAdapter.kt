/*
 * Shows a list of Consultant entries as cards, each with an avatar, a name and a star rating, and
 * opens a Kundali detail screen for the card that is tapped. A list passed to setItems goes to
 * ListAdapter.submitList, which diffs it against the current list using the callback below and
 * rebinds only the rows that changed. onCreateViewHolder inflates each card, and onBindViewHolder
 * hands the Consultant at that position to bindView.
 */
package com.norvofen.now.remote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.kundali.KundaliActivity
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.ThumborBuilder

/**
 * Rows are matched by key, so a Consultant whose key stays the same but whose fields change is
 * rebound in place rather than removed and inserted again.
 */
class JyotishCardListAdapter : ListAdapter<Consultant, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Consultant>() {
        override fun areItemsTheSame(oldItem: Consultant, newItem: Consultant): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: Consultant,
            newItem: Consultant
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // This is an inner class so that the click listener can call the adapter's getItem.
    inner class JyotishCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarImage: ImageView = view.findViewById(R.id.civAvatar)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val rating: RatingBar = view.findViewById(R.id.rtRating)

        init {
            view.setOnClickListener {
                // The position is read when the tap happens rather than saved at bind time, so
                // rows moved by a diff still open the right item. NO_POSITION, for example while
                // the row is being removed, is ignored because getItem would fail for it.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                KundaliActivity.openKundaliJyotishDetail(
                    view.context,
                    getItem(position)
                )
            }
        }

        fun bindView(data: Consultant) {
            // This asks ThumborBuilder for a 60 by 60 URL with smart crop on, which matches the
            // small avatar slot.
            var avatar = ThumborBuilder.get(data.image)
                .smartCrop(true)
                .scale(60, 60)
                .build()

            LogUtils.logError("JyotishData", "name: ${data.name}")
            Coil.imageLoader(avatarImage.context).enqueue(
                ImageRequest.Builder(avatarImage.context)
                    .data(avatar)
                    .target(avatarImage)
                    .build()
            )

            title.text = data.name
            // If rating or averageRating is null, the bar shows 0 stars. An averageRating of 4.5
            // shows as 4.5f.
            rating.rating = data.rating?.averageRating?.toFloat() ?: 0f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_jyotish_card, parent, false)
        return JyotishCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This adapter only creates JyotishCardViewHolder, so any other holder type is left
        // unbound.
        if (holder is JyotishCardViewHolder) {
            val data = getItem(position)
            holder.bindView(data)
        }
    }


    // submitList does its diff in the background, so the list passed here should not be changed
    // afterwards.
    fun setItems(items: List<Consultant>) {
        submitList(items)
    }

}
