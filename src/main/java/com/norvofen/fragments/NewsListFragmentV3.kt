/*
 * Shows a paged, pull-to-refresh list of news row groups backed by a NewsListViewModel, with
 * native ads placed inside the list and a banner ad above or below it. onCreateView finds the
 * views, gets the view model, resolves the query and ad key, starts observing refresh and network
 * state, builds the adapter and then submits the query. Row observation, endless paging, the
 * scroll-to-top button and tap-to-refresh are hooked up one second later, and the progress bar is
 * hidden shortly after that. Row actions either open a detail screen, which receives the list
 * through an in-memory cache, or fire a deeplink VIEW intent.
 */
package com.norvofen.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.activities.NewsDetailActivityV2
import com.norvofen.attachEndlessScrollListener
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.library.component.ViewPoolContainer
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.AdPositions
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.VisibilityTracker
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.AdManagerProvider
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.TempObjectCache
import com.norvofen.library.util.Utility
import com.norvofen.news.model.NewsRowGroup
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.ui.NewsGroupPartDefinition
import com.norvofen.news.ui.NewsListViewModel
import com.norvofen.setupScrollToTopFab

/**
 * A fragment representing a list of Items.
 */
class NewsListFragmentV3 : BaseFragment() {
    /**
     * Like the other lateinit views below, this is assigned in onCreateView, so it must not be
     * touched before the view exists.
     */
    private lateinit var model: NewsListViewModel
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var list: RecyclerView
    private lateinit var fab: View
    private lateinit var tap2Refresh: Button
    private lateinit var tvEmptyMessage: TextView
    private lateinit var defaultProgressBar: View
    private lateinit var multiRowAdaptor: MultiRowAdaptor<NewsRowGroup, NewsGroupPartDefinition>
    /**
     * This may be set by setQuery or updateQuery before onCreateView runs, and it then wins over
     * saved state and arguments. onSaveInstanceState writes it out.
     */
    private var query: NewsQuery? = null
    /**
     * When set, this replaces the query category as the ad lookup key, and it also makes
     * isLatestFeed return false.
     */
    private var adKey: String? = null

