/*
 * Shows one RJDetail as a row with a circular avatar and a name. The component keeps the RJDetail
 * fixed and binds it through the private holder. Another RadioRjComponent counts as unchanged when
 * its RJDetail is equal. Avatars are loaded with Picasso from a resized image URL, and a text
 * drawable made from the name covers the missing, loading and failed cases.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.model.RJDetail
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class RadioRjComponent(private val rj: RJDetail) : RowComponent() {
    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is ViewHolder) {
            vh.bind(rj)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_circular_img_view
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is RadioRjComponent && diffable.rj == rj
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatarView: ImageView? = itemView.findViewById(R.id.radioAvatar)
        private val nameView: TextView? = itemView.findViewById(R.id.radioName)
        fun bind(rjDetail: RJDetail) {
            val name = rjDetail.name
            val avatar = rjDetail.icon
            nameView?.text = name
            // One pixel size, taken from 75 dp, sets both the text drawable and the requested
            // image width and height, so the placeholder and the loaded image match in size.
            val imageSize = UiUitils.dpToPixel(itemView.context, 75f).toInt()
            val defaultTextDrawable = UserProfileTextDrawable.create(name, imageSize, imageSize)
            if (avatarView != null) {
                // A null or empty icon skips the network request and shows the name drawable
                // directly.
                if (avatar.isNullOrEmpty()) {
                    avatarView.setImageDrawable(defaultTextDrawable)
                } else {
                    val thumborBuilder = ThumborBuilder.create(avatar)
                    thumborBuilder.setWidthPx(imageSize)
                    thumborBuilder.setHeightPx(imageSize)
                    val url = thumborBuilder.build()
                    LogUtils.logDebug("image_url", url)
                    val rc = Picasso.get().load(url)
                    // The same text drawable is the placeholder while the image loads and the
                    // error image if the load fails.
                    rc.placeholder(defaultTextDrawable)
                    rc.error(defaultTextDrawable)
                    rc.into(avatarView)
                }
            }
        }
    }
}
