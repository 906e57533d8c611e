/*
 * Keeps a paged personal news list in step with the user's saved personalization documents. A path
 * posted through setPath is switched into a live collection. While status is observed, each
 * successful snapshot is parsed into a NewsSelection and handed to applySelection. applySelection
 * builds the queries, a fresh NewsPersonalDataRepository and a PagingDataSource. items,
 * networkState and refreshState follow whichever data source is current, so nothing is loaded
 * until a path is set and status has an active observer.
 */
package com.norvofen.news.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.common.base.Joiner
import com.norvofen.everestdb.DocumentSnapshot
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.norvofen.library.util.LogUtils
import com.norvofen.news.model.MyNewsCategoryWrapper
import com.norvofen.news.model.MyNewsSearchWrapper
import com.norvofen.news.model.MyNewsSourceWrapper
import com.norvofen.news.model.MyNewsTopicWrapper
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsSelection
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.paging.Listing
import com.norvofen.paging.PagingDataSource
import java.net.URLEncoder
import java.util.concurrent.Executor

/**
 * ioExecutor is handed to each PagingDataSource this class creates, and pageSize is passed to the
 * repository, which receives it as its sectionPosition argument.
 */
class NewsListPersonalViewModel(private val ioExecutor: Executor, private val pageSize: Int) : ViewModel() {
    private val collectionName = MutableLiveData<String>()
    /**
     * Stays null until the first applySelection, so findPosition falls back to 0 and getNewsItems
     * to an empty list before then.
     */
    private var repository: NewsPersonalDataRepository? = null
    /**
     * switchMap drops the previous collection's LiveData and subscribes to the new one whenever
     * the posted path changes.
     */
    private val personalization = Transformations.switchMap(collectionName) { input ->
        EverestDB.getInstance().collection(input).asLiveCollection()
    }

    private val dataSource = MutableLiveData<PagingDataSource<NewsComponent<*>>>()
    /**
     * Only categories and sources of this selection are compared later, so a change limited to
     * topics or saved searches does not rebuild the repository.
     */
    private var lastSelection: NewsSelection? = null
    fun findPosition(targetId: Long?): Int {
        return if (repository == null) {
            0
        } else repository!!.findPosition(targetId)
    }

    /**
     * Transformations.map runs only while status has an active observer, so the selection is
     * applied only then. SUCCESS yields "SELECTED" or "NOT_SELECTED", ERROR and LOADING map to
     * their names, and any other status yields an empty string.
     */
    val status: LiveData<String> = Transformations.map(personalization) { inputSnapshots: Resource<MutableList<DocumentSnapshot?>?>? ->
        if (inputSnapshots!!.status === Status.SUCCESS) {
            val newsSelection = NewsSelection()
            for (documentSnapshot in inputSnapshots.data!!) {
                // Documents without a key are skipped, and unrecognized keys fall through the
                // when, leaving the selection's own initial values for that part.
                val type = documentSnapshot!!.key ?: continue
                when (type) {
                    "news-source" -> {
                        val sources = documentSnapshot.toObject(MyNewsSourceWrapper::class.java)
                        val myNewsSources = sources!!.myNewsSourceSet
                        newsSelection.newsSources = java.util.ArrayList(myNewsSources)
                    }
                    "news-category" -> {
                        val categories = documentSnapshot.toObject(MyNewsCategoryWrapper::class.java)
                        val myNewsCategories = categories!!.myNewsCategorySet
                        newsSelection.newsCategories = java.util.ArrayList(myNewsCategories)
                    }
                    "news-topic" -> {
                        val topics = documentSnapshot.toObject(MyNewsTopicWrapper::class.java)
                        val myNewsTopics = topics!!.myNewsTopicSet
                        newsSelection.setTopics(LinkedHashSet(myNewsTopics))
                    }
                    "news-search" -> {
                        val searches = documentSnapshot.toObject(MyNewsSearchWrapper::class.java)
                        val myNewsSearches = searches!!.myNewsSearchSet
                        newsSelection.setSavedSearches(LinkedHashSet(myNewsSearches))
                    }
                }
            }
            LogUtils.logDebug("NewsPersonalization", " Selection Seems to be changed.")
            // With neither sources nor categories there is nothing to query, so no repository is
            // built and any earlier repository and data source remain in place.
            if (newsSelection.newsSources.size <= 0 && newsSelection.newsCategories.size <= 0) {
                return@map "NOT_SELECTED"
            }
            applySelection(newsSelection)
            return@map "SELECTED"
        } else if (inputSnapshots.status === Status.ERROR) {
            return@map "ERROR"
        } else if (inputSnapshots.status === Status.LOADING) {
            return@map "LOADING"
        }
        return@map ""
    }

