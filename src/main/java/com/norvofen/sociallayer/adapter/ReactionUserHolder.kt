/*
 * Caches the indicator, avatar and name views of one user row. Each lookup is nullable, and the
 * class is open so the loading-row holder can extend it.
 */
package com.norvofen.sociallayer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.R

open class ReactionUserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var icon: ImageView? = itemView.findViewById(R.id.view_content_reaction_user_indicator)
    var image: ImageView? = itemView.findViewById(R.id.view_content_reaction_user_image)
    var name: TextView? = itemView.findViewById(R.id.view_content_reaction_user_name)
}
