/*
 * Hosts four cricket pages in a ViewPager kept in step with a bottom navigation bar: a nav tap
 * moves the pager, and each page change checks the nav item with the same index, sets the title
 * and sends a screen-view event. The "tab" intent extra picks the starting page, both at creation
 * and on a new intent. Repository state drives the refresh indicator, and each repository resource
 * is copied into its update value. One RecycledViewPool and one AdManager are exposed through the
 * implemented interfaces.
 */
package com.norvofen.cricket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
import com.norvofen.R
import com.norvofen.databinding.ActivityCricketHomeBinding
import com.norvofen.everestdb.Status
import com.norvofen.library.BusProvider
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.AdManagerProvider
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.news.repository.NewsQuery

class CricketWorldCupActivity : CricketBaseActivity(), RowComponentClickListener,
    ViewPoolContainer, AdManagerProvider {
    private lateinit var binding: ActivityCricketHomeBinding
    private lateinit var adapter: CricketViewPagerAdapter
    private lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var prevMenuItem: MenuItem
    lateinit var viewPager: ViewPager
    override val adPlacementName: AdPlacementName = AdPlacementName.CRICKET_HOME
    private val viewpool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    override fun getViewpool() = viewpool
    /**
     * Assigned in onCreate; because it is lateinit, reading it through getAdManager before then
     * throws.
     */
    lateinit var adm: AdManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCricketHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewPager = findViewById(R.id.viewPager)
        setSupportActionBar(binding.toolbar)
        var actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setHomeButtonEnabled(true)
        adm = AdManager(this)
        bottomNavigationView =
            binding.bottomNavigationView
        // Its item order must match the adapter's page order, since pager positions are used
        // directly as menu indices.
        LanguageUtility.inflateMenu(
            menuInflater,
            R.menu.menu_cricket_bottom_navigator,
            bottomNavigationView.menu
        )

        // the ping collection is observed without handling its updates
        utils.cricketPingCollection.asLiveCollection()
            .observe(this, Observer { })
        //Set default selected bottom nav item
        bottomNavigationView.menu.getItem(0).isChecked = true
        //select others tab when corresponding bottom nav item is clicked
        bottomNavigationView.setOnNavigationItemSelectedListener(
            OnNavigationItemSelectedListener { item -> this.onBottomNavItemSelected(item) })
        // show refreshing while the repository is loading
        repository.state
            .observe(this, Observer { status: Status ->
                updateRefreshState(
                    status
                )
            })
        // forward repository resources to its update
        observeResource()
        // Pull-to-refresh is off, so the spinner shows only when updateRefreshState sets it for
        // LOADING.
        binding.swipeRefreshLayout.isEnabled = false
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for swipes as well as taps; for example, reaching page 2 checks menu item 2 and
            // uses its title.
            override fun onPageSelected(position: Int) {
                prevMenuItem = bottomNavigationView.menu.getItem(position)
                prevMenuItem.isChecked = true
                setPageTitle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        setUpTabs(savedInstanceState)
    }

    private fun setUpTabs(savedInstanceState: Bundle?) {
        val newsQuery = NewsQuery(null, null, CricketUtils.cricketRemoteConfig.newsTopicId)
        adapter = CricketViewPagerAdapter(supportFragmentManager, season, newsQuery)
        viewPager.adapter = adapter

        var currentItem = 0
        if (savedInstanceState == null) {
            // A missing, "home" or unknown value keeps page 0, while "news" opens page 2 without
            // animation. With saved state the pager is not moved here.
            when (intent.getStringExtra("tab")) {
                "fixtures" -> currentItem = 1
                "news" -> currentItem = 2
                "results" -> currentItem = 3
            }
            viewPager.setCurrentItem(currentItem, false)
        }

        // Called directly because setCurrentItem does not raise onPageSelected when the page stays
        // the same, as with page 0 on a fresh pager.
        setPageTitle(currentItem)
    }

    /**
     * Tapping the tab already shown posts ScrollTriggerEvent instead of moving the pager: Fixtures
     * posts the event when on page 1 and moves to page 1 when on page 0. An unknown id keeps -1,
     * which matches no page and does nothing; returning true lets the item show as selected.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        var currentNavItem = -1
        when (item.itemId) {
            R.id.action_cricket_home -> currentNavItem = 0
            R.id.action_cricket_fixtures -> currentNavItem = 1
            R.id.action_cricket_news -> currentNavItem = 2
            R.id.action_cricket_results -> currentNavItem = 3
        }
        if (currentNavItem == viewPager.currentItem) {
            BusProvider.getBus().post(ScrollTriggerEvent())
        } else if (currentNavItem != -1) {
            //Update selected view pager items
            viewPager.setCurrentItem(currentNavItem)
        }
        return true
    }

    /**
     * Page 0 uses the localized remote-config title and other pages use their nav item title; the
     * same text is logged as a screen view under the default season key.
     */
    private fun setPageTitle(position: Int) {
        val title =
            if (position == 0) LanguageUtility.getLocalizedString(CricketUtils.cricketRemoteConfig.title) else bottomNavigationView.menu.getItem(
                position
            ).title
        setTitle(title)
        Analytics.sendScreenViewEvent(utils.CRICKET_WC_SEASON_KEY_DEFAULT, title.toString(), null)
    }

    private fun observeResource() {
        // Clearing this activity's observers first keeps repeat calls from stacking duplicate
        // forwarders.
        repository.resource.removeObservers(this)
        repository.resource.observe(this, Observer { resource: CricketHomeRepository.CricketResource ->
            repository.update.value = resource
        })
    }

    /**
     * There is no call to super, so titles go only to the cricketTitle view.
     */
    override fun setTitle(title: CharSequence?) {
        binding.cricketTitle.text = title
    }

    private fun updateRefreshState(status: Status) {
        binding.swipeRefreshLayout.isRefreshing =
            status == Status.LOADING
    }

    override fun getAdManager(): AdManager {
        return adm
    }

    override fun onClick(v: View?, rowComponent: RowComponent?) {

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val remoteConfig = CricketUtils.cricketRemoteConfig
        // The notification item is added only when both flags are true; super's result is returned
        // either way.
        if (!remoteConfig.enableCricket || !remoteConfig.showNotificationSettings) {
            return super.onCreateOptionsMenu(menu)
        }
        LanguageUtility.inflateMenu(menuInflater, R.menu.menu_cricket_main, menu)
        ColorUtils.tintMenuIcons(this, menu, R.attr.colorControlNormal)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate acts as back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.menu_action_cricket_notification) {
            startActivity(
                Intent(this, CricketNotificationActivity::class.java).putExtra("season", season)
            )
            Analytics.sendScreenViewEvent("${utils.CRICKET_WC_SEASON_KEY_DEFAULT}_notification", null, null)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Switches with animation; a value matching no case leaves the current page.
        when (intent?.getStringExtra("tab")) {
            "home" -> viewPager.setCurrentItem(0, true)
            "fixtures" -> viewPager.setCurrentItem(1, true)
            "news" -> viewPager.setCurrentItem(2, true)
            "results" -> viewPager.setCurrentItem(3, true)
        }
    }

    companion object {
        @JvmField
        val TAG: String = "CricketHome"

        /**
         * Delegates to CricketBaseActivity.getIntent with this class as the target.
         */
        @JvmStatic
        fun getCricketIntent(context: Context, season: String): Intent {
            return CricketBaseActivity.getIntent(context, season, CricketWorldCupActivity::class.java)
        }
    }
}
