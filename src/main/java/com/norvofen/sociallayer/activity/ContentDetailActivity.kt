/*
 * Shows one post, comment or reply with the items beneath it, picking the mode from the intent
 * extras. onCreate chooses the mode with getContentType, starts the matching load in
 * ContentDetailStore and wires the observers. Data then arrives in a chain: the post observer runs
 * first, and only on success does it attach the comment listener (post mode) or start observing
 * the comment. The comment observer in turn attaches the reply listener or observes the reply.
 * List rows collected in the store reach the adapter only once the post or header item is set and
 * no error has marked the adapter as loading.
 */
package com.norvofen.sociallayer.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.everestdb.R
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.norvofen.everestdb.entities.Comment
import com.norvofen.everestdb.entities.ContentItem
import com.norvofen.everestdb.entities.PostDetail
import com.norvofen.everestdb.entities.Reply
import com.norvofen.sociallayer.LanguageTranslationHelper
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.adapter.AdapterServer
import com.norvofen.sociallayer.adapter.CommentAdapterServer
import com.norvofen.sociallayer.adapter.ContentDetailAdapter
import com.norvofen.sociallayer.adapter.ReplyAdapterServer
import com.norvofen.sociallayer.listeners.BarInteractionListener
import com.norvofen.sociallayer.ui.ContentDetailStore
import com.norvofen.sociallayer.ui.view.CommentingBottomBar

class ContentDetailActivity : StyledActivity() {
    lateinit var mContentDetailStore: ContentDetailStore

    lateinit var mContentAdapter: ContentDetailAdapter

    lateinit var mSocialUiController:SocialUiController
    /**
     * Only one of these is assigned in onCreate: mCommentServer in POST mode, mReplyServer in
     * COMMENT mode. In REPLY mode neither is assigned, and none of that mode's observers touch
     * them.
     */
    lateinit var mCommentServer:CommentAdapterServer
    lateinit var mReplyServer:ReplyAdapterServer

    lateinit var mContentList:RecyclerView

    /**
     * These extras are re-read from the intent on every access. A missing extra becomes an empty
     * string, which getContentType treats as absent.
     */
    val replyId: String
        get() = intent.getStringExtra("reply") ?: ""

    val commentId: String
        get() = intent.getStringExtra("comment") ?: ""

    val url: String
        get() = intent.getStringExtra("url") ?: ""

