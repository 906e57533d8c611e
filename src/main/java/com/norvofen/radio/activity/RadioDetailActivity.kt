/*
 * Shows the detail fragment for one station, chosen by the "id" extra, above a mini audio player
 * bar. start writes the "id" and "force_open" extras that onCreate and showDetail read back, then
 * logs an analytics event. Back and the up arrow both pop the fragment back stack while it holds
 * more than one entry; otherwise they close the activity.
 */
package com.norvofen.radio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.fragment.RadioDetailFragmentV2
import net.sourceforge.tordatia.bottombar.BottomBarMediaPlayer
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore
import net.sourceforge.tordatia.fragments.MusicControlFragment

class RadioDetailActivity : AdAwareActivity() {

    private fun showDetail(id: Long) {
        // Defaults to false when the caller did not set the extra.
        val isForceOpen = intent.getBooleanExtra("force_open", false)
        val detailFragment = RadioDetailFragmentV2.newInstance(id, isForceOpen)
        // The detail fragment is not put on the back stack, so it is the base that the back
        // handling falls back to.
        supportFragmentManager.beginTransaction()
            .replace(R.id.root, detailFragment)
            .commit()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setContentInsetStartWithNavigation(0)
        title = LanguageUtility.getLocalizedString(this, R.string.hamro_radio)
    }

    override fun onBackPressed() {
        // Uses ">1" rather than ">0". With two entries the top one is popped and one remains. With
        // exactly one entry the activity finishes instead of popping.
        if (supportFragmentManager.backStackEntryCount > 1) {
            val mainBackstackEntry =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
            // The name of the topmost entry is used as a fragment tag. It may be null when the
            // entry was added without a name.
            val custom = mainBackstackEntry.name
            val fragmentTag: Fragment? = supportFragmentManager.findFragmentByTag(custom)
            if (fragmentTag is MusicControlFragment) {
            }
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = Utilities.formatTitle(resources.getString(R.string.hamro_radio))
        // Yields -1L when "id" is missing, and that value is passed on to the fragment unchanged.
        val id = intent.getLongExtra("id", -1L)
        setContentView(R.layout.activity_radio)
        setupToolbar()
        showDetail(id)
        val miniPlayerContainer = findViewById<View>(R.id.mini_player_container)
        val store = MiniAudioPlayerStore.from(this)
        val controller = store.createController(this, miniPlayerContainer)
        BottomBarMediaPlayer(this, controller, findViewById(R.id.root))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Routed through onBackPressed, so up follows the same back stack rule.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object RadioDetail {


        /**
         * forceOpen defaults to false and source to null. The two extras use the same keys that
         * onCreate and showDetail read.
         */
        fun start(context: Context, id: Long, forceOpen: Boolean = false, source: String?=null) {
             val intent = Intent(context, RadioDetailActivity::class.java)
                 .putExtra("id", id)
                 .putExtra("force_open", forceOpen)
            context.startActivity(intent)
            // startActivity only queues the launch, so the event is logged before the new screen
            // appears. A null source is passed as it is.
            Analytics.logEvent("radio_detail",null, source)
        }


    }

}
