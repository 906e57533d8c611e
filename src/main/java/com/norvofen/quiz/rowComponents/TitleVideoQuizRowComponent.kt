/*
 * Shows a preview image for a quiz video in a list row: binding turns the stored video url into an
 * image url through Utility and loads it with Picasso. isContentSame compares video urls, while
 * diffIdentifier chooses the key that pairs old and new rows.
 */
package com.norvofen.quiz.rowComponents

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

class TitleVideoQuizRowComponent(private val videoUrl: String) : RowComponent() {

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable is TitleVideoQuizRowComponent) {
            // Only videoUrl is compared; null or another row type counts as different content.
            diffable.videoUrl == videoUrl
        } else false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bindVideo(videoUrl)
        }
    }

    /**
     * The key is the identifier when it is set, otherwise this instance, so keys without one only match
     * the same object.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier!!
        } else {
            this
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_title_video_quiz
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.ivVideo)

        fun bindVideo(videoUrl: String) {
            // The url passes through extractYoutubeId and then youtubeThumbnailUrl, and Picasso
            // loads the result; nothing here plays the video.
            Picasso.get().load(Utility.youtubeThumbnailUrl(Utility.extractYoutubeId(videoUrl)))
                .into(imageView)
        }
    }
}