    /**
     * Pads both sides so content stays about 600dp wide. At 800dp each side gets (800-600)/2 =
     * 100dp. At exactly 632dp it gets 0, but at 633dp it gets 16, so the padding jumps past the
     * threshold.
     */
    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        val screenWidth: Int = Utility.getScreenWidthDp(activity)
        val leftRightSpacingDp: Int
        // center the list on wide screens
        leftRightSpacingDp = if (screenWidth > 632) {
            val side = (screenWidth - 600) / 2
            side
        } else {
            0
        }
        return ListItemDecorator(Utility.dpToPixels(activity, leftRightSpacingDp))
    }

    private fun createLayoutManager(): LinearLayoutManager {
        val manager = ExtraSpaceLinerLayoutManager(activity)
        // Children go back to the recycled pool when the list detaches, which matters when
        // initAdapter installs a pool shared by the activity.
        manager.recycleChildrenOnDetach = true
        return manager
    }

    private fun buildCacheKey(): String {
        // The key depends only on the view model's string form, and openNewsDetail passes the same
        // key to the detail screen.
        return "news_list_" + model + ".query"
    }

    private fun createViewModel(): NewsListViewModel {
        val viewModelContainerWidth: Int = Utility.getScreenWidthDp(activity)
        // The factory runs only when this fragment's ViewModelStore has no NewsListViewModel yet,
        // so the width is fixed at first creation. It reads context!!, so this must be called
        // while the fragment is attached.
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val context: Context = this@NewsListFragmentV3.context!!
                val executor = ServiceLocator.getInstance(context).getExecutor()
                val viewModel = NewsListViewModel(
                    executor,
                    viewModelContainerWidth
                )
                // The unchecked cast holds because get only ever asks for NewsListViewModel.
                return viewModel as T
            }
        }).get(NewsListViewModel::class.java)
    }

    private fun stopRefreshing() {
        // This is posted like startRefreshing, so on and off requests apply in the order they were
        // made on the view's queue.
        swipeRefreshLayout.post {
            // disable refreshing in case it is enabled
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initAdapter() {
        val screenWidth: Int = Utility.getScreenWidthDp(activity)
        multiRowAdaptor =
            object : MultiRowAdaptor<NewsRowGroup, NewsGroupPartDefinition>(this@NewsListFragmentV3) {
                override fun getPartDefinition(item: NewsRowGroup): NewsGroupPartDefinition {
                    // Each row gets its own part definition, built with the width read when the
                    // adapter was created.
                    return NewsGroupPartDefinition(screenWidth)
                }

                override fun onItemReady(group: NewsRowGroup?, view: View?, bundle: Bundle?) {
                    handleRowAction(group, view, bundle)
                }
            }
        multiRowAdaptor.setRetryCallback(object : MultiRowAdaptor.RetryCallback {
            override fun onRetry() {
                model.retry()
            }
        })
        val layoutManager = createLayoutManager()
        list.adapter = multiRowAdaptor
        list.layoutManager = layoutManager
        list.addItemDecoration(createItemDecoration())

        //add ads to list
        val key: String? = adKey ?: query?.category
        if (activity is AdManagerProvider) {
            val nativeAdConfig = NativeAdConfig()
            // Popular is checked first, then latest, then the key. For example, with no adKey and
            // a feed query with category "sports", the request uses "sports".
            val nativeAdRequest = if (isPopularFeed()) HamroAdsPlacements.getInstance().getNativeAd(
                HamroAdsPlacements.NativeAdSpace.NEWS_LIST,
                "popular"
            ) else if (isLatestFeed()) HamroAdsPlacements.getInstance().getNativeAd(
                HamroAdsPlacements.NativeAdSpace.NEWS_LIST,
                "latest"
            ) else HamroAdsPlacements.getInstance().getNativeAd(
                HamroAdsPlacements.NativeAdSpace.NEWS_LIST,
                key
            )
            nativeAdConfig.setAdRequests(nativeAdRequest)
            val adManager: AdManager = (activity as AdManagerProvider).getAdManager()
            // Native ads are configured only when the host activity provides an AdManager.
            // activity!! assumes the fragment is attached.
            multiRowAdaptor.configureAdManager(adManager, nativeAdConfig, VisibilityTracker(activity!!))
            multiRowAdaptor.setAdPositions(AdPositions.ofInterval(3, 6))
        }
        if (activity is ViewPoolContainer) {
            // Sharing the activity's pool lets several list fragments reuse the same row views.
            val recycledViewPool: RecyclerView.RecycledViewPool =
                (activity as ViewPoolContainer).getViewpool()
            list.setRecycledViewPool(recycledViewPool)
        }
        // Observing rows, paging, the scroll-to-top button and the refresh view all start 1000ms
        // after setup. The progress bar is hidden at 1200ms, after the rows have had a chance to
        // arrive.
        list.postDelayed(Runnable {
            model.newsRows.observe(this@NewsListFragmentV3, Observer { groups: List<NewsRowGroup>? ->
                multiRowAdaptor.setItems(groups)
                setEmptyVisibility(groups)
            })

            list.attachEndlessScrollListener(layoutManager) {
                // Scrolling near the end asks the model for the next page.
                model.loadNextPage()
            }
            list.setupScrollToTopFab(fab)
            multiRowAdaptor.setRefreshView(
                tap2Refresh,
                object : MultiRowAdaptor.RefreshCallback {
                    override fun onRefresh() {
                        // The spinner is shown before the refresh is requested, because a tap,
                        // unlike a swipe, does not start the indicator itself.
                        startRefreshing()
                        model.refresh()
                    }
                })
        }, 1000)
        list.postDelayed({ defaultProgressBar.visibility = View.GONE }, 1200)
    }

    private fun observeModel() {
        model.refreshState
            .observe(viewLifecycleOwner, Observer {
                LogUtils.logDebug("NewsListV3", "Setting refreshState " + it.status)
                // LOADING shows the spinner, SUCCESS hides it, and ERROR hides it and shows the
                // message in a snackbar, or an empty one if the message is null.
                when (it.status) {
                    Status.LOADING -> {
                        startRefreshing()
                        // Each LOADING state also reads the rows data.
                        model.newsRows.value
                    }
                    Status.ERROR -> {
                        stopRefreshing()
                        val errorMessage = it.message
                        val view = this@NewsListFragmentV3.view
                        // A snackbar needs a view to attach to, and there is none once the
                        // fragment's view is gone.
                        if (view != null) {
                            Snackbar.make(view, errorMessage ?: "", Snackbar.LENGTH_LONG).show()
                        }
                    }
                    Status.SUCCESS -> stopRefreshing()
                }
            })
        model.networkState
            .observe(viewLifecycleOwner, Observer {
                LogUtils.logDebug("NewsListV3", "Setting NetworkState " + it.status)
                // The adapter receives every network state, and its retry callback set in
                // initAdapter calls model.retry.
                multiRowAdaptor.setNetworkState(it)
            })
    }

    private fun isLatestFeed(): Boolean {
        if (adKey != null) {
            return false
        }
        // This is true only for a news feed query with no category and no source. A feed query
        // with category "popular" fails here and is handled by isPopularFeed.
        return if (query == null) false else query!!.isNewsFeedQuery && TextUtils.isEmpty(query!!.category) && TextUtils.isEmpty(
            query!!.source
        )
    }

    private fun isPopularFeed(): Boolean {
        // Unlike isLatestFeed, this ignores adKey, and both ad setups check it first.
        return if (query == null) false else query!!.isNewsFeedQuery && "popular" == query!!.category
    }

    private fun startRefreshing() {
        // When swiping is disabled, the spinner is never shown.
        if (swipeRefreshLayout.isEnabled) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = true
            }
        }
    }

    fun refresh() {
        // This is used by the swipe listener, where the layout already shows its own indicator.
        model.refresh()
    }

    override fun onPause() {
        super.onPause()
        // The button is hidden on pause and shown again by the scroll-to-top setup.
        fab.visibility = View.GONE
    }

    private fun setEmptyVisibility(rows: List<NewsRowGroup?>?) {
        // Both a null list and an empty list show the empty message.
        if (rows == null || rows.isEmpty()) {
            tvEmptyMessage.visibility = View.VISIBLE
        } else {
            tvEmptyMessage.visibility = View.GONE
        }
    }

    private fun setupBannerAds(view: View) {
        val key: String? = adKey ?: query?.category
        val isLatestFeed = isLatestFeed()
        // The popular and latest banners are requested with the ad-free flag inverted, while the
        // generic banner uses the ad key instead.
        val mainNativeAd = if (isPopularFeed()) HamroAdsPlacements.getInstance().getBannerAds(
            HamroAdsPlacements.BannerSpace.NEWS_LIST_POPULAR,
            !Utilities.isAdFree()
        ) else if (isLatestFeed) HamroAdsPlacements.getInstance().getBannerAds(
            HamroAdsPlacements.BannerSpace.NEWS_LIST_LATEST,
            !Utilities.isAdFree()
        ) else HamroAdsPlacements.getInstance().getBannerAds(
            HamroAdsPlacements.BannerSpace.NEWS_LIST,
            key
        )
        val adContainerTop: ViewGroup =
            view.findViewById<ViewGroup>(R.id.ad_container_top)
        val adContainer: ViewGroup = view.findViewById<ViewGroup>(R.id.ad_container)
        val divider1: View = view.findViewById(R.id.divider1)
        val divider2: View = view.findViewById(R.id.divider2)
        // The latest feed puts its banner in the top container with divider1. All other feeds use
        // the lower container with divider2.
        if (isLatestFeed) {
            adContainerTop.visibility = View.VISIBLE
            adContainer.visibility = View.GONE
            divider1.visibility = View.VISIBLE
            divider2.visibility = View.GONE
            // The helper is created for its side effects and is not kept.
            BannerAdHelper(activity, mainNativeAd, adContainerTop)
        } else {
            adContainerTop.visibility = View.GONE
            adContainer.visibility = View.VISIBLE
            divider1.visibility = View.GONE
            divider2.visibility = View.VISIBLE
            BannerAdHelper(activity, mainNativeAd, adContainer)
        }
    }

    private fun openNewsDetail(position: Int) {
        val context: Context? = activity

        // create intent object and add params
        val activityClass = NewsDetailActivityV2::class.java
        val intent = Intent(context, activityClass)
        // The query and cursor come from the model, not from this fragment's field, so they
        // describe what is actually loaded.
        val query: NewsQuery? = model.query
        if (query != null) {
            intent.putExtra("NEWS_QUERY_PARAM", query)
        }
        val cursor: String? = model.cursor
        if (cursor != null) {
            intent.putExtra("NEWS_QUERY_CURSOR", cursor)
        }
        intent.putExtra("POSITION", position)

        val cacheKey = buildCacheKey()
        val tempRowCache = TempObjectCache.getInstance()
        // The rows go through an in-memory cache rather than the intent, and only the key is sent.
        // ArrayList makes a shallow copy, so later paging does not change the list the detail
        // screen sees.
        tempRowCache.put(cacheKey, ArrayList(model.items))
        intent.putExtra("NEWS_LIST_KEY", cacheKey)

        // start the activity
        activity?.startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both values are read back from the bundle in onCreateView when the fragment is
        // recreated.
        outState.putParcelable("NEWS_QUERY_PARAM", query)
        outState.putString(AD_KEY, adKey)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_news_list, container, false)
        // Set the adapter
        list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.setHasFixedSize(true)
        fab = view.findViewById(R.id.fab_scroll_top)
        defaultProgressBar = view.findViewById(R.id.default_progressbar)
        tap2Refresh = view.findViewById<Button>(R.id.tap_to_update)
        // The label is localized through LanguageUtility rather than the plain resource lookup.
        tap2Refresh.text = LanguageUtility.getLocalizedString(activity, R.string.news_tap_to_update)
        tap2Refresh.visibility = View.GONE
        fab.visibility = View.GONE
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
        tvEmptyMessage = view.findViewById(R.id.tv_empty_message)
        model = createViewModel()
        // A missing argument counts as false.
        val isQuizEnabled = arguments?.getBoolean("is_quiz_enabled") ?: false
        model.setQuizEnabled(isQuizEnabled)
        // a query already set on this fragment is kept; otherwise saved state takes precedence
        // over the fragment arguments
        query = query ?: (bundle ?: arguments)?.getParcelable<NewsQuery>("NEWS_QUERY_PARAM")
            ?: NewsQuery()
        // When a saved bundle exists, only it is read, so a key or query missing from it does not
        // fall back to the arguments. An absent query becomes a default NewsQuery.
        adKey = (bundle ?: arguments)?.getString(AD_KEY)
        observeModel()
        initAdapter()
        // The query is submitted only after the observers and the adapter are in place.
        model.submitQuery(query!!)
        setupBannerAds(view)
        return view
    }

    fun setQuery(url: String?) {
        // This only stores the query, which the next onCreateView keeps and submits.
        query = NewsQuery(viewAllUrl = url)
    }

    fun updateQuery(
        topicId: String?,
        topicName: String?,
        source: String?,
        category: String?,
        sort: String?,
        dateFrom: Long,
        dateTo: Long,
        query: String?,
        isProgrammatic: Boolean
    ) {
        // The parameter named query shadows the field, hence this.query. The new query is always
        // stored, but it is submitted right away only when isProgrammatic is set.
        this.query =
            NewsQuery(source, category, topicId, topicName, sort, dateFrom, dateTo, query)
        if (isProgrammatic) {
            model.submitQuery(
                this.query!!
            )
        }
    }

    private fun handleRowAction(group: NewsRowGroup?, view: View?, bundle: Bundle?) {
        val action =
            bundle?.getString("action")
        // For a missing key, getLong gives 0, and a null bundle gives a null id.
        val newsId: Long? = bundle?.getLong("newsId")
        LogUtils.logDebug("NewsListV3", "news id =$newsId")
        if ("viewDetail" == action) {
            // A negative position, meaning the id is not in the list, is ignored.
            val position: Int = model.positionOf(newsId)
            if (position >= 0) {
                openNewsDetail(position)
            }
        } else if (bundle != null && bundle.containsKey("deeplink")) {
            LogUtils.logDebug("NewsListV3", bundle.toString())
            val dl = bundle.getString("deeplink")
            // Any failure while parsing or starting the activity, such as no app handling the
            // link, is only printed.
            try {
                val uri: Uri? = Uri.parse(dl)
                val myIntent = Intent("android.intent.action.VIEW", uri)
                view?.context?.startActivity(myIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getFragmentTrackingName(): String? = "News-List"

    companion object {
        /**
         * The same key is used for the fragment arguments and for saved instance state.
         */
        private const val AD_KEY = "AD_KEY"
    }
}
