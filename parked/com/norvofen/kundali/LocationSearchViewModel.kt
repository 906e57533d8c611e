/*
 * Runs city searches in the view model's coroutine scope and posts each finished result to
 * searchItems. A result whose query no longer equals localQuery, which the activity sets before
 * every search, is discarded.
 */
package com.norvofen.kundali

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.launch

class LocationSearchViewModel : ViewModel() {
    var localQuery = ""
    var searchItems = MutableLiveData<CitySearchResult>()
    fun searchLocation(searchText: String?) {
        // A null or empty query starts nothing.
        if (searchText != null && searchText.isNotEmpty()) {
            viewModelScope.launch {
                val search = LocationSearchRepo.getInstance().searchLocation(searchText)
                Gson().toJson(search)
                // Only publish results that still match the latest query
                if (localQuery == search.searchQuery) {
                    searchItems.postValue(search)
                }
            }
        }
    }
}
