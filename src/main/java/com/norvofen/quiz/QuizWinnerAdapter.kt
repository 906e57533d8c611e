/*
 * Lists quiz winners, each with an avatar, a name and a 2x mark. updateItems replaces the list and
 * the name width together and redraws every row. Binding loads the avatar through Picasso, falls
 * back to a solid chip_avatar color when the user has no image, and sizes the name label to the
 * given width.
 */
package com.norvofen.quiz

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.quiz.models.Winner
import com.squareup.picasso.Picasso

class QuizWinnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced as a whole by updateItems and empty until then, so no row binds before a width is
     * given.
     */
    private var winners: List<Winner> = listOf()
    /**
     * Width in pixels applied to every name label; zero until updateItems is called.
     */
    private var gridWidth = 0
    override fun getItemCount(): Int {
        return winners.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns this adapter's ViewHolder, so the check only guards
        // the cast.
        if (holder is ViewHolder) {
            holder.bindView(winners[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_winner_participant, parent, false)
        )
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so a new width also reaches rows already on
     * screen.
     */
    fun updateItems(winners: List<Winner>, gridWidth: Int) {
        this.winners = winners
        this.gridWidth = gridWidth
        notifyDataSetChanged()
    }

    /**
     * ViewHolder is inner so bindView can read the adapter's gridWidth.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivWinner: ImageView = itemView.findViewById(R.id.ivWinner)
        private val tvWinner: TextView = itemView.findViewById(R.id.tvWinner)
        private val lbl2x: TextView = itemView.findViewById(R.id.lbl2x)
        fun bindView(winner: Winner) {
            //Set Profile Image
            if (!TextUtils.isEmpty(winner.participant.user.img)) {
                // The image URL is requested at 78 by 78. The same color shows while the image
                // loads and if it fails.
                Picasso.get().load(
                    ImageURLGenerator.getResizedImageUrl(
                        winner.participant.user.img,
                        78,
                        78
                    )
                ).placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            ivWinner.context,
                            R.color.chip_avatar
                        )
                    )
                ).error(
                    ColorDrawable(
                        ContextCompat.getColor(
                            ivWinner.context,
                            R.color.chip_avatar
                        )
                    )
                ).into(ivWinner)
            } else {
                // The avatar is set explicitly so a recycled row does not keep another winner's
                // image.
                ivWinner.setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            ivWinner.context,
                            R.color.chip_avatar
                        )
                    )
                )
            }
            tvWinner.text = winner.participant.user.name
            // Each bind creates fresh layout params, with gridWidth as the width and a
            // wrap-content height.
            val layoutParams = LinearLayout.LayoutParams(gridWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            tvWinner.layoutParams = layoutParams
            // Both branches set visibility, because a recycled view keeps the label state of the
            // winner it showed before.
            if (winner.participant.x2Entry) {
                lbl2x.visibility = View.VISIBLE
            } else {
                lbl2x.visibility = View.GONE
            }
        }
    }
}
