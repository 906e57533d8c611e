/*
 * Exposes sait data to the UI. A key-value repository fetches raw JSON under a fixed key, and
 * parseSaits turns it into SaitDetail lists grouped by month. The repository's item and network
 * state LiveData are handed out as they are. Callers use loadIfEmpty for a first load and refresh
 * to reload.
 */
package com.norvofen.calendar.ui

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norvofen.component.DateModel
import com.norvofen.entity.Sait
import com.norvofen.entity.SaitCollection
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository

class SaitViewModel : ViewModel() {
    private val repository: KeyValueRepository<List<SaitDetail>> = KeyValueRepository(cacheKey, { raw: String? ->
        parseSaits(raw.orEmpty())
    }, true, 2 * 60)
    val saitData: MutableLiveData<List<SaitDetail>> = repository.item
    val networkState: MutableLiveData<NetworkState> = repository.networkState

    /**
     * Loads only when no list has been published yet or the published list is empty, so data
     * already shown is not loaded again.
     */
    fun loadIfEmpty() {
        val list: List<SaitDetail>? = repository.item.value
        if (list == null || list.isEmpty()) {
            repository.load()
        }
    }

    fun refresh() {
        repository.refresh()
    }

    /**
     * Null or empty raw text, and JSON that parses to null, both give an empty list.
     */
    private fun parseSaits(raw: String): List<SaitDetail> {
        val result: ArrayList<SaitDetail> = ArrayList()
        if (!TextUtils.isEmpty(raw)) {
            val collection: SaitCollection? = GsonFactory.gson.fromJson(raw, SaitCollection::class.java)
            if (collection != null) {
                for (sait: Sait in collection.items) {
                    val detail: SaitDetail = SaitDetail(sait.name, arrayListOf())
                    result.add(detail)
                    // Keyed by "year-month" so that dates in the same month share one
                    // SaitMonthData, and months enter monthData in the order they first appear;
                    // for example, dates in months 2, 3, 2 give two entries, and the third date's
                    // day is appended to month 2.
                    val monthyear: HashMap<String, SaitMonthData> = HashMap()
                    for (date: String in sait.dates) {
                        val dateModel: DateModel = DateModel(date)
                        val key: String = "${dateModel.year}-${dateModel.month}"
                        var data: SaitMonthData? = monthyear[key]
                        if (data == null) {
                            data = SaitMonthData(dateModel.month, dateModel.year, arrayListOf())
                            monthyear[key] = data
                            detail.monthData.add(data)
                        }
                        data.days.add(dateModel.day)
                    }
                }
            }
        }
        return result
    }

    companion object {
        private const val cacheKey = "nepali-calendar-sait"
    }
}
