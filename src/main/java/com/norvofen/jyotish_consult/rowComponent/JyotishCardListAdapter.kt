/*
 * Displays consultants as cards with avatar, name and star rating, using a list adapter whose
 * diffing keeps unchanged cards in place. Data enters through setItems, is diffed against the
 * previous list, and each visible card is filled by JyotishCardViewHolder.bindView. Tapping a card
 * looks up its current item and opens its detail screen.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.annotation.SuppressLint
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

class JyotishCardListAdapter() : ListAdapter<Consultant, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Consultant>() {
        /**
         * Items match by key, so an edited consultant with the same key is updated in place;
         * contents use equals, so any differing field causes a rebind.
         */
        override fun areItemsTheSame(oldItem: Consultant, newItem: Consultant): Boolean =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: Consultant, newItem: Consultant): Boolean =
            oldItem == newItem
    }
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only JyotishCardViewHolder is bound; a holder of any other type is left as it is.
        when (holder) {
            is JyotishCardViewHolder -> {
                val data = getItem(position)

                holder.bindView(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_jyotish_card, parent, false)
        return JyotishCardViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<Consultant>) {
        // submitList diffs on a background thread and applies the result later; passing the same
        // list instance again is ignored, so a changed list must be a new object.
        submitList(items)
    }

    inner class JyotishCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val avatarImage: ImageView = view.findViewById(R.id.civAvatar)
        val title: TextView = view.findViewById(R.id.tvTitle)
        val rating: RatingBar = view.findViewById(R.id.rtRating)

        init {
            // bindingAdapterPosition is NO_POSITION (-1) while the holder is being removed, so a
            // tap at that moment is ignored.
            view.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is read at tap time rather than captured at bind time, so the click
                // follows the card's current position after moves.
                KundaliActivity.openKundaliJyotishDetail(
                    view.context,
                    getItem(position)
                )

            }
        }

        fun bindView(data: Consultant) {
            // Requests a 60 by 60 px version of the image and hands it to Coil, which loads it
            // asynchronously into avatarImage.
            val thumbrUrl: String = ThumborBuilder.create(data.image).setWidthPx(60).setHeightPx(60).build()
            LogUtils.logError("JyotishData","name: ${data.name}")
            Coil.imageLoader(avatarImage.context).enqueue(
                ImageRequest.Builder(avatarImage.context)
                    .data(thumbrUrl)
                    .target(avatarImage)
                    .build()
            )

            title.text = data.name
            // A missing rating or average shows as zero stars, e.g. a null averageRating gives
            // 0.0f.
            rating.rating = data.rating?.averageRating?.toFloat() ?: 0.0f
        }
    }
}