    private val postObserver = Observer<Resource<PostDetail>>{
        if(it.status == Status.SUCCESS && it.data != null){
            mContentAdapter.setPostItem(ContentItem(it.data!!))
            mContentAdapter.flushDeferred()
            // Post mode needs the post's comments, so the listener is attached only after the post
            // has arrived. The other modes go on to observe the parent comment instead.
            when(getContentType()){
                ContentDetailStore.Content.POST -> {
                    mCommentServer.setDataChangeListener(mCommentChangeListener)
                }
                else->
                    mContentDetailStore.comment.observe(this, commentObserver)
            }
        }else if(it.status == Status.ERROR){
            // Marking the adapter as loading makes the isLoading checks in the listeners skip
            // setItems, so no rows appear under a failed item.
            mContentAdapter.setLoading(true)
            findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
        }
    }
    private val commentObserver = Observer<Resource<Comment>>{
        if(it.status == Status.SUCCESS && it.data != null){
            mContentAdapter.setHeaderItem(ContentItem(it.data!!))
            mContentAdapter.flushDeferred()
            when(getContentType()){
                ContentDetailStore.Content.COMMENT -> {
                    // COMMENT mode lists replies only after its header comment is set. REPLY mode
                    // observes the single reply instead.
                    mReplyServer.setDataChangeListener(mReplyChangeListener)
                }
                ContentDetailStore.Content.REPLY -> {
                    mContentDetailStore.reply.observe(this, replyObserver)
                }
                else -> {}
            }
        }else if(it.status == Status.ERROR){
            mContentAdapter.setLoading(true)
            findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
        }
    }
    /**
     * REPLY mode shows one reply, wrapped as a one-element list. Unlike the other observers, this
     * one stops the spinner whether or not the reply arrived.
     */
    private val replyObserver = Observer<Resource<Reply>>{
        if(it.status == Status.SUCCESS && it.data != null){
            mContentDetailStore.updateItems(mapReplies(listOf(it.data!!)))
            // Rows are pushed only when the header holds a comment and no error has marked the
            // adapter as loading.
            if(!mContentAdapter.isLoading() && mContentAdapter.getHeaderItem() != null && mContentAdapter.getHeaderItem()!!.comment != null){
                mContentAdapter.setItems(mContentDetailStore.items)
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
    }

    /**
     * Receives reply lists from mReplyServer once commentObserver attaches it in COMMENT mode.
     */
    private val mReplyChangeListener = object:AdapterServer.DataChangeListener<Reply>{
        override fun onDataChanged(data: List<Reply>?) {
            // A null list leaves the store unchanged, but the adapter may still be refreshed with
            // the items the store already holds.
            if(data != null){
                mContentDetailStore.updateItems(mapReplies(data))
            }
            if(!mContentAdapter.isLoading() && mContentAdapter.getHeaderItem() != null && mContentAdapter.getHeaderItem()!!.comment != null){
                mContentAdapter.setItems(mContentDetailStore.items)
            }
            findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
        }

        override fun onDataEmpty() {

        }

        override fun onError(e: Exception?) {
            mContentAdapter.setLoading(true)
            findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
        }
    }

    /**
     * Receives comment lists from mCommentServer once postObserver attaches it in POST mode.
     */
    private val mCommentChangeListener = object:AdapterServer.DataChangeListener<Comment>{
        override fun onDataChanged(data: List<Comment>?) {
            if(data != null){
                mContentDetailStore.updateItems(mapComments(data))
            }
            // Unlike the reply path, this one gates on the post item rather than the header
            // comment.
            if(!mContentAdapter.isLoading() && mContentAdapter.getPostItem() != null && mContentAdapter.getPostItem()!!.post != null){
                mContentAdapter.setItems(mContentDetailStore.items)
            }
            findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
        }

        override fun onDataEmpty() {

        }

        override fun onError(e: Exception?) {
            mContentAdapter.setLoading(true)
            findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
        }
    }

    /**
     * The reply extra wins over the comment extra. With reply "r1" and comment "c1" the mode is
     * REPLY. With reply "" and comment "c1" it is COMMENT. With both empty it is POST.
     */
    private fun getContentType():ContentDetailStore.Content{
        if(!TextUtils.isEmpty(replyId)) { //is reply
            return ContentDetailStore.Content.REPLY
        }else {
            if(!TextUtils.isEmpty(commentId)) return ContentDetailStore.Content.COMMENT
        }
        return ContentDetailStore.Content.POST
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_content_detail)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // The user cannot pull to refresh. The view only serves as a spinner, switched on once
        // loading starts and switched off by the observers and listeners.
        findViewById<SwipeRefreshLayout>(R.id.content_list_container).apply {
            isEnabled = false
        }

        mContentDetailStore = ViewModelProviders.of(this).get(ContentDetailStore::class.java)

        // Runs after the store finishes syncing with no rows; it shows the footer and stops the spinner.
        mContentDetailStore.synchronizationListener = {
            mContentAdapter.setShowFooter(true)
            findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = false
        }

        mSocialUiController = SocialUiFactory.getSocialController(this)

        // The mode is captured once here. The bottom bar's interaction listener reuses it.
        val contentType = getContentType()
        mContentList = findViewById(R.id.content_list)
        mContentAdapter = ContentDetailAdapter(mSocialUiController, contentType)
        mContentList.adapter = mContentAdapter
        mContentList.layoutManager = LinearLayoutManager(this)
        // Each branch starts the store load before wiring observers. REPLY uses setupPostMode,
        // COMMENT uses setupReplyMode and POST uses setupCommentMode.
        when(contentType){
            ContentDetailStore.Content.REPLY ->{
                mContentDetailStore.loadReply(url, commentId, replyId)
                setupPostMode()
                findViewById<CommentingBottomBar>(R.id.bottom_bar)?.setSuccessMessage(R.string.reply_count_action)
                title = LanguageTranslationHelper.getTranslatedString(this, R.string.reply_other)
            }
            ContentDetailStore.Content.COMMENT ->{
                mContentDetailStore.loadComment(url, commentId)
                // The server is built after loadComment, so it receives whatever commentReference
                // the store holds after that call.
                mReplyServer = ReplyAdapterServer(this, mContentDetailStore.commentReference)
                setupReplyMode()
                findViewById<CommentingBottomBar>(R.id.bottom_bar)?.setSuccessMessage(R.string.reply_count_action)
                title = LanguageTranslationHelper.getTranslatedString(this, R.string.reply_other)
            }
            else->{
                mContentDetailStore.loadPost(url)
                mCommentServer = CommentAdapterServer(this, mContentDetailStore.postReference)
                setupCommentMode()
                findViewById<CommentingBottomBar>(R.id.bottom_bar)?.setSuccessMessage(R.string.comment_count_action)
                title = LanguageTranslationHelper.getTranslatedString(this, R.string.comment_other)
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.content_list_container).isRefreshing = true
        findViewById<CommentingBottomBar>(R.id.bottom_bar)?.setSelfCleanEnabled(false)
        findViewById<CommentingBottomBar>(R.id.bottom_bar)?.setSocialController(mSocialUiController)
        findViewById<CommentingBottomBar>(R.id.bottom_bar)?.setInteractionListener(object:BarInteractionListener{
            // Starting an interaction closes this screen and reopens the parent through the
            // controller. REPLY and COMMENT both open the comment by url and commentId, while POST
            // opens the content by url.
            override fun onStartInteraction() {
                finish()
                when(contentType){
                    ContentDetailStore.Content.REPLY ->{
                        mSocialUiController.openComment(url, commentId, true)
                    }
                    ContentDetailStore.Content.COMMENT ->{
                        mSocialUiController.openComment(url, commentId, true)
                    }
                    else->{
                        mSocialUiController.openContent(url, true)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The store is released here so it stops working once the screen is gone.
        mContentDetailStore.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        mContentDetailStore.resume()
    }

    /**
     * A null list maps to an empty list, so updateItems is never handed null from here.
     */
    private fun mapComments(comments: List<Comment>?): List<ContentItem> {
        return comments?.map { ContentItem(it) } ?: emptyList()
    }

    private fun mapReplies(replies: List<Reply>?): List<ContentItem> {
        return replies?.map { ContentItem(it) } ?: emptyList()
    }

    /**
     * Used in REPLY mode. It attaches no server because the single reply comes from the store's
     * reply data. The adapter gets both references.
     */
    private fun setupPostMode() {
        mContentDetailStore.postDetail.observe(this, postObserver)

        mContentAdapter.postReference = mContentDetailStore.postReference
        mContentAdapter.commentReference = mContentDetailStore.commentReference

        findViewById<CommentingBottomBar>(R.id.bottom_bar).setPostReference(mContentDetailStore.postReference)
    }

    /**
     * Used in POST mode. The comment server is attached to the store, and only postReference is
     * given to the adapter.
     */
    private fun setupCommentMode() {
        mContentDetailStore.postDetail.observe(this, postObserver)
        mContentDetailStore.attachServer(mCommentServer)
        mContentAdapter.postReference = mContentDetailStore.postReference
        findViewById<CommentingBottomBar>(R.id.bottom_bar).setPostReference(mContentDetailStore.postReference)

    }

    /**
     * Used in COMMENT mode. The reply server is attached to the store, and the adapter gets both
     * references.
     */
    private fun setupReplyMode() {
        mContentDetailStore.postDetail.observe(this, postObserver)
        mContentDetailStore.attachServer(mReplyServer)
        mContentAdapter.postReference = mContentDetailStore.postReference
        mContentAdapter.commentReference = mContentDetailStore.commentReference
        findViewById<CommentingBottomBar>(R.id.bottom_bar).setPostReference(mContentDetailStore.postReference)
    }
}
