package com.norvofen.calendar.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvofen.MyApplication
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.calendar.CalendarEventRepo
import com.norvofen.component.DateModel
import com.norvofen.entity.Note
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource
import com.norvofen.library.BusProvider
import com.norvofen.library.ServiceLocator
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.EnglishDate
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.LanguageUtility
import com.norvofen.now.ProviderDataUpdatedEvent
import com.squareup.otto.Subscribe

/**
 * Day infos of the BS months asked for, kept by "year-month" (no zero padding, e.g. "2080-3") and
 * by the day's parsable date, with the signed-in user's notes (users/~/note) laid on them.
 */
class CalendarViewModel : ViewModel() {
    private val noteCollection = EverestDB.getInstance().collection(NOTE_PATH)
    private val loadedMonths = HashMap<String, ArrayList<CalendarDayInfo>>()
    private val loadingMonths = HashSet<String>()
    private var notesLoaded = false
    private var fetches = 0

    val monthEventsMap = MutableLiveData<Map<String, ArrayList<CalendarDayInfo>>>()
    val dayInfoMap = MutableLiveData<Map<String, CalendarDayInfo>>()
    val calendarEvents = MutableLiveData<List<CalendarDayInfo>>()
    val monthlyEvents = MutableLiveData<List<CalendarDayInfo>>()
    val notes = MediatorLiveData<Resource<NoteMap>>()
    val syncedNotes: LiveData<Resource<Void>> = MutableLiveData()
    val holidays = MutableLiveData<List<CalendarDayInfo>>()
    val monthEvents = MutableLiveData<List<MonthEvents>>()

    init {
        BusProvider.getBus().register(this)
    }

    /**
     * Days of the month with an event or a holiday go to monthlyEvents; a month not loaded yet is
     * read in the background and published through monthEventsMap first.
     */
    fun loadMonth(year: Int, month: Int) {
        val key = "$year-$month"
        val days = loadedMonths[key]
        if (days != null) {
            monthlyEvents.value = days.filter { it.hasEvent() || it.isHoliday }
            return
        }
        if (loadingMonths.add(key)) readMonth(year, month)
    }

    /** A month read while the calendar's events were being fetched is read again. */
    private fun readMonth(year: Int, month: Int) {
        val key = "$year-$month"
        val fetch = fetches
        ServiceLocator.getInstance(MyApplication.getAppContext()).executor.execute {
            val lastDay = NepaliDate(year, month, 1).getMaximumDaysInMonth()
            val monthDays = ArrayList<CalendarDayInfo>()
            for (day in 1..lastDay) {
                monthDays.add(CalendarEventRepo.getDayInfo(DateModel(year, month, day)))
            }
            ContextCompat.getMainExecutor(MyApplication.getAppContext()).execute {
                if (fetch != fetches) return@execute readMonth(year, month)
                loadingMonths.remove(key)
                loadedMonths[key] = monthDays
                applyNotes()
            }
        }
    }

    /**
     * DataFetchService has put the calendar's events in calendar.db: the months read are read again,
     * and the upcoming months' events, once shown, are loaded again.
     */
    @Subscribe
    fun onProviderDataUpdated(event: ProviderDataUpdatedEvent) {
        if (event.providerName != CALENDAR_DATA) return
        fetches++
        for (key in loadedMonths.keys) {
            val (year, month) = key.split("-").map { it.toInt() }
            if (loadingMonths.add(key)) readMonth(year, month)
        }
        if (monthEvents.value != null) loadEvents(true)
    }

    override fun onCleared() {
        BusProvider.getBus().unregister(this)
    }

    /**
     * The twelve months of the current BS year.
     */
    fun loadCalendarData() {
        val year = NepaliDate.getToday().year
        for (month in 1..12) {
            loadMonth(year, month)
        }
    }

