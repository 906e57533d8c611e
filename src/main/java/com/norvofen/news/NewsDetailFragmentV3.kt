/*
 * Shows one news article as a list of row components in a RecyclerView: a NewsDetailViewModel
 * builds the rows and publishes them through LiveData to a MultiRowAdaptor. onCreateView wires the
 * views, creates the view model and adapter, then asks the view model to show the item passed in
 * earlier through setNewsItem. Row clicks reach handleRowAction with an "action" string in a
 * Bundle, which routes them to sharing, the image gallery, video playback, similar news or smart
 * actions. setUserVisibleHint queues two delayed Runnables on one shared Handler when the page
 * becomes visible and removes them when it is hidden; both hold the fragment weakly and check its
 * state again before posting analytics or the view count.
 */
package com.norvofen.news

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.activities.GalleryViewerActivity
import com.norvofen.activities.NewsDetailActivityV2
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.activities.SimilarNewsActivity
import com.norvofen.applyCardBackground
import com.norvofen.fragments.ExtraSpaceLinerLayoutManager
import com.norvofen.hamrotube.VideoPlayActivity
import com.norvofen.library.ServiceLocator
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.analytics.Banalytics
import com.norvofen.library.analytics.HamroAnalytics
import com.norvofen.library.config.AppConfig
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.PartDefinition
import com.norvofen.library.multirow.VisibilityTracker
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.NewsTracker
import com.norvofen.library.util.ShareUtils
import com.norvofen.library.util.Tasks
import com.norvofen.library.util.TempObjectCache
import com.norvofen.library.util.Utility
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.SmartAction
import com.norvofen.news.ui.NewsDetailViewModel
import com.norvofen.news.ui.instant.AdapterComponent
import com.norvofen.news.ui.instant.ImageComponent
import com.norvofen.news.ui.instant.SimilarNewsComponent
import com.norvofen.news.ui.instant.VideoComponent
import com.norvofen.setupScrollToTopFab
import com.norvofen.sociallayer.SocialUiFactory
import java.io.IOException
import java.lang.ref.WeakReference
import java.net.URL

class NewsDetailFragmentV3 : BaseFragment() {

    /**
     * Assigned in onCreateView, so every method that reads it must run after the view has been
     * created.
     */
    private lateinit var viewModel: NewsDetailViewModel
    /**
     * Built in setupAdapter; its items are the components the view model publishes, which
     * openImageGallery later scans to build the gallery.
     */
    private lateinit var adaptor: MultiRowAdaptor<AdapterComponent<*>, PartDefinition<*>>
    private lateinit var recyclerView: RecyclerView
    private lateinit var fab: View

    /**
     * Bound to the Looper of the thread that constructs the fragment; it carries both delayed
     * tasks, so removeCallbacks on hide can cancel them.
     */
    private val handler: Handler = Handler()
    /**
     * Holds the last value given to setUserVisibleHint; sendAnalyticsEvent drops its event while
     * this is false.
     */
    private var isVisibleToUser: Boolean = false
    /**
     * Set through setNewsItem, possibly before the view exists; refreshNewsItem hands it to the
     * view model, and later code reads the item back from the view model.
     */
    private var newsItem: NewsItem? = null
    /**
     * Kept so that hiding the page can cancel the pending run.
     */
    private var analyticsTask: AnalyticsPostingTask? = null
    private var upCountTask: UpCountDelayedTask? = null
    private var cache: HashMap<*, *>? = null


