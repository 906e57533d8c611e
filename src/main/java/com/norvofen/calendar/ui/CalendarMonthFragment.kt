/*
 * Shows one month of a Nepali calendar in a RecyclerView. The list has a calendar row at the top.
 * When the month has events, it also has a selected-day card, a section header and one compact row
 * per event day. onCreateView builds the fixed rows and creates the view model, subscribes to its
 * LiveData, and then calls setupCalendarComponent, which sets currentMonth and requests the first
 * month. Only refreshList replaces the adapter's items; it runs when monthlyEvents emits and when
 * a date is picked. Month changes update the shared currentMonth and selectedDate fields, clamp
 * the day to the new month's length and request that month again, while notes are loaded locally
 * and synced when a backend user is signed in.
 */
package com.norvofen.calendar.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.limitContentWidth
import com.norvofen.setupScrollToTopFab
import com.norvofen.activities.CalendarDaysActivity
import com.norvofen.activities.NoteViewerActivity
import com.norvofen.component.CalendarView
import com.norvofen.component.DateModel
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.fragments.DateSelectorBottomSheetDialogFragment
import com.norvofen.fragments.ExtraSpaceLinerLayoutManager
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.multirow.ui.components.RowComponentHeader
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.pool.NativeAdRequest
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.Utility
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory

class CalendarMonthFragment : Fragment() {

    private lateinit var list: RecyclerView
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var fab: View
    private lateinit var calendarComponent: RowComponentCalendar
    private lateinit var headerComponent: RowComponentHeader
    /**
     * The day is 1 when this is created, and onMonthChanged changes only its year and month in
     * place. The monthEventsMap observer builds its "year-month" key from it.
     */
    private lateinit var currentMonth: DateModel
    private lateinit var viewModel: CalendarViewModel
    private lateinit var mSocialUiController: SocialUiController
    private lateinit var swipe2Refresh: SwipeRefreshLayout
    /**
     * Defaults to today. On first creation the host activity's "date" extra can replace it, and
     * date selection and month changes rewrite it. refreshList compares it with each day's
     * dateModel to choose what the selected-day card shows.
     */
    private lateinit var selectedDate: DateModel
    private lateinit var tap2Refresh: Button
    private lateinit var defaultProgressBar: View
    private var viewCache: HashMap<*, *>? = null
    /**
     * One instance is kept across list rebuilds, so refreshList and the notes observer can change
     * its dayInfo in place and rebind just that row.
     */
    private val selectedDayComponent = RowComponentDayInfo()

