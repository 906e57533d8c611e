/*
 * Loads the countries that have astrologers and keeps the user's filter choice. loadCountries
 * requests "guru/countries" through a GetJyotishRepository, and countries exposes its data. The
 * screen passes the list back through updateCountries and the chosen key through selectCountry;
 * both are held as plain fields.
 */
package com.norvofen.jyotish.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.jyotish.models.Country
import com.norvofen.jyotish.models.GetJyotishRequestKey
import com.norvofen.jyotish.models.Response
import com.norvofen.jyotish.repositories.GetJyotishRepository
import com.norvofen.library.util.LanguageUtility

/**
 * The countries that have astrologers, and the one chosen as filter. The empty key of
 * defaultCountry stands for no filter.
 */
class JyotishCountriesViewModel : ViewModel() {

    private val requestKey = MutableLiveData<GetJyotishRequestKey>()

    private val repository: LiveData<GetJyotishRepository<Response<List<Country>>>> =
        requestKey.map {
            GetJyotishRepository(it.key, { json -> parseResponse<List<Country>>(json) }, ::parseErrorMessage, true, 60)
        }

    val refreshState: LiveData<NetworkState> = repository.switchMap { it.refreshState }

    val networkState: LiveData<NetworkState> = repository.switchMap { it.pagingState }

    val countries: LiveData<List<Country>> = repository.switchMap {
        // Loading starts only once countries is observed; null data becomes an empty list.
        it.loadData()
        it.resultLiveData.map { response -> response.data ?: emptyList() }
    }

    val errorMessage: LiveData<String> = repository.switchMap { it.errorLiveData }

    /**
     * Its label is looked up once, when the ViewModel is created, in the app's current language.
     */
    val defaultCountry = Country(
        LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.jyotish_all_countries),
        ""
    )

    /**
     * Starts empty, the same key as defaultCountry, so no filter is chosen until selectCountry
     * runs.
     */
    var selectedCountryKey = ""
        private set

    /**
     * Not fed by countries; it changes only when updateCountries is called.
     */
    var countryList: List<Country> = emptyList()
        private set

    fun selectCountry(key: String) {
        selectedCountryKey = key
    }

    fun updateCountries(countries: List<Country>) {
        countryList = countries
    }

    fun loadCountries() {
        requestKey.value = GetJyotishRequestKey("guru/countries")
    }
}
