/*
 * Shows a radio list whose data source mode, control and optional category are read from the
 * intent, above a mini audio player bar. start always writes mode ALL and control FAVOURITE, and
 * adds the category only when one is given. The back handling pops the fragment back stack while
 * it holds more than one entry and otherwise closes the activity.
 */
package com.norvofen.radio.activity

import android.app.Activity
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
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.fragment.GenericRadioListFragmentV2
import com.norvofen.radio.model.RadioCategory
import com.norvofen.radio.model.RadioDataSource
import net.sourceforge.tordatia.bottombar.BottomBarMediaPlayer
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore
import net.sourceforge.tordatia.fragments.MusicControlFragment

class RadioListActivity : AdAwareActivity() {
    private fun showList(mode: RadioDataSource, control: RadioDataSource?, category: RadioCategory?) {
        // Favourites are put at the front only when mode is ALL. A launch through start therefore
        // always gets this layout.
        val detailFragment = GenericRadioListFragmentV2.newInstance(mode = mode, control = control, showFavAtFrontPage = mode == RadioDataSource.ALL, category = category)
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
        // With two entries the top one is popped; with one entry the activity finishes.
        if (supportFragmentManager.backStackEntryCount > 1) {
            val mainBackstackEntry =
                supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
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

        setContentView(R.layout.activity_radio)
        setupToolbar()

        // A missing mode falls back to ALL. A missing control stays null and is passed to the list
        // as null.
        val mode = intent.getSerializableExtra("mode") as RadioDataSource? ?: RadioDataSource.ALL
        val control = intent.getSerializableExtra("control") as RadioDataSource?
        val category = intent.getParcelableExtra<RadioCategory>("category")
        // The player bar is set up before the list fragment is placed. Both look up views in the
        // layout inflated above.
        val miniPlayerContainer = findViewById<View>(R.id.mini_player_container)
        val store = MiniAudioPlayerStore.from(this)
        val controller = store.createController(this, miniPlayerContainer)
        BottomBarMediaPlayer(this, controller, findViewById(R.id.root))
        showList(mode, control, category)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object RadioDetail {

        fun start(context: Context, category: RadioCategory?=null, radioName: String? = null) {

            // Inside apply the intent is the receiver, so "this" below is the intent being
            // started.
            Intent(context, RadioListActivity::class.java).apply {
                // The category extra is written only when a category is given. Otherwise onCreate
                // reads null.
                category?.let {
                    putExtra("category", category)
                }

                putExtra("mode", RadioDataSource.ALL)
                putExtra("control", RadioDataSource.FAVOURITE)
                if (!radioName.isNullOrEmpty()) {
                    putExtra("radioName", radioName)
                }
                // Starting an activity from outside an Activity needs a new task, so the flag is
                // added only in that case.
                if(context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }

        }

    }

}
