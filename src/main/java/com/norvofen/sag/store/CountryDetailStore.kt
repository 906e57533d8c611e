/*
 * ViewModel for one country's detail data. It builds a repository for the given country, exposes
 * that repository's data and network-state LiveData, and starts a load when constructed.
 * obtainStore hands the country to a custom factory, because the provider can't pass constructor
 * arguments by itself. The activity's ViewModelProvider calls that factory only when the activity
 * has no CountryDetailStore yet. Otherwise it returns the existing store, whatever country is
 * passed.
 */
package com.norvofen.sag.store

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.norvofen.everestdb.NetworkState
import com.norvofen.sag.model.CountryDetailData
import com.norvofen.sag.repo.CountryDetailRepository

class CountryDetailStore(private val country: String) : ViewModel() {
    val repository = CountryDetailRepository(country)

    /**
     * Both LiveData fields are fetched once at construction, so observers only see what the
     * repository posts to these same objects.
     */
    val countryData: LiveData<CountryDetailData> = repository.getCountryData()
    val networkState: LiveData<NetworkState> = repository.getNetworkState()
    var title:String = ""
    var subtitle:String = ""

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so repository
        // and both LiveData fields are already set when this load starts.
        loadData()
    }

    fun refresh() {
        repository.refresh()
    }

    fun loadData() {
        repository.load()
    }

    companion object {
        fun obtainStore(activity: FragmentActivity,country: String): CountryDetailStore {
            val factory = getFactory(country)
            val viewModel = ViewModelProviders.of(activity, factory)

            return fromProvider(viewModel)
        }

        private fun getFactory(country:String): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    if (modelClass.isAssignableFrom(CountryDetailStore::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return create(country) as T
                    } else {
                        // The factory is bound to one country, so it refuses to build any other
                        // ViewModel class.
                        throw IllegalArgumentException("Cannot create other viewmodel")
                    }
                }
            }
        }

        private fun fromProvider(viewModel: ViewModelProvider): CountryDetailStore {
            return viewModel.get(CountryDetailStore::class.java)
        }

        private fun create(country:String): CountryDetailStore {
            return CountryDetailStore(country)
        }
    }
}
