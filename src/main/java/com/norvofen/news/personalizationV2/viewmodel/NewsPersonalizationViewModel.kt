/*
 * Holds the state of the "my news" feed. setCollectionPath picks the personalization collection,
 * and personalizationStatus turns each snapshot of it into a NewsSelection through toSelection.
 * That selection goes to showNews, which builds a new repository and PagingDataSource when the
 * chosen sources differ. items, networkState and refreshState switch to the newest data source's
 * listing. items also merges in the story row that loadNewsStory posts. retry, refresh and
 * loadMore forward to the current source.
 */
package com.norvofen.news.personalizationV2.viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.news.model.MyNewsCategoryWrapper
import com.norvofen.news.model.MyNewsSearchWrapper
import com.norvofen.news.model.MyNewsSourceWrapper
import com.norvofen.news.model.MyNewsTopicWrapper
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsSelection
import com.norvofen.news.repository.NewsPersonalizationRepository
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.news.ui.instant.NewsStoryComponent
import com.norvofen.newsStory.model.NewsStory
import com.norvofen.newsStory.repository.NewsStoryStore
import com.norvofen.paging.PagingDataSource
import com.norvofen.sociallayer.SocialUiController
import java.util.concurrent.Executor

/**
 * "My news": the personalized feed (NewsPersonalizationRepository, page after page) for the
 * user's selection. A signed-in user's selection is read from the personalization collection
 * while personalizationStatus is observed, and the feed follows each change of the chosen
 * sources.
 */
class NewsPersonalizationViewModel(
    private val executor: Executor,
    private val screenWidth: Int,
    private val socialUiController: SocialUiController
) : ViewModel() {
    /**
     * Each new path switches personalizationStatus to that collection's live documents.
     */
    private val collectionPath = MutableLiveData<String>()
    private val dataSource = MutableLiveData<PagingDataSource<NewsComponent<*>>>()
    private var repository: NewsPersonalizationRepository? = null
    private var selection: NewsSelection? = null

    /**
     * The map runs only while personalizationStatus has an active observer, so the feed starts
     * from here only while the screen observes it.
     */
    val personalizationStatus: LiveData<String> = collectionPath
        .switchMap { EverestDB.getInstance().collection(it).asLiveCollection() }
        .map { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // Each document is paired with its key. Null data gives an empty selection,
                    // which still starts a feed with no sources.
                    showNews(toSelection(resource.data.orEmpty().map { it.key to it }))
                    "SELECTED"
                }
                Status.ERROR -> "ERROR"
                else -> "LOADING"
            }
        }

    /**
     * Starts empty so items passes the feed rows through unchanged until loadNewsStory posts
     * stories.
     */
    private val newsStories = MutableLiveData<List<NewsStory>>(emptyList())

    /** The feed's rows, with the news stories' row (when there are stories) after the date row. */
    val items: LiveData<List<NewsComponent<*>>> = dataSource.switchMap { it.listing().items }.switchMap { rows ->
        newsStories.map { if (it.isEmpty()) rows else rows.take(1) + NewsStoryComponent(it) + rows.drop(1) }
    }
    /**
     * Like refreshState, this follows whichever data source showNews set last.
     */
    val networkState: LiveData<NetworkState> = dataSource.switchMap { it.listing().networkState }
    val refreshState: LiveData<NetworkState> = dataSource.switchMap { it.listing().refreshState }

    /**
     * Keys other than the four personalization documents are ignored. A missing document leaves
     * that part of the new selection empty. A document that maps to null also gives an empty list
     * or set.
     */
    private fun toSelection(documents: List<Pair<String?, com.norvofen.everestdb.DocumentSnapshot>>): NewsSelection {
        val newsSelection = NewsSelection()
        for ((key, document) in documents) {
            when (key) {
                "news-source" -> newsSelection.newsSources =
                    document.toObject(MyNewsSourceWrapper::class.java)?.myNewsSourceSet.orEmpty().toMutableList()
                "news-category" -> newsSelection.newsCategories =
                    document.toObject(MyNewsCategoryWrapper::class.java)?.myNewsCategorySet.orEmpty().toMutableList()
                "news-topic" -> newsSelection.topics =
                    document.toObject(MyNewsTopicWrapper::class.java)?.myNewsTopicSet.orEmpty().toMutableSet()
                "news-search" -> newsSelection.savedSearches =
                    document.toObject(MyNewsSearchWrapper::class.java)?.myNewsSearchSet.orEmpty().toMutableSet()
            }
        }
        return newsSelection
    }

    fun setCollectionPath(path: String) {
        // setValue, so this must be called on the main thread.
        collectionPath.value = path
    }

    /**
     * Starts the feed for the selection; the same sources as the feed shown already keep it.
     */
    fun showNews(newsSelection: NewsSelection) {
        // Lists of MyNewsSource data classes compare element by element. The same sources in the
        // same order keep the current feed, even if categories, topics or searches changed. The
        // first call always builds a feed, because repository is still null.
        if (repository != null && selection?.newsSources == newsSelection.newsSources) {
            return
        }
        selection = newsSelection
        val newRepository = NewsPersonalizationRepository(newsSelection, screenWidth, socialUiController)
        // The repository is stored before paging starts, so findPosition, nextPageCursor and
        // newsItems read from the new feed.
        repository = newRepository
        val source = PagingDataSource(executor, newRepository)
        // Published before start() so observers of items and the network states switch to the new
        // listing first.
        dataSource.value = source
        source.start()
    }

    /**
     * Like refresh and loadMore, this does nothing until showNews has created a data source.
     */
    fun retry() {
        dataSource.value?.retry()
    }

    fun refresh() {
        dataSource.value?.invalidate()
    }

    fun loadMore() {
        dataSource.value?.loadNextPage()
    }

    /**
     * -1 before any feed exists.
     */
    fun findPosition(newsId: Long): Int = repository?.findPosition(newsId) ?: -1

    /** The query the detail screen pages on: the chosen sources. */
    fun pagingNewsQuery(): NewsQuery =
        NewsQuery(selection?.newsSources.orEmpty().mapNotNull { it.name }.joinToString(","))

    /**
     * Null before any feed exists; newsItems likewise returns an empty list.
     */
    fun nextPageCursor(): String? = repository?.nextPageCursor

    fun newsItems(): List<NewsItem> = repository?.newsList.orEmpty()

    /** The stories the today tab's story card shows (NewsStoryStore's, of the supported types). */
    fun loadNewsStory() {
        // Reads the story cache off the main thread, so the result is posted with postValue
        // instead of setValue.
        executor.execute {
            newsStories.postValue(NewsStoryStore.newsStoryListFromCache.filter { it.type.isSupportedNewsStory })
        }
    }

    companion object {
        fun get(
            owner: Fragment,
            context: Context,
            screenWidth: Int,
            socialUiController: SocialUiController
        ): NewsPersonalizationViewModel {
            // The factory runs only when the owner has no instance yet. Later calls get the
            // existing view model, with the executor, width and controller it was first built
            // with.
            return ViewModelProvider(owner, object : ViewModelProvider.Factory {
                // The cast is unchecked because the factory builds this one class whatever
                // modelClass asks for. It is only asked for NewsPersonalizationViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val executor = ServiceLocator.getInstance(context).getExecutor()
                    return NewsPersonalizationViewModel(executor, screenWidth, socialUiController) as T
                }
            }).get(NewsPersonalizationViewModel::class.java)
        }
    }
}
