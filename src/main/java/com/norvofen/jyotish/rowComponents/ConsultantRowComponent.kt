/*
 * Turns one consultant status response into a RecyclerView row: the component inflates the layout,
 * creates a ViewHolder and binds its held response into it whenever the list binds the row.
 * isContentSame compares held responses with ==, so the multirow library can tell whether a row
 * needs rebinding. The inner ViewHolder fills in the name, address, rating stars, a 90 by 90 pixel
 * avatar and a review-count line from the response.
 */
package com.norvofen.jyotish.rowComponents

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.Rating
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class ConsultantRowComponent(val jyotish: ConsultantStatusResponse) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is silently ignored, so nothing gets bound to it.
        if (viewHolder is ViewHolder) viewHolder.bindView(jyotish)
    }

    override fun createViewHolder(@LayoutRes layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return if (item is ConsultantRowComponent) {
            // The result depends on how the response type defines equals, and a row of any other
            // component type always counts as different.
            item.jyotish == jyotish
        } else false
    }

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.layout_consultant

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.tvName)
        private val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        private val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        private val tvQualification: TextView = itemView.findViewById(R.id.tvQualification)
        private val rtRating: RatingBar = itemView.findViewById(R.id.rtRating)
        fun bindView(jyotish: ConsultantStatusResponse) {
            val consultant: Consultant = jyotish.consultant
            val rating: Rating? = consultant.rating
            // A null rating object, or a null average, falls back to 0.0, so the bar shows no
            // stars.
            val avgRating = rating?.averageRating ?: 0.0
            rtRating.rating = avgRating.toFloat()
            tvName.text = consultant.name
            val context = itemView.context
            // A remote load happens only for a non-null, non-empty image, so the `?: ""` below
            // only satisfies the nullable type and is never used.
            if (!TextUtils.isEmpty(consultant.image)) {
                val thumbnailUrl = ThumborBuilder.create(consultant.image ?: "")
                // The thumbnail is requested at 90 by 90 pixels.
                val url = thumbnailUrl.setWidthPx(90).setHeightPx(90).build()
                // The same colour fills the avatar while the image loads and when the load fails,
                // so the slot is never left blank.
                Picasso.get().load(url)
                    .placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
                    .error(ColorDrawable(ContextCompat.getColor(context, R.color.chip_avatar)))
                    .into(ivAvatar)
            } else {
                // Holders are recycled, so this cancel keeps a pending load for the row's previous
                // consultant from landing in this view after the plain colour is set.
                Picasso.get().cancelRequest(ivAvatar)
                ivAvatar.setImageDrawable(
                        ColorDrawable(
                                ContextCompat.getColor(
                                        context,
                                        R.color.chip_avatar
                                )
                        )
                )
            }
            tvAddress.text = consultant.address
            val noOfReviews = jyotish.noOfReviews
            val email = consultant.email ?: ""
            setReview(noOfReviews, email)
        }

        /**
         * A count of 0 hides the line. Any other count, negative included, shows the localized
         * template with its "~" replaced by the localized number.
         */
        private fun setReview(noOfReviews: Int, email: String) {
            if (noOfReviews == 0) {
                tvQualification.visibility = View.GONE
            } else {
                tvQualification.visibility = View.VISIBLE
                // English text uses the singular form for a single review
                if (LanguageUtility.getCurrentLanguage() == "en" && noOfReviews == 1) {
                    // The second replace turns every "reviews" into "review". For example, a
                    // template reading "~ reviews" with a count of 1 becomes "1 reviews" and then
                    // "1 review".
                    tvQualification.text = LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.parewa_jyotish_user_review
                    ).replace(
                            "~",
                            LanguageUtility.getLocalizedNumber(noOfReviews)
                    ).replace(
                            "reviews",
                            "review"
                    )
                } else {
                    // Other languages, and English counts other than 1, keep the template's
                    // wording unchanged.
                    tvQualification.text = LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.parewa_jyotish_user_review
                    ).replace(
                            "~",
                            LanguageUtility.getLocalizedNumber(noOfReviews)
                    )
                }
            }
        }
    }
}
