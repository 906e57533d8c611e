/*
 * Turns one NewsItem into the ordered list of NewsComponent rows that a detail screen shows, and
 * republishes that list through liveItems whenever a part changes. showNewsItem builds the header,
 * topic and share rows first. It then either fetches or reuses the item's instant news and parses
 * its sections into body rows, or splits the summary text into paragraphs and loads similar news
 * separately. Network work runs on ioExecutor, and reaction counts arrive through a success
 * listener on the same executor. Each finished step calls publishComponents, which reassembles
 * every cached row list in a fixed order and recomputes adPositions alongside it.
 */
package com.norvofen.news.ui

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnSuccessListener
import com.norvofen.R
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.activities.WebBrowserActivity
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.config.AppConfig
import com.norvofen.library.multirow.AdPositions
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.NewsTracker
import com.norvofen.library.util.Tasks
import com.norvofen.news.SmartActionComponent
import com.norvofen.news.model.InstantNews
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsSection
import com.norvofen.news.model.SmartAction
import com.norvofen.news.model.SmartActionContainer
import com.norvofen.news.model.SmartActionHeaderComponent
import com.norvofen.news.service.NewsStore
import com.norvofen.news.service.NewsUtil
import com.norvofen.news.ui.instant.GenericViewComponent
import com.norvofen.news.ui.instant.ImageComponent
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.news.ui.instant.NewsHeaderComponent
import com.norvofen.news.ui.instant.ParagraphComponent
import com.norvofen.news.ui.instant.ShareComponent
import com.norvofen.news.ui.instant.SimilarNewsComponent
import com.norvofen.news.ui.instant.TopicComponent
import com.norvofen.news.ui.instant.TweetComponent
import com.norvofen.news.ui.instant.VideoComponent
import com.norvofen.news.ui.instant.WebViewComponent
import com.norvofen.sociallayer.SocialUiController
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executor
import kotlin.math.min

/**
 * displayMode is passed unchanged into the header, image, video, web-view and tweet components;
 * ioExecutor runs every network fetch and the reaction callback.
 */
