/*
 * Shows the radio section as a scrollable tabbed pager, with a mini player bar and a single
 * RecyclerView pool shared by the pages. The intent extras "tab", "medium" and "radioName" act as
 * mutable state. They are read through getters, and each is cleared once it has been used, so it
 * takes effect only once. onCreate starts a sync and observes the full station list. When the list
 * contains a station whose name matches radioName, onCreate opens that station's detail screen.
 * Page changes are logged with medium. The share menu item builds a dynamic link, and only one
 * such request can be pending at a time.
 */
package com.norvofen.radio.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.norvofen.library.util.ColorUtils
import com.norvofen.MyApplication
import com.norvofen.library.sync.SyncManager
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.activities.GenericViewPagerActivity
import com.norvofen.dynamiclinks.DynamicLinkGenerator
import com.norvofen.dynamiclinks.DynamicLinkInput
import com.norvofen.dynamiclinks.DynamicLinkResponse
import com.norvofen.library.ServiceLocator
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.adapter.RadioViewPagerAdapter
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioData
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.viewmodel.RadioStoreViewModel
import net.sourceforge.tordatia.bottombar.BottomBarMediaPlayer
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore

class RadioHomeActivity : GenericViewPagerActivity(), ViewPoolContainer {
    /**
     * Stays null until createPagerAdapter first runs, which is why its uses are safe-called.
     */
    var pagerAdapter: RadioViewPagerAdapter? = null
        private set
    /**
     * Non-null while a link request is in flight. This stops repeated share taps from starting a
     * second request.
     */
    private var dynamicLinkTask: Task<DynamicLinkResponse>? = null
    /**
     * A single pool is handed out through getViewpool, so lists on different pages can reuse each
     * other's view holders.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Does nothing for a null or empty tab. The tab is cleared after use so later calls do not
     * reselect it.
     */
    private fun selectTabFromIntent() {
        if (tab.isNullOrEmpty()) return
        // Falls back to page 0 when the adapter has not been created yet.
        val tabIndex: Int = pagerAdapter?.getTabIndex(tab) ?: 0
        // The tab is applied before it is cleared, so the selection uses its value.
        viewPager.setCurrentItem(tabIndex, true)
        setTab(null)
    }

    /**
     * Read from the current intent each time, so a replaced intent changes the result.
     */
    val tab: String?
        get() = intent.getStringExtra("tab")

    fun setTab(tab: String?) {
        // Putting null stores a null extra. getStringExtra then returns null, which isNullOrEmpty
        // treats as absent.
        intent.putExtra("tab", tab)
    }

    val medium: String?
        get() = intent.getStringExtra("medium")

    fun setMedium(medium: String?) {
        intent.putExtra("medium", medium)
    }

    val radioName: String?
        get() = intent.getStringExtra("radioName")

    fun setRadioName(radioName: String?) {
        intent.putExtra("radioName", radioName)
    }

    fun setDynamicLinkTask(dynamicLinkTask: Task<DynamicLinkResponse>?) {
        this.dynamicLinkTask = dynamicLinkTask
    }

    override fun createPagerAdapter(tab: String?): GenericViewPagerActivity.GenericFragmentStatePagerAdapter {
        // Created once and then reused. The intent extras present at that first call are the only
        // ones it receives. The tab parameter is not used here; tab selection happens in
        // selectTabFromIntent.
        if (pagerAdapter == null) {
            pagerAdapter = RadioViewPagerAdapter(supportFragmentManager, intent.extras)
        }
        return pagerAdapter as RadioViewPagerAdapter
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_radio_pager
    }