    fun getNewsItems(): List<NewsItem?>? {
        if (repository == null) {
            return emptyList()
        }
        return repository!!.getNewsItems()
    }

    /**
     * postValue lets callers use any thread, but the new path reaches the switchMap later on the
     * main thread, not during this call.
     */
    fun setPath(path: String) {
        collectionName.postValue(path)
    }

    /**
     * Does nothing until applySelection has created a data source.
     */
    fun invalidate() {
        dataSource.value?.invalidate()
    }

    val nextPageToken: String?
        get() = dataSource.value?.nextPageToken

    /**
     * Re-evaluated each time dataSource is replaced, so the three switchMaps below move to the new
     * listing's LiveData.
     */
    private val listing = Transformations.map(dataSource) { obj: PagingDataSource<NewsComponent<*>>? -> obj!!.listing() }
    val items = Transformations.switchMap(listing) { input: Listing<NewsComponent<*>> -> input.items }
    val networkState = Transformations.switchMap(listing) { input: Listing<NewsComponent<*>> -> input.networkState }
    val refreshState = Transformations.switchMap(listing) { input: Listing<NewsComponent<*>> -> input.refreshState }
    val newsQuery: NewsQuery?
        get() = repository?.newsQueryForPaging

    /**
     * Like refresh, this is a no-op before any data source exists.
     */
    fun retry() {
        val listing = dataSource.value?.listing()
        listing?.retry?.invoke()
    }

    fun refresh() {
        dataSource.getValue()?.listing()?.refresh?.invoke()
    }

    /**
     * Returns early when both lists equal the previous selection's, so repeated snapshots with the
     * same choice keep the current paging state.
     */
    fun applySelection(newsSelection: NewsSelection) {
        if (lastSelection?.newsCategories == newsSelection.newsCategories
                && lastSelection?.newsSources == newsSelection.newsSources) {
            return
        }
        lastSelection = newsSelection
        val joiner = Joiner.on("&")
        val categoryQueries = ArrayList<String>(newsSelection.newsCategories.size)
        for (newsCategory in newsSelection.newsCategories) {
            categoryQueries.add("c=" + URLEncoder.encode(newsCategory.name, "UTF-8"))
        }
        val categoriesQueryParams = joiner.join(categoryQueries)


        val joiner1 = Joiner.on("&")
        val sourceQueries = ArrayList<String>(newsSelection.newsSources.size)
        for (newsCategory in newsSelection.newsSources) {
            sourceQueries.add("s=" + URLEncoder.encode(newsCategory.getName(), "UTF-8"))
        }
        val sourcesQueryParams = joiner1.join(sourceQueries)
        // Example: source "BBC News" and category "Tech" give "news/personal?s=BBC+News&c=Tech",
        // since URLEncoder encodes spaces as '+'.
        val firstPageQuery = NewsQuery(url = "news/personal?$sourcesQueryParams&$categoriesQueryParams")

        val ja = Joiner.on(",")
        val categoryNames = ArrayList<String>(newsSelection.newsCategories.size)
        for (newsCategory in newsSelection.newsCategories) {
            categoryNames.add(newsCategory.name)
        }
        val selectedCategoryNames = ja.join(categoryNames)
        val joiner2 = Joiner.on(",")
        val sourceNames = ArrayList<String>(newsSelection.newsSources.size)
        for (newsCategory in newsSelection.newsSources) {
            sourceNames.add(newsCategory.getName())
        }
        val selectedSourceNames = joiner2.join(sourceNames)
        // The paging query instead takes plain comma-joined names, sources first and categories
        // second, e.g. "BBC News" and "Tech,Sports".
        val pagingQuery = NewsQuery(selectedSourceNames,
                selectedCategoryNames)

        repository = NewsPersonalDataRepository(firstPageQuery,
                pagingQuery,
                newsSelection.newsSources,
                newsSelection.newsCategories,
                this.pageSize)
        // setValue must run on the main thread; here it is reached from the status map. The source
        // is published before start() so observers switch to its listing.
        val source = PagingDataSource(ioExecutor, repository!!)
        dataSource.value = source
        source.start()
    }
}