class NewsDetailViewModel(
    private val ioExecutor: Executor,
    private val displayMode: Int
) : ViewModel() {
    /**
     * The item currently shown. showNewsItem compares against it so that showing the same item
     * again does nothing, and click listeners read it at click time.
     */
    var newsItem: NewsItem? = null
        private set
    /**
     * Null until a reaction is known; publishComponents adds this row after the body only when it
     * is set.
     */
    private var reactionComponent: UserReactionNewsComponent? = null
    /**
     * Each row list below is replaced as a whole and never edited in place. They start empty, so a
     * publish before loading finishes still works.
     */
    private var headerComponents: List<NewsComponent<*>> = mutableListOf()
    private var bodyComponents: List<NewsComponent<*>> = mutableListOf()
    private var topicComponents: List<NewsComponent<*>> = mutableListOf()
    private var shareComponents: List<NewsComponent<*>> = mutableListOf()
    private var smartActionComponents: List<NewsComponent<*>> = mutableListOf()
    private var similarComponents: List<NewsComponent<*>> = mutableListOf()
    /**
     * Placeholder row shown while content loads, either after the header in loadInstantNews or at
     * the very end when publishComponents is called with true.
     */
    private var loadingComponent =
        GenericViewComponent("", R.layout.layout_inews_loading)
    /**
     * Background threads update it with postValue, but showNewsItem sets it directly, so
     * showNewsItem has to run on the main thread.
     */
    val liveItems = MutableLiveData<List<NewsComponent<*>>>()
    /**
     * Rebuilt on every publishComponents call so it matches the list just posted.
     */
    var adPositions: AdPositions? = null
        private set
    /**
     * Read by buildReactionComponent; reaching it before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before showNewsItem leads to a
     * reaction row.
     */
    lateinit var socialUiController: SocialUiController
    /**
     * One shared instance appended after the similar news rows; its index becomes the trailing ad
     * position.
     */
    private var separatorComponent =
        GenericViewComponent("", R.layout.layout_inews_paragraph_separator)
    /**
     * Body-relative indexes where instant-news ad sections sat. Only buildInstantComponents fills
     * it, clearing it first, and publishComponents shifts the indexes by the header size.
     */
    private val adIndexes: MutableList<Int> = ArrayList()

    /**
     * Latest reaction: a placeholder from createNewsReaction, later replaced by the counter loaded
     * from the store.
     */
    private var userReaction: UserReaction? = null

    /**
     * Returns a fresh two-row list, the share header followed by a ShareComponent, which is
     * appended near the end of every publish.
     */
    private fun buildShareComponents(): List<NewsComponent<*>> {
        //Include News Share Components
        val shareComponents = mutableListOf<NewsComponent<*>>()
        val divider = GenericViewComponent(
            "यो सामग्री शेयर गर्नुहोस्", R.layout.layout_inews_share_header
        )
        val shareComponent = ShareComponent()
        shareComponents.add(divider)
        shareComponents.add(shareComponent)
        return shareComponents
    }

    /**
     * Summary path: the body comes from plain text. Similar news and smart actions are taken from
     * the item when cached, and otherwise fetched once in the background.
     */
    private fun loadSummaryNews(item: NewsItem) {
        this.bodyComponents = buildBodyComponents(item)
        var similarCacheValid = false
        LogUtils.logDebug("NewsReaction", "Fetching from summary news")
        // This may publish straight away, with the body already set but the similar rows still
        // empty.
        fetchNewsReaction(item.link)

        // Only similarNewsItems decides whether to fetch; cached smart actions on their own do not
        // prevent the network call.
        if (item.similarNewsItems != null) {
            similarCacheValid = true
            similarComponents = buildSimilarComponents(item.similarNewsItems)
        }
        if (item.smartActions != null) {
            smartActionComponents = buildSmartActionComponents(item.smartActions)
        }
        if (!similarCacheValid) {
            //The smart actions for similar component are not available on cache. Fetch from network
            ioExecutor.execute {
                try {
                    // Publishing with true first shows the current rows plus the trailing loading
                    // row while similar news is fetched.
                    publishComponents(true)
                    val instantNews = NewsStore.getSimilarNews(item.getId().toString())
                    item.similarNewsItems = instantNews.getItems()
                    if (item.similarNewsItems != null) {
                        similarComponents = buildSimilarComponents(item.similarNewsItems)
                    } else {
                        // Stores an empty list when the response has none, so the next summary
                        // load of this item counts the cache as valid and skips the fetch.
                        item.setSimilarNewsItems(mutableListOf())
                    }
                    item.smartActions = instantNews.getActions()
                    if (item.smartActions != null) {
                        smartActionComponents = buildSmartActionComponents(item.smartActions)
                    }
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                } finally {
                    // Runs on both success and failure and removes the loading row; on failure the
                    // similar and smart-action rows stay as they were before the fetch.
                    publishComponents(false)
                }
            }
        } else {
            publishComponents(false)
        }
    }

    /**
     * Builds body rows from completeContent, or from summary when that is empty. The rows are the
     * paragraphs split on blank lines, then a video if present, then the read-in-web button.
     */
    private fun buildBodyComponents(item: NewsItem): List<NewsComponent<*>> {
        val components: MutableList<NewsComponent<*>> = mutableListOf()
        val articleContent = getDisplayContent(item)
        if (!TextUtils.isEmpty(articleContent)) {
            //split into paragraphs, dropping trailing empty ones
            val paragraphs = articleContent.split("\n\n".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (i in paragraphs.indices) {
                val paragraph = paragraphs[i]
                // Trimming drops every character up to space, which includes tabs and newlines,
                // but only for the emptiness test; the component gets the untrimmed text.
                val paragraphTrimmed = paragraph.trim { it <= ' ' }
                //Check if the trimmed paragraph is still valid
                if (!TextUtils.isEmpty(paragraphTrimmed)) {
                    val paragraphComponent = ParagraphComponent(paragraph, false)
                    components.add(paragraphComponent)

                    //Add separator between paragraphs
                    if (i != paragraphs.size - 1) {
                        components.add(
                            GenericViewComponent(
                                "",
                                R.layout.layout_inews_paragraph_separator
                            )
                        )
                    }
                }
            }
        }

        //Show video components at the last
        var hasVideo = false
        if (!TextUtils.isEmpty(item.videoURL)) {
            hasVideo = true
            val video = NewsSection()
            video.type = NewsSection.Type.VIDEO
            video.src = item.videoURL
            components.add(VideoComponent(video, displayMode))
        }

        // The button is omitted only when the item has a video and an empty summary; with no video
        // it always appears.
        if (!hasVideo || !TextUtils.isEmpty(item.summary)) {
            //If there is no video component or there is a summary, add a button to open in the web browser
            val readInWeb = generateWebContinueButtonComponent()
            components.add(readInWeb)
        }
        return components
    }

    /**
     * The click listener reads the newsItem property when tapped rather than capturing an item
     * now.
     */
    private fun generateWebContinueButtonComponent(): GenericViewComponent {
        val readInBrowserLabel =
            LanguageUtility.getLocalizedString("ne:पुरा समाचार पढ्नुहोस्^^en:Read in Web")
        val readInWeb = GenericViewComponent(
            readInBrowserLabel,
            R.layout.layout_inews_open_in_web
        )
        readInWeb.setListener(View.OnClickListener { view: View -> openInWebBrowser(view, newsItem) })
        return readInWeb
    }


    private fun buildTopicComponents(item: NewsItem): List<NewsComponent<*>> {
        val topics: MutableList<NewsComponent<*>> = mutableListOf()
        // Null topics count as zero and give no topic row; otherwise a single TopicComponent holds
        // all of them.
        if (item.getTopics()?.size ?: 0 > 0) {
            topics.add(
                TopicComponent(
                    "en:Related Topics,ne:सम्बन्धित विषयहरू",
                    item.getTopics()
                )
            )
        }
        return topics
    }

    /**
     * Instant path: with no cached instantNews, it fetches the news in the background and caches
     * it and its similar news on the item. Otherwise it rebuilds the rows from the cache
     * synchronously on the caller's thread.
     */
    private fun loadInstantNews(item: NewsItem) {
        if (item.instantNews == null) {
            ioExecutor.execute {
                try {
                    //Load the news content
                    val items: MutableList<NewsComponent<*>> = ArrayList()
                    // Shows the header plus the loading row while the fetch runs; body, reaction
                    // and similar rows are left out here.
                    items.addAll(headerComponents)
                    items.add(loadingComponent)
                    liveItems.postValue(items)

                    val instantNews =
                        NewsStore.getInstantNews(item.getId().toString())
                    item.instantNews = instantNews
                    item.similarNewsItems = instantNews.similarNewsItems
                    applyInstantNews(instantNews, item)
                    publishComponents(false)
                    LogUtils.logDebug("NewsReaction", "Fetching from load instant news")
                    fetchNewsReaction(item.link)
                } catch (throwable: Throwable) {
                    LogUtils.logError("NewsDetail", throwable.message)
                    // Any failure falls back to the summary path, which then runs on this executor
                    // thread.
                    loadSummaryNews(item)
                }
            }
        } else {
            applyInstantNews(item.instantNews!!, item)
            publishComponents(false)
            LogUtils.logDebug("NewsReaction", "Fetching from cache instant news")
            fetchNewsReaction(item.link)
        }
    }

    /**
     * Shows a placeholder reaction at once if none is held yet, then asks the store for counts.
     * The success listener runs on ioExecutor, swaps in the loaded reaction and republishes. No
     * failure listener is registered, so on failure the current reaction stays.
     */
    private fun fetchNewsReaction(newsUrl: String?) {
        if (userReaction == null) {
            userReaction = UserReactionStore.createNewsReaction(newsUrl)
            reactionComponent = buildReactionComponent(userReaction)
            publishComponents(false)
        }
        LogUtils.logDebug("NewsReaction", "Fetching news reaction $newsUrl")
        UserReactionStore.loadCounterForNews(newsUrl)
            .addOnSuccessListener(ioExecutor, OnSuccessListener { userReaction: UserReaction ->
                this.userReaction = userReaction
                reactionComponent = buildReactionComponent(this.userReaction)
                publishComponents(false)
            })
    }

    /**
     * Header rows in order: the title header, an optional kicker, the byline, a share row, then
     * the top image if the item has one.
     */
    private fun buildHeaderComponents(item: NewsItem): List<NewsComponent<*>> {
        val components: MutableList<NewsComponent<*>> = ArrayList()
        components.add(NewsHeaderComponent(item, displayMode))
        val kicker = item.getKicker()
        if (!TextUtils.isEmpty(kicker)) {
            components.add(
                GenericViewComponent(kicker, R.layout.layout_inews_header_kicker)
            )
        }
        val date = NewsUtil.getDateText(item)
        var byline = ""
        if (!TextUtils.isEmpty(item.author)) {
            // The byline is HTML text: with an author it shows the colored author, a bullet and
            // then the date; otherwise it shows just the date.
            byline += "by <font color='#e91e63'>" + item.author + "</font>" + " • "
        }
        byline += date
        components.add(GenericViewComponent(byline, R.layout.layout_inews_header_byline))
        components.add(ShareComponent())

        // Caption and footer are copied only when non-empty; the same image_url is later used to
        // skip a duplicate image section in instant news.
        if (!TextUtils.isEmpty(item.image_url)) {
            val topImage = NewsSection()
            topImage.type = NewsSection.Type.IMAGE
            topImage.src = item.image_url
            topImage.backgroundColor = item.backgroundColor

            if (!TextUtils.isEmpty(item.imgCaption)) {
                topImage.caption = item.imgCaption
            }
            if (!TextUtils.isEmpty(item.imgFooter)) {
                topImage.addAttribute("footer", item.imgFooter)
            }
            components.add(ImageComponent(topImage, displayMode))
        }
        return components
    }

    /**
     * Ids that NewsTracker already records are skipped. UpCountTask marks an id only after its
     * post succeeds, so a failed post is tried again on the next tap.
     */
    private fun trackUpCount(item: NewsItem) {
        val id = item.getId()
        if (NewsTracker.isTracked(id.toString())) {
            return
        }
        Tasks.execute(UpCountTask(item))
    }

    /**
     * Maps each typed section to a row, skipping sections whose key field is empty; ad sections
     * add no row and instead record where an ad belongs.
     */
    private fun buildInstantComponents(
        instantNews: InstantNews,
        item: NewsItem
    ): List<NewsComponent<*>> {
        val components: MutableList<NewsComponent<*>> = ArrayList()
        adIndexes.clear()
        if (instantNews.sections != null) {
            // previous is updated for every typed section, even one that added no row, so a
            // paragraph, an empty image and a paragraph get no separator between them.
            var previous: NewsSection? = null
            for (section in instantNews.sections) {
                if (section.type == null) {
                    continue
                }
                when (section.type) {
                    NewsSection.Type.PARAGRAPH -> if (!TextUtils.isEmpty(section.getAttribute("blockQuote"))) {
                        components.add(
                            GenericViewComponent(
                                section.content,
                                R.layout.layout_inews_blockquote
                            )
                        )
                    } else {
                        // A separator goes only between two consecutive plain paragraphs; a block
                        // quote on either side suppresses it.
                        if (previous != null && previous.type == NewsSection.Type.PARAGRAPH && TextUtils.isEmpty(
                                previous.getAttribute("blockQuote")
                            )
                        ) {
                            components.add(
                                GenericViewComponent(
                                    section.content,
                                    R.layout.layout_inews_paragraph_separator
                                )
                            )
                        }
                        components.add(
                            ParagraphComponent(section.content, true)
                        )
                    }

                    // Skips the image already shown as the header's top image.
                    NewsSection.Type.IMAGE -> if (!TextUtils.isEmpty(section.src) && section.src != item.image_url) {
                        components.add(
                            ImageComponent(section, displayMode)
                        )
                    }

                    NewsSection.Type.YOUTUBE -> if (!TextUtils.isEmpty(section.src)) {
                        components.add(
                            VideoComponent(section, displayMode)
                        )
                    }

                    NewsSection.Type.IFRAME -> if (!TextUtils.isEmpty(section.content)) {
                        components.add(WebViewComponent(section, displayMode))
                    }

                    NewsSection.Type.TWITTER -> if (!TextUtils.isEmpty(section.getAttribute("tweetID"))) {
                        components.add(TweetComponent(section, displayMode))
                    }

                    NewsSection.Type.HTML -> if (!TextUtils.isEmpty(section.content)) {
                        components.add(
                            WebViewComponent(section, displayMode)
                        )
                    }

                    NewsSection.Type.AD -> if (!TextUtils.isEmpty(section.placementId) && !TextUtils.isEmpty(
                            section.networkName
                        )
                    ) {
                        // components.size is the index the next body row will take, so the ad goes
                        // right before it; two ad sections in a row record the same index.
                        adIndexes.add(components.size)
                    }

                    else -> {}
                }
                previous = section
            }
        }
        return components
    }

    /**
     * Replaces the body, smart-action and similar rows from the instant news; it publishes nothing
     * itself.
     */
    private fun applyInstantNews(instantNews: InstantNews, item: NewsItem) {
        bodyComponents = buildInstantComponents(instantNews, item)

        //add smart actions
        smartActionComponents = buildSmartActionComponents(instantNews.smartAtions)

        //similar components
        val similarNewsItems = instantNews.similarNewsItems //similar news
        similarComponents = buildSimilarComponents(similarNewsItems)
    }

    /**
     * Assembles the header, body, reaction, topic, smart-action, share and similar rows in that
     * fixed order and posts a new list. With showAd true it appends the loading row instead of the
     * trailing ad slot.
     */
    private fun publishComponents(showAd: Boolean) {
        val items = mutableListOf<NewsComponent<*>>()
        items.addAll(headerComponents)
        // Header size, used to turn body-relative ad indexes into list indexes.
        val bodyOffset = items.size
        items.addAll(bodyComponents)
        if (reactionComponent != null) {
            LogUtils.logDebug(
                "NewsReaction",
                "Adding reaction component " + newsItem?.id + " " + reactionComponent?.userReaction
            )
            items.add(reactionComponent!!)
        }

        //Build adpositions
        val adPositions = mutableListOf<Int>()
        // With a header of 5 rows and adIndexes 3 and 8, the positions are 8 and 13. Without ad
        // sections, the single position equals the current size: the slot right after the body and
        // reaction, where the topics start.
        if (adIndexes.size != 0) {
            for (index in adIndexes) {
                adPositions.add(index + bodyOffset)
            }
        } else {
            adPositions.add(items.size)
        }

        //add topics after body
        items.addAll(topicComponents)

        //Add smart actions
        items.addAll(smartActionComponents)

        //add share component
        items.addAll(shareComponents)

        //Add similar components
        items.addAll(similarComponents)
        if (showAd) {
            items.add(loadingComponent)
        } else {
            // More than four similar rows, header included, earn a second ad slot at the
            // separator's index, after everything else.
            if (similarComponents.size > 4) {
                adPositions.add(items.size)
                items.add(separatorComponent)
            }
        }
        this.adPositions = AdPositions.ofPositions(adPositions)
        liveItems.postValue(items)
    }

    /**
     * Returns a header plus at most six news rows: imaged items in input order, with up to the
     * remaining slots filled by items without images.
     */
    private fun buildSimilarComponents(similarNewsItems: List<NewsItem>): List<NewsComponent<*>> {
        val similarComponents = mutableListOf<NewsComponent<*>>()
        //Add similar item section divider
        if (similarNewsItems.isNotEmpty()) {
            val similarSectionLabel =
                LanguageUtility.getLocalizedString("ne:उस्तै समाचारहरू^^en:Similar News")
            similarComponents.add(
                GenericViewComponent(
                    similarSectionLabel,
                    R.layout.layout_inews_similar_section_header
                )
            )
        }

        //Add at most 7 news item
        val newsWithoutImages: MutableList<NewsItem> = ArrayList()
        //add items with images
        for (similarNewsItem in similarNewsItems) {
            if (!TextUtils.isEmpty(similarNewsItem.image_url)) {
                similarComponents.add(SimilarNewsComponent(similarNewsItem))
                // The header counts toward the limit, so the loop stops once six imaged items are
                // in; items without images met before that point are set aside.
                if (similarComponents.size > 6) {
                    break
                }
            } else {
                newsWithoutImages.add(similarNewsItem)
            }
        }

        //Add news without images
        if (similarComponents.size < 7) {
            //add items without images
            val min = min(7 - similarComponents.size, newsWithoutImages.size)
            for (x in 0 until min) {
                if (similarComponents.size == 0) {
                    similarComponents.add(SimilarNewsComponent(newsWithoutImages[x]))
                } else {
                    // Each imageless item is inserted right after the header, so they end up
                    // reversed and ahead of the imaged ones. A header plus three imaged items
                    // leaves room for three, and A, B, C give header, C, B, A, then the imaged
                    // items.
                    similarComponents.add(1, SimilarNewsComponent(newsWithoutImages[x]))
                }
            }
        }
        return similarComponents
    }

    /**
     * Keeps only the actions isWebAction accepts. A container left with none is dropped entirely;
     * otherwise its title header is placed before its actions.
     */
    private fun buildSmartActionComponents(actionContainers: List<SmartActionContainer>?): List<NewsComponent<*>> {
        val smartActionComponents = mutableListOf<NewsComponent<*>>()
        if (actionContainers != null && actionContainers.isNotEmpty()) {
            for (sectionContainer in actionContainers) {
                if (sectionContainer.actions != null && sectionContainer.actions.isNotEmpty()) {
                    val containerComponents: MutableList<NewsComponent<*>> =
                        mutableListOf()
                    for (smartAction in sectionContainer.actions) {
                        if (isWebAction(smartAction)) {
                            containerComponents.add(SmartActionComponent(smartAction))
                        }
                    }
                    if (containerComponents.isEmpty()) {
                        continue
                    }

                    //Add header
                    containerComponents.add(
                        0,
                        SmartActionHeaderComponent(
                            sectionContainer.title,
                            R.layout.layout_inews_smart_section_header
                        )
                    )

                    //Add action container
                    smartActionComponents.addAll(containerComponents)
                }
            }
        }
        return smartActionComponents
    }

    /**
     * completeContent wins when non-empty; otherwise summary is returned, even when it is empty
     * too.
     */
    private fun getDisplayContent(item: NewsItem): String {
        return if (!TextUtils.isEmpty(item.completeContent)) {
            item.completeContent
        } else {
            item.summary
        }
    }

    /**
     * Posts the item id to upCountUrl and records the id in NewsTracker only after the post
     * returns; an IOException is printed and leaves the id untracked.
     */
    class UpCountTask(private val newsItem: NewsItem) : Runnable {
        override fun run() {
            try {
                val params: MutableMap<String, String> = HashMap()
                params["id"] = "" + newsItem.id!!
                DownloadUtil.makePost(upCountUrl, params)
                NewsTracker.markTracked(newsItem.id.toString())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns null for a null reaction so that publishComponents leaves the row out; a click opens
     * the current newsItem's link through socialUiController.
     */
    private fun buildReactionComponent(userReaction: UserReaction?): UserReactionNewsComponent? {
        if (userReaction != null) {
            val reactionComponent =
                UserReactionNewsComponent(userReaction, socialUiController)
            reactionComponent.clickListener = View.OnClickListener { v: View? ->
                if (newsItem != null) {
                    socialUiController.openContent(newsItem!!.getLink(), false, true)
                }
            }
            return reactionComponent
        }
        return null
    }

    private fun isWebAction(action: SmartAction): Boolean {
        val validDeeplink = if (!TextUtils.isEmpty(action.deeplink)) {
            ParseDeepLinkActivity.isSupportedDeepLink(action.deeplink)
        } else {
            false
        }
        if (!validDeeplink) {
            val actionUrl = action.url
            if (!TextUtils.isEmpty(actionUrl)) {
                return actionUrl.startsWith("http://") || actionUrl.startsWith("https://")
            }
        }
        return validDeeplink
    }

    /**
     * Opens the item's link, title and source in WebBrowserActivity, logs the tap, then counts a
     * view through trackUpCount; a null item does nothing.
     */
    private fun openInWebBrowser(v: View, newsItem: NewsItem?) {
        if (newsItem != null) {
            val intent = Intent(v.context, WebBrowserActivity::class.java)
            intent.putExtra("url", newsItem.getLink())
            intent.putExtra("title", newsItem.getTitle())
            intent.putExtra("source", newsItem.getSource())
            v.context.startActivity(intent)
            Analytics.logNewsAction(newsItem.getTitle(), newsItem.getLink(), "news_read_full_btn")
            trackUpCount(newsItem)
        }
    }

    /**
     * Entry point: sets liveItems directly to the header rows, so it must run on the main thread.
     * Passing the item already shown does nothing.
     */
    fun showNewsItem(newsItem: NewsItem) {
        if (newsItem != this.newsItem) {
            this.newsItem = newsItem
            headerComponents = buildHeaderComponents(newsItem)
            topicComponents = buildTopicComponents(newsItem)
            shareComponents = buildShareComponents()
            liveItems.value = headerComponents
            // isDisplayedFullOnAndroid chooses parsed instant news over the plain summary.
            if (newsItem.isDisplayedFullOnAndroid) {
                loadInstantNews(newsItem)
            } else {
                loadSummaryNews(newsItem)
            }
        }
    }

    companion object {
        /**
         * This is built once, when the companion object is initialised, from AppConfig.appServerBase at
         * that moment.
         */
        val upCountUrl = AppConfig.appServerBase + "newsv2/stat/upcount/"
    }
}
