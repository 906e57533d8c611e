/*
 * Shows a swipeable pager of articles, one fragment per article, with a commenting bottom bar, a
 * mini audio player and a full-screen ad when leaving through the home button. onCreate takes the
 * article list from a temporary cache, or builds a single article from intent extras, then hands
 * it to the nested pager adapter and jumps to the requested position. Each time the visible page
 * changes, the current article's title, post URI, image and deep link are stored and passed to the
 * bottom bar. Post metadata reaches the bar only when the bar's request, received through
 * MetadataRequestListener, matches the current post URI, so sendMetadata is called from both sides
 * of that handshake.
 */
package com.norvofen.activities

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norvofen.R
import com.norvofen.entity.Article
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.fragments.ArticleDetailFragmentV2
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.ui.HackyViewPager
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.TempObjectCache
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.sociallayer.ui.view.CommentingBottomBar
import net.sourceforge.tordatia.bottombar.BottomBarMediaPlayer
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore
import java.lang.ref.WeakReference
import java.util.ArrayList

open class ArticleDetailActivityV2 : AdAwareActivity(), MetadataRequestListener {
    private var pageTitle: String? = null
    private var deepLink: String? = null
    private var postUri: String? = null
    private var imageUrl: String? = null
    /**
     * Last URI the bottom bar asked metadata for; sendMetadata compares it with postUri and clears
     * both after sending, so each request is answered at most once.
     */
    private var pendingMetadataUri: String? = null
    /**
     * Null until onCreate reads the cache; populatePager replaces a null or empty list with one
     * article built from intent extras.
     */
    private var articles: List<Article>? = null
    private var adapter: ArticleDetailViewPagerAdapter? = null
    /**
     * Page to open first, taken from the POSITION extra; if it is not below the list size,
     * populatePager selects no page and registers no page listener.
     */
    private var position = 0
    private var categoryKey: String? = null
    private var categoryName: String? = null

    /**
     * Created in onCreate and added as a lifecycle observer, so it receives this activity's
     * lifecycle events.
     */
    lateinit var adManager: AdManager
    private lateinit var fullScreenAdHelper: FullScreenAdHelper
    val recycledViewPool = RecyclerView.RecycledViewPool()

    private fun setupMiniAudioPlayer() {
        val miniAudioPlayerStore: MiniAudioPlayerStore = MiniAudioPlayerStore.from(this)
        val bottomBarContainer: View = findViewById<View>(R.id.bottom_bar_container)
        val miniAudioPlayerController: BottomBarMediaPlayer = BottomBarMediaPlayer(
            this,
            miniAudioPlayerStore.createController(this, bottomBarContainer),
            findViewById<View>(R.id.media_player_frame_view)
        )
    }

