/*
 * Holds the views of one featured item, each found on its first access and then kept; card rows
 * use the icon, title, description and banner, and the view-all row uses viewAll.
 */
package com.norvofen.now

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class FeaturedCommunityHolder(view: View) : RecyclerView.ViewHolder(view) {
    val icon: ImageView by lazy { view.findViewById<ImageView>(R.id.icon) }
    val title: TextView by lazy { view.findViewById<TextView>(R.id.title) }
    val description: TextView by lazy { view.findViewById<TextView>(R.id.description) }
    val banner: TextView by lazy { view.findViewById<TextView>(R.id.banner) }
    val viewAll: View by lazy { view.findViewById<View>(R.id.view_all) }

}
