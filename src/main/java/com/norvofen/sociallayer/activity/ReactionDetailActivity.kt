/*
 * Shows the accounts that reacted to the content named by the "content" extra, one pager page per
 * reaction type, with tabs bound to the pager. The adapter gets LIKE and then DISLIKE, and the
 * tabs follow that page order. The toolbar's up arrow closes the screen.
 */
package com.norvofen.sociallayer.activity

import android.os.Bundle
import android.view.MenuItem
import com.norvofen.everestdb.databinding.ActivityReactionDetailBinding
import com.norvofen.sociallayer.adapter.ReactionPagerAdapter
import com.norvofen.sociallayer.io.ReactionType

/**
 * Who reacted to a content (extra "content"), one tab a reaction.
 */
class ReactionDetailActivity : StyledActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityReactionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing "content" extra becomes an empty id, not null.
        binding.reactionPager.adapter = ReactionPagerAdapter(supportFragmentManager, intent.getStringExtra("content") ?: "",
            ReactionType.LIKE.name, ReactionType.DISLIKE.name)
        // The tabs are built from the adapter set just above.
        binding.reactionTabs.setupWithViewPager(binding.reactionPager)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only up is handled here; other items go to the base class.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
