/*
 * onCreate wires the views, builds a ContentDataStore from the url and comment extras and a
 * ContentListAdapter over it, then loads. Two fields carry state between callbacks: contents and
 * editing. contents holds the entities of the last successful load, which contentOf searches by
 * id. editing holds the item whose text sits in the input box. submit chooses one of three writes,
 * while the like, dislike, delete and report handlers act through commentOf or replyOf and reload
 * once their task completes.
 */
package com.norvofen.sociallayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.CommentReference
import com.norvofen.everestdb.R
import com.norvofen.everestdb.ReplyReference
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.databinding.ActivityContentBinding
import com.norvofen.sociallayer.activity.StyledActivity
import com.norvofen.sociallayer.adapter.ContentListAdapter
import com.norvofen.sociallayer.ui.ContentDataStore
import com.norvofen.sociallayer.ui.ContentInteractionListener

/**
 * Where a user adds to a content: a comment on the post (extra "url"), or a reply to one of its
 * comments (extra "comment"). A signed-out user is asked to log in unless "silent" is set.
 * Finishes with RESULT_OK once the server holds what was written. Below it lists what the
 * content already holds (the post's comments or the comment's replies), read through
 * ContentDataStore; pulling the list down reads it again. The screen is the list's listener: a
 * comment opens its replies, the like count likes or takes the like back, a long press opens the
 * options (ContentExtraControlDialog), each done through the comment's or reply's reference and
 * the list read again; an edit is typed in the screen's own input box.
 */