    override fun getViewpool(): RecyclerView.RecycledViewPool {
        return recycledViewPool
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager.background = ColorDrawable(
            ColorUtils.getThemeAttrColor(
                this,
                R.attr.windowBackground
            )
        )
        // Keeps up to four pages on each side of the current one alive instead of rebuilding them.
        viewPager.offscreenPageLimit = 4
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        title = Utilities.formatTitle(resources.getString(R.string.hamro_radio))
        val fab = findViewById<View>(R.id.fab)
        fab?.visibility = View.GONE
        val miniPlayerContainer = findViewById<View>(R.id.mini_player_container)
        val store = MiniAudioPlayerStore.from(this)
        val controller = store.createController(this, miniPlayerContainer)
        // The player bar is given the pager itself, not a root container.
        BottomBarMediaPlayer(this, controller, viewPager)
        // The home lists the synced "station" table, as the radio tab does.
        SyncManager.getInstance().autoSync(applicationContext, "station")
        RadioStoreViewModel.getInstance(
            this,
            RadioDataSource.ALL.name,
            RadioDataSource.ALL,
            true,
            ServiceLocator.getInstance(this).radioRepository
        ).getRadioList().observe(this, Observer { radioDataList: List<RadioData> ->
            if (!radioName.isNullOrEmpty()) {
                // The observer runs on every list emission but only acts while radioName is
                // non-empty. It first collects the stations whose radio field is not null.
                val radios: MutableList<Radio> = ArrayList()
                for (radioData in radioDataList) {
                    radioData.radio?.let { radios.add(it) }
                }

                // Underscores become spaces, and names are compared ignoring case. For example,
                // "city_fm" becomes "city fm", which matches "City FM". The first match wins.
                val searchTerm = radioName!!.replace("_", " ")
                val matchedRadio = radios.find { it.name.equals(searchTerm, ignoreCase = true) }

                matchedRadio?.id?.let {
                    // Opens the detail screen with force_open set to true and medium passed as the
                    // analytics source.
                    RadioDetailActivity.start(
                        this@RadioHomeActivity,
                        it.toLong(),
                        true,
                        medium
                    )
                    // Cleared only after a match, so later emissions do not reopen the detail
                    // screen. When nothing matches, radioName stays set and a later list update
                    // can still match.
                    setRadioName("")
                }
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {
                // A null title becomes the text "null" through Kotlin's nullable toString.
                val tabName = pagerAdapter?.getPageTitle(position).toString()
                Analytics.logEvent("radio_home", tabName, medium)
                // medium is attached only to the first page change; later page changes log a null
                // medium.
                setMedium(null)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                /**
                 * Ignored
                 */
            }

        })
        // Called after the listener is registered. A tab switch that changes the current page is
        // therefore logged with medium.
        selectTabFromIntent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Two menus are inflated into the same Menu. Tinting runs after both are inflated, so it
        // reaches the icons from both.
        LanguageUtility.inflateMenu(menuInflater, R.menu.menu_news, menu)
        LanguageUtility.inflateMenu(menuInflater, R.menu.menu_share, menu)
        ColorUtils.tintMenuIcons(this, menu, R.attr.colorControlNormal)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The new intent replaces the original, so its tab is the one selected.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The getters read the activity's intent, so the new intent must be set before the tab is
        // selected.
        setIntent(intent)
        selectTabFromIntent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> {
                RadioSearchActivity.start(this)
                return true
            }

            R.id.action_share -> {
                // A new link is requested only when none is pending. The complete listener clears
                // the task on success or failure, so a later tap can try again.
                if (dynamicLinkTask == null) {
                    val result =
                        DynamicLinkGenerator().createDynamicLink(
                            this,
                            DynamicLinkInput(
                                "https://www.calendar-app.example/radio",
                                "Daily Almanac", "Listen to your favorite radios", amv = 411
                            )
                        )
                    result.addOnSuccessListener { share(it.title, it.description, it.link) }
                    result.addOnCompleteListener(OnCompleteListener {
                        setDynamicLinkTask(null)
                    })
                    dynamicLinkTask = result
                }
                // The link's success listener hands it to the share chooser.
                return super.onOptionsItemSelected(item)
            }

            android.R.id.home -> {
                // Unlike the other radio screens, up finishes this activity directly instead of
                // going through onBackPressed.
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object RadioHome {
        @JvmStatic
        fun createIntent(tab: String?, radioName: String?, medium: String?): Intent {
            // Uses the application context, so callers need no Context of their own.
            val intent = Intent(MyApplication.getAppContext(), RadioHomeActivity::class.java)
            // radioName and tab are added only when non-null. medium is always put, even when it
            // is null.
            if (radioName != null) {
                intent.putExtra("radioName", radioName)
            }
            if (tab != null) {
                intent.putExtra("tab", tab)
            }
            intent.putExtra("medium", medium)
            return intent
        }
    }
}
