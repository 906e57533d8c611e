/*
 * Feeds a RecyclerView of social proofing cards from a list of SocialProofingEvents. Each card
 * shows the description, an icon loaded by Picasso or a default drawable, and a relative time.
 * setItems hands the list to ListAdapter, which diffs it against the current one using the
 * callback below; changed rows are then bound through onBindViewHolder to the inner holder.
 * Touches on any card are forwarded to onItemClick.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.SocialProofingEvents
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class SocialProofingCardAdapter( val onItemClick: (Int) -> Unit) : ListAdapter<SocialProofingEvents, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<SocialProofingEvents>() {
        /**
         * Events are matched across lists by created_timestamp alone, so two events with the same
         * timestamp are treated as the same row.
         */
        override fun areItemsTheSame(oldItem: SocialProofingEvents, newItem: SocialProofingEvents): Boolean {
            return oldItem.created_timestamp == newItem.created_timestamp
        }

        /**
         * The model's equals decides whether a matched row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: SocialProofingEvents, newItem: SocialProofingEvents): Boolean {
            return oldItem == newItem
        }

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The Int passed to onItemClick is a MotionEvent action code, not an adapter position.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_social_proofing_card, parent, false)
        // Every touch action is reported, with ACTION_CANCEL reported as ACTION_UP; only ACTION_DOWN is consumed
        view.setOnTouchListener { _, event ->
            onItemClick(if (event.action == MotionEvent.ACTION_CANCEL) MotionEvent.ACTION_UP else event.action)
            event.action == MotionEvent.ACTION_DOWN
        }
        return SocialProofingCardViewHolder(view)
    }

    fun setItems(items: List<SocialProofingEvents>){
        submitList(items)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SocialProofingCardViewHolder.
        val viewHolder = holder as SocialProofingCardViewHolder
        val item = getItem(position)
        viewHolder.bindView(item)
}



    inner class SocialProofingCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iconImage: ImageView = view.findViewById(R.id.iv_logo)
        val message: TextView = view.findViewById(R.id.tv_message)

        private val timeAgoText: TextView = view.findViewById(R.id.tv_timeago)



        /**
         * data is epoch milliseconds, and each unit is truncated. For example, 30 hours gives 1
         * day and "Yesterday", 50 hours gives a formatted date, 90 minutes gives "1 hour ago", and
         * 59 seconds gives "Just now".
         */
        private fun calculateTimeAgo(data: Long): String {
            val currentTime = System.currentTimeMillis()
            val timeDifference = currentTime - data
            val daysDifference = TimeUnit.MILLISECONDS.toDays(timeDifference)
            val hoursDifference = TimeUnit.MILLISECONDS.toHours(timeDifference)
            val minutesDifference = TimeUnit.MILLISECONDS.toMinutes(timeDifference)

            // A future timestamp gives negative differences, which fall through to "Just now".
            return when {

                // Days count elapsed 24-hour spans, not calendar days.
                daysDifference == 1L -> {
                    "Yesterday"
                }
                daysDifference >= 2L -> {
                    val dateFormat = SimpleDateFormat("MMM dd, h:mm a", Locale.getDefault())
                    dateFormat.format(Date(data))
                }
                hoursDifference > 1L -> {
                    "$hoursDifference hours ago"
                }
                hoursDifference == 1L -> {
                    "$hoursDifference hour ago"
                }
                minutesDifference >= 1L -> {
                    "$minutesDifference minutes ago"
                }
                else -> {
                    "Just now"
                }
            }
        }

        fun bindView(data : SocialProofingEvents){
            message.text = data.description


            data.icon_image_url?.let {
                Picasso.get().load(it).into(iconImage)
            } ?: run {
                // Set default icon if there is no icon URL
                iconImage.setImageResource(R.drawable.ic_socialproofing_default)
            }


            // created_timestamp is converted to Long and compared with the current clock.
            timeAgoText.text = calculateTimeAgo(data.created_timestamp.toLong())
        }
    }
}