class ContentActivity : StyledActivity(), ContentInteractionListener {
    private lateinit var binding: ActivityContentBinding
    private lateinit var socialController: SocialUiController
    private lateinit var contentStore: ContentDataStore
    private lateinit var contentAdapter: ContentListAdapter
    /**
     * contents is empty before the first load and after a failed one, so contentOf finds nothing
     * and a long press, like or dislike then does nothing.
     */
    private var contents: List<ContentWrapper> = emptyList()
    /**
     * editing is non-null only between onEdit and a successful submit; while it is set, submit
     * edits instead of adding.
     */
    private var editing: ContentWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra("content_title")?.let { title = it }
        socialController = SocialUiFactory.getSocialController(this)
        // The loading and error views start hidden; loadContent and submit show them as tasks run
        // and fail.
        binding.contentLoading.root.visibility = View.GONE
        binding.contentError.root.visibility = View.GONE
        binding.contentAddNewSubmit.setOnClickListener { submit() }
        // A comment extra means this screen writes replies, so the input's hint changes to match.
        if (!TextUtils.isEmpty(intent.getStringExtra(EXTRA_COMMENT))) binding.contentAddNewInput.setHint(R.string.reply_count_action)
        socialController.ensureAccess(intent.getBooleanExtra(EXTRA_SILENT, false), "content")
        // A missing url becomes an empty string, and a null comment means the list holds the
        // post's comments.
        contentStore = ContentDataStore(intent.getStringExtra(EXTRA_URL) ?: "", intent.getStringExtra(EXTRA_COMMENT))
        contentAdapter = ContentListAdapter(contentStore, this)
        val list = findViewById<RecyclerView>(R.id.content_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = contentAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadContent() }
        loadContent()
    }

    private fun loadContent() {
        contentAdapter.submitEntities(null, true)
        // A listener scoped to the activity is removed when the activity stops, so a late result
        // does not touch a stopped screen.
        contentStore.load().addOnCompleteListener(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.contentError.root.visibility = if (it.isSuccessful) View.GONE else View.VISIBLE
            // After a failure contents is emptied, so ids from an older list no longer match.
            contents = if (it.isSuccessful) it.result.entities else emptyList()
            contentAdapter.submitEntities(if (it.isSuccessful) it.result else null, false)
        }
    }

    private fun submit() {
        // After the trim, text made only of spaces counts as empty and nothing is sent; a failed
        // access check also sends nothing and leaves the text in the box.
        val text = binding.contentAddNewInput.text.toString().trim()
        if (TextUtils.isEmpty(text) || !socialController.verifyAccess("content")) {
            return
        }
        val post = SocialKit.getInstance().getPostReference(intent.getStringExtra(EXTRA_URL) ?: "")
        val commentId = intent.getStringExtra(EXTRA_COMMENT)
        // Copying the field into a local val allows the smart cast and lets the completion
        // callback see the item that was being edited.
        val editing = this.editing
        val task: Task<*> = if (editing != null) {
            // The edited item's type chooses the reference: a reply goes through replyOf under the
            // comment extra, and a comment goes through commentOf under the post.
            if (editing.contentType == ContentType.REPLY) replyOf(editing.contentId).edit(text, "TEXT")
            else commentOf(editing.contentId).editComment(text, "TEXT")
        } else if (TextUtils.isEmpty(commentId)) {
            // With no comment extra, a new comment is created on the post and the text is written
            // through addReply.
            post.newComment().addReply(text, "TEXT")
        } else {
            post.getComment(commentId).createReply().postReply(text, "TEXT")
        }
        // The submit button stays disabled until the task completes, so a second tap cannot send
        // the same text again.
        binding.contentAddNewSubmit.isEnabled = false
        binding.contentLoading.root.visibility = View.VISIBLE
        task.addOnCompleteListener(this) {
            binding.contentLoading.root.visibility = View.GONE
            binding.contentAddNewSubmit.isEnabled = true
            // A successful edit keeps the screen open, clears the box and editing, then reloads. A
            // successful new comment or reply finishes with RESULT_OK. A failure keeps the text
            // and any edit in place and shows the error.
            if (it.isSuccessful && editing != null) {
                this.editing = null
                binding.contentAddNewInput.text.clear()
                loadContent()
            } else if (it.isSuccessful) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                binding.contentError.root.visibility = View.VISIBLE
            }
        }
    }

    private fun contentOf(contentId: String): ContentWrapper? = contents.firstOrNull { it.contentId == contentId }

    private fun commentOf(contentId: String?): CommentReference =
        SocialKit.getInstance().getPostReference(intent.getStringExtra(EXTRA_URL) ?: "").getComment(contentId)

    /**
     * A reply is always looked up under the comment extra's comment; on a post screen that extra
     * is null.
     */
    private fun replyOf(contentId: String?): ReplyReference = commentOf(intent.getStringExtra(EXTRA_COMMENT)).replyTo(contentId)

    /**
     * The list is reloaded whether the task succeeded or failed, so it shows what the server
     * holds.
     */
    private fun reloadAfter(task: Task<*>) {
        task.addOnCompleteListener(this) { loadContent() }
    }

    /**
     * Only comments open a further screen; a tap on a reply or post does nothing.
     */
    override fun onContentClick(contentType: ContentType, contentId: String) {
        if (contentType == ContentType.COMMENT) {
            socialController.openComment(intent.getStringExtra(EXTRA_URL) ?: "", contentId)
        }
    }

    override fun onContentLongClick(contentType: ContentType, contentId: String) {
        contentOf(contentId)?.let {
            ContentExtraControlDialog.newInstance(it, this).show(supportFragmentManager, "content_extra_control")
        }
    }

    override fun onLikeClick(contentType: ContentType, contentId: String) {
        val content = contentOf(contentId) ?: return
        if (!socialController.verifyAccess("content")) {
            return
        }
        // A null liked counts as not liked. For example, null gives liked false, the flag becomes
        // true, and likeLoaded or switchToLike runs.
        val liked = content.liked == true
        // a second tap before the list is read again takes the like back
        content.liked = !liked
        reloadAfter(when {
            contentType == ContentType.REPLY -> if (liked) replyOf(contentId).unlikeLoaded() else replyOf(contentId).likeLoaded()
            liked -> commentOf(contentId).removeLike()
            else -> commentOf(contentId).switchToLike()
        })
    }

    override fun onDislike(contentType: ContentType, contentId: String) {
        val content = contentOf(contentId) ?: return
        if (!socialController.verifyAccess("content")) {
            return
        }
        // Dislike follows the same rule: a null disliked counts as false and the flag flips before
        // the request is sent.
        val disliked = content.disliked == true
        content.disliked = !disliked
        reloadAfter(when {
            contentType == ContentType.REPLY -> if (disliked) replyOf(contentId).undislikeLoaded() else replyOf(contentId).dislikeLoaded()
            disliked -> commentOf(contentId).removeDislike()
            else -> commentOf(contentId).switchToDislike()
        })
    }

    override fun onEdit(contentType: ContentType, contentId: String) {
        // When the id is not in contents, the return leaves any earlier editing in place;
        // otherwise the item's text goes into the box for submit.
        editing = contentOf(contentId) ?: return
        binding.contentAddNewInput.setText(editing?.content)
        binding.contentAddNewInput.requestFocus()
    }

    override fun onDelete(contentType: ContentType, contentId: String) {
        reloadAfter(if (contentType == ContentType.REPLY) replyOf(contentId).delete() else commentOf(contentId).delete())
    }

    override fun onReport(contentType: ContentType, contentId: String) {
        reloadAfter(if (contentType == ContentType.REPLY) replyOf(contentId).markSpam() else commentOf(contentId).markSpam())
    }

    override fun onProfileClick(accountId: String, isBusinessAccount: Boolean) {
        socialController.openUserProfile(accountId, isBusinessAccount)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // a reply written on the comment's screen: its count read again
        if (requestCode == SocialUiController.COMMENT_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            loadContent()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_COMMENT = "comment"
        private const val EXTRA_SILENT = "silent"
        private const val EXTRA_ADMIN = "admin"

        /**
         * createCommentIntent builds on this intent and adds the comment extra, which turns the
         * screen into one that writes replies.
         */
        @JvmStatic
        fun createIntent(context: Context, url: String, isSilent: Boolean, isAdmin: Boolean): Intent =
            Intent(context, ContentActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SILENT, isSilent)
                .putExtra(EXTRA_ADMIN, isAdmin)

        @JvmStatic
        fun createCommentIntent(context: Context, url: String, comment: String, isSilent: Boolean, isAdmin: Boolean): Intent =
            createIntent(context, url, isSilent, isAdmin).putExtra(EXTRA_COMMENT, comment)
    }
}
