/*
 * Defines the RecyclerView view holders for a content detail list: a post header with like and
 * dislike buttons and reaction counters, comment and reply rows that wrap their custom views, and
 * a footer that shows an empty or error state. Every holder keeps the SocialUiController it was
 * built with and exposes it through getController. The header uses the controller for access
 * checks and for opening the reaction detail screen. The binder pushes the header's like and
 * dislike flags and its post reference in through setters before any click arrives. A click then
 * sends a task on the PostReference, logs an analytics event and flips the local flags, and a
 * pending flag blocks further taps until that task completes.
 */
package com.norvofen.sociallayer.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.Analytics
import com.norvofen.everestdb.PostReference
import com.norvofen.everestdb.R
import com.norvofen.everestdb.entities.PostDetail
import com.norvofen.sociallayer.LanguageTranslationHelper
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.ui.ContentDetailStore
import com.norvofen.sociallayer.ui.view.CommentView
import com.norvofen.sociallayer.ui.view.IconTextView
import com.norvofen.sociallayer.ui.view.ReactionCounterView
import com.norvofen.sociallayer.ui.view.ReplyView
import com.norvofen.sociallayer.ui.view.StackRecyclerView

/**
 * Base holder that only stores the controller; it is open so the nested holders can extend it and
 * add their own views.
 */
