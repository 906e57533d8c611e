/*
 * Backs a screen for picking news sources, grouping them by category and tracking the user's
 * stored personalization. generateCategoriesMap rebuilds an ordered category-to-sources map and
 * posts it, and getNewsSourcesByCategory reads copies from that map. fetchMyNewsSources sets a
 * collection path that switchMap turns into a live EverestDB query, which personalizationLiveData
 * folds into a NewsSelection. The selectedSources setter mirrors picks into
 * selectedSourcesLiveData, whose value is saved under "news-source" when the ViewModel is cleared.
 */
package com.norvofen.news.personalizationV2.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.norvofen.R
import com.norvofen.everestdb.DocumentSnapshot
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Status
import com.norvofen.news.model.MyNewsCategoryWrapper
import com.norvofen.news.model.MyNewsSearchWrapper
import com.norvofen.news.model.MyNewsSource
import com.norvofen.news.model.MyNewsSourceWrapper
import com.norvofen.news.model.MyNewsTopicWrapper
import com.norvofen.news.model.NewsCategory
import com.norvofen.news.model.NewsSelection
import com.norvofen.news.model.NewsSource
import com.norvofen.news.service.MyNewsStore

/**
 * In the code here, context is used only to read the localized all-sources label.
 */
class NewsPartnerChooseViewModel(val context: Context) : ViewModel() {

    var newsSources: MutableList<NewsSource> = mutableListOf()
    var newsCategories: MutableList<NewsCategory> = mutableListOf()
    val searchQueryLiveData = MutableLiveData<String>()

    //Category : List<NewsSource>
    var categoriesMap = linkedMapOf<String, MutableList<NewsSource>>()
    var categoriesMapLiveData: MutableLiveData<Map<String, List<NewsSource>>> = MutableLiveData()

    /**
     * Keys come in this order: the all-sources label first, then each given category even if it
     * has no sources, then any extra category met in a source's semicolon-separated list. Example:
     * categories [A, B], with source s1 "A;C" and s2 "B", give all → [s1, s2], A → [s1], B → [s2],
     * C → [s1].
     */
    fun generateCategoriesMap(
        newsSources: List<NewsSource> = listOf(),
        newsCategories: List<NewsCategory> = listOf()
    ) {
        categoriesMap.clear()
        this.newsCategories = newsCategories.toMutableList()
        this.newsSources = newsSources.toMutableList()
        categoriesMap[context.getString(R.string.news_all_sources)] =
            this.newsSources.toMutableList()
        for (newsCategory in newsCategories) {
            categoriesMap[newsCategory.displayName] = mutableListOf()
        }
        for (newsSource in this.newsSources) {
            val categories = newsSource.category.split(";")
            for (category in categories) {
                val existingSources = categoriesMap[category]
                if (existingSources == null) {
                    val createdSources = mutableListOf(newsSource)
                    categoriesMap[category] = createdSources
                } else {
                    existingSources.add(newsSource)
                    categoriesMap[category] = existingSources
                }
            }
        }
        // Posts the map instance itself, so a later call that clears and refills it also changes
        // what observers hold.
        categoriesMapLiveData.postValue(categoriesMap)
    }

    fun getNewsSourcesByCategory(category: String): MutableList<NewsSource> {
        // Returns a copy, so callers can edit it without touching the map; an unknown category
        // throws NullPointerException through !!.
        return categoriesMap[category]?.toMutableList()!!
    }

    public override fun onCleared() {
        // Saves the LiveData value, not the field. postValue applies on the main thread later, so
        // the value is null if no pick was ever posted.
        MyNewsStore.getInstance().saveMyNews(
            "news-source", MyNewsSourceWrapper(selectedSourcesLiveData.value)
        )
        super.onCleared()
    }

    private val collectionPath = MutableLiveData<String>()
    private val personalizationEverestDB = collectionPath.switchMap {
        EverestDB
            .getInstance()
            .collection(it)
            .asLiveCollection()
    }
    /**
     * A fresh NewsSelection is built on each emission, and only SUCCESS fills it. LOADING and
     * ERROR yield a selection with its default values, and keys other than the four handled are
     * ignored.
     */
    val personalizationLiveData = personalizationEverestDB.map {
        //process the resource being at SUCCESS state:
        val newsSelection = NewsSelection()
        when (it.status) {
            Status.SUCCESS -> {
                it.data!!.onEach { snapshot: DocumentSnapshot ->
                    when (snapshot.key) {
                        "news-category" -> {
                            snapshot.toObject(MyNewsCategoryWrapper::class.java)!!.also {
                                newsSelection.newsCategories =
                                    (it.myNewsCategorySet ?: emptyList()).toMutableList()
                            }
                        }
                        "news-topic" -> {
                            snapshot.toObject(MyNewsTopicWrapper::class.java)!!.also {
                                newsSelection.topics =
                                    (it.myNewsTopicSet.orEmpty()).toMutableSet()
                            }
                        }
                        "news-search" -> {
                            snapshot.toObject(MyNewsSearchWrapper::class.java)!!.also {
                                newsSelection.savedSearches =
                                    (it.myNewsSearchSet ?: emptySet()).toMutableSet()
                            }
                        }
                        "news-source" -> {
                            snapshot.toObject(MyNewsSourceWrapper::class.java)!!.also {
                                newsSelection.newsSources =
                                    (it.myNewsSourceSet ?: emptyList()).toMutableList()
                            }
                        }
                    }

                }
            }
            else -> {
            }
        }
        newsSelection
    }

    var selectedSources: List<MyNewsSource> = emptyList()
        set(value) {
            field = value
            selectedSourcesLiveData.postValue(value)
        }
    val selectedSourcesLiveData: 
            MutableLiveData<List<MyNewsSource>> = MutableLiveData()

    /**
     * postValue lets this be called from any thread, and a null query is forwarded unchanged.
     */
    fun setSearchQuery(query: String?) {
        searchQueryLiveData.postValue(query)
    }

    fun fetchMyNewsSources() {
        // Setting the path starts the query behind personalizationLiveData, and nothing loads
        // before this call.
        collectionPath.postValue("/users/~/news-personalization")
    }

    companion object {
        fun get(owner: ViewModelStoreOwner, context: Context): NewsPartnerChooseViewModel {
            // The factory builds only this class and throws IllegalStateException for any other.
            // The provider reuses the instance stored in owner, so the context from the first call
            // is the one kept.
            return ViewModelProvider(owner, object :
                ViewModelProvider.Factory{
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass == NewsPartnerChooseViewModel::class.java) {
                        return NewsPartnerChooseViewModel(context) as T
                    }
                    throw IllegalStateException()
                }
            }).get(NewsPartnerChooseViewModel::class.java)
        }
    }
}
