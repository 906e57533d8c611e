/*
 * Shows one list row with a user name and an avatar image. createViewHolder inflates the given
 * layout into the inner ViewHolder, and bindViewHolder passes name and profileUrl to it.
 * isContentSame compares both fields.
 */
package com.norvofen.fragments.hamro_videos.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.squareup.picasso.Picasso

class VideoUsernameRowComponent(val name: String, val profileUrl: String) : RowComponent(){

    companion object {
        const val TAG = "VideoUsernameRowComponent"
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Any other holder type is skipped, so nothing is bound to it.
        if (viewHolder is ViewHolder) {
          viewHolder.bindView(name, profileUrl)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    /**
     * Returns the fixed TAG, so every instance gives the same identifier.
     */
    override fun getIdentifier(): String {
       return TAG
    }

    /**
     * False for null or other row types; the same name with a different URL also gives false.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item !is VideoUsernameRowComponent) return false
        return item.name == name
                && item.profileUrl == profileUrl

    }

    override fun getLayoutResId(): Int  = R.layout.layout_video_username


    /**
     * Being inner, each holder keeps a reference to the row that created it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
     /**
      * Both views are looked up once per holder, not on every bind.
      */
     private val tvName = itemView.findViewById<TextView>(R.id.tvName)
     private val ivAvatar = itemView.findViewById<ImageView>(R.id.ivAvatar)

        fun bindView(name: String, profileUrl: String) {
            // Hidden for an empty name, and shown again when this holder is reused for
            // a non-empty name.
            if (name.isNullOrEmpty()) {
                tvName.visibility = View.GONE
            } else {
                tvName.visibility = View.VISIBLE
            }
            tvName.text = name
            // Picasso loads the image from profileUrl into ivAvatar.
            Picasso.get().load(profileUrl).into(ivAvatar)
        }
    }
}
