package com.norvofen.radio.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.tasks.Tasks
import com.norvofen.MyApplication
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.EverestUser
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.BusProvider
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueAPI
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.library.sync.KeyValueUpdatedEvent
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.FeaturedRadioCategories
import com.norvofen.radio.model.FeaturedRadioDataCategory
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioCategories
import com.norvofen.radio.model.RadioData
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.model.RadioHome
import com.norvofen.radio.model.RadioListResult
import com.norvofen.radio.repositories.KVCacheBasedRepo
import com.norvofen.radio.repositories.RadioStatusCacheRepo
import com.norvofen.radio.repositories.RadioStore
import com.norvofen.radio.viewmodel.factory.RadioStoreViewModelFactory
import com.squareup.otto.Subscribe
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking

/**
 * The radios of the synced "station" table, all of them or the user's favourites ("users/~/favradios");
 * with autoRefresh the list is read again whenever that table is updated. It also builds the radio
 * home page.
 */
class RadioStoreViewModel(
    private val source: RadioDataSource,
    private val autoRefresh: Boolean,
    private val executor: Executor
) : ViewModel() {
    private val radioList = MutableLiveData<List<RadioData>>()
    private val radioHomeData = MutableLiveData<RadioHome>()
    val radioHome: LiveData<RadioHome> = radioHomeData
    val networkState = MutableLiveData<NetworkState>()
    private var statusRepository: RadioStatusCacheRepo? = null

    init {
        if (autoRefresh) {
            BusProvider.getBus().register(this)
        }
        reload()
    }

    fun getRadioList(): LiveData<List<RadioData>> = radioList

    /**
     * Reads the list again, and the home once it has been built, so favourites changed on another
     * screen show on return.
     */
    fun reload() {
        if (radioHomeData.value != null) loadHome(false, false)
        executor.execute {
            val favourites = favouriteIds()
            radioList.postValue(readRadios()
                .filter { source == RadioDataSource.ALL || it.id in favourites }
                .map { RadioData(it, null, it.id in favourites) })
        }
    }

    private fun readRadios(): List<Radio> {
        val json = KeyValueAdaptor(MyApplication.getAppContext()).getValue(TABLE)
        return if (json.isNullOrEmpty()) listOf() else GsonFactory.fromJson(json, RadioListResult::class.java).radios
    }

    /**
     * Builds the radio home: the favourite radios (everestdb "users/~/favradios", read from the
     * backend first when a user is signed in), the trending radios, the featured categories and the
     * categories, each radio with its status.
     */
    fun reload(user: EverestUser?) = loadHome(user != null, false)

    /**
     * Builds the radio home after fetching the trending radios, the categories and a signed-in
     * user's favourites again.
     */
    fun refresh() = loadHome(EverestBackendAuth.getInstance().currentUser != null, true)

    /**
     * A failed step leaves its part of the home empty or as stored; networkState reports the first
     * failure once the home is posted.
     */
    private fun loadHome(syncFavourites: Boolean, syncKeys: Boolean) {
        networkState.postValue(NetworkState.LOADING)
        executor.execute {
            var failure: Throwable? = null
            fun <T> attempt(step: () -> T): T? = try {
                step()
            } catch (t: Throwable) {
                failure = failure ?: t
                null
            }

            val favourites = EverestDB.getInstance().collection("users/~/favradios")
            if (syncFavourites) attempt { Tasks.await(favourites.sync()) }
            val favouriteIds = attempt { Tasks.await(favourites.get()).documents.map { it.key.toLongOrNull() } }.orEmpty()

            val keyValue = KeyValueAdaptor(MyApplication.getAppContext())
            val homeKeys = listOf(RadioStore.featuredCategoriesKey(), RadioStore.categoriesKey())
            if (syncKeys || homeKeys.any { keyValue.get(it) == null }) {
                attempt { KeyValueAPI.syncKeys(homeKeys, false, RadioStore.defaultFetchUrl()) }
            }
            val trending = KVCacheBasedRepo(RadioStore.trendingKey(), RadioStore.trendingUrl(), converter = RadioUtils::parseRadioIds)
            val trendingIds = attempt {
                val stored = trending.readCache()?.value?.takeUnless { syncKeys }
                trending.converter(stored ?: trending.downloadJson(RadioStore.trendingUrl(), RadioStore.trendingKey()))
            }.orEmpty()
            val statuses = attempt {
                statusRepository?.let { repository ->
                    runBlocking { repository.load() }
                    repository.getValue()
                }
            }.orEmpty()

            val radios = readRadios().associateBy { it.id }
            val favouriteSet = favouriteIds.toSet()
            fun dataOf(ids: List<Long?>) = ids.mapNotNull { radios[it] }
                .map { RadioData(it, statuses[it.id.toString()], it.id in favouriteSet) }

            val featured = keyValue.getValue(RadioStore.featuredCategoriesKey()).takeUnless { it.isNullOrEmpty() }
                ?.let { GsonFactory.fromJson(it, FeaturedRadioCategories::class.java).radioCategories }
                .orEmpty()
                .map { FeaturedRadioDataCategory(it, dataOf(it.radios.orEmpty().map { radio -> radio?.id })) }
            val categories = keyValue.getValue(RadioStore.categoriesKey()).takeUnless { it.isNullOrEmpty() }
                ?.let { GsonFactory.fromJson(it, RadioCategories::class.java).categories }
            radioHomeData.postValue(RadioHome(dataOf(favouriteIds), dataOf(trendingIds), featured, categories))
            networkState.postValue(failure?.let { NetworkState.error(it.message) } ?: NetworkState.LOADED)
        }
    }

    @Subscribe
    fun onKeyValueUpdated(event: KeyValueUpdatedEvent) {
        if (event.key == TABLE) {
            reload()
        }
    }

    override fun onCleared() {
        if (autoRefresh) {
            BusProvider.getBus().unregister(this)
        }
    }

    companion object {
        private const val TABLE = "station"

        /**
         * The ids in the signed-in user's favourites ("users/~/favradios"), read from the backend
         * first; none when they can't be read. Blocks: call it off the main thread.
         */
        fun favouriteIds(): Set<Long?> = try {
            val favourites = EverestDB.getInstance().collection("users/~/favradios")
            if (EverestBackendAuth.getInstance().currentUser != null) {
                try {
                    Tasks.await(favourites.sync())
                } catch (e: Exception) {
                }
            }
            Tasks.await(favourites.get()).documents.map { it.key.toLongOrNull() }.toSet()
        } catch (e: Exception) {
            emptySet()
        }

        fun getInstance(
            activity: FragmentActivity,
            key: String,
            source: RadioDataSource,
            autoRefresh: Boolean,
            repository: RadioStatusCacheRepo
        ): RadioStoreViewModel {
            val factory = RadioStoreViewModelFactory(source, autoRefresh, ServiceLocator.getInstance(activity).diskIOExecutor)
            return ViewModelProvider(activity, factory).get(key, RadioStoreViewModel::class.java)
                .also { it.statusRepository = repository }
        }
    }
}
