/*
 * Shows drawable icons in a RecyclerView: each row is inflated from item_support_icons, and
 * Picasso loads the icon into its image view. The adapter starts empty, and the companion's
 * iconList is a fixed set of icons that a caller can hand to submitList. SupportIconDiffCallback
 * decides how list updates are compared.
 */
package com.norvofen.library.qrcode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R
import com.squareup.picasso.Picasso

class SupportIconAdapter : ListAdapter<SupportIconAdapter.Icon, SupportIconAdapter.ViewHolder>(SupportIconDiffCallback()) {
    companion object {
        val iconList = listOf(
            Icon(R.drawable.aloft_hotels),
            Icon(R.drawable.attic),
            Icon(R.drawable.bajeko_sekuwa),
            Icon(R.drawable.bhatbhatini),
            Icon(R.drawable.biba),
            Icon(R.drawable.kj),
            Icon(R.drawable.le_sherpa),
            Icon(R.drawable.logo_fashion),
            Icon(R.drawable.matsuri_tokyo),
            Icon(R.drawable.mishisa),
            Icon(R.drawable.old_house),
            Icon(R.drawable.spalon),
            Icon(R.drawable.swarovski)
        )
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivIcon: ImageView = view.findViewById(R.id.ivIcon)

        /**
         * Picasso loads the icon by its drawable resource id.
         */
        fun bind(icon: Icon) {
            Picasso.get().load(icon.iconResource).into(ivIcon)
        }
    }

    data class Icon(
        @DrawableRes val iconResource: Int
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's parameters apply.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_support_icons, parent, false)
        return ViewHolder(view)
    }

}
