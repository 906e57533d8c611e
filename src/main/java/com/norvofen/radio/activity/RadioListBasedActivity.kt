/*
 * Shows one of six radio or podcast screens inside a single activity, choosing the fragment from
 * the "mode" extra of the launching intent. The companion start functions build those intents:
 * each puts a "radio" id and a mode, and detail screens also get an item id. onCreate copies every
 * intent extra into the chosen fragment's arguments, so the fragment receives exactly the keys its
 * start function wrote. The setup order is layout, toolbar, fragment, analytics event, mini player
 * bar, then banner ad.
 */
package com.norvofen.radio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.fragments.podcast.DiscoverCategoryFragment
import com.norvofen.fragments.podcast.PodcastDetailFragment
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.fragment.ProgramDetailFragment
import com.norvofen.radio.fragment.RadioProgrammeScheduleFragment
import com.norvofen.radio.fragment.RjListFragment
import com.norvofen.radio.fragment.RjProfileFragment
import net.sourceforge.tordatia.bottombar.BottomBarMediaPlayer
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore
import java.util.Locale

class RadioListBasedActivity : AdAwareActivity() {
    /**
     * NONE is the fallback when "mode" is missing or unusable. Each other value maps to exactly
     * one fragment in onCreate, and the enum travels through the intent as a Serializable.
     */
    enum class RadioListType {
        NONE, PROGRAM, PROGRAMS, RJ, RJS, PODCAST, PODCASTS
    }

    /**
     * The toolbar becomes the support action bar only if the layout contains one, and the up arrow
     * is enabled whenever an action bar exists. Because this runs after setTitle in onCreate, its
     * localized title replaces the formatted one.
     */
    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar?>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setContentInsetStartWithNavigation(0)
        title = LanguageUtility.getLocalizedString(this, R.string.hamro_radio)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(
            Utilities.formatText(
                getResources().getString(
                    R.string.hamro_radio
                )
            )
        )
        setContentView(R.layout.activity_radio_options)
        setupToolbar()
        // Reading the mode once keeps the fragment choice and the analytics event name in
        // agreement.
        val radioListType = radioListType
        val fragment: Fragment = when (radioListType) {
            // The return is required because the when must otherwise yield a Fragment. It also
            // skips the analytics, player and ad setup for an unusable launch.
            RadioListType.NONE -> {
                finish()
                return
            }

            // Every branch copies all intent extras into a fresh Bundle. For example,
            // startProgramSchedule's "radio" id reaches RadioProgrammeScheduleFragment unchanged.
            RadioListType.PROGRAMS -> RadioProgrammeScheduleFragment().apply {
                this.arguments = Bundle().apply {
                    putAll(intent.extras)
                }
            }

            RadioListType.PROGRAM -> ProgramDetailFragment().apply {
                this.arguments = Bundle().apply {
                    putAll(intent.extras)
                }
            }

            RadioListType.RJ -> RjProfileFragment().apply {
                this.arguments = Bundle().apply {
                    putAll(intent.extras)
                }
            }

            RadioListType.RJS -> RjListFragment().apply {
                this.arguments = Bundle().apply {
                    putAll(intent.extras)
                }
            }

            RadioListType.PODCASTS -> DiscoverCategoryFragment().apply {
                this.arguments = Bundle().apply {
                    putAll(intent.extras)
                }
            }

            RadioListType.PODCAST -> PodcastDetailFragment().apply {
                this.arguments = Bundle().apply {
                    putAll(intent.extras)
                }
            }
        }
        // The event name comes from the mode, so PODCASTS sends "radio_podcasts". Locale.US keeps
        // the lowercasing independent of the device locale.
        Analytics.sendEvent("radio_${radioListType.name.lowercase(Locale.US)}", null, null)
        // This runs on every onCreate, including a recreation with saved state, so a new fragment
        // instance replaces whatever the fragment manager restored into radioContent.
        supportFragmentManager.beginTransaction().run {
            replace(R.id.radioContent, fragment)
            commit()
        }

        val bottomBar = findViewById<View>(R.id.bottom_bar)
        // The controller is bound to the bottom_bar view, and the player bar is also given the
        // radioContent container holding the fragment.
        MiniAudioPlayerStore.from(this).createController(this, bottomBar).let {
            BottomBarMediaPlayer(this, it, findViewById(R.id.radioContent))
        }
        // The same RADIO_DETAIL banner placement is used for every mode.
        val bannerAds =
            HamroAdsPlacements.getInstance()
                .getBannerAds(HamroAdsPlacements.BannerSpace.RADIO_DETAIL)
        val adContainer: ViewGroup = findViewById(R.id.add_container)
        BannerAdHelper(this, bannerAds, adContainer)
    }

    /**
     * The safe cast turns a missing or non-enum "mode" into null, which falls back to NONE.
     * Reading it again on each access is cheap because it only consults the intent.
     */
    val radioListType: RadioListType
        get() = (intent.getSerializableExtra("mode") as? RadioListType) ?: RadioListType.NONE

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button instead of navigating to a
        // parent activity.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun isDefaultAdEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * The schedule screen needs only the station id.
         */
        fun startProgramSchedule(context: Context, radio: Long) {
            context.startActivity(
                Intent(
                    context,
                    RadioListBasedActivity::class.java
                ).putExtra(
                    "radio",
                    radio
                ).putExtra(
                    "mode",
                    RadioListType.PROGRAMS
                )
            )
        }

        /**
         * The detail screen carries both the station id and the program id, under "radio" and
         * "program".
         */
        fun startProgramDetail(context: Context, radio: Long, program: Long) {
            context.startActivity(
                Intent(
                    context,
                    RadioListBasedActivity::class.java
                ).putExtra(
                    "radio",
                    radio
                ).putExtra(
                    "program",
                    program
                ).putExtra(
                    "mode",
                    RadioListType.PROGRAM
                )
            )
        }

        /**
         * An empty podcastThumbnailUrl, which is the default, leaves "thumbnailURL" out of the
         * intent entirely rather than storing an empty string.
         */
        fun startPodcastDetail(
            context: Context,
            radio: Long,
            podcastId: Long,
            podcastThumbnailUrl: String = ""
        ) {
            context.startActivity(
                Intent(
                    context,
                    RadioListBasedActivity::class.java
                ).putExtra(
                    "radio",
                    radio
                ).putExtra(
                    "podcastId",
                    podcastId
                ).putExtra(
                    "mode",
                    RadioListType.PODCAST
                ).apply {
                    if (podcastThumbnailUrl.isNotEmpty()) {
                        putExtra("thumbnailURL", podcastThumbnailUrl)
                    }
                }
            )
        }

        fun startRjList(context: Context, radio: Long) {
            context.startActivity(
                Intent(
                    context,
                    RadioListBasedActivity::class.java
                ).putExtra(
                    "radio",
                    radio
                ).putExtra(
                    "mode",
                    RadioListType.RJS
                )
            )
        }

        /**
         * The presenter id is stored under "rj" alongside the station id.
         */
        fun startRjProfile(context: Context, radio: Long, id: Long) {
            context.startActivity(
                Intent(
                    context,
                    RadioListBasedActivity::class.java
                ).putExtra(
                    "radio",
                    radio
                ).putExtra(
                    "rj",
                    id
                ).putExtra(
                    "mode",
                    RadioListType.RJ
                )
            )
        }
    }
}
