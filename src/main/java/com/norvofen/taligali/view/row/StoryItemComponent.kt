/*
 * Renders one story content item as a list row, choosing the placeholder, overlay and thumbnail
 * images by the content's media type. bindViewHolder asks the shared ThumbnailCache instance for a
 * bitmap keyed by the parsed URI and type. When no bitmap comes back, the row shows only its
 * placeholder icon. The diff key comes from the content's hash, and the row is redrawn when the
 * contents are not equal.
 */
package com.norvofen.taligali.view.row

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.taligali.ThumbnailCache
import com.norvofen.taligali.models.StoryContent
import com.norvofen.taligali.models.Type

class StoryItemComponent(
    val content: StoryContent
) : RowComponent() {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is StoryContentHolder) {
            return
        }
        val thumbnailCache: ThumbnailCache = ThumbnailCache.getInstance()
        val uri: Uri = Uri.parse(content.uri)
        val type: Type = content.type
        // The thumbnail is hidden first because holders are reused, and only a non-null thumbnail
        // makes it visible again, so a recycled row does not show a bitmap left from earlier
        // content.
        viewHolder.image?.visibility = View.INVISIBLE
        when (type) {
            Type.AUDIO -> {
                // Audio never consults the cache and only gets the fixed placeholder and overlay
                // icons.
                viewHolder.placeholder?.setImageResource(R.drawable.ic_hamroaudio)
                viewHolder.overlay?.setImageResource(R.drawable.ic_audiotrack_black_24dp)
            }
            Type.IMAGE -> {
                // Falls back to the placeholder when there is no cached thumbnail or no image view
                thumbnailCache.get(uri, type)?.let { thumbnail ->
                    viewHolder.image?.visibility = View.VISIBLE
                    viewHolder.image?.setImageBitmap(thumbnail)
                } ?: viewHolder.placeholder?.setImageResource(R.drawable.ic_image_black_24dp)
                viewHolder.overlay?.setImageResource(R.drawable.ic_image_black_24dp)
            }
            Type.VIDEO -> {
                thumbnailCache.get(uri, type)?.let { thumbnail ->
                    viewHolder.image?.visibility = View.VISIBLE
                    viewHolder.image?.setImageBitmap(thumbnail)
                } ?: viewHolder.placeholder?.setImageResource(R.drawable.ic_videocam_black_24dp)
                viewHolder.overlay?.setImageResource(R.drawable.ic_videocam_black_24dp)
            }
            else -> {

            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return StoryContentHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_gt_user_story_content
    }

    override fun diffIdentifier(): Any {
        // Equal hashes give equal keys, so content whose hash changes is diffed as one removed row
        // and one inserted row rather than an update.
        return "story-content-" + content.hashCode()
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        return (item is StoryItemComponent) && (this.content == item.content)
    }

    class StoryContentHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * These are null when the inflated layout lacks the id, and the safe calls in binding then
         * skip that view.
         */
        val image: ImageView? = itemView.findViewById(R.id.thumbnail)
        val placeholder: ImageView? = itemView.findViewById(R.id.placeholder)
        val overlay: ImageView? = itemView.findViewById(R.id.overlay)
    }
}
