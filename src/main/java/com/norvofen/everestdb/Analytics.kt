/*
 * Every public method ends in send, which puts its name-value pairs into a Bundle as strings and
 * logs the event through the FirebaseAnalytics instance for EverestDB's context. Each method fixes
 * its event name and parameter keys, so the reaction methods differ only in the event name and in
 * which id key they carry: post_id, comment_id or reply_id. Values that are not strings are turned
 * into text first, so a boolean arrives as "true" or "false".
 */
package com.norvofen.everestdb

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the social layer's events (reactions, reports and deletions of posts, comments and
 * replies) and the app bundle and mini app events to Firebase Analytics.
 */
object Analytics {

    /**
     * Bundle accepts null values, so a null label from logEvent is stored as a null entry rather
     * than left out.
     */
    private fun send(event: String, vararg params: Pair<String, String?>) {
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        FirebaseAnalytics.getInstance(EverestDB.getInstance().context).logEvent(event, bundle)
    }

    /**
     * The category becomes the event name itself, while action and label travel as parameters.
     */
    fun logEvent(category: String, action: String, label: String?) =
        send(category, "action" to action, "label" to label)

    fun logPostLike(postId: String) = send("social_post_like", "post_id" to postId)

    fun logPostLikeRemoved(postId: String) = send("social_post_like_removed", "post_id" to postId)

    fun logPostDislike(postId: String) = send("social_post_dislike", "post_id" to postId)

    fun logPostDislikeRemoved(postId: String) = send("social_post_dislike_removed", "post_id" to postId)

    fun sendCommentLike(commentId: String) = send("social_comment_like", "comment_id" to commentId)

    fun sendCommentUnlike(commentId: String) = send("social_comment_unlike", "comment_id" to commentId)

    fun sendCommentDislike(commentId: String) = send("social_comment_dislike", "comment_id" to commentId)

    fun sendCommentUndislike(commentId: String) = send("social_comment_undislike", "comment_id" to commentId)

    fun sendCommentReported(commentId: String) = send("social_comment_reported", "comment_id" to commentId)

    fun sendCommentDeleted(commentId: String) = send("social_comment_deleted", "comment_id" to commentId)

    fun logReplyLiked(replyId: String) = send("social_reply_like", "reply_id" to replyId)

    fun logReplyUnliked(replyId: String) = send("social_reply_unlike", "reply_id" to replyId)

    fun logReplyDisliked(replyId: String) = send("social_reply_dislike", "reply_id" to replyId)

    fun logReplyUndisliked(replyId: String) = send("social_reply_undislike", "reply_id" to replyId)

    fun logReplyReported(replyId: String) = send("social_reply_reported", "reply_id" to replyId)

    fun logReplyDeleted(replyId: String) = send("social_reply_deleted", "reply_id" to replyId)

    fun sendAppBundleDownload(host: String, version: String) =
        send("app_bundle_download", "host" to host, "version" to version)

    /**
     * A failed init, for example, sends success="false" together with the mini app id.
     */
    fun sendMiniAppInit(miniAppId: String, isSuccess: Boolean) =
        send("mini_app_init", "mini_app_id" to miniAppId, "success" to isSuccess.toString())
}
