/*
 * Shows a personalized news feed in a RecyclerView, with items, paging and refresh state all
 * supplied by NewsPersonalizationViewModel through LiveData observed on the view lifecycle.
 * onCreateView sets things up in a fixed order: views, then the social controller (which the view
 * model needs), then the view model, then the observers and the adapter that read it. Signed-in
 * state decides whether the feed shows a default NewsSelection or a user collection path, and that
 * choice is rerun on each social-controller notification. Row taps either open the detail screen,
 * with the current list parked in TempObjectCache, or fire a deep link intent.
 */
package com.norvofen.news.personalizationV2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.activities.NewsDetailActivityV2
import com.norvofen.activities.NewsViewPagerActivity
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.fragments.ExtraSpaceLinerLayoutManager
import com.norvofen.fragments.ListItemDecorator
import com.norvofen.fragments.NewsListFragmentEvent
import com.norvofen.fragments.SearchType
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.AdPositions
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.multirow.VisibilityTracker
import com.norvofen.library.nativeads.AdManagerProvider
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.TempObjectCache
import com.norvofen.library.util.Utility
import com.norvofen.news.model.NewsSelection
import com.norvofen.news.personalizationV2.viewmodel.NewsPersonalizationViewModel
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory

import com.norvofen.attachEndlessScrollListener
import com.norvofen.setupScrollToTopFab
import java.util.ArrayList

class PersonalizationNewsListFragment : BaseFragment() {
    companion object {
        const val TAG = "PersonalizationNewsListFragment"

    }

    /**
     * Set through setEvent, or filled in by onAttach when nothing was set before attach; it stays
     * null for any other host.
     */
    private var event: NewsListFragmentEvent? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var socialUiController: SocialUiController
    private lateinit var fab: View
    private lateinit var defaultProgressBar: View
    private lateinit var tap2Refresh: Button
    private lateinit var tvEmptyMessage: TextView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var multiRowAdaptor: MultiRowAdaptor<NewsComponent<*>, PartDefinition<*>>

    /**
     * Readable from outside, but only this fragment assigns it, inside onCreateView.
     */
    lateinit var viewModel: NewsPersonalizationViewModel
        private set

    override fun getFragmentTrackingName(): String {
        return ""
    }

    fun setEvent(event: NewsListFragmentEvent) {
        this.event = event
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast relies on NewsViewPagerActivity also implementing NewsListFragmentEvent; a
        // setEvent call made before attach always wins.
        if (event == null && activity is NewsViewPagerActivity) {
            this.event = activity as NewsListFragmentEvent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Every time the fragment becomes visible it asks the event to launch the search activity for
     * NEWS; with no event this does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            performSearch(SearchType.NEWS)
        }
    }

    private fun performSearch(search: SearchType) {
        if (null != event) {
            event!!.launchSearchActivity(search)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_news_list, container, false)
        initViews(view)
        socialUiController = SocialUiFactory.getSocialController(this)
        // Reruns the login-or-data choice each time the controller notifies, so the feed source
        // follows the user's sign-in state.
        socialUiController.addListener {
            this.showLoginOrData()
        }
        initViewModel()
        observeNetworkState()
        initAdapter()
        showLoginOrData()
        // The personalization status is observed without any handling
        viewModel.personalizationStatus.observe(viewLifecycleOwner) { }
        initBannerAds(view)
        return view
    }

    /**
     * Only the in-list ad container and the bottom divider stay visible; the helper is built for
     * the NEWS placement with the "FOR_YOU" tag and is not kept in a field.
     */
    private fun initBannerAds(viewRoot: View) {
        val adContainerTop: ViewGroup = viewRoot.findViewById(R.id.ad_container_top)
        val adContainerListView: ViewGroup = viewRoot.findViewById(R.id.ad_container)
        val dividerTop = viewRoot.findViewById<View>(R.id.divider1)
        val dividerBottom = viewRoot.findViewById<View>(R.id.divider2)
        adContainerTop.visibility = View.GONE
        adContainerListView.visibility = View.VISIBLE
        dividerTop.visibility = View.GONE
        dividerBottom.visibility = View.VISIBLE
        BannerAdHelper(
            requireActivity(),
            AdPlacementName.NEWS,
            adContainerListView,
            "FOR_YOU"
        )
    }

    override fun onPause() {
        super.onPause()
        // Hides the scroll-to-top button when paused; setupScrollToTopFab decides when it shows
        // again.
        fab.visibility = View.GONE
    }

