/*
 * Fills a consultant profile row with the name, avatar, address, available time, intro, bio, star
 * rating and three statistics with localized titles. The view holder takes its views from a
 * generated binding once. bindView then sets each of them on every bind, showing or hiding the
 * optional texts explicitly, so a reused holder does not keep an earlier consultant's visibility.
 * The avatar is loaded by Picasso from a resized URL, and the numbers pass through LanguageUtility
 * before they are shown.
 */
package com.norvofen.jyotish.rowComponents

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.context
import com.norvofen.databinding.LayoutJyotishConsultantProfileBinding
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.squareup.picasso.Picasso

/**
 * The consultant may be null. In that case the time, intro and bio fields are hidden and the
 * avatar shows the plain placeholder colour.
 */
class ConsultantProfileRowComponent(val jyotish: Consultant?) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(jyotish)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutJyotishConsultantProfileBinding.bind(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
        return ViewHolder(view)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_consultant_profile
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Two rows match when their consultants are equal, including when both are null.
        return item is ConsultantProfileRowComponent && item.jyotish == jyotish
    }

    inner class ViewHolder(
        binding: LayoutJyotishConsultantProfileBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        private val tvName: TextView = binding.tvName
        private val ivAvatar: CircleImageView = binding.ivAvatar
        private val tvAddress: TextView = binding.tvAddress
        private val tvAvailableTime: TextView = binding.tvAvailableTime
        private val tvDescription: TextView = binding.tvDescription
        private val rtRating: RatingBar = binding.rtRating
        private val bio: TextView = binding.tvBio
        private val callDurationTitle: TextView = binding.tvCallDurationTitle
        private val totalReviewsTitle: TextView = binding.tvTotalReviewTitle
        private val ratingTitle: TextView = binding.tvRatingTitle

        private val callDuration: TextView = binding.tvCallDuration
        private val totalReviews: TextView = binding.tvTotalReviews
        private val rating: TextView = binding.tvRating

        /**
         * Hides the view for null or empty text and makes it visible again otherwise, because a
         * recycled holder may arrive with the view already gone.
         */
        private fun checkVisibilityAndSetText(textView: TextView, text: String?) {
            if (!text.isNullOrEmpty()) {
                textView.visibility = View.VISIBLE
                textView.text = text
            } else {
                textView.visibility = View.GONE
            }
        }

        fun bindView(jyotish: Consultant?) {
            tvName.text = jyotish?.name
            if (!TextUtils.isEmpty(jyotish?.image)) {
                // Requests a 122 by 122 version of the image. The empty-string fallback only
                // satisfies the non-null parameter.
                val imageUrl = ImageURLGenerator.getResizedImageUrl(jyotish?.image ?: "", 122, 122)
                // The chip_avatar colour stands in while the image loads and again if loading
                // fails.
                Picasso.get().load(imageUrl)
                    .placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                ivAvatar.context,
                                R.color.chip_avatar
                            )
                        )
                    )
                    .error(
                        ColorDrawable(
                            ContextCompat.getColor(
                                ivAvatar.context,
                                R.color.chip_avatar
                            )
                        )
                    )
                    .into(ivAvatar)
            } else {
                // Without an image the same colour is set directly, which replaces any picture
                // left from an earlier bind.
                ivAvatar.setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            ivAvatar.context,
                            R.color.chip_avatar
                        )
                    )
                )
            }
            // The address is set without toggling visibility, so an empty address leaves a blank
            // but visible field.
            tvAddress.text = jyotish?.address

            // The time field is hidden only for a null consultant. A non-null consultant with
            // empty timing keeps an empty visible field, and a view hidden earlier is shown again
            // when reused.
            if (jyotish!= null) {
                tvAvailableTime.visibility = View.VISIBLE
                tvAvailableTime.text = jyotish.availableTiming
            } else tvAvailableTime.visibility = View.GONE

            checkVisibilityAndSetText(tvDescription, jyotish?.intro)
            checkVisibilityAndSetText(bio, jyotish?.bio)

            // Drives the star bar, and a missing rating or average gives zero stars.
            val rat = jyotish?.rating?.averageRating?.toFloat() ?: 0.0f
            rtRating.rating = rat
            // Titles are looked up on every bind through LanguageUtility, using the imported
            // top-level context rather than the view's context.
            callDurationTitle.text = LanguageUtility.getLocalizedString(context, R.string.parewa_call_duration)
            totalReviewsTitle.text = LanguageUtility.getLocalizedString(context, R.string.parewa_total_reviews)
            ratingTitle.text = LanguageUtility.getLocalizedString(context, R.string.parewa_rating)

            // Keeps one decimal place before the digits are localized, so an average of 4.36
            // becomes "4.4".
            val formattedAverageRating = "%.1f".format(jyotish?.rating?.averageRating)

            // The total is divided by 60 and truncated to a whole number before being passed to
            // addCommasToNumber, so 7530 gives 125. The line below labels this count with the
            // minute string.
            val formattedCallDurationTime = Utilities.addCommasToNumber((jyotish?.totalCallDuration?.div(60))?.toInt().toString())

            callDuration.text = LanguageUtility.getLocalizedNumber(formattedCallDurationTime) + " " + LanguageUtility.getLocalizedString(context, R.string.parewa_minute)
            // The review count's string form goes through the same digit localization as the other
            // numbers.
            totalReviews.text = LanguageUtility.getLocalizedNumber(jyotish?.reviewCount.toString())
            rating.text = LanguageUtility.getLocalizedNumber(formattedAverageRating)
        }
    }
}
