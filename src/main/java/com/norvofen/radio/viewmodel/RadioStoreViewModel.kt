package com.norvofen.radio.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvofen.MyApplication
import com.norvofen.library.BusProvider
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.library.sync.KeyValueUpdatedEvent
import com.norvofen.radio.model.RadioData
import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.model.RadioListResult
import com.norvofen.radio.repositories.RadioRepository
import com.norvofen.radio.viewmodel.factory.RadioStoreViewModelFactory
import com.squareup.otto.Subscribe
import java.util.concurrent.Executor

/**
 * The radios of the synced "station" table, all of them or the favourites; with autoRefresh the
 * list is read again whenever that table is updated.
 */
class RadioStoreViewModel(
    private val source: RadioDataSource,
    private val autoRefresh: Boolean,
    private val executor: Executor
) : ViewModel() {
    private val radioList = MutableLiveData<List<RadioData>>()

    init {
        if (autoRefresh) {
            BusProvider.getBus().register(this)
        }
        reload()
    }

    fun getRadioList(): LiveData<List<RadioData>> = radioList

    fun reload() {
        executor.execute {
            val json = KeyValueAdaptor(MyApplication.getAppContext()).getValue(TABLE)
            val radios = if (json.isNullOrEmpty()) listOf() else GsonFactory.fromJson(json, RadioListResult::class.java).radios
            radioList.postValue(radios
                .filter { source == RadioDataSource.ALL || it.isFav == true }
                .map { RadioData(it, null, it.isFav == true) })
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

        fun getInstance(
            activity: FragmentActivity,
            key: String,
            source: RadioDataSource,
            autoRefresh: Boolean,
            repository: RadioRepository
        ): RadioStoreViewModel {
            val factory = RadioStoreViewModelFactory(source, autoRefresh, ServiceLocator.getInstance(activity).diskIOExecutor)
            return ViewModelProvider(activity, factory).get(key, RadioStoreViewModel::class.java)
        }
    }
}
