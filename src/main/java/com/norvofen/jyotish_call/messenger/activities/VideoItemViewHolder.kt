/*
 * Binds a grid cell to a local video file. It hides the folder and count labels, has Picasso load
 * the file into the image view with a placeholder, and forwards taps on the whole cell to the
 * given listener.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.SingleClickListener
import com.squareup.picasso.Picasso
import android.view.View
import java.io.File

internal class VideoItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val thumbnail: ImageView = itemView.findViewById(R.id.image)
    private val folderName: TextView = itemView.findViewById(R.id.folderName)
    private val totalPhotos: TextView = itemView.findViewById(R.id.totalPhotos)

    fun videoPath(videoPath: String, listener: SingleClickListener) {
        folderName.visibility = View.GONE
        totalPhotos.visibility = View.GONE
        Picasso.get()
            .load(Uri.fromFile(File(videoPath)))
            .placeholder(com.norvofen.R.drawable.bg_video_placeholder_light)
            .into(thumbnail)
        // Rebinding replaces any earlier listener, so a recycled cell reports taps to the row it
        // now shows.
        itemView.setOnClickListener { clickedView -> listener.onClick(clickedView) }
    }

    companion object {
        internal const val VIEW_TYPE: Int = 0
    }
}
