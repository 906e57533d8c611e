/*
 * Loads the current user's news personalization from an EverestDB collection and exposes it as a
 * NewsSelection, with loading status on a separate NetworkState stream. fetchPersonalization posts
 * a collection path; switchMap subscribes to that collection's live query, and map turns each
 * Resource emission into a new NewsSelection while posting the matching network state. Nothing is
 * queried before fetchPersonalization runs, and the mapping only runs while
 * personalizationLiveData has an active observer. The companion get returns the instance scoped to
 * the given owner.
 */
package com.norvofen.news.personalizationV2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.norvofen.everestdb.DocumentSnapshot
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Resource
import com.norvofen.everestdb.Status
import com.norvofen.news.model.MyNewsCategoryWrapper
import com.norvofen.news.model.MyNewsSearchWrapper
import com.norvofen.news.model.MyNewsSourceWrapper
import com.norvofen.news.model.MyNewsTopicWrapper
import com.norvofen.news.model.NewsSelection

class MyNewsPersonalizationViewModel : ViewModel() {
    /**
     * Each new value here drives the switchMap below, which drops the previous collection source
     * and subscribes to the one for the new path.
     */
    private val collectionPath: MutableLiveData<String> = MutableLiveData()

    private val personalizationLiveDataEverestDB: LiveData<Resource<List<DocumentSnapshot>>> =
        collectionPath.switchMap { path ->
            EverestDB.getInstance().collection(path)
                .asLiveCollection()
        }

    /**
     * The map lambda also posts networkState as a side effect, so status updates only flow while
     * this LiveData is observed.
     */
    val personalizationLiveData: LiveData<NewsSelection> =
        personalizationLiveDataEverestDB.map { resource ->
            val newsSelection = NewsSelection()
            // LOADING and ERROR emissions still yield an empty NewsSelection, so observers must
            // check networkState to tell a load failure from an empty selection.
            when (resource.status) {
                Status.SUCCESS -> {
                    // The !! throws NullPointerException if a SUCCESS resource carries null data.
                    for (documentSnapshot in resource.data!!) {
                        val key = documentSnapshot.key
                        // The document key picks which wrapper to read; unknown keys are skipped,
                        // and if two documents share a key the later one overwrites the earlier.
                        when (key) {
                            "news-category" -> {
                                val myNewsCategoryWrapper =
                                    documentSnapshot.toObject(
                                        MyNewsCategoryWrapper::class.java
                                    )!!
                                // A null set becomes an empty list, so this field is non-null
                                // after this branch; it is copied into a fresh ArrayList.
                                val myNewsCategories =
                                    myNewsCategoryWrapper.myNewsCategorySet ?: emptyList()
                                newsSelection.newsCategories = ArrayList(myNewsCategories)
                            }

                            "news-source" -> {
                                val myNewsSourceWrapper =
                                    documentSnapshot.toObject(
                                        MyNewsSourceWrapper::class.java
                                    )!!
                                val myNews = myNewsSourceWrapper.myNewsSourceSet ?: emptyList()
                                newsSelection.newsSources = ArrayList(myNews)
                            }

                            "news-topic" -> {
                                val myNewsTopicWrapper =
                                    documentSnapshot.toObject(
                                        MyNewsTopicWrapper::class.java
                                    )!!
                                val myNews = myNewsTopicWrapper.myNewsTopicSet ?: emptySet()
                                // LinkedHashSet keeps the wrapper set's iteration order and drops
                                // duplicates.
                                newsSelection.topics = LinkedHashSet(myNews)
                            }

                            "news-search" -> {
                                val myNewsSearchWrapper =
                                    documentSnapshot.toObject(
                                        MyNewsSearchWrapper::class.java
                                    )!!
                                val myNewsSearches = myNewsSearchWrapper.myNewsSearchSet ?: emptySet()
                                newsSelection.savedSearches = LinkedHashSet(myNewsSearches)
                            }
                        }
                    }
                    // postValue delivers on the main thread later; if several posts happen before
                    // it runs, observers see only the last one.
                    networkState.postValue(NetworkState.LOADED)
                }

                Status.ERROR -> {
                    networkState.postValue(NetworkState.error(resource.message))
                }

                Status.LOADING -> {
                    networkState.postValue(NetworkState.LOADING)
                }
            }
            newsSelection
        }

    /**
     * Declared after personalizationLiveData but only touched inside its map lambda, which runs on
     * emissions after construction has finished.
     */
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    fun fetchPersonalization() {
        // LOADING is posted before the path, so the UI can show progress before the database
        // source emits its own LOADING state.
        networkState.postValue(NetworkState.LOADING)
        val path = "/users/~/news-personalization"
        collectionPath.postValue(path)
    }

    companion object {
        /**
         * ViewModelProvider returns the existing instance for the same owner, so every caller
         * sharing an owner sees the same selection and state.
         */
        fun get(owner: ViewModelStoreOwner): MyNewsPersonalizationViewModel {
            return ViewModelProvider(owner).get(
                MyNewsPersonalizationViewModel::class.java
            )
        }
    }
}