    /**
     * ViewModelProviders returns the instance already stored for this fragment when there is one,
     * so the factory runs only on first creation, with the ServiceLocator executor and the screen
     * width measured here; context!! throws if the fragment is detached.
     */
    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): NewsDetailViewModel {
        val screenWidthDp = Utility.getScreenWidthDp(activity)
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return NewsDetailViewModel(
                    ServiceLocator.getInstance(context!!).executor, screenWidthDp
                ) as T
            }
        })[NewsDetailViewModel::class.java]
    }


    /**
     * Requires recyclerView, fab and viewModel to be assigned already. The adaptor asks each
     * component for its own PartDefinition and forwards ready-row callbacks to handleRowAction.
     */
    private fun setupAdapter() {
        adaptor = object : MultiRowAdaptor<AdapterComponent<*>, PartDefinition<*>>(this) {
            override fun getPartDefinition(newsRowGroup: AdapterComponent<*>): PartDefinition<*> {
                return newsRowGroup.partDefinition
            }

            override fun onItemReady(newsRowGroup: AdapterComponent<*>, view: View, bundle: Bundle) {
                handleRowAction(newsRowGroup, view, bundle)
            }
        }

        val layoutManager = createLayoutManager()

        recyclerView.adapter = adaptor
        recyclerView.layoutManager = layoutManager
        recyclerView.setupScrollToTopFab(fab)
        // Only under a NewsDetailActivityV2 host does the list share that activity's recycled view
        // pool and get native ads configured; under any other host no ad manager is set up.
        if (activity is NewsDetailActivityV2) {
            recyclerView.setRecycledViewPool((activity as NewsDetailActivityV2).recycledViewPool)
            adaptor.configureAdManager(
                (activity as NewsDetailActivityV2).advertisements,
                NativeAdConfig().apply {
                    setFacebookNativeAdLayoutId(R.layout.native_ad_facebook_news_detail)
                    setMopubNativeAdLayoutId(R.layout.native_ad_mopub_news_detail)
                    setGoogleNativeAdLayoutId(R.layout.native_ad_admob_news_detail)
                    setNativeBannerAdLayout(R.layout.native_ad_banner_news_detail)
                    setAdRequests(HamroAdsPlacements.getInstance().getNativeAd(HamroAdsPlacements.NativeAdSpace.NEWS_DETAIL))
                },
                VisibilityTracker(activity!!)
            )
        }
        // Observed with viewLifecycleOwner, so delivery stops when the view is destroyed; on each
        // emission, ad positions, when the view model has any, are applied before the new item
        // list.
        viewModel.liveItems.observe(viewLifecycleOwner, Observer {
            viewModel.adPositions?.let {
                adaptor.setAdPositions(it)
            }
            adaptor.setItems(it)
        })
    }

    /**
     * Picks the share target from the clicked button's id. A null news item, or any id other than
     * the four listed, does nothing; the two message targets and email also need a
     * NewsDetailActivityV2 host.
     */
    private fun onShareClick(view: View) {

        val newsItem = viewModel.newsItem
        newsItem?.let {
            val title = it.title
            val url = it.link
            if (view.id == R.id.btn_whatsapp) {
                if (activity is NewsDetailActivityV2) {
                    (activity as NewsDetailActivityV2).shareOnWhatsApp(
                        "$title - shared from Daily Calendar app",
                        Uri.parse(url)
                    )
                }
            } else if (view.id == R.id.btn_messenger) {
                if (activity is NewsDetailActivityV2) {
                    (activity as NewsDetailActivityV2).shareOnMessenger(
                        "$title - shared from Daily Calendar app",
                        Uri.parse(url)
                    )
                }
            } else if (view.id == R.id.btn_twitter) {
                // Building a URL from the link can throw for a malformed or null link; any
                // exception is printed and the share is skipped.
                try {
                    ShareUtils.shareOnTwitter(activity, "$title -via #dailycalendar", URL(url))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (view.id == R.id.btn_mail) {
                if (activity is NewsDetailActivityV2) {
                    (activity as NewsDetailActivityV2).emailNews(newsItem)
                }
            }
        }
    }

    /**
     * Does nothing until setNewsItem has supplied a non-null item.
     */
    fun refreshNewsItem() {
        newsItem?.let {
            viewModel.showNewsItem(it)
        }
    }

    /**
     * May be called before the fragment is attached, hence the activity null check. Example:
     * visible, item shown in full, medium "search": analytics runs at 10 s and the up-count at 30
     * s; with medium "push_notification" only the analytics task is queued.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        this.isVisibleToUser = isVisibleToUser

        var isPushOpen = false
        var medium: String? = null
        if (activity != null) {
            medium = activity!!.intent.getStringExtra("medium")
            if ("push_notification" == medium) {
                isPushOpen = true
            }
        }

        LogUtils.logDebug(
            "HamroAnalytics",
            "Visibility : " + isVisibleToUser + " | " + newsItem?.title + " medium = " + medium
        )
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            val newsItem = newsItem
            newsItem?.let {
                analyticsTask = AnalyticsPostingTask(this, newsItem)
                handler.postDelayed(analyticsTask!!, 10000)
                if (newsItem.isDisplayedFullOnAndroid && !isPushOpen) {
                    upCountTask = UpCountDelayedTask(this, newsItem)
                    handler.postDelayed(upCountTask!!, 30000)
                }
                // With no header title a fixed two-language string is used, and the action bar
                // title is set only when the host is an AppCompatActivity.
                var accent = newsItem.getNewsHeaderTitle()
                if (accent == null) {
                    accent = "en:Daily News,ne:दैनिक समाचार"
                }
                if (activity is AppCompatActivity) {
                    val actionBar = (activity as AppCompatActivity).supportActionBar
                    actionBar?.title = LanguageUtility.getLocalizedString(accent)
                }
            }
        } else {
            // Hiding cancels only runs still queued; a task that has already fired is unaffected.
            if (analyticsTask != null) {
                handler.removeCallbacks(analyticsTask!!)
            }
            if (upCountTask != null) {
                handler.removeCallbacks(upCountTask!!)
            }
        }
    }

    /**
     * Posts the view event for newsItem when run 10 s after the page becomes visible. It holds the
     * fragment only weakly, so a queued task never keeps a destroyed fragment alive; it does
     * nothing once the fragment is gone, detached or no longer resumed.
     */
    private class AnalyticsPostingTask(
        fragment: NewsDetailFragmentV3,
        private val newsItem: NewsItem
    ) : Runnable {

        private val fragmentRef: WeakReference<NewsDetailFragmentV3>

        init {
            this.fragmentRef = WeakReference(fragment)
        }

        override fun run() {
            val fragment = fragmentRef.get() ?: return
            if (!fragment.isAdded) return
            if (!fragment.isResumed) return
            LogUtils.logDebug(
                logTag,
                "Sending Analytics" + newsItem.getTitle() + "\n\n"
            )
            fragment.sendAnalyticsEvent(newsItem)
        }
    }

    /**
     * Runs 30 s after the page becomes visible, with the same weak reference and added/resumed
     * checks as AnalyticsPostingTask; it sends read and content events under one fixed label, then
     * asks the fragment to post the view count.
     */
    private class UpCountDelayedTask(
        fragment: NewsDetailFragmentV3,
        private val newsItem: NewsItem
    ) : Runnable {
        private val fragmentRef: WeakReference<NewsDetailFragmentV3>

        init {
            this.fragmentRef = WeakReference(fragment)
        }

        override fun run() {
            val fragment = fragmentRef.get() ?: return
            if (!fragment.isAdded) return
            if (!fragment.isResumed) return
            LogUtils.logDebug(
                logTag,
                "\n\nupvoting news :" + newsItem.getTitle() + "\n\n"
            )
            Analytics.sendReadEvent(
                newsItem.getTitle(),
                newsItem.getLink(),
                "news_read_full_instant"
            )
            Analytics.sendContentEvent(
                newsItem.getTitle(),
                newsItem.getLink(),
                "news_read_full_instant"
            )
            fragment.upCountViews(newsItem)
        }
    }

    /**
     * Checks visibility again, because the queued task only verifies that the fragment is added
     * and resumed.
     */
    private fun sendAnalyticsEvent(newsItem: NewsItem) {
        if (!isVisibleToUser) {
            return
        }
        LogUtils.logDebug(
            logTag,
            "Sending analytics event for news: " + newsItem.title
        )
        // Items whose source equals this host string get a Banalytics event carrying the id and
        // title; every other item becomes a page view, with a default tracking id whenever the
        // item's own id is null or empty.
        if ("bbc.com" == newsItem.source) {
            LogUtils.logDebug(
                logTag,
                "Sending BBC Analytics event for news: " + newsItem.title
            )
            val banalytics = Banalytics(MyApplication.getInstance())
            banalytics.setNewsId(newsItem.id.toString())
            banalytics.setTitle(newsItem.title)
            banalytics.send()
        } else {
            val trackingId =
                if (TextUtils.isEmpty(newsItem.trackingId)) "UA-XXXXXXXX-X" else newsItem.trackingId
            HamroAnalytics.getInstance()
                .trackPageView(trackingId, newsItem.link, newsItem.title)
        }
    }

    /**
     * Joins a fixed prefix with the current item's id: id 42 gives "news_list42", and a null item
     * gives "news_listnull".
     */
    private fun buildListCacheKey(): String {
        return "news_list" + viewModel.newsItem?.id
    }

    fun setNewsItem(newsItem: NewsItem?) {
        this.newsItem = newsItem
    }

    /**
     * Order matters: views are found first, then the view model and its social controller, then
     * setupAdapter, which observes liveItems, and only then is the item shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_news_detail, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        fab = view.findViewById(R.id.fab_scroll_top)
        recyclerView.setHasFixedSize(true)
        viewModel = createViewModel()
        viewModel.socialUiController = SocialUiFactory.getSocialController(this)
        setupAdapter()
        // On first creation the item is shown after a 200 ms post on the view; when state is being
        // restored it is shown at once.
        if (savedInstanceState == null) {
            view.postDelayed({ refreshNewsItem() }, 200)
        } else {
            refreshNewsItem()
        }

        val color = ColorUtils.getThemeAttrColor(context, R.attr.colorSurface)
        applyCardBackground(view.findViewById<View>(R.id.card), context!!, color, 8, 8)
        return view
    }

    /**
     * Each action assumes the matching component type, and a mismatch makes the cast throw
     * ClassCastException; unknown actions are ignored.
     */
    private fun handleRowAction(component: AdapterComponent<*>, v: View, bundle: Bundle) {
        val action = bundle.getString("action")
        if ("share" == action) {
            onShareClick(v)
        } else if ("openImage" == action) {
            openImageGallery(component as ImageComponent)
        } else if ("open_youtube" == action) {
            openVideo(component as VideoComponent)
        } else if ("similarNewsItemClick" == action) {
            openSimilarNews(component as SimilarNewsComponent)
        } else if ("smartActionClicked" == action) {
            openSmartAction(component as SmartActionComponent)
        }
    }

    /**
     * Skips items NewsTracker already marks as counted. The POST runs through Tasks.execute, and
     * the item is marked only if the call returns without an IOException, so a failed post can be
     * tried again on a later view.
     */
    private fun upCountViews(newsItem: NewsItem) {
        val clicked = NewsTracker.isCounted(newsItem.id.toString())
        if (clicked) {
            return
        }
        Tasks.execute {
            try {
                val params = HashMap<String, String>()
                params["id"] = newsItem.id.toString()
                DownloadUtil.makePost(upCountUrl, params)
                NewsTracker.markCounted(newsItem.id.toString())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * The counter i advances only for image rows, so selectedIndex is a position in the gallery,
     * not in the adapter: with rows [text, image A, text, image B], clicking B gives 1.
     */
    private fun openImageGallery(imageComponent: ImageComponent) {
        val items = adaptor.items
        if (items == null) {
            return
        }
        val newsItem = viewModel.newsItem ?: return
        var selectedIndex = 0
        val galleryItemList: MutableList<GalleryViewerActivity.ImageModel> =
            ArrayList()
        var i = 0
        for (item in items) {
            if (item is ImageComponent) {
                if (item === imageComponent) {
                    selectedIndex = i
                }
                // Header is the caption, or the article title when the caption is empty; a
                // non-empty footer is prefixed, so caption C with footer F gives "F | C".
                var header = item.section.caption
                val footer = item.section.getAttribute("footer")
                if (TextUtils.isEmpty(header)) {
                    header = newsItem.title
                }
                if (!TextUtils.isEmpty(footer)) {
                    header = "$footer | $header"
                }
                galleryItemList.add(
                    GalleryViewerActivity.ImageModel(
                        item.section.src,
                        header
                    )
                )
                i++
            }
        }
        // When the article has no image rows, no gallery is opened; otherwise the images go to the
        // viewer as one JSON string.
        if (galleryItemList.size > 0) {
            val context = context
            val intent = Intent(context, GalleryViewerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("images", GsonFactory.gson.toJson(galleryItemList))
            intent.putExtra("position", selectedIndex)
            intent.putExtra("site", newsItem.source)
            context?.startActivity(intent)
        }
    }

    /**
     * Children are released to the recycled pool when the RecyclerView detaches, and up to three
     * items are prefetched when the list is nested.
     */
    private fun createLayoutManager(): LinearLayoutManager {
        val layoutManager = ExtraSpaceLinerLayoutManager(activity)
        layoutManager.recycleChildrenOnDetach = true
        layoutManager.initialPrefetchItemCount = 3
        return layoutManager
    }

    /**
     * The extracted video id is passed as the "videoId" extra.
     */
    private fun openVideo(component: VideoComponent) {
        val intent = Intent(activity, VideoPlayActivity::class.java)
        intent.putExtra("videoId", Utility.extractYoutubeId(component.section.src))
        startActivity(intent)
    }

    /**
     * The list is the current item followed by its similar items, and the position is the first
     * entry with the clicked link, else 0: with similar [A, B], clicking B gives list [current, A,
     * B] and position 2.
     */
    protected fun openSimilarNews(component: SimilarNewsComponent) {
        val currentItem = viewModel.newsItem ?: return
        val clickedItem = component.newsItem
        val list: MutableList<NewsItem> = ArrayList()
        list.add(currentItem)
        list.addAll(currentItem.similarNewsItems)
        var clickedPos = 0
        for (i in list.indices) {
            val item = list[i]
            if (item.link == clickedItem.link) {
                clickedPos = i
                break
            }
        }
        //Put the current item and its similar items in cache and open SimilarNewsActivity.
        val cacheKey = buildListCacheKey()
        TempObjectCache.getInstance().put(cacheKey, ArrayList(list))
        val detailView = Intent(activity, SimilarNewsActivity::class.java)
        // The list is passed through TempObjectCache under the key, not as an extra, and the event
        // label is written as "position@link".
        detailView.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        detailView.putExtra("NEWS_LIST_KEY", cacheKey)
        detailView.putExtra("IS_SHOWING_SIMILAR", true)
        detailView.putExtra("POSITION", clickedPos)
        activity?.startActivity(detailView)
        Analytics.logEvent(
            similarOpenEvent,
            clickedPos.toString() + "@" + currentItem.link,
            "SIMILAR-CATEGORY-CLICKED"
        )
    }

    /**
     * Returns early unless canLaunchAction accepts the action; a supported deeplink is preferred
     * over the url, and the chosen one opens through ACTION_VIEW.
     */
    private fun openSmartAction(component: SmartActionComponent) {
        val smartAction = component.smartAction
        if (!canLaunchAction(smartAction)) {
            return
        }
        val url: String? =
            if (ParseDeepLinkActivity.isSupportedDeepLink(smartAction.deeplink)) smartAction.deeplink else smartAction.url
        if (!TextUtils.isEmpty(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }
    }

    private fun canLaunchAction(smartAction: SmartAction): Boolean {
        var isSupportedDeepLink = false
        if (!TextUtils.isEmpty(smartAction.deeplink)) {
            isSupportedDeepLink = ParseDeepLinkActivity.isSupportedDeepLink(smartAction.deeplink)
        }

        if (!isSupportedDeepLink) {
            val url = smartAction.url
            if (!TextUtils.isEmpty(url)) {
                isSupportedDeepLink = url!!.startsWith("http://") || url.startsWith("https://")
            }
        }
        return isSupportedDeepLink
    }

    /**
     * When no map has been set this does nothing.
     */
    fun clearCache() {
        if (cache != null) {
            cache!!.clear()
        }
    }

    /**
     * Runs after the base class, once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun getFragmentTrackingName(): String {
        return "News-fragment"
    }

    companion object {
        private val logTag: String = "NewsDetail"
        private val similarOpenEvent = "News-Detail-Similar-Open"
        /**
         * Built once from AppConfig.appServerBase when the companion object is initialised, so
         * later changes to the base are not seen.
         */
        private val upCountUrl: String = AppConfig.appServerBase + "newsv2/stat/upcount/"
    }
}
