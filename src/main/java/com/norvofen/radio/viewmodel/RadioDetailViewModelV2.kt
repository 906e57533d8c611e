package com.norvofen.radio.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.google.android.gms.tasks.Tasks
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.radio.RadioCounterStore
import com.norvofen.radio.model.ProgramSchedule
import com.norvofen.radio.model.ProgramsObj
import com.norvofen.radio.model.ProgramsScheduleMapper
import com.norvofen.radio.model.RJDetail
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioDetailData
import com.norvofen.radio.model.RadioProgram
import com.norvofen.radio.repositories.RadioStore
import com.norvofen.radio.viewmodel.factory.RadioDetailViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * One radio's detail: the radio, its programs and its RJs, each synced under its own key-value key
 * (cached copies are read on the given executor), and radioDetailData joining what has loaded.
 */
class RadioDetailViewModelV2(private val radioId: Long, private val executor: Executor) : ViewModel() {

    val radioLoader = KeyValueRepository(RadioStore.radioKey(radioId),
        { json -> json?.let { GsonFactory.fromJson(it, Radio::class.java) } },
        fetchUrl = RadioStore.defaultFetchUrl(), diskIO = executor)

    val programLoader = KeyValueRepository(RadioStore.stationProgramsKey(radioId),
        { json -> json?.let { GsonFactory.fromJson(it, ProgramsObj::class.java)?.programs }.orEmpty() },
        fetchUrl = RadioStore.defaultFetchUrl(), diskIO = executor)

    val rjLoader = KeyValueRepository(RadioStore.stationRjsKey(radioId),
        { json -> json?.let { GsonFactory.fromJson(it, Array<RJDetail>::class.java)?.toList() }.orEmpty() },
        fetchUrl = RadioStore.defaultFetchUrl(), diskIO = executor)

    /**
     * Program start times by upper-case day name ("SUNDAY" .. "SATURDAY"), in program order.
     */
    val programsScheduleMapper: LiveData<ProgramsScheduleMapper> = programLoader.item.map { programs ->
        val schedule = LinkedHashMap<String, MutableList<ProgramSchedule>>()
        for (program in programs) {
            for (programSchedule in program.radioProgramScheduleList.orEmpty()) {
                for (day in programSchedule.days.orEmpty()) {
                    schedule.getOrPut(day.uppercase(Locale.US)) { ArrayList() }.add(
                        ProgramSchedule(program.radioProgram?.id, radioId, program.radioProgram?.name,
                            programSchedule.startTime, programSchedule.endTime)
                    )
                }
            }
        }
        ProgramsScheduleMapper(schedule)
    }

    val radioDetailData = MediatorLiveData<RadioDetailData>()

    private val data = RadioDetailData()

    /** Whether the radio is among the user's favourites ("users/~/favradios"), once read. */
    private var isFavourite: Boolean? = null

    init {
        radioDetailData.addSource(radioLoader.item) { data.radio = it; publish() }
        radioDetailData.addSource(rjLoader.item) { data.rjs = it; publish() }
        radioDetailData.addSource(programLoader.item) { programs: List<RadioProgram> -> data.programs = programs; publish() }
        radioDetailData.addSource(programsScheduleMapper) { mapper ->
            data.schedule = mapper[SimpleDateFormat("EEEE", Locale.US).format(Date()).uppercase(Locale.US)].orEmpty()
            publish()
        }
        RadioCounterStore.listensCounter(radioId.toString()).get().addOnSuccessListener {
            data.listen = it
            publish()
        }
        loadFavourite()
    }

    /**
     * Reads the radio's favourites count and whether the signed-in user's favourites hold it.
     */
    fun loadFavourite() {
        RadioCounterStore.favouritesCounter(radioId.toString()).get().addOnSuccessListener {
            data.favourite = it
            publish()
        }
        Tasks.call(executor, Callable { radioId in RadioStoreViewModel.favouriteIds() }).addOnSuccessListener {
            isFavourite = it
            publish()
        }
    }

    private fun publish() {
        // a new radio each time, so the header shows a changed heart
        radioDetailData.value = data.copy(radio = data.radio?.let { it.copy(isFav = isFavourite ?: it.isFav) })
    }

    companion object {
        /**
         * The fragment's model for this radio, made on first use.
         */
        fun obtain(fragment: Fragment, radioId: Long, executor: Executor): RadioDetailViewModelV2 {
            return ViewModelProvider(fragment, RadioDetailViewModelFactory(radioId, executor))[RadioDetailViewModelV2::class.java]
        }
    }
}
