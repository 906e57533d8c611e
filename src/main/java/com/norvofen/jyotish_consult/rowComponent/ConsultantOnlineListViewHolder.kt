/*
 * Fills one consultant row from a ConsultantStatusResponse: name, intro and avatar, a rating bar,
 * a status button, a profile button and a group showing the review count and call minutes.
 * bindView is the only public entry: it runs setProfile, sets the rating, runs setStatus, attaches
 * the profile click and finally runs setReview. setStatus picks one of two branches from the
 * item's presence, and each branch sets the button's text, background and click listener, so a
 * recycled holder does not keep another item's button. Every click is routed through a companion
 * function to the nullable listener, so a null listener makes all taps do nothing.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class ConsultantOnlineListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Views are looked up once per holder and reused for every later binding.
     */
    private val image: CircleImageView = itemView.findViewById(R.id.online_jyotish_image)
    private val name: TextView = itemView.findViewById(R.id.user_name)
    private val address: TextView = itemView.findViewById(R.id.online_jyotish_address)
    private val status: NepaliTranslatableMaterialButton =
        itemView.findViewById(R.id.online_consultant_status)
    private val rating: RatingBar = itemView.findViewById(R.id.consultant_rating)
    private val busyText: TextView = itemView.findViewById(R.id.consultant_busy_text)
    private val profile: NepaliTranslatableMaterialButton =
        itemView.findViewById(R.id.view_profile)
    private val numberOfReviews = itemView.findViewById<TextView>(R.id.numberOfUserReview)
    private val callDuration = itemView.findViewById<TextView>(R.id.call_duration)
    private val linearLayoutGroup = itemView.findViewById<LinearLayout>(R.id.ll_group)

    private fun onBusy() {
        status.setBackgroundColor(Color.parseColor("#c74737"))
        status.setIcon(null)
        status.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_busy)
        busyText.visibility = View.VISIBLE
        busyText.text =
            LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_busy_with_other_user)
        // Tapping a busy consultant does nothing
        status.setOnClickListener { }
    }

    /**
     * An empty callColor selects the default colour; any other value goes straight to
     * Color.parseColor, which throws IllegalArgumentException when it cannot parse it.
     */
    private fun onOnline(
        callColor: String,
        listener: ConsultantOnlineRowComponentListener?,
        item: ConsultantStatusResponse
    ) {
        status.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_label_call_now)
        if (callColor != "") {
            status.setBackgroundColor(Color.parseColor(callColor))
        } else {
            status.setBackgroundColor(Color.parseColor("#1BD417"))

        }
        status.setIconResource(R.drawable.parewa_ic_videocam_black_24dp)
        status.setTextColor(Color.parseColor("#ffffff"));
        // The busy branch replaces this listener, so a recycled button that is now busy calls no
        // one.
        status.setOnClickListener { onAcceptClick(listener, item, it) }
        busyText.visibility = View.GONE
    }

    private fun setProfile(item: ConsultantStatusResponse) {
        name.text = item.consultant.name
        address.text = item.consultant.intro
        // The drawable is built from the consultant's name at 50 by 50 and shown at once. It also
        // serves as Picasso's placeholder and error image, so the row never shows an empty avatar.
        val drawable = UserProfileTextDrawable.create(
            itemView.context,
            item.consultant.name,
            50, 50
        )
        // This cancels any load still running for this ImageView from an earlier binding, so an
        // older image cannot land in this row after the new one is set.
        Picasso.get().cancelRequest(image)
        image.setImageDrawable(drawable)
        // TextUtils.isEmpty is true for both null and "", so in either case only the name drawable
        // stays.
        if (!TextUtils.isEmpty(item.consultant.image)) {
            // The image is requested at 50 by 50 px, the same size as the fallback drawable.
            val url = ThumborBuilder.create(item.consultant.image).setWidthPx(50).setHeightPx(50).build()
            Picasso.get().load(url).placeholder(drawable).error(drawable).into(image)
        }
    }

    private fun setReview(
        item: ConsultantStatusResponse,
        listener: ConsultantOnlineRowComponentListener?
    ) {
        // With zero reviews the whole review group is hidden. Otherwise it is made visible again.
        if (item.noOfReviews == 0) linearLayoutGroup.visibility = View.GONE
        else {
            linearLayoutGroup.visibility = View.VISIBLE
            // total call duration in whole minutes
            val duration = (item.consultant.totalCallDuration / 60).toInt().toString()
            // For example, a totalCallDuration of 125000 becomes 2083 whole minutes before
            // addCommasToNumber formats it.
            val durationString = Utilities.addCommasToNumber(duration)


            // The singular word is swapped in only when the language is English and there is
            // exactly one review. For 1 review, "~" becomes the localized 1 and then "reviews"
            // becomes "review". Every other case keeps the template's wording, and both branches
            // build the call duration the same way.
            if (LanguageUtility.getCurrentLanguage() == "en" && item.noOfReviews == 1) {
                numberOfReviews.text =
                    LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_jyotish_user_review)
                        .replace("~", LanguageUtility.getLocalizedNumber(item.noOfReviews))
                        .replace("reviews", "review")

                callDuration.text = LanguageUtility.getLocalizedNumber(durationString) + " " +
                    LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_minute)

            } else {
                numberOfReviews.text =
                    LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_jyotish_user_review)
                        .replace("~", LanguageUtility.getLocalizedNumber(item.noOfReviews))
                callDuration.text = LanguageUtility.getLocalizedNumber(durationString) + " " +
                    LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_minute)
            }
        }

        // The listener is set even when the group is GONE, where it gets no taps. It opens the
        // same consultant detail callback as the profile button.
        linearLayoutGroup.setOnClickListener { onReviewDetailClick(listener, item, it) }
    }

    private fun setStatus(
        item: ConsultantStatusResponse,
        listener: ConsultantOnlineRowComponentListener?,
        callColor: String
    ) {
        // Only the exact string "BUSY" takes the busy branch; any other presence shows the call
        // button.
        if (item.presence == "BUSY") onBusy()
        else onOnline(callColor, listener, item)
    }

    fun bindView(
        item: ConsultantStatusResponse,
        listener: ConsultantOnlineRowComponentListener?,
        callColor: String
    ) {
        setProfile(item)
        // When either the rating object or its average is missing, the bar shows 0.
        rating.rating = (item.consultant.rating?.averageRating ?: 0.0).toFloat()
        setStatus(item, listener, callColor)
        profile.setOnClickListener { onConsultantDetailClick(listener, item, it) }
        setReview(item, listener)
    }

    companion object {
        /**
         * Each handler forwards item.consultant to the listener, and the clicked view v is passed
         * along without being read.
         */
        private fun onConsultantDetailClick(
            listener: ConsultantOnlineRowComponentListener?,
            item: ConsultantStatusResponse,
            v: View
        ) {
            listener?.onConsultantDetail(item.consultant)
        }

        /**
         * A review tap calls onConsultantDetail, the same callback as the profile button.
         */
        private fun onReviewDetailClick(
            listener: ConsultantOnlineRowComponentListener?,
            item: ConsultantStatusResponse,
            v: View
        ) {
            listener?.onConsultantDetail(item.consultant)
        }

        /**
         * The call button is the only path to onAcceptJyotish, and it is attached only in the
         * online branch.
         */
        private fun onAcceptClick(
            listener: ConsultantOnlineRowComponentListener?,
            item: ConsultantStatusResponse,
            v: View
        ) {
            listener?.onAcceptJyotish(item.consultant)
        }
    }
}
