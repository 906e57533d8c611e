/*
 * Renders one story upload as a list row: up to four thumbnail slots filled from the story's
 * content items, plus a progress bar with a label while the story is uploading. Progress comes
 * from the upload container that UserStoryUploadStore holds for the story key. That container is
 * looked up once per component and then reused. Images and videos take bitmaps from
 * ThumbnailCache, audio gets a fixed icon on grey, and any other type leaves the slot as it was.
 */
package com.norvofen.taligali.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.taligali.ThumbnailCache
import com.norvofen.taligali.UserStoryUploadStore
import com.norvofen.taligali.models.Status
import com.norvofen.taligali.models.Type
import com.norvofen.taligali.models.UploadContainer
import com.norvofen.taligali.models.UserStory

class UserStoryRowComponent(
    val story: UserStory
) : RowComponent() {
    /**
     * The lookup runs only on first access, which happens during the first uploading bind. A null
     * result is kept for the life of this component, and progress then shows as 0.
     */
    private val uploadContainer: UploadContainer? by lazy {
        UserStoryUploadStore.instance.findUploadContainer(story.storyKey)
    }

    private fun setThumbnail(thumbnailView: ImageView, uri: String, type: Type) {
        when (type) {
            Type.IMAGE, Type.VIDEO -> {
                thumbnailView.setImageBitmap(ThumbnailCache.instance[Uri.parse(uri), type])
            }

            Type.AUDIO -> {
                thumbnailView.setImageResource(R.drawable.ic_hamroaudio)
                thumbnailView.background = ColorDrawable(Color.GRAY)
            }

            else -> {}
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is UserStoryViewHolder) return
        val totalContents = story.storyContent.size
        // Show thumbnails depending upon total number of story contents
        listOf(
            viewHolder.thumbnail1,
            viewHolder.thumbnail2,
            viewHolder.thumbnail3,
            viewHolder.thumbnail4
        ).forEach { it.visibility = View.VISIBLE }
        // Resetting every slot to VISIBLE first matters because holders are recycled. These checks
        // then hide slots past the item count: with 2 items, slots 3 and 4 are hidden. Slot 1
        // stays visible even with no items.
        if (totalContents < 4) {
            viewHolder.thumbnail4.visibility = View.GONE
        }
        if (totalContents < 3) {
            viewHolder.thumbnail3.visibility = View.GONE
        }
        if (totalContents < 2) {
            viewHolder.thumbnail2.visibility = View.GONE
        }
        /*
           Load thumbnails depending upon total number of story contents.
           Maximum of 4 thumbnails are shown with last thumbnail showing
           total number of additional stories.
        * */
        story.storyContent.getOrNull(0)?.let { (type, _, uri) -> setThumbnail(viewHolder.thumbnail1, uri, type) }
        story.storyContent.getOrNull(1)?.let { (type, _, uri) -> setThumbnail(viewHolder.thumbnail2, uri, type) }
        story.storyContent.getOrNull(2)?.let { (type, _, uri) -> setThumbnail(viewHolder.thumbnail3, uri, type) }
        // With five or more items the fourth slot shows a count label instead of a thumbnail,
        // tinted by a colour taken from the story key so a story always gets the same colour. For
        // 6 items the label reads "+3".
        if (totalContents > 4) {
            val srcDrawable = TextDrawable.builder().buildRect(
                "+${totalContents - 3}",
                ColorGenerator.MATERIAL.getColor(story.storyKey)
            )
            viewHolder.thumbnail4.setImageDrawable(srcDrawable)
        } else {
            // With exactly four items, the fourth slot shows the fourth item. With fewer items,
            // getOrNull gives null and the already hidden slot keeps whatever it held before.
            story.storyContent.getOrNull(3)?.let { (type, _, uri) ->
                setThumbnail(viewHolder.thumbnail4, uri, type)
            }
        }
        // INVISIBLE rather than GONE keeps the space of the three progress views in the layout
        // when the story is not uploading.
        listOf(
            viewHolder.progress,
            viewHolder.progressLabel,
            viewHolder.progressDescription
        ).forEach { it.visibility = if (story.status == Status.UPLOADING) View.VISIBLE else View.INVISIBLE }
        /*Show progress label and set progress from upload container*/
        if (story.status == Status.UPLOADING) {
            // The value is capped at 100, so a reported 130 shows as 100. A missing container or
            // missing progress falls back to 0.
            val progress = uploadContainer?.currentProgress?.coerceAtMost(100) ?: 0
            viewHolder.progress.isIndeterminate = false
            viewHolder.progress.progress = progress
            // Zero progress leaves the label blank instead of showing "0".
            viewHolder.progressLabel.text = if (progress != 0) progress.toString() else ""
        } else {
            // The bar is switched to indeterminate here even though the visibility step above has
            // already hidden it.
            viewHolder.progress.isIndeterminate = true
            viewHolder.progressLabel.text = ""
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return UserStoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_gt_user_story
    }

    override fun diffIdentifier(): Any {
        // Identity comes from the story key, so a story whose status or contents change is matched
        // to its old row. It is then redrawn because isContentSame compares the whole story with
        // ==.
        return "story_${story.storyKey}"
    }

    override fun isContentSame(otherItem: ListDiffable?): Boolean {
        return otherItem is UserStoryRowComponent && otherItem.story == story
    }
}
