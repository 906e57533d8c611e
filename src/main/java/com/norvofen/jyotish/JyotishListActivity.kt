/*
 * Shows either the astrologer list or one astrologer's profile, under a toolbar with an up arrow
 * and a banner ad. On first creation, onCreate reads the "country" and "key" extras and places the
 * chosen fragment in content_frame. start passes no extras, so it always opens the list.
 */
package com.norvofen.jyotish

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norvofen.R
import com.norvofen.databinding.ActivityJyotishListBinding
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.model.AdPlacementName

/**
 * Hosts the astrologer list; a link that names a country and an astrologer's key opens that
 * astrologer's profile instead.
 */
class JyotishListActivity : ActiveThemeAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityJyotishListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        BannerAdHelper(this, AdPlacementName.KUNDALI, binding.adContainer)

        // On recreation, the fragment manager restores the fragment already placed, so a fragment
        // is added only on first creation.
        if (savedInstanceState == null) {
            val country = intent.getStringExtra("country") ?: ""
            val key = intent.getStringExtra("key") ?: ""
            // A missing extra becomes an empty string; both must be non-empty for the profile,
            // otherwise the list shows.
            val fragment = if (country.isNotEmpty() && key.isNotEmpty()) {
                JyotishProfileFragment.newInstance(country = country, key = key)
            } else {
                JyotishListFragment.newInstance()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like back rather than opening a parent screen.
        onBackPressed()
        return true
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, JyotishListActivity::class.java))
        }
    }
}