    companion object {

        // Stores the given date, which may be null, in the arguments under the "date" key.
        fun newInstance(date: String?): CalendarMonthFragment {
            return CalendarMonthFragment().apply {
                arguments = Bundle().apply {
                    putString("date", date)
                }
            }
        }

        fun newInstance(): CalendarMonthFragment {
            return CalendarMonthFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * recycleChildrenOnDetach returns the row views to the recycler pool when the RecyclerView is
     * detached from its window.
     */
    private fun createLayoutManager(): LinearLayoutManager {
        val layoutManager = ExtraSpaceLinerLayoutManager(activity)
        layoutManager.recycleChildrenOnDetach = true
        return layoutManager
    }

    /**
     * Scoping the view model to this fragment lets the loaded months and notes outlive the view.
     */
    private fun createViewModel(): CalendarViewModel {
        return ViewModelProviders.of(this)
            .get(CalendarViewModel::class.java)
    }

    private fun setupViewModel() {
        viewModel.calendarEvents.observe(viewLifecycleOwner, Observer {
            LogUtils.logDebug(
                "CalendarDaysActivity", "Total calendarEvents in calendar list " + it.size
            )
        })
        // The map is keyed by "year-month", so year 2080 and month 5 look up "2080-5". Entries for
        // months other than the displayed one are ignored here.
        viewModel.monthEventsMap.observe(viewLifecycleOwner, Observer {
            val monthKey = "${currentMonth.year}-${currentMonth.month}"
            val dayInfoList = it[monthKey]
            if (dayInfoList != null) {
                calendarComponent.setDayInfoList(dayInfoList)
                adapter.notifyItemChangedFor(calendarComponent)
                viewModel.loadMonth(currentMonth.year, currentMonth.month)
            }
        })
        // Any change to the month's event list rebuilds the whole list.
        viewModel.monthlyEvents.observe(viewLifecycleOwner, Observer {
            refreshList()
        })
        // Looks up the note for the selected card's date and rebinds only that row when the note
        // differs. With no dayInfo or an empty date, the note becomes null.
        viewModel.notes.observe(viewLifecycleOwner, Observer {
            val prevNotes = selectedDayComponent.dayInfo?.note
            val selectedDate = selectedDayComponent.dayInfo?.date
            val currentNote =
                if (TextUtils.isEmpty(selectedDate)) null else it.data?.getNote(selectedDate!!)
            if (prevNotes != currentNote) {
                selectedDayComponent.dayInfo?.note = currentNote
                adapter.notifyItemChangedFor(selectedDayComponent)
            }
        })
    }

    /**
     * Builds the rows in a fixed order: calendar, then the selected-day card and header, then one
     * row per event day. It hands them to the adapter in one setItems call.
     */
    fun refreshList() {
        defaultProgressBar.setVisibility(View.GONE)
        val componentList = ArrayList<RowComponent>()
        componentList.add(calendarComponent)
        val calendarEventsForMonth = viewModel.monthlyEvents.value ?: ArrayList()
        // With no events for the month, the list holds only the calendar row and no card or
        // header.
        if (calendarEventsForMonth.isNotEmpty()) {
            componentList.add(selectedDayComponent)
            componentList.add(headerComponent)
        }
        for (calendarDayInfo in calendarEventsForMonth) {
            val calendarDayComponent = RowComponentDayInfo()
            // The row id is the day number, so day 14 gets the id "14". This keeps it distinct
            // from the card's "selected-date" id.
            calendarDayComponent.setIdentifier(calendarDayInfo.dateModel.day.toString())
            calendarDayComponent.dayInfo = calendarDayInfo
            calendarDayComponent.setLayoutId(R.layout.row_component_day_info_compact)
            // The listener captures this row's calendarDayInfo, so a tap opens the events for that
            // exact day.
            calendarDayComponent.addOnClickListener(object : RowComponentClickListener {
                override fun onClick(v: View?, rowComponent: RowComponent?) {
                    openDayEvents(calendarDayInfo.dateModel)
                }
            })
            componentList.add(calendarDayComponent)
            // Bind selected day info
            if (selectedDate == calendarDayInfo.dateModel) {
                // If no row matches selectedDate, the card keeps the dayInfo it already had.
                selectedDayComponent.dayInfo = calendarDayInfo
                adapter.notifyItemChangedFor(selectedDayComponent)
            }
        }
        adapter.setItems(componentList)
    }

    private fun openDayEvents(selectedDate: DateModel) {
        val intent = Intent(context, CalendarDaysActivity::class.java)
        // The date is sent as DateModel.toString under the "eventDate" extra.
        intent.putExtra("eventDate", selectedDate.toString())
        context?.startActivity(intent)
    }

    private fun openNoteViewer(selectedDate: DateModel) {
        // Works like openDayEvents but uses the "NEPALI_DATE" extra. Any exception while building
        // or starting the intent is swallowed, so the user stays on this screen.
        try {
            val intent = Intent(context, NoteViewerActivity::class.java)
            intent.putExtra("NEPALI_DATE", selectedDate.toString())
            context?.startActivity(intent)
        } catch (e: Exception) {
            // failures to open the note viewer are ignored
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every view looked up below, including ads_layout, must exist in this layout, or
        // findViewById returns null into the lateinit fields.
        val root = inflater.inflate(R.layout.fragment_news_list, container, false)

        list = root.findViewById(R.id.recycler_view)
        list.setHasFixedSize(true)
        defaultProgressBar = root.findViewById(R.id.default_progressbar)

        tap2Refresh = root.findViewById(R.id.tap_to_update)
        tap2Refresh.visibility = View.GONE

        fab = root.findViewById(R.id.fab_scroll_top)

        swipe2Refresh = root.findViewById(R.id.swipe_refresh_layout)
        // Pulling to refresh only stops the spinner; no data is reloaded.
        swipe2Refresh.setOnRefreshListener {
            swipe2Refresh.isRefreshing = false
        }

        fab.visibility = View.GONE
        list.visibility = View.VISIBLE

        adapter = EasyMultiRowAdaptor(this.activity)

        val layoutManager = createLayoutManager()
        list.layoutManager = layoutManager
        list.adapter = adapter

        list.setupScrollToTopFab(fab)
        // activity!! throws if the fragment is not attached. The width in dp is passed to
        // limitContentWidth together with 440.
        val screenWidth = Utility.getScreenWidthDp(this.activity!!)
        limitContentWidth(list, 440, screenWidth)
        // With no item animator, notifyItemChangedFor rebinds rows in place without the default
        // change animation.
        list.itemAnimator = null
        val today = NepaliDate.getToday()
        selectedDate = DateModel(today.year, today.month, today.day)
        // The extra is read only when there is no saved state. After re-creation the date falls
        // back to today, because selectedDate is not saved in the bundle.
        if (savedInstanceState == null) {
            val date: String? = activity?.intent?.getStringExtra("date")
            if (date != null) this.selectedDate = DateModel(date)
        }
        selectedDayComponent.setIdentifier("selected-date")
        selectedDayComponent.setLayoutId(R.layout.row_component_selected_day)
        // A tap anywhere on the card opens the events of the card's current date. The
        // btn_view_note listener below opens the note viewer instead.
        selectedDayComponent.addOnClickListener(object : RowComponentClickListener {
            override fun onClick(v: View?, rowComponent: RowComponent?) {
                if (rowComponent is RowComponentDayInfo) {
                    rowComponent.dayInfo?.apply {
                        this.dateModel?.let {
                            openDayEvents(it)
                        }
                    }
                }
            }
        })
        selectedDayComponent.addOnClickListener(
            R.id.btn_view_note,
            object : RowComponentClickListener {
                override fun onClick(v: View?, rowComponent: RowComponent?) {
                    if (rowComponent is RowComponentDayInfo) {
                        rowComponent.dayInfo?.apply {
                            this.dateModel?.let {
                                openNoteViewer(it)
                            }
                        }
                    }
                }
            })


        headerComponent = RowComponentHeader()
        headerComponent.setTitle(LanguageUtility.getLocalizedString(context, R.string.month_event))

        // viewModel must be assigned before setupViewModel subscribes and before
        // setupCalendarComponent calls loadMonth, because both read the lateinit field.
        viewModel = createViewModel()
        setupViewModel()

        setupCalendarComponent(this.selectedDate)

        mSocialUiController = SocialUiFactory.getSocialController(this)
        // When the business account changes, notes are synced again, but only if a user is signed
        // in.
        mSocialUiController.addListener(object : OnBusinessAccountChangeListener {
            override fun onBusinessAccountChanged(newAccountId: String?) {
                val backendAuth = EverestBackendAuth.getInstance()
                if (backendAuth.currentUser != null) {
                    viewModel.syncNotes()
                }
            }
        })
        // Local notes load whether or not anyone is signed in.
        viewModel.loadNotes()

        val backendAuth = EverestBackendAuth.getInstance()
        if (backendAuth.currentUser != null) {
            viewModel.syncNotes()
            // The empty observer keeps syncedNotes observed for the fragment's own lifecycle
            // (this), not the view's.
            viewModel.syncedNotes.observe(this, Observer {})
        }

        val bannerAdRequest: List<NativeAdRequest> = HamroAdsPlacements.getInstance()
            .getBannerAds(HamroAdsPlacements.BannerSpace.CALENDAR_MONTH)
        val adLayout: ViewGroup = root.findViewById(R.id.ads_layout)
        // The helper gets the placement requests and ads_layout; its instance is not kept.
        BannerAdHelper(this.activity, bannerAdRequest, adLayout)
        // The first build shows at least the calendar row and hides the progress bar before
        // monthlyEvents arrives.
        refreshList()
        return root
    }

    /**
     * Setup initial calendar view
     * It is called during start of this fragment
     */
    private fun setupCalendarComponent(dateModel: DateModel) {
        // Forcing day 1 makes currentMonth name a month only, so day 17 becomes day 1 of the same
        // year and month.
        this.currentMonth = DateModel(dateModel.year, dateModel.month, 1)
        val year: Int = currentMonth.year
        viewModel.loadMonth(year, currentMonth.month)

        calendarComponent = RowComponentCalendar()
        calendarComponent.setSelectedDate(dateModel)
        calendarComponent.setCalendarListener(object : CalendarView.OnCalendarInterractionListener {
            // A null date is ignored. Otherwise the list is rebuilt so the card picks up the
            // matching day's info.
            override fun onDateSelected(dateModel: DateModel?) {
                if (dateModel != null) {
                    selectedDate = dateModel
                    refreshList()
                }
            }

            override fun onMonthChanged(year: Int, month: Int) {
                currentMonth.year = year
                currentMonth.month = month
                val monthKey = "$year-$month"
                // The display month and day info are pushed here only when the map already holds
                // this month. Otherwise the calendar row waits for the monthEventsMap observer.
                val dayInfoList = viewModel.monthEventsMap.value?.get(monthKey)
                if (dayInfoList != null) {
                    calendarComponent.setDisplayMonth(currentMonth)
                    calendarComponent.setDayInfoList(dayInfoList)
                    adapter.notifyItemChangedFor(calendarComponent)
                }

                // Keeps the selected day inside the new month. For example, day 32 moving to a
                // 30-day month becomes day 30.
                if (selectedDate.year != year || selectedDate.month != month) {
                    // fix day when month is changed
                    val lastDayOfMonth =
                        NepaliDate(year, month, 1).getMaximumDaysInMonth()
                    val day = Math.min(selectedDate.day, lastDayOfMonth)
                    selectedDate = DateModel(year, month, day)
                    // The new selection reaches the calendar row on a later message-loop pass, not
                    // inside this callback.
                    list.postDelayed({
                        calendarComponent.setSelectedDate(selectedDate)
                        adapter.notifyItemChangedFor(calendarComponent)
                    }, 1)
                }
                // The month is requested even when cached data was just applied.
                viewModel.loadMonth(currentMonth.year, currentMonth.month)
            }

            override fun onJumpToDate(year: Int, month: Int, day: Int) {
                val nepaliDate = NepaliDate(year, month, day)
                val calendarDatePickerDialogFragment =
                    DateSelectorBottomSheetDialogFragment.DateSelector.newInstance(
                        nepaliDate.parsableDate(),
                        true
                    )
                calendarDatePickerDialogFragment.setDatePickerListener(object :
                    DateSelectorBottomSheetDialogFragment.CalendarDatePickerListener {
                    // The calendar row is updated first. onMonthChanged then handles the data load
                    // and day clamp, and onDateSelected runs last so the exact picked day replaces
                    // any clamped day.
                    override fun onDateSelected(nepaliDate: NepaliDate, fromCache: Boolean) {
                        val dateModel =
                            DateModel(
                                nepaliDate.year,
                                nepaliDate.month,
                                nepaliDate.day
                            )
                        // update calendar
                        calendarComponent.setSelectedDate(dateModel)
                        calendarComponent.setDisplayMonth(dateModel)
                        adapter.notifyItemChangedFor(calendarComponent)
                        // call onchange listeners
                        onMonthChanged(nepaliDate.year, nepaliDate.month)
                        onDateSelected(dateModel)
                    }
                })
                // fragmentManager!! throws if the fragment is no longer attached.
                calendarDatePickerDialogFragment.show(fragmentManager!!, "date_change")
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // clears the cached view lookups
    fun clearViewCache() {
        // Only clears the map's entries; the field itself stays non-null.
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }
}
