/*
 * Adapts a list of user activity entries, each shown with a message, a humanized time, an optional
 * thumbnail and a profile image loaded with Picasso. setActivities replaces the whole list and
 * refreshes every row. holderType is fixed at construction and chooses two things: the holder
 * variant for every row, and the tab query parameter added to each entry's deeplink. Tapping a row
 * passes that deeplink to SocialLayer.handleDeeplink.
 */
package com.norvofen.sociallayer.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.R
import com.norvofen.everestdb.entities.EverestUserActivity
import com.norvofen.sociallayer.SocialLayer
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.norvofen.sociallayer.ui.utils.Humanizer
import com.norvofen.sociallayer.ui.view.UserActivityHolder
import com.squareup.picasso.Picasso

class UserActivityAdapter(val holderType: Int) :
    RecyclerView.Adapter<UserActivityHolder?>() {
    /**
     * Owned by the adapter; setActivities copies the caller's entries into it, so later changes to
     * the caller's list do not show until the next call.
     */
    private val activities: MutableList<EverestUserActivity> =
        ArrayList<EverestUserActivity>()

    fun setActivities(activities: List<EverestUserActivity>) {
        this.activities.clear()
        this.activities.addAll(activities)
        this.activities.map { }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return activities.size
    }

    override fun onBindViewHolder(holder: UserActivityHolder, position: Int) {
        val activity = activities[position]
        val imageUrl = activity.image
        val userProfilePicUrl = activity.userIcon
        // A null description becomes empty, which also makes the fallback avatar's letter a space.
        val description: CharSequence = activity.description ?: ""
        val timestamp = activity.timestamp
        val duration = Humanizer.humanizeTime(timestamp)
        holder.message.text = description
        // Rows without an image URL hide the thumbnail entirely; otherwise a URL resized to 100 by
        // 56 is loaded into it.
        if (TextUtils.isEmpty(imageUrl)) {
            holder.thumbnail.visibility = View.GONE
        } else {
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(imageUrl, 100, 56)).into(holder.thumbnail)
            holder.thumbnail.visibility = View.VISIBLE
        }
        holder.time.text = duration
        val context = holder.itemView.context
        // Letter avatar built from the description's first character, or a space when the
        // description is empty, at 100 by 100.
        val userProfileIcon: TextDrawable = UserProfileTextDrawable.create(
            context,
            description.getOrElse(0) { ' ' }.toString(),
            100,
            100
        )
        // With a profile URL, the letter avatar serves as both placeholder and error image;
        // without one, it is shown directly.
        if (userProfilePicUrl != null && userProfilePicUrl.isNotEmpty()) {
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(userProfilePicUrl, 100, 100))
                .placeholder(userProfileIcon)
                .error(userProfileIcon)
                .into(holder.image)
        } else {
            holder.image.setImageDrawable(userProfileIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserActivityHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_user_activity_title, parent, false)
        // holderType 0 uses the variant without an image; any other value uses the variant with an
        // image.
        val vHolder: UserActivityHolder =
            if (holderType == 0) {
                UserActivityHolder.createWithoutImage(view)
            } else {
                UserActivityHolder.createWithImage(view)
            }
        vHolder.itemView.setOnClickListener{ clickedView: View ->
            if (vHolder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            val context = clickedView.context
            // The position is read at click time rather than bind time, so it follows changes made
            // to the list since binding.
            val deeplink = activities.get(vHolder.adapterPosition).getDeeplink()
            var parsedUri: Uri = Uri.parse(deeplink)

            // appendQueryParameter adds another tab value and does not replace one the deeplink
            // already carries.
            parsedUri = parsedUri.buildUpon()
                .appendQueryParameter("tab", tabForType(holderType))
                .build()

            SocialLayer.handleDeeplink(context, parsedUri)
        }
        return vHolder
    }

    /**
     * Example: type 2 gives "like", while 1, 0 and any other value give "content".
     */
    fun tabForType(type: Int): String {
        return when (type) {
            1 -> "content"
            2 -> "like"
            else -> "content"
        }
    }
}
