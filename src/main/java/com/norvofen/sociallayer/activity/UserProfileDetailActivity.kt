/*
 * Shows the public profile of a user or business account above pager tabs for that same account.
 * onCreate reads the id and business flag from the intent and gives both to the pager adapter and
 * to loadProfile. loadProfile fetches the profile on the network executor and, on success, fills
 * the name view and passes bio, handle and picture URL to showProfile. The binding must be set
 * before loadProfile runs, because the success listener writes into it. The toolbar's up arrow
 * closes the screen.
 */
package com.norvofen.sociallayer.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.SocialKit
import com.norvofen.everestdb.databinding.ActivityUserProfileDetailBinding
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.sociallayer.adapter.UserActivityPagerAdapter
import com.squareup.picasso.Picasso

/**
 * A user's or business account's profile (extras "id" and "is_business_account") over the tabs of
 * its notifications, activities and likes.
 */
class UserProfileDetailActivity : StyledActivity() {
    /**
     * Set in onCreate; the success listener in loadProfile and showProfile both read it.
     */
    private lateinit var binding: ActivityUserProfileDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing "id" extra becomes an empty string, and a missing flag means a user account.
        val accountId = intent.getStringExtra("id") ?: ""
        val isBusinessAccount = intent.getBooleanExtra("is_business_account", false)
        binding.activityPager.adapter = UserActivityPagerAdapter(supportFragmentManager, accountId, isBusinessAccount)
        binding.tabs.setupWithViewPager(binding.activityPager)
        // Runs after setContentView, so the views the result fills already exist.
        loadProfile(accountId, isBusinessAccount)
    }

    private fun loadProfile(accountId: String, isBusinessAccount: Boolean) {
        val client = SocialKit.getInstance().client
        // Tasks.call moves the blocking client call off the main thread. A listener registered
        // with the activity is dropped when the activity stops. No failure listener is added, so
        // on error the profile views keep their layout defaults.
        Tasks.call(EverestDB.getInstance().executors.networkExecutor()) {
            // The flag picks the client call, and the runtime type of the result picks the branch
            // below.
            if (isBusinessAccount) client.getBusinessAccountProfilePublic(accountId) else client.getUserProfileAsPublic(accountId)
        }.addOnSuccessListener(this) { profile ->
            if (profile is com.norvofen.everestdb.EverestBusinessAccount) {
                // A business account has no handle here, so it gets an empty one, and its logo
                // stands as the picture.
                binding.userName.setBusinessAccount(profile, "")
                showProfile(profile.about, "", profile.logo)
            } else if (profile is com.norvofen.everestdb.EverestUser) {
                // A user shows userName as the handle and photoUrl as the picture.
                binding.userName.setUser(profile, "")
                showProfile(profile.about, profile.userName, profile.photoUrl)
            }
        }
    }

    /**
     * TextView shows a null bio or handle as empty text.
     */
    private fun showProfile(about: String?, handle: String?, imageUrl: String?) {
        binding.userBio.text = about
        binding.userHandle.text = handle
        // A null or empty URL skips loading, so the image view keeps whatever it already shows.
        if (!TextUtils.isEmpty(imageUrl)) {
            // Asks for a 96 by 96 version of the image; Picasso loads it asynchronously into the
            // view.
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(imageUrl, 96, 96)).into(binding.userProfilePicture)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up just finishes, returning to the screen underneath.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
