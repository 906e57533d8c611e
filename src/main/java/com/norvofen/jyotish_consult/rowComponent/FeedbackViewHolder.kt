/*
 * Fills a feedback row from a Feedback: name, star rating, an edited marker, avatar, review text
 * and a relative timestamp. Each bind sets every view, or makes it visible or gone, so nothing
 * from a recycled row carries over.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Feedback
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class FeedbackViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var userImage = itemView.findViewById<CircleImageView>(R.id.user_image)
    var userName = itemView.findViewById<TextView>(R.id.user_name)
    var rating = itemView.findViewById<RatingBar>(R.id.consultant_rating)
    var feedback = itemView.findViewById<TextView>(R.id.feedback)
    var isEdited = itemView.findViewById<TextView>(R.id.isEdited)
    var time = itemView.findViewById<TextView>(R.id.time)

    fun bindView(item: Feedback) {
        userName.setText(item.userName)
        // The rating is always set; a null rate shows zero instead of the recycled holder's
        // earlier rating.
        rating.rating =
            item.rate?.toFloat() ?: 0F
        // The edited label shows only when the item has review history and is hidden explicitly
        // otherwise.
        if (!item.reviewHistory.isNullOrEmpty()) {
            isEdited.visibility = View.VISIBLE
        } else {
            isEdited.visibility = View.GONE

        }
        // A 50 by 50 text drawable built from the user name serves as the default avatar and as
        // the placeholder and error image.
        val userProfileTextDrawable =
            UserProfileTextDrawable.create(itemView.context, item.userName, 50, 50)
        // Cancelling first stops an image request from this holder's earlier row from landing on
        // the new row.
        Picasso.get().cancelRequest(userImage)
        userImage.setImageDrawable(userProfileTextDrawable)
        // Without an image URL only the text drawable is shown.
        if (!TextUtils.isEmpty(item.image)) {
            val url = ThumborBuilder.create(item.image)
            Picasso
                .get().load(url.setWidthPx(50).setHeightPx(50).build())
                .placeholder(userProfileTextDrawable)
                .error(userProfileTextDrawable)
                .into(userImage)
        }
        // Trimming means a whitespace-only review hides the feedback view.
        val feedbackText = item.review?.trim()
        if (!feedbackText.isNullOrEmpty()) {
            feedback.visibility = View.VISIBLE
            feedback.text = feedbackText
        } else {
            feedback.visibility = View.GONE
        }
        // A null creation date falls back to 0, the epoch, and is formatted relative to now at
        // minute resolution.
        time.text = DateUtils.getRelativeDateTimeString(
            itemView.context,
            item.createdDate ?: 0,
            DateUtils.MINUTE_IN_MILLIS,
            DateUtils.HOUR_IN_MILLIS,
            0
        )
    }
}
