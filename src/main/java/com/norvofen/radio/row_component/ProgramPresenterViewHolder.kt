/*
 * Shows a programme presenter's role, name and photo in a list row. The icon string goes to
 * Picasso exactly as given, with no Thumbor resizing. It loads at high priority and is decoded as
 * RGB_565, which uses two bytes per pixel and no alpha.
 */
package com.norvofen.radio.row_component

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.squareup.picasso.Picasso

class ProgramPresenterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val roleView: TextView
    private val nameView: TextView
    private val imageView: ImageView
    /**
     * All three arguments are non-null; an empty designation or name simply shows blank text.
     */
    fun bind(designation: String, name: String, icon: String) {
        roleView.text = designation
        nameView.text = name
        // With an empty icon no load starts, so any pending load is cancelled and the image cleared.
        if (icon.isNotEmpty()) {
            Picasso.get().load(icon)
                .priority(Picasso.Priority.HIGH)
                .config(Bitmap.Config.RGB_565).into(imageView)
        } else {
            Picasso.get().cancelRequest(imageView)
            imageView.setImageDrawable(null)
        }
    }

    init {
        roleView = itemView.findViewById(R.id.txt_role)
        nameView = itemView.findViewById(R.id.txt_name)
        imageView = itemView.findViewById(R.id.rj_img)
    }
}
