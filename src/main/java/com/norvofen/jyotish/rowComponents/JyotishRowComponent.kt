/*
 * Shows one Jyotish record as a row in a multi-row RecyclerView list. The component keeps the
 * model. The list framework asks it for the layout id, builds a ViewHolder from that layout, then
 * calls bindViewHolder to fill the views. isContentSame decides whether the row's content has
 * changed. Every branch of bind writes each view it touches, so a recycled holder never shows
 * values left over from an earlier record.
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
import com.norvofen.applyColor
import com.norvofen.jyotish.models.GuruType
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.squareup.picasso.Picasso

class JyotishRowComponent(private val jyotish: Jyotish) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable): Boolean {
        // True only when the other row is also a JyotishRowComponent and its model is equal under
        // Jyotish's equals.
        return diffable is JyotishRowComponent && diffable.jyotish == jyotish
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_jyotish
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        // The view is not attached to parent here, because the RecyclerView adds item views
        // itself; parent only supplies layout params.
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // A holder of any other type is left untouched.
        if (holder is ViewHolder) {
            holder.bind(jyotish)
        }
    }

    /**
     * Each view lookup runs once per holder, when it is created, not on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameView: TextView = itemView.findViewById(R.id.tvName)
        private val avatarView: CircleImageView = itemView.findViewById(R.id.ivAvatar)
        private val addressView: TextView = itemView.findViewById(R.id.tvAddress)
        private val qualificationView: TextView = itemView.findViewById(R.id.tvQualification)
        private val contactView: TextView = itemView.findViewById(R.id.tvContact)
        private val distanceView: TextView = itemView.findViewById(R.id.tvDistance)
        private val panditView: NepaliTranslatableTextView = itemView.findViewById(R.id.tvPandit)
        private val jyotishView: NepaliTranslatableTextView = itemView.findViewById(R.id.tvJyotish)
        fun bind(jyotish: Jyotish) {
            nameView.text = jyotish.name
            // With an image, Picasso loads a resized URL and shows a chip-coloured drawable while
            // loading and on error. Without one, the avatar gets the flat colour directly.
            if (!TextUtils.isEmpty(jyotish.image)) {
                val imageUrl = jyotish.image
                // Width and height are passed to ImageURLGenerator to build the resized image URL.
                val width = 90
                val height = 90
                ImageURLGenerator.getResizedImageUrl(imageUrl, width, height)
                    .let { Picasso.get().load(it) }
                    .run {
                        placeholder(ColorDrawable(ContextCompat.getColor(avatarView.context, R.color.chip_avatar)))
                        error(ColorDrawable(ContextCompat.getColor(avatarView.context, R.color.chip_avatar)))
                        into(avatarView)
                    }
            } else {
                // Cancels any load still pending on this recycled view, so an old image can't
                // arrive later and replace the plain colour.
                Picasso.get().cancelRequest(avatarView)
                itemView.findViewById<CircleImageView>(R.id.ivAvatar).setImageDrawable(
                    ColorDrawable(ContextCompat.getColor(avatarView.context, R.color.chip_avatar))
                )
            }
            // For example, city "Pokhara" and address "Lakeside" give "Pokhara, Lakeside". An
            // empty city leaves a leading ", ".
            addressView.text = jyotish.city + ", " + jyotish.address
            qualificationView.text = jyotish.qualification.education
            contactView.text = jyotish.contact

            // A distance of zero or less hides the label.
            if (jyotish.distance > 0) {
                distanceView.visibility = View.VISIBLE
                // Distance is in metres; shown in kilometres
                val formattedDistance = String.format("%.2f", jyotish.distance / 1000.0)
                val translatedDistance = formattedDistance.let { LanguageUtility.getLocalizedNumber(it) }
                distanceView.text =
                    translatedDistance + " " + LanguageUtility.getLocalizedString(itemView.context, R.string.jyotish_km_away)
            } else {
                distanceView.visibility = View.GONE

            }
            // Both badges get the same theme colour before their visibility is chosen.
            val color = ColorUtils.getThemeAttrColor(itemView.context, R.attr.jyotishSecondaryTextColor)
            applyColor(jyotishView, color)
            applyColor(panditView, color)
            with(jyotish) {
                // type is matched against the GuruType constant names as strings. Any other value
                // hides both badges.
                when (type) {
                    GuruType.JYOTISH.name -> {
                        jyotishView.visibility = View.VISIBLE
                        panditView.visibility = View.GONE
                    }
                    GuruType.PANDIT.name -> {
                        jyotishView.visibility = View.GONE
                        panditView.visibility = View.VISIBLE
                    }
                    GuruType.BOTH.name -> {
                        jyotishView.visibility = View.VISIBLE
                        panditView.visibility = View.VISIBLE
                    }
                    else -> {
                        jyotishView.visibility = View.GONE
                        panditView.visibility = View.GONE
                    }
                }
            }
        }
    }
}
