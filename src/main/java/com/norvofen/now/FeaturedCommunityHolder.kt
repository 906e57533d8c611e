package com.norvofen.now

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

/**
 * Not every layout has every view: card layouts and the "view all" layout each use only some of
 * these fields.
 */
class FeaturedCommunityHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView = view.findViewById(R.id.icon)
    val title: TextView = view.findViewById(R.id.title)
    val description: TextView = view.findViewById(R.id.description)
    val banner: TextView = view.findViewById(R.id.banner)
    val viewAll: View = view.findViewById(R.id.view_all)

}
