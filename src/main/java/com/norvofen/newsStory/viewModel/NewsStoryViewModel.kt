package com.norvofen.newsStory.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.norvofen.everestdb.NetworkState
import com.norvofen.newsStory.model.NewsStory
import com.norvofen.newsStory.model.NewsStoryWrapper
import com.norvofen.newsStory.repository.NewsStoryStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The stories the story screen pages through (of one category when one is given), the page shown
 * and the story asked for when the screen opened.
 */
class NewsStoryViewModel(
    application: Application,
    selectedNewsStoryKey: String?,
    private val selectedCategory: String?,
) : AndroidViewModel(application) {

    /** The pages of the pager, stories and ads; the pager's adapter fills it. */
    val newsStoryWrapperList: MutableList<NewsStoryWrapper> = ArrayList()

    var selectedNewsStoryKey: String? = selectedNewsStoryKey
        private set
    var selectedNewsStoryPosition = 0
        private set

    private val _newsStoryList = MutableLiveData<List<NewsStory>>()
    val newsStoryListLiveData: LiveData<List<NewsStory>> = _newsStoryList
    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState> = _networkState

    fun setSelectedNewsStoryKey(key: String?) {
        selectedNewsStoryKey = key
    }

    fun setSelectedNewsStoryPosition(position: Int) {
        selectedNewsStoryPosition = position
    }

    fun hasNextNewsStory(): Boolean = selectedNewsStoryPosition + 1 < newsStoryWrapperList.size

    /** The place of the selected story in the fetched list; -1 when there is none or it is absent. */
    fun findSelectedIndexFromKey(): Int {
        val key = selectedNewsStoryKey ?: return -1
        return _newsStoryList.value?.indexOfFirst { it.key == key } ?: -1
    }

    /** Fetches the list unless it is already here; a retry always fetches. */
    fun fetchNewsStoryList(isRetry: Boolean = false) {
        if (!isRetry && _newsStoryList.value != null) return
        _networkState.value = NetworkState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = NewsStoryStore.fetchNewsStoryList()
                _newsStoryList.postValue(if (selectedCategory == null) list else list.filter { it.category == selectedCategory })
                _networkState.postValue(NetworkState.LOADED)
            } catch (e: Exception) {
                _networkState.postValue(NetworkState.error(e.message))
            }
        }
    }

    /**
     * Fetches the story asked for that the list lacks and puts it first; when it can't be had the
     * list shows from its start.
     */
    fun fetchNewsStoryDetail(key: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val list = _newsStoryList.value ?: emptyList()
            try {
                val story = NewsStoryStore.fetchNewsStory(key)
                _newsStoryList.postValue(listOf(story) + list.filter { it.key != story.key })
            } catch (e: Exception) {
                selectedNewsStoryKey = null
                _newsStoryList.postValue(list)
            }
        }
    }

    companion object {
        fun get(
            owner: ViewModelStoreOwner, application: Application, selectedKey: String?, selectedCategory: String?,
        ): NewsStoryViewModel {
            return ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    NewsStoryViewModel(application, selectedKey, selectedCategory) as T
            }).get(NewsStoryViewModel::class.java)
        }
    }
}
