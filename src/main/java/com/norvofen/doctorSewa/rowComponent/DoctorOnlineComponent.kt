/*
 * Binds one consultant's row in a RecyclerView: photo with a name-based fallback, name, intro,
 * star rating, review count and a status button whose label, colour and tap action depend on
 * presence and the follow-up flag. The component holds the data (item, hasFollowUp), and
 * bindViewHolder hands it to the inner ViewHolder. bindView then fills the profile, rating, status
 * and review parts in turn and wires the profile button. isContentSame drives list diffing by
 * comparing key, review count, follow-up flag and presence.
 */
package com.norvofen.doctorSewa.rowComponent

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class DoctorOnlineComponent(private val listener: ConsultantOnlineRowComponentListener) :
    RowComponent() {

    /**
     * Returned by getLayoutResId and inflated in createViewHolder, so any replacement layout must
     * contain every view id the ViewHolder looks up, or building the holder fails.
     */
    var layoutId: Int = R.layout.parewa_online_doctor_item

    var hasFollowUp: Boolean = false
    /**
     * When null, bindViewHolder binds nothing and a recycled row keeps whatever the previous
     * consultant left in it.
     */
    var item: ConsultantStatusResponse? = null

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            item?.let {
                // The call colour is always passed as an empty string here, so onOnline falls back
                // to its default green.
                viewHolder.bindView(it, listener, "", hasFollowUp)
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Only these four values are compared; a change limited to name, intro, image or rating counts
     * as same content. Two components with null items compare as equal.
     */
    override fun isContentSame(diffItem: ListDiffable?): Boolean {
        return if (diffItem is DoctorOnlineComponent) {
            diffItem.item?.consultant?.key == item?.consultant?.key
                    && diffItem.item?.noOfReviews == item?.noOfReviews
                    && diffItem.hasFollowUp == hasFollowUp
                    && diffItem.item?.presence == item?.presence
        } else false
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val image: CircleImageView = itemView.findViewById(R.id.online_consultant_image)
        private val name: TextView = itemView.findViewById(R.id.user_name)
        private val address: TextView = itemView.findViewById(R.id.online_consultant_description)
        private val status: NepaliTranslatableMaterialButton =
            itemView.findViewById(R.id.online_consultant_status)
        private val rating: RatingBar = itemView.findViewById(R.id.consultant_rating)
        private val busyText: TextView = itemView.findViewById(R.id.consultant_busy_text)
        private val profile: NepaliTranslatableMaterialButton =
            itemView.findViewById(R.id.view_profile)
        private val numberOfReviews: TextView = itemView.findViewById(R.id.numberOfUserReview)

        fun bindView(
            item: ConsultantStatusResponse,
            listener: ConsultantOnlineRowComponentListener?,
            callColor: String,
            hasFollowUp: Boolean
        ) {

            setProfile(item)
            // A missing rating or average shows as zero stars.
            rating.rating = (item.consultant.rating?.averageRating ?: 0.0).toFloat()
            setStatus(item, callColor, hasFollowUp)
            setReview(item, listener)
            profile.setOnClickListener {
                listener?.onConsultantDetail(item.consultant)
            }
        }

        private fun setProfile(item: ConsultantStatusResponse) {

            name.text = item.consultant.name
            address.text = item.consultant.intro

            // The fallback drawable is built from the name with every "Dr " removed, e.g. "Dr Ram"
            // gives "Ram", at 50 by 50.
            val drawable = UserProfileTextDrawable.create(
                itemView.context,
                item.consultant.name?.replace("Dr ", ""),
                50,
                50
            )
            // Cancels any load still pending on this recycled image, so an earlier consultant's
            // photo cannot arrive after the new placeholder is set.
            Picasso.get().cancelRequest(image)
            image.setImageDrawable(drawable)
            // With a null or empty image URL, only the text drawable is shown.
            if (!TextUtils.isEmpty(item.consultant.image)) {
                Picasso.get().load(ThumborBuilder.create(item.consultant.image).setWidthPx(50).setHeightPx(50).build())
                    .placeholder(drawable)
                    .error(drawable)
                    .into(image)
            }
        }

        private fun setStatus(
            item: ConsultantStatusResponse,
            callColor: String,
            hasFollowUp: Boolean
        ) {
            val presence = item.presence
            if (presence == "BUSY") { //currently, on call or other jyotish user
                onBusy()

            } else if (presence == "UNKNOWN") {
                canAcceptCall(hasFollowUp, item, callColor)
                status.setBackgroundColor(Color.parseColor("#82A67D")) //green color
            } else {
                // Any other presence value, null included, keeps the colour chosen by
                // canAcceptCall.
                canAcceptCall(hasFollowUp, item, callColor)

            }
        }

        // Shows the follow-up action when a follow-up is pending, otherwise the call action
        private fun canAcceptCall(
            hasFollowup: Boolean,
            item: ConsultantStatusResponse?,
            callColor: String
        ) {
            // Every caller in this class passes a non-null item, so this return is a guard only.
            if (item == null) {
                return
            }

            if (hasFollowup) {
                onFollowUp(listener, item)
            } else {
                onOnline(callColor, listener, item)
            }
        }

        private fun onFollowUp(
            listener: ConsultantOnlineRowComponentListener?,
            item: ConsultantStatusResponse
        ) {

            status.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_tm_follow_up)
            // Context.getColor exists from API 23; older devices use the deprecated
            // Resources.getColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                status.setBackgroundColor(itemView.context.getColor(R.color.hp_primary_blue))
            } else {
                status.setBackgroundColor(itemView.context.resources.getColor(R.color.hp_primary_blue))
            }
            // Clears the camera icon that onOnline may have set on a recycled holder.
            status.icon = null
            status.setTextColor(Color.parseColor("#ffffff"))
            status.setOnClickListener {
                listener?.onAcceptJyotish(item.consultant)
            }

            // Hides the busy note that onBusy may have shown on a recycled holder.
            busyText.visibility = View.GONE
        }

        private fun onOnline(
            callColor: String,
            listener: ConsultantOnlineRowComponentListener?,
            item: ConsultantStatusResponse
        ) {
            status.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_label_call)
            // An empty colour string selects the default green; a non-empty one must be a format
            // Color.parseColor accepts, or it throws IllegalArgumentException.
            if (callColor.isEmpty()) {
                status.setBackgroundColor(Color.parseColor("#009900"))
            } else {
                status.setBackgroundColor(Color.parseColor(callColor))
            }
            // Follow-up and busy states clear this icon, so every state sets the icon explicitly.
            status.setIconResource(R.drawable.parewa_ic_videocam_black_24dp)
            status.setTextColor(Color.parseColor("#ffffff"))
            status.setOnClickListener {
                listener?.onAcceptJyotish(item.consultant)
            }

            busyText.visibility = View.GONE
        }

        private fun onBusy() {

            // The button text colour is not set here, so it keeps the white set by the last online
            // or follow-up bind.
            status.setBackgroundColor(Color.parseColor("#c74737"))
            status.icon = null
            status.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_busy)

            // Only the busy state shows this note; the other two states hide it.
            busyText.visibility = View.VISIBLE
            busyText.text =
                LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_busy_with_other_user)
            // Tapping a busy consultant does nothing
            status.setOnClickListener { }
        }

        private fun setReview(
            item: ConsultantStatusResponse,
            listener: ConsultantOnlineRowComponentListener?,
        ) {
            // A count of zero hides the label entirely.
            if (item.noOfReviews == 0) {
                numberOfReviews.visibility = View.GONE
            } else {
                numberOfReviews.visibility = View.VISIBLE
                // The localized template has "~" replaced by the localized count. For English with
                // exactly one review, "reviews" is also replaced by "review", e.g. "~ reviews"
                // becomes "1 review".
                if (LanguageUtility.getCurrentLanguage() == "en" && item.noOfReviews == 1) {
                    numberOfReviews.text = LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.parewa_jyotish_user_review
                    ).replace("~", LanguageUtility.getLocalizedNumber(item.noOfReviews))
                        .replace("reviews", "review")
                } else {
                    numberOfReviews.text = LanguageUtility.getLocalizedString(
                        itemView.context,
                        R.string.parewa_jyotish_user_review
                    ).replace("~", LanguageUtility.getLocalizedNumber(item.noOfReviews))
                }

            }

            // Tapping the review count opens the same consultant detail as the profile button.
            numberOfReviews.setOnClickListener {
                listener?.onConsultantDetail(item.consultant)
            }
        }
    }
}
