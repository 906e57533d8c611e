package com.norvofen.sociallayer.ui

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.CommentSyncCallable
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.PostSyncCallable
import com.norvofen.everestdb.SocialDatabaseService
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.entities.Comment
import com.norvofen.everestdb.entities.EverestPagedEntities
import com.norvofen.everestdb.entities.Reply
import com.norvofen.sociallayer.ContentType
import com.norvofen.sociallayer.ContentWrapper

/**
 * What the content screen lists: the post's comments (contentType POST) or, when a comment is
 * given, that comment's replies (COMMENT). load syncs the post or comment with the backend
 * (PostSyncCallable, CommentSyncCallable), reads the first page into the device's store and lists
 * the store's copy; pageToken is the token of the page read.
 */
class ContentDataStore(private val url: String, private val commentId: String?) {
    val contentType: ContentType = if (commentId.isNullOrEmpty()) ContentType.POST else ContentType.COMMENT
    var pageToken: String? = null
        private set

    fun load(): Task<EverestPagedEntities<ContentWrapper>> {
        val network = EverestDB.getInstance().executors.networkExecutor()
        val post = SocialKit.getInstance().getPostReference(url)
        val database = SocialDatabaseService.getInstance()
        if (contentType == ContentType.POST) {
            return post.loadDetail()
                .onSuccessTask { Tasks.call(network, PostSyncCallable(it)) }
                .onSuccessTask { post.loadComments("") }
                .onSuccessTask { database.getCommentsQuery(url).get() }
                .onSuccessTask { snapshot ->
                    pageToken = post.pageToken
                    Tasks.forResult(EverestPagedEntities(snapshot!!.toObjects(Comment::class.java).map { ContentWrapper(it) }, pageToken))
                }
        }
        val comment = post.getComment(commentId)
        return comment.loadComment()
            .onSuccessTask { Tasks.call(network, CommentSyncCallable(it)) }
            .onSuccessTask { comment.reloadReplies() }
            .onSuccessTask { database.repliesQuery(url, commentId).get() }
            .onSuccessTask { snapshot ->
                pageToken = comment.pageToken
                Tasks.forResult(EverestPagedEntities(snapshot!!.toObjects(Reply::class.java).map { ContentWrapper(it) }, pageToken))
            }
    }
}
