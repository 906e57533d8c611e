/*
 * Builds the profile header row by inflating chat_profile_top_view into a
 * ChatProfileHeaderViewHolder. Each bind shows the name, picture and loading state from
 * headerData, and clicks on the pencil view and camera button go to the ChatProfileHeaderListener.
 * headerData must be assigned before binding. isContentSame compares it by data class equality, so
 * a change in any field, including isLoading, counts as new content.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso
import java.io.File

class ChatProfileHeaderRowComponent(private val listener: ChatProfileHeaderListener) :
    RowComponent() {

    var headerData: ChatProfileHeaderData? = null
    override fun getLayoutResId() = layoutId

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ChatProfileHeaderViewHolder(view)
    }

    private fun ChatProfileHeaderViewHolder.setData(
        data: ChatProfileHeaderData,
        listener: ChatProfileHeaderListener
    ) {
        // An empty name clears the previous text on the view, which can be stale on a recycled
        // holder.
        if (!TextUtils.isEmpty(data.userName)) {
            userNameText.text = data.userName
        } else {
            userNameText.text = ""
        }
        // The pencil gets integer 0 and the camera button gets 1, and both forward to the same
        // listener.
        pencilView.setOnClickListener(
            ChatProfileHeaderClickListener(
                listener,
                0
            )
        )
        cameraButton.setOnClickListener(
            ChatProfileHeaderClickListener(
                listener,
                1
            )
        )
        // The loader and the camera button are never visible together. While loading, the loader
        // shows and the camera button is hidden.
        loader.visibility = if (data.isLoading) View.VISIBLE else View.GONE
        cameraButton.visibility = if (data.isLoading) View.GONE else View.VISIBLE
        // A 120 by 120 drawable built from the user name is shown at once. It stays when the URL
        // is empty and serves as Picasso's placeholder and error image.
        val drawable =
            UserProfileTextDrawable.create(
                itemView.context,
                data.userName,
                120,
                120
            )
        userImage.setImageDrawable(drawable)
        if (!TextUtils.isEmpty(data.imageUrl)) {
            if (data.imageUrl.startsWith("https://")) {
                val url =
                    ThumborBuilder.create(data.imageUrl, false)
                url.width(
                    120
                )
                url.height(
                    120
                )
                Picasso.get().load(url.build()).placeholder(drawable).error(drawable).into(userImage)
            } else {
                Picasso.get().load(File(data.imageUrl)).placeholder(drawable).error(drawable)
                    .into(userImage)
            }
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ChatProfileHeaderViewHolder)
            return
        // Throws NullPointerException when headerData is still null.
        viewHolder.setData(headerData!!, listener)
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is ChatProfileHeaderRowComponent) {
            this.headerData == diffable.headerData
        } else {
            false
        }
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    companion object {
        val layoutId = R.layout.chat_profile_top_view
    }
}
