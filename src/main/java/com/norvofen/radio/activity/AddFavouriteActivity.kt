/*
 * Shows the radio list with FAVOURITE control over the ALL source, with a mini audio player bar
 * underneath. onCreate runs its steps in order: layout, then toolbar, then list fragment, then a
 * login prompt, then the player bar. The list is shown whether or not anyone is signed in. The
 * login screen is opened on top of it only when no current user exists.
 */
package com.norvofen.radio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.fragment.GenericRadioListFragmentV2
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import net.sourceforge.tordatia.bottombar.BottomBarMediaPlayer
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore

class AddFavouriteActivity : AdAwareActivity() {
    /**
     * Set in onCreate after the list fragment is placed. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var socialUiController: SocialUiController

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. A missing
     * toolbar is tolerated. The title set here replaces the one set earlier in onCreate.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setContentInsetStartWithNavigation(0)
        title = LanguageUtility.getLocalizedString(this, R.string.hamro_radio)
    }

    private fun showFavouriteList() {
        val fragment = GenericRadioListFragmentV2.newInstance(
            mode = RadioDataSource.ALL,
            control = RadioDataSource.FAVOURITE
        )
        // The fragment is not added to the back stack, so Back closes the activity. The tag lets
        // the fragment be found later with findFragmentByTag.
        supportFragmentManager.beginTransaction()
            .replace(R.id.root, fragment, GenericRadioListFragmentV2.TAG())
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Add radio fragment to this activity.
        title = Utilities.formatTitle(resources.getString(R.string.hamro_radio))
        setContentView(R.layout.activity_radio)
        setupToolbar()
        showFavouriteList()
        socialUiController = SocialUiFactory.getSocialController(this)
        val ebAuth = EverestBackendAuth.getInstance()
        // This only opens the login screen; the favourites list stays underneath whatever the
        // result.
        if (ebAuth.currentUser == null) {
            socialUiController.openLogin("radio_favourites")
        }

        // The container is looked up in the layout inflated above, so this block must come after
        // setContentView.
        val miniPlayerContainer = findViewById<View>(R.id.mini_player_container)
        val store = MiniAudioPlayerStore.from(this)
        val controller = store.createController(this, miniPlayerContainer)
        BottomBarMediaPlayer(this, controller, findViewById(R.id.root))
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves exactly like the system Back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object RadioDetail {


        fun start(
            context: Context,
        ) {
            // An explicit intent with no extras and no flags.
            val intent = Intent(context, AddFavouriteActivity::class.java)
            context.startActivity(intent)
        }


    }

}
