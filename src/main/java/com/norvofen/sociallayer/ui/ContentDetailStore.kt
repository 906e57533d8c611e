package com.norvofen.sociallayer.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.CommentReference
import com.norvofen.everestdb.PostReference
import com.norvofen.everestdb.ReplyReference
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.SocialDatabaseService
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.entities.Comment
import com.norvofen.everestdb.entities.ContentItem
import com.norvofen.everestdb.entities.PostDetail
import com.norvofen.everestdb.entities.Reply
import com.norvofen.sociallayer.adapter.AdapterServer

/**
 * What the content screen shows: a post, one comment of it or one reply, loaded through their
 * references, and the rows listed under it (the post's comments or the comment's replies).
 */
class ContentDetailStore : ViewModel() {
    enum class Content { POST, COMMENT, REPLY }

    lateinit var postReference: PostReference
        private set
    lateinit var commentReference: CommentReference
        private set
    private var replyReference: ReplyReference? = null
    private var server: AdapterServer<*>? = null

    val items: MutableList<ContentItem> = ArrayList()

    /**
     * Told when the rows have been read again from the backend and none are shown: the screen then
     * shows its empty state, which drops the rows.
     */
    var synchronizationListener: (() -> Unit)? = null

    val postDetail: LiveData<Resource<PostDetail>>
        get() = postReference.liveData
    val comment: LiveData<Resource<Comment>>
        get() = commentReference.liveData
    val reply: LiveData<Resource<Reply>>
        get() = replyReference!!.liveData

    fun loadPost(url: String) {
        postReference = SocialKit.getInstance().getPostReference(url)
        postReference.loadDetail()
    }

    fun loadComment(url: String, commentId: String) {
        loadPost(url)
        commentReference = postReference.getComment(commentId)
        commentReference.loadComment()
    }

    fun loadReply(url: String, commentId: String, replyId: String) {
        loadComment(url, commentId)
        replyReference = commentReference.replyTo(replyId).also { it.loadReply() }
    }

    /**
     * The server that lists the rows from the device's copy while the screen shows them.
     */
    fun attachServer(server: AdapterServer<*>) {
        this.server = server
        server.startListening()
    }

    fun updateItems(newItems: List<ContentItem>) {
        items.clear()
        items.addAll(newItems)
    }

    /**
     * Reads the rows again from the backend: the comment's replies, or the post's comments.
     */
    fun resume() {
        val sync: Task<*> = when {
            replyReference != null -> {
                replyReference!!.loadReply()
                commentReference.reloadReplies()
            }
            this::commentReference.isInitialized -> commentReference.reloadReplies()
            else -> postReference.loadComments("")
        }
        sync.addOnCompleteListener { if (items.isEmpty()) synchronizationListener?.invoke() }
    }

    /**
     * Stops the server and drops the post's copy from the device.
     */
    fun release() {
        server?.stopListening()
        SocialDatabaseService.getInstance().release(postReference.postId)
    }
}
