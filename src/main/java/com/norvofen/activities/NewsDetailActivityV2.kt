/*
 * Shows news stories in a swipeable pager, one NewsDetailFragmentV3 per page, with a commenting
 * bottom bar, a bookmark menu item, share actions and a card that jumps to the first story.
 * Stories come from NewsDetailListViewModel, which is seeded from a list that the launching intent
 * passes through TempObjectCache. Each items emission refills the adapter and applies the
 * requested start page once. Each page change copies the shown story's title, link and image into
 * fields and the bottom bar. Metadata goes to the bar only after its onMetadataReceived callback
 * reports a content id equal to the current link, in either order.
 */
package com.norvofen.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norvofen.library.util.ColorUtils
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.norvofen.R
import com.norvofen.databinding.MenuItemNewsBookmarkBinding
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.library.ServiceLocator
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.ui.CirclePageIndicator
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.TempObjectCache
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.util.Utility
import com.norvofen.news.NewsDetailFragmentV3
import com.norvofen.news.model.NewsItem
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.service.NewsUtil
import com.norvofen.news.ui.BookmarkStatus
import com.norvofen.news.ui.NewsBookmarkViewModel
import com.norvofen.news.ui.NewsDetailListViewModel
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.sociallayer.ui.view.CommentingBottomBar
import com.squareup.picasso.Picasso
import java.lang.ref.WeakReference

/**
 * Hosts the pager and also answers the bottom bar's metadata requests through onMetadataReceived.
 */
