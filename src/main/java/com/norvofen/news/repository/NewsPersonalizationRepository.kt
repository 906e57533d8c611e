/*
 * Builds the personalized news feed as a list of UI components for a paging system, reading each
 * feed page either over gRPC or from an offline cache. The two first-page loads, loadInitial and
 * loadFromCache, reset the shared state: the component list, the seen-id set, the flat news list
 * and the cursor. They then add a date/time header and a news-source component before converting
 * the feed's blocks. The follow-up loads, loadAfter and loadAfterFromCache, keep that state, so an
 * item whose id was already seen on an earlier page is dropped. Each block is mapped by its case
 * and type to a component, and news items are laid out as large, small or no-image rows; the next
 * cursor is the page token of the first LatestNews news block.
 */
package com.norvofen.news.repository

import android.content.Context
import android.text.TextUtils

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.util.LanguageUtility
import com.norvofen.news.grpc.GrpcNewsMapper
import com.norvofen.news.grpc.NewsGrpcService
import com.norvofen.news.model.MyFavouriteType
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsSelection
import com.norvofen.news.personalizationV2.NewsPartnerChooseActivity
import com.norvofen.news.personalizationV2.NewsVideosHorizontalNewsComponent
import com.norvofen.news.personalizationV2.component.FeaturedNewsPartnerComponent
import com.norvofen.news.proto.Block
import com.norvofen.news.proto.NewsBlockType
import com.norvofen.news.proto.NewsFeed
import com.norvofen.news.ui.PersonalNewsPartDefinition
import com.norvofen.news.ui.instant.DateAndTimeComponent
import com.norvofen.news.ui.instant.MyNewsSourceComponent
import com.norvofen.news.ui.instant.MyNewsTrendingComponent
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.news.ui.instant.NewsSourceEmptyComponent
import com.norvofen.news.ui.instant.TopicComponent
import com.norvofen.paging.PagedList
import com.norvofen.paging.PagingDataRepository
import com.norvofen.sociallayer.SocialUiController

