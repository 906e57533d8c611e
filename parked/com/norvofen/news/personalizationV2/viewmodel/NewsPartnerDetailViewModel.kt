/*
 * Holds the state for one news partner's detail screen and keeps the user's subscribed sources in
 * step with the database. Calling fetchMyNewsSources sets a collection path, which switchMap turns
 * into a live EverestDB query. The mapped LiveData then replaces myNewsSources from the
 * "news-source" document and reports progress through networkState. saveMyNewsSources toggles
 * myNewsSource in that same list and writes the whole list back.
 */
package com.norvofen.news.personalizationV2.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.norvofen.everestdb.DocumentSnapshot
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.news.model.MyNewsSource
import com.norvofen.news.model.MyNewsSourceWrapper
import com.norvofen.news.model.NewsSource
import com.norvofen.news.service.MyNewsStore
import com.norvofen.news.service.NewsStore

class NewsPartnerDetailViewModel : ViewModel() {

    var newsSourceString = ""
    var newsSources: List<NewsSource> = listOf()
    var newsSource: NewsSource? = null
    var myNewsSource: MyNewsSource? = null
    var shouldShowSubscribeMsg: Boolean = false

    private val collectionPath = MutableLiveData<String>()
    var myNewsSources: MutableList<MyNewsSource> = mutableListOf()
        private set
    private val myNewsSourcesLiveDataEverestDB =
        collectionPath.switchMap { path ->
            EverestDB.getInstance().collection(path).asLiveCollection()
        }
    /**
     * This runs only while observed. Every emission returns the current myNewsSources, so on ERROR
     * or LOADING observers get the last loaded list, which starts empty.
     */
    val myNewsSourcesLiveData = myNewsSourcesLiveDataEverestDB.map {
        //process the resource being at SUCCESS state:
        when (it.status) {
            Status.SUCCESS -> {
                it.data!!.onEach { snapshot: DocumentSnapshot ->
                    when (snapshot.key) {
                        "news-source" -> {
                            snapshot.toObject(MyNewsSourceWrapper::class.java)!!.also {
                                // The list is replaced, not merged, so local toggles not yet saved
                                // are overwritten by the next SUCCESS emission; a null set becomes
                                // an empty list.
                                myNewsSources = (it.myNewsSourceSet ?: emptyList()).toMutableList()
                            }
                        }
                    }
                }
                networkState.postValue(NetworkState.LOADED)
            }
            Status.ERROR -> {
                networkState.postValue(NetworkState.error(it.message))
            }
            Status.LOADING -> {
                networkState.postValue(NetworkState.LOADING)
            }
            else -> {
            }
        }
        myNewsSources
    }
    val networkState = MutableLiveData<NetworkState>()

    fun fetchNewsSources() {
        NewsStore.getInstance().fetchInstance.fetchNewsSource()
    }

    fun fetchMyNewsSources() {
        networkState.postValue(NetworkState.LOADING)
        // Setting the path triggers the switchMap above, and nothing loads before this call.
        collectionPath.postValue("/users/~/news-personalization")
    }

    fun isSubscribed(): Boolean {
        // This depends on MyNewsSource equality; with myNewsSource null it is false, since the
        // list holds non-null entries.
        return myNewsSources.contains(myNewsSource)
    }

    /**
     * Toggles membership: an existing entry is removed, while a missing one is added and
     * shouldShowSubscribeMsg raised, which is never reset here. The full list is saved under
     * "news-source", so the stored set is replaced. Nothing happens when myNewsSource is null.
     */
    fun saveMyNewsSources() {
        myNewsSource?.let {
            if (isSubscribed()) {
                myNewsSources.remove(it)
            } else {
                myNewsSources.add(it)
                shouldShowSubscribeMsg = true
            }
            networkState.postValue(NetworkState.LOADING)
            MyNewsStore.getInstance()
                .saveMyNews("news-source", MyNewsSourceWrapper(myNewsSources))
        }
    }

    fun convertToMyNewsSource(newsSource: NewsSource): MyNewsSource {
        // Copies only the display name, square icon URL and source into the subscription record.
        return MyNewsSource(newsSource.displayName, newsSource.squareIconURL, newsSource.source)
    }

    companion object {
        /**
         * ViewModelProvider returns the instance already stored in owner, so screens sharing an
         * owner share this state.
         */
        fun get(owner: ViewModelStoreOwner): NewsPartnerDetailViewModel {
            return ViewModelProvider(owner).get(
                NewsPartnerDetailViewModel::class.java
            )
        }
    }
}