    private fun initViewModel() {
        viewModel = NewsPersonalizationViewModel.get(
            this,
            requireContext(),
            Utility.getScreenWidthDp(activity),
            socialUiController
        )
    }

    private fun initAdapter() {
        // Each component supplies its own part definition, and every ready item is routed to
        // handleRowClick with the row's view and bundle.
        multiRowAdaptor = object : MultiRowAdaptor<NewsComponent<*>, PartDefinition<*>> (this) {
            override fun getPartDefinition(item: NewsComponent<*>): PartDefinition<*> {
                return item.getPartDefinition()
            }

            override fun onItemReady(
                component: NewsComponent<*>?,
                view: View?,
                bundle: Bundle?
            ) {
                handleRowClick(view, bundle)
            }
        }
        multiRowAdaptor.setRetryCallback { viewModel.retry() }
        val layoutManager: LinearLayoutManager = getLayoutManager()
        recyclerView.adapter = multiRowAdaptor
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(getItemDecorator())
        // Null entries from the view model are dropped before the list reaches the adapter.
        viewModel.items.observe(viewLifecycleOwner) { partDefs: List<NewsComponent<*>?> ->
            multiRowAdaptor.setItems(partDefs.filterNotNull())
        }
        // Endless scrolling, the scroll-to-top button and tap-to-refresh are attached 500 ms after
        // setup, together with hiding the default progress bar below, so none of them are active
        // before then.
        recyclerView.postDelayed({
            recyclerView.attachEndlessScrollListener(layoutManager) { viewModel.loadMore() }
            recyclerView.setupScrollToTopFab(fab)
            multiRowAdaptor.setRefreshView(tap2Refresh) {
                showRefreshing()
                viewModel.refresh()
            }
        }, 500)
        recyclerView.postDelayed({
            defaultProgressBar.visibility = View.GONE
        }, 500)
        // Native ads are configured only when the host activity provides an ad manager; otherwise
        // the list holds news rows alone.
        if (activity is AdManagerProvider) {
            val adConfig = NativeAdConfig()
            adConfig.setWaterFallAdLayout(R.layout.native_ad_waterfall_default)
            adConfig.setApplovinNativeAdLayoutId(R.layout.native_ad_applovin_placeholder_default)
            adConfig.setAdRequests(
                HamroAdsPlacements.getInstance()
                    .getNativeAd(AdPlacementName.NEWS, "FOR_YOU")
            )
            val adManager = (activity as AdManagerProvider).getAdManager()
           multiRowAdaptor.configureAdManager(adManager, adConfig, VisibilityTracker(requireActivity()))
            // Ad slot placement within the list is left to AdPositions.ofInterval(3, 6).
            multiRowAdaptor.setAdPositions(AdPositions.ofInterval(3, 6))
        }
        recyclerView.visibility = View.VISIBLE
    }

    private fun getItemDecorator(): RecyclerView.ItemDecoration {
        // Screens wider than 632 dp get side padding that keeps the content 600 dp wide, e.g. 800
        // dp gives (800 - 600) / 2 = 100 dp per side, then converted to pixels; 632 dp or less
        // gives 0.
        val displayWidth: Int = Utility.getScreenWidthDp(activity)
        var extraPad = 0
        if (displayWidth > 632) {
            val maxWidth = 600
            extraPad = (displayWidth - maxWidth) / 2
        }
        return ListItemDecorator(Utility.dpToPixels(activity, extraPad))
    }

    private fun getLayoutManager(): LinearLayoutManager {
        return ExtraSpaceLinerLayoutManager(activity)
            .apply { isItemPrefetchEnabled = true }
    }