open class NewsDetailActivityV2 : AdAwareActivity(),
    MetadataRequestListener {
    /**
     * Title of the shown story, set by updateCurrentItem; publishMetadata does nothing while it is
     * null or empty.
     */
    private var pageTitle: String? = null
    /**
     * Link of the shown story; it is set to "" once metadata is published, so the same story is
     * not sent twice.
     */
    private var postUri: String? = null
    private var deeplink: String? = null
    private var imageUrl: String? = null
    /**
     * Content id last reported by the bottom bar; metadata is published only when it equals
     * postUri and is not empty.
     */
    private var commentUri: String? = null
    /**
     * Page to select on the next items emission, read from the "POSITION" extra; -1 means no page
     * is waiting.
     */
    private var position = -1
    /**
     * Forces the next items emission to run the selection block even when position is -1; cleared
     * after it runs.
     */
    private var pendingSelection = true

    val recycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * Views are looked up on first use, so none of these may be read before setContentView in
     * onCreate.
     */
    private val pager by lazy { findViewById<ViewPager>(R.id.pager) }
    private val indicator by lazy { findViewById<CirclePageIndicator>(R.id.indicator) }
    private val bottom_bar by lazy { findViewById<CommentingBottomBar>(R.id.bottom_bar) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    /**
     * Scoped to this activity; updateCurrentItem asks it for the shown story's state and the menu
     * observes its status and errorMessage.
     */
    private val bookmarkViewModel by lazy { ViewModelProvider(this).get(NewsBookmarkViewModel::class.java) }
    private val imageView by lazy { findViewById<ImageView>(R.id.imageView) }
    private val tvSimilarHeader by lazy { findViewById<TextView>(R.id.tvSimilarHeader) }
    private val tvSimilarNewsTitle by lazy { findViewById<TextView>(R.id.tvSimilarNewsTitle) }
    private val similarNewsSource by lazy { findViewById<TextView>(R.id.similarNewsSource) }
    private val similarNewsContainer by lazy { findViewById<ConstraintLayout>(R.id.similarNewsContainer) }

    /**
     * Creates a new fragment for each page and keeps only weak references to them, so the activity
     * can reach a live page without keeping it alive.
     */
    class MyAdapter(
        fm: FragmentManager,
        newsKey: String,
        isShowingSimilar: Boolean
    ) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Entries are never removed, so a lookup can hit a page that was already destroyed and
         * collected.
         */
        private val fragmentRefs = SparseArray<WeakReference<NewsDetailFragmentV3>>()
        private var items: List<NewsItem> = ArrayList()
        private var loadMoreListener: (() -> Unit)? = null

        fun setLoadMoreListener(listener: (() -> Unit)?) {
            loadMoreListener = listener
        }

        /**
         * Records the fragment under its position before handing it the story, so getFragmentAt
         * can find it when the page is selected.
         */
        override fun getItem(position: Int): Fragment {
            try {
                val fragment = NewsDetailFragmentV3()
                fragmentRefs.put(position, WeakReference(fragment))
                fragment.setNewsItem(items[position])
                // Fires load-more when the page three from the end is built; with 20 items only
                // page 17 triggers it, and a list of fewer than 3 items never does.
                if (position == items.size - 3) {
                    loadMoreListener?.invoke()
                }
                return fragment
            } catch (e: NullPointerException) {
            }
            return Fragment()
        }

        override fun getCount(): Int = items.size
        fun getItems(): List<NewsItem> = items

        /**
         * Copies the list so later changes to the caller's list cannot get out of step with
         * getCount.
         */
        fun setItems(items: List<NewsItem>) {
            this.items = ArrayList(items)
            notifyDataSetChanged()
        }

        /**
         * Returns null when that page was never built or its fragment has been collected.
         */
        fun getFragmentAt(position: Int): NewsDetailFragmentV3? {
            val ref = fragmentRefs[position]
            return ref?.get()
        }

        companion object
    }

    private lateinit var listViewModel: NewsDetailListViewModel
    private lateinit var adapter: MyAdapter
    private lateinit var fullScreenAdHelper: FullScreenAdHelper
    lateinit var advertisements: AdManager
    /**
     * Must run after createViewModel and setupAdapter, because both the observer and the page
     * listener use the lateinit listViewModel and adapter.
     */
    private fun setupPagerListeners() {
        listViewModel.getItems().observe(this, Observer {
            // Reads the field on each emission, so after onNewIntent swaps in a new adapter the
            // items go to that one.
            val adapter = adapter
            adapter.setItems(it)
            bindSimilarNews()
            // Applies the start page only on the first emission after onCreate or onNewIntent;
            // later emissions, such as load-more pages, leave the user's page alone.
            if (position >= 0 || pendingSelection) {
                pager.setCurrentItem(position, false)
                updateCurrentItem()
                val fragment = adapter.getFragmentAt(position)
                // The selected page may have been built before its story was final, so it is asked
                // to refresh.
                fragment?.refreshNewsItem()
                // Reset so the next emission does not jump back to the start page.
                position = -1
                pendingSelection = false
            }
        })
        val listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the bottom bar, bookmark state and page content in step with the page the user
            // swiped to.
            override fun onPageSelected(position: Int) {
                val fragment = adapter.getFragmentAt(position)
                fragment?.refreshNewsItem()
                updateCurrentItem()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        // The dot indicator is wired to the pager only when the screen is launched with
        // IS_SHOWING_SIMILAR.
        if (intent.getBooleanExtra("IS_SHOWING_SIMILAR", false)) {
            pager.addOnPageChangeListener(indicator)
            (findViewById<View>(R.id.indicator) as CirclePageIndicator).setViewPager(pager)
        }
        pager.addOnPageChangeListener(listener)
    }

    /**
     * Only true when the bar's reported id matches the current link; two empty strings give false.
     */
    private fun isMetadataReady(): Boolean = TextUtils.equals(
        commentUri,
        postUri
    ) && !TextUtils.isEmpty(commentUri)

    /**
     * The bound guards the empty list, where currentItem is still 0 but there is no item 0.
     */
    private fun updateCurrentItem() {
        if (pager.currentItem < adapter.getItems().size) {
            val newsItem = adapter.getItems()[pager.currentItem]
            bottom_bar.setPostUri(newsItem.link)
            bottom_bar.setPageTitle(newsItem.title)
            pageTitle = newsItem.title
            postUri = newsItem.link
            imageUrl = newsItem.image_url
            // The deep link is built from the story link itself.
            deeplink = "norvofen://app/news_standalone/$postUri"
            bookmarkViewModel.isBookmarked(newsItem)
            publishMetadata()
        }
    }

    /**
     * Called from both updateCurrentItem and onMetadataReceived; whichever of the two runs second
     * publishes.
     */
    private fun publishMetadata() {
        if (TextUtils.isEmpty(pageTitle)) {
            return
        }
        if (!isMetadataReady()) {
            return
        }
        val metadata = ContentMetadata()
        metadata.title(pageTitle)
        metadata.deeplink(deeplink)
        metadata.image(imageUrl)
        LogUtils.logDebug("Metadata", GsonFactory.toJson(metadata))
        bottom_bar.setPostMetadata(metadata)
        // Clears both ids so a repeated callback cannot republish until a new page sets postUri
        // again.
        postUri = ""
        commentUri = postUri
    }

    private fun shareNews() {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        val position = pager.currentItem
        val adapter = adapter
        // Nothing is shared while the list is still empty or the page is out of range, as in
        // updateCurrentItem.
        val newsItem = adapter.getItems().getOrNull(position) ?: return
        var text = newsItem.title + " - " + newsItem.summary
        // Only the title and summary are cut: a 100-character text becomes its first 80 characters
        // plus "...", then the tag and the full link are appended.
        if (text.length > 80) {
            text = text.substring(0, 80) + "..."
        }
        text += " -via #NorvoFen"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            text + " " + newsItem.link
        )
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            newsItem.title + " - " + newsItem.completeContent
        )
        startActivity(Intent.createChooser(shareIntent, "Share using"))
        Analytics.sendShare("news", newsItem.source)
    }

    /**
     * Called from onCreate and from onNewIntent, each time putting a fresh, empty adapter on the
     * pager.
     */
    private fun setupAdapter() {
        adapter = MyAdapter(
            supportFragmentManager,
            "key",
            false
        )
        // Reaching the third-last page invalidates the list view model so it loads more stories.
        adapter.setLoadMoreListener {
            listViewModel.invalidate()
        }
        pager.setAdapter(adapter)
    }

    /**
     * Runs on every items emission and fills the card from the first story in the list.
     */
    private fun bindSimilarNews() {
        if (listViewModel.isPagingEnabled()) {
            // When paging is on but the list is empty, the card's visibility is left as it was.
            if ((listViewModel.getItems().value?.size ?: 0) > 0) {
                listViewModel.getItems().value!![0].let {
                    tvSimilarHeader.text = LanguageUtility.getLocalizedString(
                        "ne:उस्तै समाचारहरू^^en:Similar News"
                    )
                    tvSimilarNewsTitle.text = it.title
                    val imageUrl = it.image_url
                    if (!TextUtils.isEmpty(imageUrl)) {
                        if (!TextUtils.isEmpty(it.backgroundColor)) {
                            val bg = imageView.background
                            if (bg is GradientDrawable) { // if is shape drawable
                                // mutate keeps the colour change from reaching other views that
                                // share the same drawable state.
                                val drawable = bg.mutate() as GradientDrawable
                                drawable.setColor(Color.parseColor(it.backgroundColor))
                            }
                        }
                        // The theme's colorSurface fills the space left by fitIn, so the
                        // thumbnail's padding matches the screen.
                        val typedValue = TypedValue()
                        theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
                        val colorSurface: Int = typedValue.data
                        val thumborBuilder = ThumborBuilder.create(imageUrl)
                        thumborBuilder.setWidthDp(100)
                        thumborBuilder.setHeightDp(100)
                        thumborBuilder.quality(10)
                        thumborBuilder.fillColor(colorSurface)
                        thumborBuilder.fitIn()
                        val thumborUrl = thumborBuilder.build()
                        ImageURLGenerator.getResizedImageUrl(
                            it.image_url,
                            100,
                            100,
                            10,
                            true,
                            colorSurface
                        )
                        val requestCreator: com.squareup.picasso.RequestCreator =
                            Picasso.get().load(thumborUrl)
                        requestCreator.priority(Picasso.Priority.LOW)
                        // RGB_565 uses half the memory of ARGB_8888 but drops transparency.
                        requestCreator.config(Bitmap.Config.RGB_565)
                        requestCreator.into(imageView)
                        imageView.visibility = View.VISIBLE
                    } else {
                        imageView.visibility = View.GONE
                    }
                    similarNewsSource.text = it.source + "  •  " + NewsUtil.getRelativeTime(
                        NewsUtil.parseDate(
                            it.lastUpdate
                        )
                    )
                    similarNewsContainer.visibility = View.VISIBLE
                    // Tapping the card scrolls to the first page; updateCurrentItem is called here
                    // as well as from onPageSelected.
                    similarNewsContainer.setOnClickListener { _ ->
                        pager.setCurrentItem(0, true)
                        updateCurrentItem()
                    }
                }
            }
        } else {
            similarNewsContainer.visibility = View.GONE
        }
    }

    /**
     * The order matters: views exist after setContentView, the view model is built before the
     * adapter's load-more lambda and the observers need it, and the pager listeners come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.news_content_frame)
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = LanguageUtility.getLocalizedString("en:Hamro News,ne:हाम्रो समाचार")
        }
        advertisements = AdManager(this)
        // AdManager follows this activity's lifecycle as an observer.
        lifecycle.addObserver(advertisements)
        supportActionBar?.let { it.setDisplayHomeAsUpEnabled(true) }
        bottom_bar.setSocialController(SocialUiFactory.getSocialController(this))
        bottom_bar.setMetadataRequestListener(this)
        listViewModel = createViewModel()
        setupAdapter()
        setupPagerListeners()
        fullScreenAdHelper =
            FullScreenAdHelper(this, AdPlacementName.NEWS)
    }

    /**
     * The full-screen ad is requested before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        fullScreenAdHelper.displayAd()
        super.onBackPressed()
    }

    /**
     * The factory runs only when no NewsDetailListViewModel exists yet for this activity, so after
     * a configuration change the intent is not read again and position stays -1.
     */
    private fun createViewModel(): NewsDetailListViewModel {
        val serviceLocator = ServiceLocator.getInstance(this)
        val screenWidth = Utility.getScreenWidthDp(this)
        return ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val newsQuery: NewsQuery? = intent.getParcelableExtra("NEWS_QUERY_PARAM")
                val cursor = intent.getStringExtra("NEWS_QUERY_CURSOR")
                val key = intent.getStringExtra("NEWS_LIST_KEY")
                val isShowingSimilar = intent.getBooleanExtra("IS_SHOWING_SIMILAR", false)
                // The story list travels through TempObjectCache under the key from the intent
                // instead of inside the intent.
                val newsItems = if (key != null) {
                    TempObjectCache.getInstance()
                        .get(key) as List<NewsItem>?
                } else null
                // Setting position here means the first items emission selects the requested page.
                position = intent.getIntExtra("POSITION", 0)
                val viewModel = NewsDetailListViewModel(
                    serviceLocator.getExecutor(),
                    screenWidth,
                    isShowingSimilar
                )
                if (newsItems != null) {
                    viewModel.loadNewsItems(newsItems, newsQuery, cursor)
                }
                // The key is removed once read, so the cached list is used at most once.
                if (key != null) {
                    TempObjectCache.getInstance().remove(key)
                }
                return viewModel as T
            }
        }).get(NewsDetailListViewModel::class.java)
    }


    /**
     * Inflates three menus into one; the search item from menu_news is hidden and the search from
     * election_main is kept.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.election_main, menu)
        menuInflater.inflate(R.menu.menu_news, menu)
        // menu_news's Search is the radio home's; election_main's opens the news search here.
        menu.findItem(R.id.menu_search).isVisible = false
        menuInflater.inflate(R.menu.menu_news_bookmark, menu)
        // The bookmark item: its heart follows the story shown, a tap saves or removes it.
        val bookmark = MenuItemNewsBookmarkBinding.bind(menu.findItem(R.id.news_bookmark).actionView!!)
        bookmarkViewModel.status.observe(this) {
            bookmark.progress.visibility = if (it == BookmarkStatus.LOADING) View.VISIBLE else View.GONE
            bookmark.bookmark.setImageResource(if (it == BookmarkStatus.BOOKMARKED) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_empty)
        }
        // Empty or null messages are ignored, so clearing the error shows no toast.
        bookmarkViewModel.errorMessage.observe(this) { if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        bookmark.root.setOnClickListener {
            // Taps while the list is empty or the page is out of range do nothing.
            val newsItem = adapter.getItems().getOrNull(pager.currentItem) ?: return@setOnClickListener
            if (bookmarkViewModel.status.value == BookmarkStatus.BOOKMARKED) bookmarkViewModel.remove(newsItem) else bookmarkViewModel.save(newsItem)
        }
        ColorUtils.tintMenuIcons(this, menu, R.attr.colorControlNormal)
        return true
    }

    override fun onDestroy() {
        bottom_bar.releaseResources()
        super.onDestroy()
    }

    /**
     * Reuses the existing view model: reads the same extras, swaps in a new adapter and loads the
     * new list, and the items observer then applies the start page.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
            val newsQuery: NewsQuery? = intent.getParcelableExtra("NEWS_QUERY_PARAM")
            val newsQueryCursor = intent.getStringExtra("NEWS_QUERY_CURSOR")
            val key = intent.getStringExtra("NEWS_LIST_KEY")
            val newsItems = key?.let {
                TempObjectCache.getInstance()
                    .get(it) as List<NewsItem>?
            }
            position = intent.getIntExtra("POSITION", 0)
            if (key != null) {
                TempObjectCache.getInstance().remove(key)
            }
            pendingSelection = true
            setupAdapter()
            // When no list is cached under the key, nothing is loaded and the new adapter stays
            // empty until the items LiveData emits again.
            if (newsItems != null) {
                listViewModel.loadNewsItems(newsItems, newsQuery, newsQueryCursor)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Unlike back, the up button shows the ad and then finishes directly.
                fullScreenAdHelper.displayAd()
                finish()
                return true
            }

            R.id.share -> {
                shareNews()
                return true
            }

            R.id.search -> {
                NewsSearchActivity.start(this)
                return true
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Refreshes the bottom bar and bookmark state for the shown page each time the screen comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        updateCurrentItem()
    }

    /**
     * Sends the text and link to a single named package through shareWithApp.
     */
    override fun shareOnWhatsApp(text: String, uri: Uri) {
        shareWithApp("com.whatsapp", "$text $uri")
    }

    fun shareOnMessenger(text: String, uri: Uri) {
        shareWithApp("com.facebook.orca", "$text $uri")
    }

    /**
     * When no activity in that package accepts the intent, nothing is started, but the share is
     * still logged.
     */
    private fun shareWithApp(appPackage: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage(appPackage)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
        Analytics.sendShare("news", appPackage)
    }

    /**
     * Builds an HTML body with the full content, or the summary when there is none, in a pre
     * block, then the summary again and a link. The plain-text extra carries the same content and
     * the link.
     */
    fun emailNews(newsItem: NewsItem) {
        val message = StringBuilder()
        if (!TextUtils.isEmpty(newsItem.completeContent)) {
            val pre: String = "<pre>" + newsItem.completeContent + "</pre>"
            message.append(pre)
        } else {
            message.append("<pre>" + newsItem.trimedSummary + "</pre>")
        }
        message.append(newsItem.trimedSummary).append("<br/>").append(
            "News URL - <a href='" + newsItem.link + "'>" + newsItem.link + "</a>"
        )

        val mailAppMessage: String =
            if (!TextUtils.isEmpty(newsItem.completeContent)) newsItem.completeContent else newsItem.trimedSummary
        val shareNewsUriMessage: String = mailAppMessage + "\n\n" + newsItem.link
        // ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.type = "message/rfc822"
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_SUBJECT, newsItem.title + " - shared via Hamro Patro")
        intent.putExtra(
            Intent.EXTRA_HTML_TEXT,
            message.toString()
        )
        intent.putExtra(Intent.EXTRA_TEXT, shareNewsUriMessage)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
        Analytics.logEvent(
            "news",
            "email"
        )
    }

    /**
     * The bottom bar reports the id it is loading comments for; metadata is published only when it
     * matches the shown story's link.
     */
    override fun onMetadataReceived(contentId: String?) {
        commentUri = contentId
        publishMetadata()
    }

    companion object
}
