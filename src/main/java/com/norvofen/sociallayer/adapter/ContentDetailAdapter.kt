/*
 * RecyclerView adapter that lists a post, an optional header, comment or reply items, and an
 * optional footer. Position 0 is always the post slot. A header, if set, sits at position 1, the
 * list items follow, and the footer, if set, comes right after them. resolveItemSlot maps a
 * position to a slot and to the offset subtracted when indexing items, and getItemViewType,
 * getItemAt and onBindViewHolder all rely on it. The post, header and footer setters refresh the
 * whole list at once, unless a deferred batch is open; in that case one refresh runs when the
 * batch closes.
 */
package com.norvofen.sociallayer.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.CommentReference
import com.norvofen.everestdb.PostReference
import com.norvofen.everestdb.R
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.entities.ContentItem
import com.norvofen.everestdb.entities.PostDetail
import com.norvofen.sociallayer.SocialLayer
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.sociallayer.ui.ContentDetailStore
import com.norvofen.CollectionUtils
import com.norvofen.sociallayer.ui.view.CommentView
import com.norvofen.sociallayer.ui.view.ReplyView
import com.squareup.picasso.Picasso

/**
 * type is passed to the footer's empty state so it can match the kind of content listed.
 */
class ContentDetailAdapter(private val controller: SocialUiController, private val type: ContentDetailStore.Content) : RecyclerView.Adapter<ContentDetailHolder>() {
    /**
     * Only the entries after the post and header slots; setLoading(true) empties it.
     */
    private val items: MutableList<ContentItem>
    private var postItem: ContentItem? = null
    private var headerItem: ContentItem? = null
    private var footerItem: ContentItem? = null
    /**
     * The footer shows a load error while loading is true and the empty state when only showFooter
     * is true; loading is checked first.
     */
    private var showFooter = false
    private var loading = false
    /**
     * While deferred is true, setters only set pendingRefresh instead of calling
     * notifyDataSetChanged.
     */
    private var deferred = false
    private var pendingRefresh = false
    /**
     * Must be assigned before a post header holder is created or a comment is bound; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var postReference: PostReference
    /**
     * Used only when binding replies; the same rule applies.
     */
    lateinit var commentReference: CommentReference
    /**
     * The post slot is always counted, even when postItem is null. For example, 3 items with a
     * header and a footer give 3 + 1 + 1 + 1 = 6.
     */
    override fun getItemCount(): Int {
        var totalItem = items.size + 1
        totalItem = if (headerItem == null) totalItem else totalItem + 1
        totalItem = if (footerItem == null) totalItem else totalItem + 1
        return totalItem
    }