    private fun observeNetworkState() {
        // refreshState drives the swipe spinner only: LOADING shows it, ERROR and SUCCESS hide it.
        // An error also shows a long Snackbar with the message, or empty text when the message is
        // null, and only while the fragment still has a view.
        viewModel.refreshState.observe(viewLifecycleOwner) { networkState: NetworkState ->
            when (networkState.status) {
                Status.LOADING -> {

                    showRefreshing()
                }

                Status.ERROR -> {
                    hideRefreshing()
                    val msg = networkState.message
                    view?.let {
                        Snackbar.make(
                            it,
                            msg ?: "",
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                }

                Status.SUCCESS -> {
                    hideRefreshing()
                }

                else -> {}
            }
        }
        // Paging state goes to the adapter, which handles its own loading and retry rows.
        viewModel.networkState.observe(viewLifecycleOwner) { networkState: NetworkState ->
            multiRowAdaptor.setNetworkState(networkState)
        }
    }

    private fun showLoginOrData() {
        // With no signed-in user the feed falls back to a default NewsSelection; otherwise it
        // switches the view model to the user's personalization collection path.
        val currentUser = EverestBackendAuth.getInstance().currentUser
        if (null == currentUser) {
            viewModel.showNews(NewsSelection())
        } else {
            viewModel.setCollectionPath("/users/~/news-personalization")
        }
    }

    private fun initViews(root: View) {
        recyclerView = root.findViewById(R.id.recycler_view)
        fab = root.findViewById(R.id.fab_scroll_top)
        defaultProgressBar = root.findViewById(R.id.default_progressbar)
        tap2Refresh = root.findViewById(R.id.tap_to_update)
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout)
        tvEmptyMessage = root.findViewById(R.id.tv_empty_message)
        // The lambda reads viewModel only when a swipe happens, so it is safe to register before
        // initViewModel runs.
        swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
        tap2Refresh.text = LanguageUtility.getLocalizedString(activity, R.string.news_tap_to_update)
        tap2Refresh.visibility = View.GONE
        fab.visibility = View.GONE
    }

    private fun handleRowClick(view: View?, bundle: Bundle?) {
        // A missing action becomes "" and a missing newsId becomes 0L, so a null bundle matches
        // neither branch and the tap is ignored.
        val action = bundle?.getString("action") ?: ""
        val id = bundle?.getLong("newsId") ?: 0L
        val title = bundle?.getString("title")
        if ("viewDetail" == action) {
            val position = viewModel.findPosition(id)
            // A negative position means the id is not in the current list, and the tap does
            // nothing.
            if (position >= 0) {
                showNewsDetail(position, view)
            }
        } else if (null != bundle && bundle.containsKey("deeplink")) {
            val deeplink = bundle.getString("deeplink")
            // Errors from parsing the link or starting the activity, such as no app handling the
            // URI, are caught and printed rather than crashing the list.
            try {
                val deepLink = Uri.parse(deeplink)
                val deepLinkIntent = Intent(Intent.ACTION_VIEW, deepLink)
                if (null != view) {
                    if (null != view.context) {
                        view.context.startActivity(deepLinkIntent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The detail screen gets the paging query, the next-page cursor when one exists, and the
     * tapped position. The list itself goes into TempObjectCache as a fresh ArrayList copy under
     * "news_list", and only that key travels in the intent.
     */
    private fun showNewsDetail(position: Int, view: View?) {
        if (null != view) {
            val intent = Intent(view.context, NewsDetailActivityV2::class.java)
            intent.putExtra("NEWS_QUERY_PARAM", viewModel.pagingNewsQuery())
            val cursor = viewModel.nextPageCursor()
            cursor?.let {intent.putExtra("NEWS_QUERY_CURSOR", it) }
            intent.putExtra("POSITION", position)
            val listKey = "news_list"
            TempObjectCache.getInstance().put(listKey, ArrayList(viewModel.newsItems()))
            intent.putExtra("NEWS_LIST_KEY", listKey)
            view.context?.startActivity(intent)
        }
    }

    /**
     * Shows the empty-state text for a null or empty list and hides it otherwise.
     */
    private fun checkEmptyAndShow(newsItems: List<NewsComponent<*>?>?) {
        if (newsItems == null || newsItems.isEmpty()) {
            tvEmptyMessage.visibility = View.VISIBLE
        } else {
            tvEmptyMessage.visibility = View.GONE
        }
    }

    private fun showRefreshing() {
        // Starting the spinner is skipped when the swipe layout is disabled; the post defers the
        // change to the view's message queue.
        if (swipeRefreshLayout.isEnabled) {
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
        }
    }

    private fun hideRefreshing() {
        // Stopping is unconditional, so a spinner started before the layout was disabled still
        // clears.
        swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
    }

    override fun onResume() {
        // Asks the view model to load the news story before the base class resumes.
        viewModel.loadNewsStory()
        super.onResume()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the news language option, when the menu has one, while this feed is shown.
        val languageMenuItem = menu.findItem(R.id.news_lang)
        languageMenuItem?.setVisible(false)
    }
}