class NewsPersonalizationRepository(
    private val selection: NewsSelection,
    val screenWidth: Int, //dp
    val socialUiController: SocialUiController? = null,
    val useDiskCache: Boolean = true
) : PagingDataRepository<NewsComponent<*>> {
    private val context: Context = MyApplication.getAppContext()
    /**
     * Holds the first page's components only; follow-up loads return fresh lists and never add to
     * it.
     */
    private val newsComponents = ArrayList<NewsComponent<*>>()
    /**
     * Every unique news item from every page loaded since the last reset, in arrival order;
     * findPosition indexes into this list, not into the component list.
     */
    val newsList = ArrayList<NewsItem>()
    /**
     * Ids already emitted, used to drop duplicates across blocks and pages; it is cleared only by
     * the two first-page loads.
     */
    private val newsIdSet = HashSet<Long>()
    /**
     * Overwritten by each load; it becomes null when the feed has no LatestNews news block.
     */
    var nextPageCursor: String? = null

    /**
     * Computed once at construction; an empty list selects the empty-state prompt in
     * generateNewsSourceComponent and is also sent as the source filter.
     */
    private val newsSources = selection.newsSources.map { it.name }

    /**
     * When isFirstPage is true, a LatestNews block is split so that only its first five new items
     * stay in place and the rest are laid out after every other block.
     */
    private fun generateBlocks(
        newsFeed: NewsFeed,
        isFirstPage: Boolean = false
    ): List<NewsComponent<*>> {
        val blocks = newsFeed.blocksList
        val components = ArrayList<NewsComponent<*>>()
        val calculatedNews = ArrayList<NewsItem>()
        val extraPartialNews = ArrayList<NewsItem>()

        for (block in blocks) {
            when (block.blockItemCase) {
                Block.BlockItemCase.NEWS -> {
                    val grpcNewsBlock = block.news
                    val convertedData = GrpcNewsMapper.convertGrpcToNewsBlock(grpcNewsBlock)
                    val tempNews = ArrayList<NewsItem>()
                    for (item in convertedData.items) {
                        // Deduplication happens before the type switch, so items in block types
                        // that are later ignored still enter newsIdSet and newsList.
                        if (!newsIdSet.contains(item.id)) {
                            tempNews.add(item)
                            newsIdSet.add(item.id)
                            newsList.add(item)
                        }
                    }
                    when (block.news.type) {
                        NewsBlockType.LatestNews -> {
                            calculatedNews.clear()
                            // For example, a first page with 8 new LatestNews items lays out 5
                            // here and defers 3; with exactly 5 items, or on any later page, all
                            // are laid out here.
                            if (tempNews.size > 5 && isFirstPage) {
                                calculatedNews.addAll(tempNews.subList(0, 5))
                                // extraPartialNews is never cleared inside the loop, so overflow
                                // from several LatestNews blocks accumulates.
                                extraPartialNews.addAll(tempNews.subList(5, tempNews.size))
                            } else {
                                calculatedNews.addAll(tempNews)
                            }
                            // calculatedNews is reset per block, so a second LatestNews block
                            // in the same feed lays out only its own items.
                            components.addAll(generateNewsComponents(calculatedNews, screenWidth))
                        }

                        NewsBlockType.NewsSearchResult -> {
                            // Search results are laid out in one pass without the five-item split.
                            components.addAll(generateNewsComponents(tempNews, screenWidth))
                        }

                        NewsBlockType.TrendingNews -> {
                            // The trending component is built from the whole converted block, not
                            // from the deduplicated tempNews.
                            val blockData =
                                GrpcNewsMapper.convertNewsBlockDataToBlock(convertedData)
                            components.add(MyNewsTrendingComponent(blockData))
                        }

                        else -> {
                            //noop
                        }
                    }
                }

                Block.BlockItemCase.VIDEO -> {
                    // Video, topic and news-source blocks of any other type are skipped silently.
                    if (block.video.type == NewsBlockType.TrendingVideo) {
                        val videoBlock = block.video
                        val convertedData = GrpcNewsMapper.convertGrpcToVideoBlock(videoBlock)
                        components.add(
                            NewsVideosHorizontalNewsComponent(
                                convertedData.title, convertedData.items
                            )
                        )
                    }
                }

                Block.BlockItemCase.TOPICS -> {
                    if (block.topics.type == NewsBlockType.TrendingTopics) {
                        val topicBlock = block.topics
                        val convertedData = GrpcNewsMapper.convertGrpcToTopicBlock(topicBlock)
                        components.add(
                            TopicComponent(
                                LanguageUtility.getLocalizedString(convertedData.title),
                                convertedData.items
                            )
                        )
                    }
                }

                Block.BlockItemCase.NEWS_SOURCES -> {
                    if (block.newsSources.type == NewsBlockType.FeaturedNewsSources) {
                        val newsSourceBlock = block.newsSources
                        val convertedData =
                            GrpcNewsMapper.convertGrpcToNewsSourceBlock(newsSourceBlock)
                        components.add(
                            FeaturedNewsPartnerComponent(
                                LanguageUtility.getLocalizedString(convertedData.title),
                                convertedData.items
                            )
                        )
                    }
                }

                else -> {
                    // Unsupported block type, no operation
                }
            }
        }

        // The deferred items get their own layout pass, so the large-image pattern restarts for
        // them.
        components.addAll(generateNewsComponents(extraPartialNews, screenWidth))
        return components
    }

    /**
     * Layout works like this: no-image items before the first image are held back, and the first
     * item with an image becomes LARGE_IMAGE, ahead of the held items. After that, image items are
     * SMALL_IMAGE except that one with counter above 5 becomes LARGE_IMAGE. If no item has an
     * image, every item is emitted as NO_IMAGE at the end, and an empty input gives an empty list.
     */
    private fun generateNewsComponents(newsItems: List<NewsItem>, screenWidthdp: Int): List<NewsComponent<*>> {
        val components = ArrayList<NewsComponent<*>>()
        // True until the first item with an image is seen.
        var largeImageNews = true
        val placeHolderNews = ArrayList<PersonalNewsPartDefinition>()
        var counter = 0
        var component: PersonalNewsPartDefinition
        for (item in newsItems) {
            if (largeImageNews) {
                if (TextUtils.isEmpty(item.image_url)) {
                    component = PersonalNewsPartDefinition(PersonalNewsPartDefinition.LayoutType.NO_IMAGE, item, screenWidthdp)
                    placeHolderNews.add(component)
                } else {
                    largeImageNews = false
                    component = PersonalNewsPartDefinition(
                        PersonalNewsPartDefinition.LayoutType.LARGE_IMAGE,
                        item,
                        screenWidthdp
                    )
                    components.add(component)
                }
                // Skips counter++, so counting starts at 0 with the item after the first large
                // image.
                continue
            }
            // Flushing before the current item keeps later no-image items in their original order.
            if (placeHolderNews.size > 0) {
                components.addAll(placeHolderNews)
                placeHolderNews.clear()
            }

            if (TextUtils.isEmpty(item.image_url)) {
                component = PersonalNewsPartDefinition(PersonalNewsPartDefinition.LayoutType.NO_IMAGE, item, screenWidthdp)
                placeHolderNews.add(component)
            } else {
                // Tracing image items after the first large one: six pass with counter 0 through 5
                // as SMALL_IMAGE, and the seventh, at counter 6, becomes LARGE_IMAGE. No-image
                // items also advance the counter.
                if (counter > 5) {
                    component = PersonalNewsPartDefinition(
                        PersonalNewsPartDefinition.LayoutType.LARGE_IMAGE,
                        item,
                        screenWidthdp
                    )
                    components.add(component)
                    // Reset to 0 and then raised to 1 below, so the next large image again needs
                    // six items in between.
                    counter = 0
                } else {
                    component = PersonalNewsPartDefinition(
                        PersonalNewsPartDefinition.LayoutType.SMALL_IMAGE,
                        item,
                        screenWidthdp
                    )
                    components.add(component)
                }
            }
            counter++
        }
        // Emits trailing no-image items, or every item when none had an image.
        if (placeHolderNews.size > 0) {
            components.addAll(placeHolderNews)
            placeHolderNews.clear()
        }
        return components
    }

    /**
     * Appends to newsComponents, so it must run after the reset and the date/time header in the
     * first-page loads.
     */
    private fun generateNewsSourceComponent() {
        if (newsSources.isNotEmpty()) {
            newsComponents.add(
                MyNewsSourceComponent(
                    MyFavouriteType(0).title,
                    selection.newsSources
                )
            )
        } else {
            // The login state is read once here; the click handler below uses this captured value
            // rather than re-reading it on tap.
            val currentUser = EverestBackendAuth.getInstance().currentUser
            val title = context.getString(R.string.news_source_select_title)
            val description =
                if (currentUser == null) context.getString(R.string.news_source_select_message_login) else context.getString(
                    R.string.news_source_select_message
                )
            val buttonText =
                if (currentUser == null) context.getString(R.string.news_source_login) else context.getString(
                    R.string.news_sources_select
                )


            newsComponents.add(
                NewsSourceEmptyComponent(
                    LanguageUtility.getLocalizedString(title),
                    LanguageUtility.getLocalizedString(description),
                    LanguageUtility.getLocalizedString(buttonText)
                ) { view ->
                    if (currentUser == null) {
                        Analytics.sendNewsPersnalizeLogin("empty_news_source")
                        // With no socialUiController, a tap only sends the analytics event.
                        socialUiController?.startLogin(true)
                    } else {
                        view.context.let {
                            NewsPartnerChooseActivity.startActivity(it, "empty_news_source")
                        }
                    }
                })
        }
    }

    /**
     * Returns an index into newsList, falling back to 0 for a null or unknown id. For example,
     * with ids [10, 20, 30], 30 gives 2 and 99 gives 0.
     */
    fun findPosition(newsId: Long?): Int {
        if (newsId == null) return 0
        val position = newsList.indexOfFirst { it.id == newsId }
        return if (position != -1) position else 0
    }

    /**
     * Does not reset state, so items seen on earlier pages are filtered out, and the LatestNews
     * split is off for these pages.
     */
    override fun loadAfter(cursor: String): PagedList<NewsComponent<*>> {
        val newsFeed = NewsGrpcService.getAllNews(newsSources, cursor)
        val components = ArrayList<NewsComponent<*>>()
        components.addAll(generateBlocks(newsFeed, false))

        val nextFeedPageCursor = newsFeed.blocksList
            .firstOrNull { it.blockItemCase == Block.BlockItemCase.NEWS && it.news.type == NewsBlockType.LatestNews }?.news?.nextPageToken
        this.nextPageCursor = nextFeedPageCursor
        return PagedList(components, nextFeedPageCursor)
    }

    /**
     * Like loadAfter but reads the cached page for the same sources and cursor; the disk-cache
     * flag turns it off entirely.
     */
    override fun loadAfterFromCache(cursor: String): PagedList<NewsComponent<*>>? {
        if (!useDiskCache) return null

        val newsFeed = NewsOfflineCaching.loadNewsFeedFromCache(newsSources, cursor)
        val components = ArrayList<NewsComponent<*>>()
        if (newsFeed != null) {
            components.addAll(generateBlocks(newsFeed))

            val nextFeedPageCursor = newsFeed.blocksList
                .firstOrNull { it.blockItemCase == Block.BlockItemCase.NEWS && it.news.type == NewsBlockType.LatestNews }?.news?.nextPageToken
            // The PagedList below reads this property, so on a hit it carries the token just
            // computed.
            this.nextPageCursor = nextFeedPageCursor
        }
        // When the cache misses, this returns null so the page is loaded another way.
        return if (newsFeed != null) PagedList(components, nextPageCursor) else null
    }

    /**
     * State is reset before the cache is read, so even on a miss the caller gets a page with the
     * date/time header and the news-source component, plus a null cursor.
     */
    override fun loadFromCache(): PagedList<NewsComponent<*>>? {
        if (!useDiskCache) return null

        newsComponents.clear()
        newsIdSet.clear()
        newsList.clear()
        nextPageCursor = null
        newsComponents.add(DateAndTimeComponent())
        generateNewsSourceComponent()
        val newsFeed = NewsOfflineCaching.loadNewsFeedFromCache(newsSources, "")

        if (newsFeed != null) {
            // Treated as a first page, so the five-item LatestNews split applies.
            newsComponents.addAll(generateBlocks(newsFeed, true))
            nextPageCursor =
                newsFeed.blocksList.firstOrNull { it.blockItemCase == Block.BlockItemCase.NEWS && it.news.type == NewsBlockType.LatestNews }?.news?.nextPageToken
        }
        return PagedList(newsComponents, nextPageCursor)
    }

    /**
     * The feed is fetched before the reset, so if the call throws, the previously loaded state
     * stays untouched.
     */
    override fun loadInitial(): PagedList<NewsComponent<*>> {

        val newsFeed = NewsGrpcService.getAllNews(newsSources)
        newsComponents.clear()
        newsIdSet.clear()
        newsList.clear()
        nextPageCursor = null
        newsComponents.add(DateAndTimeComponent())
        generateNewsSourceComponent()
        newsComponents.addAll(generateBlocks(newsFeed, true))
        nextPageCursor =
            newsFeed.blocksList
                .firstOrNull { it.blockItemCase == Block.BlockItemCase.NEWS && it.news.type == NewsBlockType.LatestNews }?.news?.nextPageToken
        // Returns newsComponents itself, the same list that the next first-page load clears and
        // rebuilds.
        return PagedList(
            newsComponents,
            nextPageCursor
        )
    }
}
