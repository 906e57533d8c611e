/*
 * Shows one consultant's profile card as a row in a multi-row RecyclerView list. The row keeps the
 * Consultant it was built with. createViewHolder inflates the layout named by getLayoutResId.
 * bindViewHolder then hands that Consultant to the inner ViewHolder, which fills in the name,
 * photo, qualification, optional text lines and rating. isContentSame lets list diffing treat two
 * rows as equal when they hold equal consultants.
 */
package com.norvofen.doctorSewa.rowComponent

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

/**
 * doctor may be null, and every field read below goes through safe calls. A null consultant
 * therefore binds blank text, hidden optional lines, the placeholder color and zero stars.
 */
class DoctorProfileRowComponent(val doctor: Consultant?) : RowComponent() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName: TextView = itemView.findViewById(R.id.name)
        private val profileImage: ImageView = itemView.findViewById(R.id.image)
        private val qualification: TextView = itemView.findViewById(R.id.qualifiction)
        private val nmcNo: TextView = itemView.findViewById(R.id.nmc_no)
        private val description: TextView = itemView.findViewById(R.id.description)
        private val bio: TextView = itemView.findViewById(R.id.bio)
        private val rtRating: RatingBar = itemView.findViewById(R.id.rating)

        /**
         * Shows the view with the prefix joined to the text, or hides it when the text is null or
         * empty; for example, an nmcNo of "1234" becomes "NMC no: 1234". Visibility is set in both
         * branches because a recycled holder may still carry the previous row's state.
         */
        private fun checkVisibilityAndSetText(textView: TextView, text: String?, prefix: String) {
            if (text.isNullOrEmpty()) {
                textView.visibility = View.GONE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = prefix + text
            }
        }

        fun bindView(doctor: Consultant?) {
            tvName.text = doctor?.name

            // Any pending Picasso load for this ImageView is cancelled before the solid color is
            // set. Otherwise a load started for an earlier row bound to this recycled view could
            // finish later and replace the color.
            if (TextUtils.isEmpty(doctor?.image)) {
                Picasso.get().cancelRequest(profileImage)
                profileImage.setImageDrawable(
                    ColorDrawable(
                        ContextCompat.getColor(
                            profileImage.context,
                            R.color.chip_avatar
                        )
                    )
                )
            } else {
                // The elvis fallback only satisfies the non-null parameter type, since this branch
                // runs only when image is non-empty.
                val profileUrl =
                    ImageURLGenerator.getResizedImageUrl(doctor?.image ?: "", 122, 122)
                // The same color drawable serves as the placeholder while loading and as the image
                // if the load fails.
                Picasso.get()
                    .load(profileUrl)
                    .placeholder(
                        ColorDrawable(
                            ContextCompat.getColor(
                                profileImage.context,
                                R.color.chip_avatar
                            )
                        )
                    )
                    .error(
                        ColorDrawable(
                            ContextCompat.getColor(
                                profileImage.context,
                                R.color.chip_avatar
                            )
                        )
                    )
                    .into(profileImage)
            }
            // Unlike the lines below, qualification is never hidden, so a null value leaves the
            // view showing no text.
            qualification.text = doctor?.telemedicine?.qualification
            checkVisibilityAndSetText(nmcNo, doctor?.telemedicine?.nmcNo, "NMC no: ")
            checkVisibilityAndSetText(description, doctor?.intro, "")
            checkVisibilityAndSetText(bio, doctor?.bio, "")
            // A missing rating maps to 0.0, so the bar shows zero stars; an average of 4.5 becomes
            // 4.5f.
            rtRating.rating = (doctor?.rating?.averageRating ?: 0.0).toFloat()
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(doctor)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches item views itself.
        val inflate = from.inflate(layoutId, parent, false)
        return ViewHolder(inflate)
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_consultatnt_profile
    }

    /**
     * Equality is delegated to Consultant's equals, and a row of any other type never matches.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        return item is DoctorProfileRowComponent && item.doctor == doctor
    }
}
