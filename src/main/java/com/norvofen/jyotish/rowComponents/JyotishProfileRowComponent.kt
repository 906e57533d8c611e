/*
 * Renders the profile header row for one person. Binding fills the name, an avatar loaded with
 * Picasso from a 122x122 resized URL, the home and office addresses, the education line and the
 * contact. Email, link and description are hidden when null or empty. Two type badges are tinted
 * with the theme's secondary text colour, and which of them is shown depends on comparing the type
 * string with the GuruType enum names.
 */
package com.norvofen.jyotish.rowComponents

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.tintBackground
import com.norvofen.jyotish.models.GuruType
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

class JyotishProfileRowComponent(private val jyotish: Jyotish) : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish_profile
    }

    override fun isContentSame(listDiffable: ListDiffable): Boolean {
        return listDiffable is JyotishProfileRowComponent && listDiffable.jyotish == jyotish
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent?.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ViewHolder) {
            return
        }
        viewHolder.bind(jyotish)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tvName)
        private val avatarView: CircleImageView = itemView.findViewById(R.id.ivAvatar)
        private val addressView: TextView = itemView.findViewById(R.id.tvAddress)
        private val qualificationView: TextView = itemView.findViewById(R.id.tvQualification)
        private val contactView: TextView = itemView.findViewById(R.id.tvContact)
        private val emailView: TextView = itemView.findViewById(R.id.tvEmail)
        private val linkView: TextView = itemView.findViewById(R.id.tvLink)
        private val officeAddressView: TextView = itemView.findViewById(R.id.tvOfficeAddress)
        private val descriptionView: TextView = itemView.findViewById(R.id.tvDescription)
        private val jyotishView: NepaliTranslatableTextView = itemView.findViewById(R.id.tvJyotish)
        private val panditView: NepaliTranslatableTextView = itemView.findViewById(R.id.tvPandit)

        fun bind(jyotish: Jyotish) {
            nameView.text = jyotish.name
            //image
            if (!TextUtils.isEmpty(jyotish.image)) {
                // Placeholder and error use the same flat colour, so a failed load looks the same
                // as an avatar that is still loading.
                Picasso
                    .get()
                    .load(ImageURLGenerator.getResizedImageUrl(jyotish.image, 122, 122))
                    .placeholder(ColorDrawable(ContextCompat.getColor(avatarView.context, R.color.chip_avatar)))
                    .error(ColorDrawable(ContextCompat.getColor(avatarView.context, R.color.chip_avatar)))
                    .into(avatarView)

            } else {
                // Setting a plain colour drawable also replaces any image left over from an
                // earlier bind of this holder.
                itemView.findViewById<CircleImageView>(R.id.ivAvatar)
                    .setImageDrawable(
                        ColorDrawable(
                            ContextCompat.getColor(
                                avatarView.context,
                                R.color.chip_avatar
                            )
                        )
                    )
            }
            //address
            addressView.text = "Home: " + jyotish.city + ", " + jyotish.address
            // The office line comes from the location object rather than from the person's own
            // city and address fields.
            officeAddressView.text = "Office: " + jyotish.location.place + ", " + jyotish.location.country
            // qualification
            qualificationView.text = jyotish.qualification.education
            // contact
            contactView.text = jyotish.contact
            //optional
            emailView.setTextOrHide(jyotish.email)
            // Visibility is set on both branches of the helper, because a holder bound earlier may
            // have hidden these views.
            linkView.setTextOrHide(jyotish.link)
            descriptionView.setTextOrHide(jyotish.description)

            // The tint is read from the theme attribute at each bind, so the badges follow the
            // current theme of the item's context.
            jyotishView.tintBackground(
                ColorUtils.getThemeAttrColor(
                    itemView.context,
                    R.attr.jyotishSecondaryTextColor
                )
            )
            panditView.tintBackground(
                ColorUtils.getThemeAttrColor(
                    itemView.context,
                    R.attr.jyotishSecondaryTextColor
                )
            )
            // type
            if (jyotish.type == GuruType.JYOTISH.name) {
                jyotishView.visibility = View.VISIBLE
                panditView.visibility = View.GONE
            } else if (jyotish.type == GuruType.PANDIT.name) {
                jyotishView.visibility = View.GONE
                panditView.visibility = View.VISIBLE
            } else if (jyotish.type == GuruType.BOTH.name) {
                jyotishView.visibility = View.VISIBLE
                panditView.visibility = View.VISIBLE
            } else {
                jyotishView.visibility = View.GONE
                panditView.visibility = View.GONE
            }
        }

        /**
         * A null value and an empty string are both treated as missing and collapse the view with
         * GONE. Any other value makes the view visible and sets it as the text.
         */
        private fun TextView.setTextOrHide(value: String?) {
            if (value.isNullOrEmpty()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = value
            }
        }
    }
}