    /**
     * Starts the notes and publishes the holidays of the upcoming months.
     */
    fun initialize() {
        loadNotes()
        loadUpcomingMonths(false) { months -> holidays.value = months.flatten().filter { it.isHoliday } }
    }

    /**
     * The event and holiday days of this month and the next UPCOMING_MONTHS - 1, by month; a
     * forced load reads the months from the database again.
     */
    fun loadEvents(force: Boolean) {
        loadUpcomingMonths(force) { months ->
            monthEvents.value = months.map { days ->
                MonthEvents(monthTitle(days[0].dateModel), englishDate(days.first().dateModel), englishDate(days.last().dateModel),
                    days.filter { it.hasEvent() || it.isHoliday })
            }.filter { it.days.isNotEmpty() }
        }
    }

    private fun loadUpcomingMonths(force: Boolean, then: (List<ArrayList<CalendarDayInfo>>) -> Unit) {
        val today = NepaliDate.getToday()
        val keys = (0 until UPCOMING_MONTHS).map {
            val index = today.year * 12 + today.month - 1 + it
            Pair(index / 12, index % 12 + 1)
        }
        val fetch = fetches
        ServiceLocator.getInstance(MyApplication.getAppContext()).executor.execute {
            val read = HashMap<String, ArrayList<CalendarDayInfo>>()
            for ((year, month) in keys) {
                if (!force && loadedMonths.containsKey("$year-$month")) continue
                val monthDays = ArrayList<CalendarDayInfo>()
                for (day in 1..NepaliDate(year, month, 1).getMaximumDaysInMonth()) {
                    monthDays.add(CalendarEventRepo.getDayInfo(DateModel(year, month, day)))
                }
                read["$year-$month"] = monthDays
            }
            ContextCompat.getMainExecutor(MyApplication.getAppContext()).execute {
                // months read while the calendar's events were being fetched are all read again
                if (fetch != fetches) return@execute loadUpcomingMonths(true, then)
                loadedMonths.putAll(read)
                applyNotes()
                then(keys.map { loadedMonths["${it.first}-${it.second}"]!! })
            }
        }
    }

    private fun monthTitle(dateModel: DateModel): String {
        val month = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), NepaliDate.months_res[dateModel.month - 1])
        return month + " " + LanguageUtility.getLocalizedNumber(dateModel.year)
    }

    private fun englishDate(dateModel: DateModel): String {
        val date = DateConverter.convert(NepaliDate(dateModel.year, dateModel.month, dateModel.day))
        return EnglishDate.months_short[date.month - 1] + " " + date.day
    }

    fun loadNotes() {
        if (notesLoaded) return
        notesLoaded = true
        notes.addSource(noteCollection.asLiveCollection(Note::class.java)) {
            notes.value = Resource(it.status, NoteMap(it.data.filterNotNull()), it.message)
            applyNotes()
        }
    }

    /**
     * Reads the user's notes from the backend into the local copy (and listens to them).
     */
    fun syncNotes() {
        loadNotes()
        noteCollection.sync().addOnCompleteListener { task ->
            (syncedNotes as MutableLiveData).value =
                if (task.isSuccessful) Resource.success(null)
                else Resource.error(task.exception?.message, null)
        }
    }

    private fun applyNotes() {
        val noteMap = notes.value?.data
        val byDate = HashMap<String, CalendarDayInfo>()
        val all = ArrayList<CalendarDayInfo>()
        for (days in loadedMonths.values) {
            for (day in days) {
                day.note = day.date?.let { noteMap?.getNote(it) }
                day.date?.let { byDate[it] = day }
            }
            all.addAll(days)
        }
        dayInfoMap.value = byDate
        calendarEvents.value = all
        monthEventsMap.value = HashMap(loadedMonths)
    }

    companion object {
        private const val NOTE_PATH = "users/~/note"
        private const val UPCOMING_MONTHS = 12
        /** The data DataFetchService fetches the calendar's events by. */
        private const val CALENDAR_DATA = "calendar"
    }
}
