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
import com.norvofen.everestdb.R
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.databinding.ActivityContentBinding
import com.norvofen.sociallayer.activity.StyledActivity
import com.norvofen.sociallayer.adapter.ContentListAdapter
import com.norvofen.sociallayer.ui.ContentDataStore

/**
 * Where a user adds to a content: a comment on the post (extra "url"), or a reply to one of its
 * comments (extra "comment"). A signed-out user is asked to log in unless "silent" is set.
 * Finishes with RESULT_OK once the server holds what was written. Below it lists what the
 * content already holds (the post's comments or the comment's replies), read through
 * ContentDataStore; pulling the list down reads it again.
 */
class ContentActivity : StyledActivity() {
    private lateinit var binding: ActivityContentBinding
    private lateinit var socialController: SocialUiController
    private lateinit var contentStore: ContentDataStore
    private lateinit var contentAdapter: ContentListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intent.getStringExtra("content_title")?.let { title = it }
        socialController = SocialUiFactory.getSocialController(this)
        binding.contentLoading.root.visibility = View.GONE
        binding.contentError.root.visibility = View.GONE
        binding.contentAddNewSubmit.setOnClickListener { submit() }
        socialController.ensureAccess(intent.getBooleanExtra(EXTRA_SILENT, false), "content")
        contentStore = ContentDataStore(intent.getStringExtra(EXTRA_URL) ?: "", intent.getStringExtra(EXTRA_COMMENT))
        contentAdapter = ContentListAdapter(contentStore, null)
        val list = findViewById<RecyclerView>(R.id.content_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = contentAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadContent() }
        loadContent()
    }

    private fun loadContent() {
        contentAdapter.submitEntities(null, true)
        contentStore.load().addOnCompleteListener(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.contentError.root.visibility = if (it.isSuccessful) View.GONE else View.VISIBLE
            contentAdapter.submitEntities(if (it.isSuccessful) it.result else null, false)
        }
    }

    private fun submit() {
        val text = binding.contentAddNewInput.text.toString().trim()
        if (TextUtils.isEmpty(text) || !socialController.verifyAccess("content")) {
            return
        }
        val post = SocialKit.getInstance().getPostReference(intent.getStringExtra(EXTRA_URL) ?: "")
        val commentId = intent.getStringExtra(EXTRA_COMMENT)
        val task = if (TextUtils.isEmpty(commentId)) {
            post.newComment().addReply(text, "TEXT")
        } else {
            post.getComment(commentId).createReply().postReply(text, "TEXT")
        }
        binding.contentAddNewSubmit.isEnabled = false
        binding.contentLoading.root.visibility = View.VISIBLE
        task.addOnCompleteListener(this) {
            binding.contentLoading.root.visibility = View.GONE
            binding.contentAddNewSubmit.isEnabled = true
            if (it.isSuccessful) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                binding.contentError.root.visibility = View.VISIBLE
            }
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
