/*
 * Shows the thumbnail image of a YouTube video for a quiz. The stored video URL is turned into a
 * video id and then into a thumbnail URL, which Picasso loads into the image view. Row identity
 * comes from identifier when it is set, and otherwise from the instance itself. Content equality
 * compares only the video URL.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.Utility
import com.squareup.picasso.Picasso

class TitleVideoQuizRowComponent(val videoUrl: String) : RowComponent() {
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_title_video_quiz
    }

    /**
     * When identifier is null, the instance itself is used. This class does not override equals,
     * so under default equality two separate instances without an identifier give different
     * identifiers.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return (item is TitleVideoQuizRowComponent) && item.videoUrl == videoUrl
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(videoUrl)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivVideo: ImageView = itemView.findViewById(R.id.ivVideo)

        fun bindView(videoUrl: String) {
            // The URL is changed in two steps: first to a video id, then to a thumbnail URL.
            // Picasso loads the image asynchronously and places it into ivVideo once it arrives.
            Picasso.get().load(Utility.youtubeThumbnailUrl(Utility.extractYoutubeId(videoUrl)))
                .into(ivVideo)
        }

    }

    companion object {
        const val TAG = "TitleVideoQuizRowComponent"
    }
}
