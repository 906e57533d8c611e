/*
 * Displays jyotish testimonials as a RecyclerView list, one card per Testimony, with list diffing
 * done by ListAdapter. Callers pass a list to setItems, the diff callback decides which rows moved
 * or changed, and each view holder fills in the jyotish and reviewer names, the testimony text and
 * two round avatars. Each avatar first shows a drawable built from the name and then, when a photo
 * URL exists, loads a resized image over it.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Testimony
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class TestimonialsAdapter : ListAdapter<Testimony, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<Testimony>() {
    /**
     * Items are matched by lang, reviewer, jyotish and testimony text, so distinct testimonies
     * in the same lang count as different rows.
     */
    override fun areItemsTheSame(oldItem: Testimony, newItem: Testimony): Boolean {
        return oldItem.lang == newItem.lang &&
            oldItem.name == newItem.name &&
            oldItem.jyotishName == newItem.jyotishName &&
            oldItem.testimony == newItem.testimony
    }

    /**
     * Contents are compared with Testimony's own equals, so any changed field rebinds the row even
     * when the matching fields agree.
     */
    override fun areContentsTheSame(oldItem: Testimony, newItem: Testimony): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.parewa_row_component_jyotsh_testimonial, parent, false)
        return TestimonialViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TestimonialViewHolder) {
            val testimony = getItem(position)
            holder.bind(testimony)
        }
    }

    fun setItems(items: List<Testimony>) {
        // ListAdapter ignores a call with the same list instance it already holds, so an update
        // needs a new list object.
        submitList(items)
    }

    inner class TestimonialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val jyotishImage: CircleImageView = itemView.findViewById(R.id.jyotish_image)
        val jyotishName: NepaliTranslatableTextView = itemView.findViewById(R.id.jyotish_name)
        val feedback: NepaliTranslatableTextView = itemView.findViewById(R.id.feedback)
        val userImage: CircleImageView = itemView.findViewById(R.id.user_image)
        val userName: NepaliTranslatableTextView = itemView.findViewById(R.id.user_name)
        val divider: View = itemView.findViewById(R.id.divider)
        fun bind(testimony: Testimony) {
            jyotishName.text = testimony.jyotishName
            // The name drawable is set at once, so a recycled row shows this card's drawable right
            // away; it is also the placeholder and error image, so a failed load still leaves it
            // shown.
            val jyotishPhotoDrawable = UserProfileTextDrawable.create(itemView.context, testimony.jyotishName, 48, 48)
            jyotishImage.setImageDrawable(jyotishPhotoDrawable)
            // TextUtils.isEmpty is true for null as well as empty, so the network load runs only
            // when a URL is given; the built URL asks for a 48 by 48 pixel version.
            if (!TextUtils.isEmpty(testimony.jyotishPhotoUrl)) {
                val jyotishUrl = ThumborBuilder.create(testimony.jyotishPhotoUrl).setWidthPx(48).setHeightPx(48).build()
                Picasso.get().load(jyotishUrl).placeholder(jyotishPhotoDrawable).error(jyotishPhotoDrawable).into(jyotishImage)
            }
            feedback.text = testimony.testimony
            // Set user image
            userName.text = testimony.name
            val userDrawable = UserProfileTextDrawable.create(itemView.context, testimony.name, 32, 32)
            userImage.setImageDrawable(userDrawable)
            if (!TextUtils.isEmpty(testimony.photoUrl)) {
                // Reviewer avatars follow the same steps at 32 by 32 pixels.
                val userUrl = ThumborBuilder.create(testimony.photoUrl).setWidthPx(32).setHeightPx(32).build()
                Picasso.get().load(userUrl).placeholder(userDrawable).error(userDrawable).into(userImage)
            }
            feedback.text = testimony.testimony
        }
    }
}