    /**
     * Slot 0 gives 0. A header with a null type also gives 0, so it is built as a post header. A
     * footer with a null type gives 3, which becomes a FooterHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val slots = resolveItemSlot(position)
        val slot = slots.first
        val offset = slots.second
        when (slot) {
            0 -> return 0
            1 -> return headerItem?.type?.hashCode() ?: 0
            3 -> return footerItem?.type?.hashCode() ?: 3
        }
        // offset comes from resolveItemSlot: 1 without a header and 2 with one.
        return items[position - offset].type?.hashCode() ?: 0
    }

    /**
     * Any view type other than COMMENT, REPLY or 3 falls through to the post header branch,
     * including 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentDetailHolder {
        val holder: ContentDetailHolder
        if (viewType == ContentDetailStore.Content.COMMENT.hashCode()) {
            val commentView = CommentView(parent.context)
            commentView.setSelfControlEnabled(false)
            commentView.setSocialController(controller)
            commentView.setContextEnabled(false)
            holder = ContentDetailHolder.CommentHolder(commentView, controller)
        } else if (viewType == ContentDetailStore.Content.REPLY.hashCode()) {
            val replyView = ReplyView(parent.context)
            replyView.setSelfControlEnabled(false)
            replyView.setSocialController(controller)
            replyView.setContextEnabled(false)
            holder = ContentDetailHolder.ReplyHolder(replyView, controller)
        } else if (viewType == 3) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_content_error, parent, false)
            holder = ContentDetailHolder.FooterHolder(view, controller)
        } else {
            val postView = LayoutInflater.from(parent.context).inflate(R.layout.view_post_header, parent, false)
            val postHolder = ContentDetailHolder.PostHeaderHolder(postView, controller)
            holder = postHolder
            // This reads postReference, so creating the first post header requires it to be set.
            postHolder.setPostReference(postReference)
        }
        return holder
    }

    /**
     * Starting to load drops the current items and adds a blank footer; stopping removes the
     * footer. Each footer change refreshes unless deferred.
     */
    fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) {
            items.clear()
            setFooterItem(ContentItem())
        } else {
            setFooterItem(null)
        }
    }

    /**
     * Does the same as setLoading but leaves the loading flag unchanged, so the footer binds as
     * the empty state rather than the error.
     */
    private fun updateLoading(loading: Boolean) {
        if (loading) {
            items.clear()
            setFooterItem(ContentItem())
        } else {
            setFooterItem(null)
        }
    }

    fun setShowFooter(showFooter: Boolean) {
        this.showFooter = showFooter
        updateLoading(showFooter)
    }

    fun isLoading(): Boolean {
        return loading
    }

    private fun getItemAt(position: Int): ContentItem? {
        val slots = resolveItemSlot(position)
        val slot = slots.first
        val offset = slots.second
        return when (slot) {
            0 -> postItem
            1 -> headerItem
            2 -> items[position - offset]
            3 -> footerItem
            else -> items[position - offset]
        }
    }

    /**
     * Returns (slot, offset), where slot is 0 for post, 1 for header, 2 for a list item and 3 for
     * footer. For example, with a header and 3 items, offset is 2 and headerOffset is 1. The
     * footer is at 2 + 3 = 5, and position 3 maps to items[1]. Without a header, offset is 1 and
     * the footer sits at 1 + items.size.
     */
    private fun resolveItemSlot(position: Int): Pair<Int, Int> {
        var itemSlot = 0
        var offset = 1
        var headerOffset = -1
        var footerOffset = -1
        // Now if we have header item
        if (headerItem != null) {
            itemSlot++
            offset++
            headerOffset = itemSlot
        }
        if (footerItem != null) {
            footerOffset = offset + items.size
        }
        // Position 0 is tested first, so the post slot always wins.
        if (position == 0) itemSlot = 0 else if (position == headerOffset) itemSlot = 1 else if (position == footerOffset) itemSlot = 3 else itemSlot = 2


        return Pair(itemSlot, offset)
    }

    /**
     * Inside the deferred batch, setLoading(false) and setShowFooter(false) each remove the
     * footer. Their refreshes collapse into the single notify when setDeferred(false) runs. Both
     * flags end up false.
     */
    fun setItems(mItems: List<ContentItem>) {
        items.clear()
        items.addAll(mItems)
        setDeferred(true)
        setLoading(false)
        setShowFooter(false)
        setDeferred(false)
    }

    override fun onBindViewHolder(viewHolder: ContentDetailHolder, position: Int) {
        val item = getItemAt(position)
        if (viewHolder is ContentDetailHolder.FooterHolder) {
            if (loading) {
                viewHolder.showLoadError()
            } else if (showFooter) {
                viewHolder.showEmptyState(type)
            }
        } else if (viewHolder is ContentDetailHolder.PostHeaderHolder) {
            // A missing post binds as an empty PostDetail, so the title becomes blank and no image
            // is requested.
            val post = item?.post ?: PostDetail()
            if (viewHolder.titleView != null) {
                val title = post.metadata?.title ?: ""
                viewHolder.titleView.text = title
            }
            val metadata = post.metadata
            val imageURL = metadata?.image ?: ""
            val isMissing = TextUtils.isEmpty(imageURL)
            if (!isMissing) {
                // The image is requested at 100 by 100 through ImageURLGenerator before Picasso
                // loads it.
                val croppedURL = ImageURLGenerator.getResizedImageUrl(imageURL, 100, 100)
                Picasso.get().load(croppedURL).into(viewHolder.imageView)
            }
            var totalLikes: Long = 0
            var totalDislikes: Long = 0
            // A negative comment total is shown as 0.
            val totalComments = post.totalComments.coerceAtLeast(0L)
            // Both badges are cleared before the current post is applied, so a recycled holder
            // does not keep the previous post's reaction.
            viewHolder.setLiked(false)
            viewHolder.setDisliked(false)
            // Set liked or disliked badge; the user's own reaction counts at least once
            if (post.isLiked) {
                viewHolder.setLiked(true)
                totalLikes = 1
                if (viewHolder.likeButton != null) viewHolder.likeButton!!.showHighlight()
                if (viewHolder.dislikeButton != null) viewHolder.dislikeButton!!.showNormal()
            } else if (post.isDisliked) {
                viewHolder.setDisliked(true)
                totalDislikes = 1
                if (viewHolder.likeButton != null) viewHolder.likeButton!!.showNormal()
                if (viewHolder.dislikeButton != null) viewHolder.dislikeButton!!.showHighlight()
            } else {
                if (viewHolder.likeButton != null) viewHolder.likeButton!!.showNormal()
                if (viewHolder.dislikeButton != null) viewHolder.dislikeButton!!.showNormal()
            }

            // Use the counter values unless they are lower than the user's own reaction
            if (post.likes > totalLikes) totalLikes = post.likes
            if (post.dislikes > totalDislikes) totalDislikes = post.dislikes
            if (viewHolder.totalLikesCounter != null) viewHolder.totalLikesCounter.setCount(totalLikes)
            if (viewHolder.totalDislikesCounter != null) viewHolder.totalDislikesCounter.setCount(totalDislikes)
            if (viewHolder.totalCommentsCounter != null) viewHolder.totalCommentsCounter.setCount(totalComments)
            // The liked-users row is shown only when the list has entries; otherwise it is hidden.
            if (!CollectionUtils.isEmpty(post.likedUsers)) {
                if (viewHolder.likedUsersView != null) viewHolder.likedUsersView.setVisibility(View.VISIBLE)
                viewHolder.likedAccountsAdapter.setAccounts(post.likedUsers)
            } else {
                if (viewHolder.likedUsersView != null) viewHolder.likedUsersView.setVisibility(View.GONE)
            }
            // The link is the metadata deeplink, or the post URL when that is empty. Nothing
            // happens if both are empty.
            if (viewHolder.headerContainer != null) viewHolder.headerContainer.setOnClickListener { v: View? ->
                var deeplink = post.metadata?.deeplink
                if (TextUtils.isEmpty(deeplink)) deeplink = post.url
                val context = v!!.context
                if (!TextUtils.isEmpty(deeplink)) {
                    SocialKit.getInstance().getPostReference(post.url)
                            .fetchDetail().addOnCompleteListener {
                                // This runs after the fetch completes whether it succeeded or
                                // failed. It then opens the link and closes the hosting activity
                                // if there is one.
                                SocialLayer.handlePostUri(context, Uri.parse(deeplink))
                                if (controller.activity != null) {
                                    controller.activity!!.finish()
                                }
                            }
                }
            }
        } else if (viewHolder is ContentDetailHolder.CommentHolder) {
            val comment = item?.comment
            val commentId = comment?.id
            // Comment references are derived from postReference, and reply references below from
            // commentReference.
            val commentReference = postReference.getComment(commentId)
            viewHolder.commentView.setCommentReference(commentReference)
            viewHolder.commentView.setComment(item?.comment)
        } else if (viewHolder is ContentDetailHolder.ReplyHolder) {
            val reply = item?.reply
            val replyId = reply?.id
            val replyReference = commentReference.replyTo(replyId)
            viewHolder.replyView.setReplyReference(replyReference)
            viewHolder.replyView.setReply(item?.reply)
        }
    }

    /**
     * Setting the post, header or footer goes through the same deferred check.
     */
    fun setPostItem(mPostItem: ContentItem?) {
        postItem = mPostItem
        if (!deferred) refresh() else pendingRefresh = true
    }

    fun getPostItem(): ContentItem? {
        return postItem
    }

    fun getHeaderItem(): ContentItem? {
        return headerItem
    }

    fun setHeaderItem(mHeaderItem: ContentItem?) {
        headerItem = mHeaderItem
        if (!deferred) refresh() else pendingRefresh = true
    }

    private fun setFooterItem(mFooterItem: ContentItem?) {
        footerItem = mFooterItem
        if (!deferred) refresh() else pendingRefresh = true
    }

    /**
     * Rebinds every position, since slot positions shift whenever the header or footer appears or
     * disappears.
     */
    private fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * Closes an open batch, running one refresh if any setter was called during it.
     */
    fun flushDeferred() {
        if (deferred) setDeferred(false)
    }

    /**
     * Turning deferral off runs at most one refresh for all setter calls made while it was on.
     */
    private fun setDeferred(deferred: Boolean) {
        this.deferred = deferred
        if (!deferred && pendingRefresh) {
            refresh()
            pendingRefresh = false
        }
    }

    init {
        items = ArrayList()
    }

    companion object
}