    /**
     * Requires setupAdapter to have run first, since adapter is dereferenced with !!.
     */
    private fun populatePager() {
        // Fallback when the cache gave nothing: a one-item list from the ARTICLE_KEY and
        // CATEGORY_KEY extras, and the bar gets a post URI built from that category id and article
        // id.
        if (articles == null || articles!!.isEmpty()) {
            val article = Article()
            article.id = intent.getStringExtra("ARTICLE_KEY")
            article.catId = intent.getStringExtra("CATEGORY_KEY")
            articles = listOf(article)
            val postedCommentUri = "https://www.calendarapp.example/posts/" + article.catId + "/" + article.id
            findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).setPostUri(postedCommentUri)
        }
        // The adapter copies the list, so later changes to articles do not change the pager's
        // count.
        adapter!!.setArticles(articles!!)
        // Example: with three articles and POSITION 2 the pager opens the third page without
        // animation; with POSITION 3 nothing below runs, so the bar gets no article details and
        // page changes are not tracked.
        if (position < articles!!.size) {
            val viewPager = findViewById<HackyViewPager>(R.id.view_pager)
            viewPager?.setCurrentItem(position, false)
            updateCurrentArticle()
            adapter!!.getFragmentAt(position)
            // Page selection is the only later trigger for updateCurrentArticle, so the bar
            // follows whichever article is swiped to.
            findViewById<HackyViewPager>(R.id.view_pager).addOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    adapter!!.getFragmentAt(position)
                    adapter!!.getFragmentAt(position)
                    updateCurrentArticle()
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    // True once the bottom bar has asked for metadata of the post currently shown
    private val isMetadataPending: Boolean
        private get() = TextUtils.equals(
            pendingMetadataUri,
            postUri
        ) && !TextUtils.isEmpty(pendingMetadataUri)

    /**
     * Reads the pager's current item instead of taking a position, so it has to run after
     * setCurrentItem.
     */
    private fun updateCurrentArticle() {
        val currentItem = findViewById<HackyViewPager>(R.id.view_pager)
            .currentItem
        // If the current item lies beyond the adapter's list, nothing is updated.
        if (currentItem < adapter!!.getArticles().size) {
            val article =
                adapter!!.getArticles()[findViewById<HackyViewPager>(R.id.view_pager).currentItem]
            // The category segment falls back to the activity's categoryKey when the article has
            // no catId; for catId null, categoryKey "7" and id "42" the path ends in /posts/7/42.
            val url = "http://www.calendarapp.example/posts/" + (article.catId ?: categoryKey) + "/" + article.id
            pageTitle = article.title
            postUri = url
            imageUrl = article.image_icon_cover
            deepLink = ParseDeepLinkActivity.normalizeDeepLink(url)
            findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).setPostUri(url)
            findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).setPageTitle(pageTitle)
            // Sending here covers the case where the bar's metadata request arrived before this
            // article became current.
            sendMetadata()
        }
    }

    /**
     * Passes title, deep link and image to the bar, but only when a title is known and the bar's
     * pending request matches the current postUri.
     */
    private fun sendMetadata() {
        if (TextUtils.isEmpty(pageTitle)) {
            return
        }
        if (!isMetadataPending) {
            return
        }
        val contentMetadata = ContentMetadata()
        contentMetadata.title(pageTitle)
        contentMetadata.deeplink(deepLink)
        contentMetadata.image(imageUrl)
        LogUtils.logDebug("Metadata", GsonFactory.gson.toJson(contentMetadata))
        findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).setPostMetadata(contentMetadata)
        // Clearing both keeps isMetadataPending false until the bar asks again with a URI equal to
        // a postUri set anew by updateCurrentArticle, so the same metadata is not resent.
        pendingMetadataUri = ""
        postUri = ""
    }

    /**
     * Reads the list stored under "articles" and then removes the entry, so the hand-over happens
     * once; a null entry stays null through the nullable cast.
     */
    private fun takeCachedArticles(): List<Article>? {
        val articles: List<Article>? = TempObjectCache.getInstance()
            .get("articles") as List<Article>?
        TempObjectCache.getInstance().remove("articles")
        return articles
    }

    /**
     * categoryKey and categoryName must be set before this, because the adapter keeps its own
     * copies and uses them when an article lacks its own values.
     */
    private fun setupAdapter() {
        adapter = ArticleDetailViewPagerAdapter(supportFragmentManager)
        adapter!!.setCategoryKey(categoryKey)
        adapter!!.setCategoryName(categoryName)
        findViewById<HackyViewPager>(R.id.view_pager).setAdapter(adapter)
    }

    fun setPageTitle(title: String) {
        findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).setPageTitle(title)
    }

    /**
     * Order matters: the bar is wired to this listener before populatePager sends the first
     * article, categoryKey and categoryName are read before setupAdapter, and the adapter exists
     * before populatePager uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_blog_detail)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_article))
        adManager = AdManager(this)
        lifecycle.addObserver(adManager)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).setSocialController(
            SocialUiFactory.getSocialController(this)
        )
        findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).setMetadataRequestListener(this)
        articles = takeCachedArticles()
        position = intent.getIntExtra("POSITION", 0)
        categoryKey = intent.getStringExtra("CATEGORY_KEY")
        categoryName = LanguageUtility.getLocalizedString(intent.getStringExtra("CATEGORY_NAME"))
        setupAdapter()
        populatePager()
        setupMiniAudioPlayer()
        fullScreenAdHelper = FullScreenAdHelper(this, AdPlacementName.BLOG)
    }

    /**
     * The bar's resources are released before the superclass tears the activity down.
     */
    override fun onDestroy() {
        findViewById<CommentingBottomBar>(R.id.comment_bottom_bar).releaseResources()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        val itemId = item?.itemId
        // Only the toolbar's up button is handled here: it shows the full-screen ad and finishes;
        // every other item goes to the superclass.
        return if (itemId != null && itemId == android.R.id.home) {
            fullScreenAdHelper.displayAd()
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns true with nothing inflated, so the options menu is enabled but has no items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Other half of the metadata handshake: records the requested URI and sends at once if it
     * matches the article already shown.
     */
    override fun onMetadataReceived(uri: String) {
        pendingMetadataUri = uri
        sendMetadata()
    }

    /**
     * Creates one ArticleDetailFragmentV2 per article on demand and remembers it by position so
     * the activity can look it up.
     */
    class ArticleDetailViewPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        private var articles: List<Article> = ArrayList()
        /**
         * Weak references keyed by position, so a fragment the pager has dropped can still be
         * collected; getFragmentAt then returns null for it.
         */
        private val fragmentRefs = SparseArray<WeakReference<ArticleDetailFragmentV2>>()
        private var categoryKey: String? = null
        private var categoryName: String? = null
        fun setCategoryKey(categoryKey: String?) {
            this.categoryKey = categoryKey
        }

        fun setCategoryName(categoryName: String?) {
            this.categoryName = categoryName
        }


        override fun getItem(position: Int): Fragment {

            val article = articles[position]
            // Per-article category id and name take precedence; the values given through the
            // setters are used only when the article's field is null.
            val catId = if (article.catId != null) article.catId else categoryKey
            val categoryName = if (article.category != null) article.category else categoryName
            val fragment = ArticleDetailFragmentV2.newInstance(catId, article.id, categoryName)
            fragmentRefs.put(position, WeakReference(fragment))
            return fragment
        }

        fun getArticles(): List<Article> {
            return articles
        }

        override fun getCount(): Int {
            return articles.size
        }

        /**
         * notifyDataSetChanged makes the pager read getCount again for the new list.
         */
        fun setArticles(articleList: List<Article>) {
            this.articles = ArrayList(articleList)
            notifyDataSetChanged()
        }

        /**
         * Returns null for a position whose fragment was never created through getItem or has
         * since been collected.
         */
        fun getFragmentAt(position: Int): ArticleDetailFragmentV2? {
            val weakReference = fragmentRefs[position]
            return weakReference?.get()
        }

        companion object
    }
}
