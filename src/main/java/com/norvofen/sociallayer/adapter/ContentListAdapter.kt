/*
 * Adapts a paged list of comments or replies and always ends it with one extra navigation row that
 * holds a loading spinner. submitEntities replaces the whole list from a paged result, drops
 * spammed entries the current user cannot manage, records the loading state and refreshes every
 * row. The store's contentType picks the row layout, and a content row is highlighted when its id
 * equals the store's pageToken. The optional interaction listener is handed to each content row's
 * render call.
 */
package com.norvofen.sociallayer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.everestdb.R
import com.norvofen.everestdb.entities.EverestPagedEntities
import com.norvofen.sociallayer.ContentType
import com.norvofen.sociallayer.ContentWrapper
import com.norvofen.sociallayer.ui.ContentDataHolder
import com.norvofen.sociallayer.ui.ContentDataStore
import com.norvofen.sociallayer.ui.ContentInteractionListener

internal class ContentListAdapter(
    private val contentStore: ContentDataStore,
    private val interactionListener:ContentInteractionListener?
) : RecyclerView.Adapter<ContentDataHolder?>() {

    /**
     * Replaced as a whole by submitEntities with a read-only copy; it is never changed in place.
     */
    private var items: List<ContentWrapper> = ArrayList<ContentWrapper>()
    /**
     * Drives the navigation row's spinner and changes only through submitEntities.
     */
    private var loading = false

    override fun onBindViewHolder(holder: ContentDataHolder, position: Int) {
        if (holder is ContentNavigationHolder) {
            // Layouts without the progress bar skip the visibility update.
            val loadingBar: ContentLoadingProgressBar? = holder.loadingBar ?: return
            // INVISIBLE rather than GONE keeps the spinner's space reserved in the row.
            loadingBar!!.visibility = if (loading) View.VISIBLE else View.INVISIBLE
        } else {
            val item = items[position]
            holder.render(item,interactionListener)
            // Highlights only the item whose contentId equals the store's current pageToken.
            holder.applyCardBackground(item.contentId == contentStore.pageToken)
        }
    }


    override fun getItemCount(): Int {
        // One extra slot for the navigation row, so an empty list still reports a count of 1.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 items itemCount is 4, so position 3 is the navigation row and positions
        // 0 to 2 are content.
        return if (position == itemCount - 1) {
            VIEW_TYPE_NAVIGATION
        } else
            VIEW_TYPE_REACTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentDataHolder {
        return if (viewType == VIEW_TYPE_NAVIGATION) {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_content_reaction_user_list_item_loading, parent, false)
            ContentNavigationHolder(view)
        } else {
            // POST lists use the comment-with-reply layout and COMMENT lists use the reply layout.
            val resourceId = when(contentStore.contentType) {
                ContentType.POST -> R.layout.layout_social_content_comment_with_reply
                ContentType.COMMENT -> R.layout.layout_social_content_reply
                else -> -1
            }
            val view: View = LayoutInflater
                .from(parent.context)
                .inflate(resourceId, parent, false)
            ContentDataHolder(view)
        }
    }

    fun submitEntities(entities: EverestPagedEntities<ContentWrapper>?, loading: Boolean) {
        this.loading = loading
        val list: MutableList<ContentWrapper> = ArrayList()
        // The current user may be null, and then no spammed entry passes the filter.
        val user = EverestBackendAuth.getInstance().getCurrentUser()
        entities?.entities?.forEach { contentWrapper:ContentWrapper ->
            if(contentWrapper.spammed == true && !isManageable(user, contentWrapper)){
                return@forEach
            }
            list.add(contentWrapper)
        }
        this.items = list.toList()
        // A full refresh, so the navigation row also picks up the new loading flag.
        notifyDataSetChanged()
    }

    /**
     * Business membership is checked against each entry's post owner id, so one user can manage
     * spam on one post but not another; app admins pass for every entry.
     */
    private fun isManageable(user: EverestUser?, contentWrapper: ContentWrapper):Boolean =
        user != null && (user.isBusinessMember(contentWrapper.postOwnerId) || user.isAppAdmin())

    companion object {
        // Only position decides the type: the last position is navigation (0) and every other
        // position is content (1).
        private const val VIEW_TYPE_REACTION = 1
        private const val VIEW_TYPE_NAVIGATION = 0
    }

}