open class ContentDetailHolder(view: View, private val socialUiController: SocialUiController) :
    RecyclerView.ViewHolder(view) {

    class PostHeaderHolder(view: View, controller: SocialUiController):ContentDetailHolder(view,controller),
        View.OnClickListener{
        /**
         * Every header view is looked up as nullable, so a layout missing any of these ids still
         * binds, and each use below goes through a safe call.
         */
        val imageView: ImageView? = view.findViewById(R.id.view_post_comment_image)
        val titleView: TextView? = view.findViewById(R.id.view_post_comment_title)
        val totalCommentsCounter: ReactionCounterView? = view.findViewById(R.id.view_post_overview_total_comments)
        val totalLikesCounter: ReactionCounterView? = view.findViewById(R.id.view_post_overview_total_likes)
        val totalDislikesCounter: ReactionCounterView? = view.findViewById(R.id.view_post_overview_total_dislikes)
        val likedUsersView: StackRecyclerView? = view.findViewById(R.id.view_post_overview_liked_users)
        val headerContainer: View? = view.findViewById(R.id.view_post_comment_header_container)
        val likeButton: IconTextView? = view.findViewById(R.id.view_post_overview_like)
        val dislikeButton: IconTextView? = view.findViewById(R.id.view_post_overview_dislike)
        /**
         * Feeds the stacked liked-users strip; the selected accountId is not used, and any
         * selection opens the reaction detail for the current post.
         */
        val likedAccountsAdapter = LikedAccountsAdapter()
        /**
         * Local reaction state, set by the binder through setLiked and setDisliked and toggled by
         * onClick. Setting one flag through a click clears the other, so like and dislike stay
         * mutually exclusive.
         */
        private var isLiked:Boolean = false
        private var isDisliked:Boolean = false
        /**
         * True from the moment a like or dislike request is sent until its task completes, whether
         * it succeeded or failed; while true, taps on either button are ignored.
         */
        private var isRequestPending:Boolean = false
        /**
         * Null until setPostReference is called; while null, openPost does nothing and clicks send
         * no request and log no analytics event.
         */
        private var postReference:PostReference? = null
        init {
            likedAccountsAdapter.setOnAccountSelectionListener(object : AccountsAdapter.OnAccountSelectionListener {
                override fun onAccountSelected(accountId: String) {
                    openPost()
                }
            })
            likedUsersView?.adapter = likedAccountsAdapter
            totalLikesCounter?.setOnClickListener(this)
            likeButton?.setOnClickListener(this)
            dislikeButton?.setOnClickListener(this)
            // Labels come from string resources and go through LanguageTranslationHelper.translate
            // before the button receives them as its normal and highlight texts.
            likeButton?.setNormalText(
                LanguageTranslationHelper.translate(
                    itemView.context.getString(
                        R.string.label_like
                    )
                )
            )
            likeButton?.setHighlightText(
                LanguageTranslationHelper.translate(
                    itemView.context.getString(
                        R.string.label_liked
                    )
                )
            )
            dislikeButton?.setNormalText(LanguageTranslationHelper.translate(itemView.context.getString(R.string.label_dislike)))
            dislikeButton?.setHighlightText(
                LanguageTranslationHelper.translate(
                    itemView.context.getString(
                        R.string.label_disliked
                    )
                )
            )
            // The header is never recycled, so its reaction flags and pending state stay with this
            // instance instead of being reused for another position.
            setIsRecyclable(false)
        }

        /**
         * Passes the current post id to the controller's openReactionDetail, and does nothing if
         * there is no reference or id.
         */
        private fun openPost() {
            postReference?.postId?.let {
                getController().openReactionDetail(it)
            }
        }

        fun setLiked(isLiked:Boolean){
            this.isLiked = isLiked
        }
        fun setDisliked(isDisliked:Boolean){
            this.isDisliked = isDisliked
        }
        fun setPostReference(postReference:PostReference?){
            this.postReference = postReference
        }
        /**
         * Picks the branch by comparing the clicked view against the stored views, so only views
         * registered with this listener in init can reach a branch.
         */
        override fun onClick(view: View?) {
            when {
                view == likeButton -> {
                    // The access check comes first, so a denied user neither sends a request nor
                    // changes local state.
                    if(!getController().verifyAccess("activity-post")){
                        return
                    }
                    // Guards against double taps: while any like or dislike task is in flight,
                    // both buttons do nothing.
                    if(isRequestPending){
                        return
                    }
                    isRequestPending = true
                    // Worked example: isLiked=false and isDisliked=true clears isDisliked, calls
                    // likeCurrent, logs the like, then sets isLiked to true. A later tap, after
                    // that task completes, calls removeLikeCurrent and sets isLiked back to false.
                    val task = if (isLiked) {
                        val removeLikeTask = postReference?.removeLikeCurrent()
                        postReference?.postId?.let {
                            Analytics.logPostLikeRemoved(it)
                        }
                        removeLikeTask
                    } else {
                        // Liking a disliked post only clears the local dislike flag; only
                        // likeCurrent is sent, with no separate dislike-removal request.
                        if (isDisliked) {
                            isDisliked = false
                        }
                        val likeTask = postReference?.likeCurrent()
                        postReference?.postId?.let {
                            Analytics.logPostLike(it)
                        }
                        likeTask
                    }
                    // The flag flips when the request is issued, not when it completes, and the
                    // completion listener does not inspect the result.
                    isLiked = !isLiked
                    // The listener runs on completion regardless of outcome, so a failed request
                    // still re-enables both buttons.
                    task?.addOnCompleteListener(object : OnCompleteListener<PostDetail?> {
                        override fun onComplete(task: Task<PostDetail?>) {
                            isRequestPending = false
                        }
                    })
                }
                // Mirror of the like branch, with the roles of like and dislike swapped, including
                // clearing isLiked when disliking.
                view == dislikeButton -> {
                    if(!getController().verifyAccess("activity-post")){
                        return
                    }
                    if(isRequestPending){
                        return
                    }
                    isRequestPending = true
                    val task = if (isDisliked) {
                        val removeDislikeTask = postReference?.removeDislikeCurrent()
                        postReference?.postId?.let {
                            Analytics.logPostDislikeRemoved(it)
                        }
                        removeDislikeTask
                    } else {
                        if (isLiked) {
                            isLiked = false
                        }
                        val dislikeTask = postReference?.dislikeCurrent()
                        postReference?.postId?.let {
                            Analytics.logPostDislike(it)
                        }
                        dislikeTask
                    }
                    isDisliked = !isDisliked
                    task?.addOnCompleteListener(object : OnCompleteListener<PostDetail?> {
                        override fun onComplete(task: Task<PostDetail?>) {
                            isRequestPending = false
                        }
                    })
                }
                // Tapping the like count opens the same reaction detail as selecting a liked
                // account.
                view == totalLikesCounter -> {
                    openPost()
                }
                view == totalDislikesCounter -> {

                }
                view == headerContainer -> {

                }
                else -> {
                }
            }
        }
    }

    /**
     * Comment and reply rows hold no logic of their own; they expose the typed view so the binder
     * can fill it directly.
     */
    class CommentHolder(val commentView: CommentView, controller: SocialUiController):ContentDetailHolder(commentView, controller)
    class ReplyHolder(val replyView: ReplyView, controller: SocialUiController): ContentDetailHolder(replyView, controller)
    /**
     * Footer row for the end of the list. Each method sets both the image and the text, so one
     * call fully switches between the empty and error appearance.
     */
    class FooterHolder(view: View, controller: SocialUiController) : ContentDetailHolder(view, controller) {
        private val footerText:TextView = view.findViewById(R.id.footer_text)
        private val footerImage: ImageView = view.findViewById(R.id.footer_image)

        fun showEmptyState(type: ContentDetailStore.Content) {
            footerImage.setImageResource(R.drawable.ic_comment_empty_placeholder_image)
            val context = itemView.context
            // POST gets the empty-comments title, COMMENT gets the empty-replies title, and any
            // other Content value falls back to the generic title.
            val titleRes = when(type) {
                ContentDetailStore.Content.POST -> R.string.empty_comment_title
                ContentDetailStore.Content.COMMENT -> R.string.empty_reply_title
                else -> R.string.empty_content_title
            }
            footerText.text = LanguageTranslationHelper.getTranslatedString(context, titleRes)
        }

        fun showLoadError() {
            footerImage.setImageResource(R.drawable.ic_error)
            val context = itemView.context
            footerText.text = LanguageTranslationHelper.getTranslatedString(context, R.string.content_load_error)
        }
    }
    /**
     * Nested holders receive the controller only as a constructor parameter, not a property, so
     * they reach it through this getter.
     */
    fun getController(): SocialUiController {
        return socialUiController
    }
}
