/*
 * ViewModel for the all-countries medal data. It owns a repository, exposes the repository's
 * country-list and network-state LiveData, and starts a load on construction. obtainStore goes
 * through a custom factory and the activity's ViewModelProvider. The provider reuses an existing
 * store for that activity and calls the factory only when none exists. refresh and loadData both
 * delegate straight to the repository.
 */
package com.norvofen.sag.store

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.norvofen.everestdb.NetworkState
import com.norvofen.sag.model.SagCountryData
import com.norvofen.sag.repo.SagDataRepository

class SagDataStore : ViewModel() {

    private val repository = SagDataRepository()

    val countryData: LiveData<SagCountryData> = repository.getCountryData()
    val networkState: LiveData<NetworkState> = repository.getNetworkState()

    /**
     * Declaration order means repository and both LiveData fields are initialized before this
     * first load is triggered.
     */
    init {
        loadData()
    }

    fun loadData() {
        repository.load()
    }

    fun refresh() {
        repository.refresh()
    }

    companion object {
        fun obtainStore(activity: FragmentActivity): SagDataStore {
            val factory = getFactory()
            val viewModel = ViewModelProviders.of(activity, factory)

            return fromProvider(viewModel)
        }

        /**
         * Both parameters default to null and obtainStore passes neither, so the factory it builds
         * always calls create with null and null.
         */
        private fun getFactory(first: String? = null, second: String? = null): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    if (modelClass.isAssignableFrom(SagDataStore::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return create(first, second) as T
                    } else {
                        // Requests for any class other than SagDataStore fail here instead of
                        // returning a wrongly typed instance.
                        throw IllegalArgumentException("Cannot create other viewmodel")
                    }
                }
            }
        }

        private fun fromProvider(viewModel: ViewModelProvider): SagDataStore {
            return viewModel.get(SagDataStore::class.java)
        }

        // Every combination of arguments currently yields a default store.
        private fun create(first: String?, second: String?): SagDataStore {
            return when {
                second != null -> SagDataStore()
                first != null -> SagDataStore()
                else -> SagDataStore()
            }
        }
    }
}
