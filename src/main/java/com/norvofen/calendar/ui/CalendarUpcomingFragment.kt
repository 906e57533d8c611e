/*
 * Shows upcoming calendar days grouped by month in a RecyclerView, with each month as a header row
 * followed by one row per day. onCreateView binds the views and adapter, then creates the
 * CalendarViewModel and observes it. Each monthEvents emission goes to showItems, which rebuilds
 * every row and, on the first useful load, scrolls to the first day that is not in the past.
 * Holiday emissions and swipe-to-refresh both call loadEvents(true). Notes sync only while a user
 * is signed in, both at creation and whenever the business account changes. Tapping a day opens
 * CalendarDaysActivity for that date.
 */
package com.norvofen.calendar.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.norvofen.Utilities
import com.norvofen.activities.CalendarDaysActivity
import com.norvofen.component.DateModel
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.Resource
import com.norvofen.limitContentWidth
import com.norvofen.setupScrollToTopFab
import com.norvofen.fragments.ExtraSpaceLinerLayoutManager
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.multirow.ui.components.RowComponentHeader
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.Utility
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory

class CalendarUpcomingFragment : Fragment() {
    /**
     * Adapter index to scroll to; zero means no scroll has been done yet, so showItems scrolls
     * only while this is zero and later reloads keep the user's position.
     */
    private var startPosition = 0
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var list: RecyclerView
    private lateinit var defaultProgressBar: View
    private lateinit var swipe2Refresh: SwipeRefreshLayout
    private lateinit var tap2Refresh: Button
    private lateinit var fab: View
    private lateinit var viewModel: CalendarViewModel
    private lateinit var mSocialUiController: SocialUiController
    private fun createViewModel(): CalendarViewModel {
        return ViewModelProviders.of(this).get(CalendarViewModel::class.java)
    }

    private fun setupViewModel() {
        // Observers use the view lifecycle, so they stop when the view is destroyed even if the
        // fragment instance survives.
        viewModel.calendarEvents.observe(viewLifecycleOwner, Observer { calendarEvents ->
            LogUtils.logDebug("CalendarDaysActivity", "Total calendarEvents in calendar list " + calendarEvents.size)
        })
        // Every holidays emission, including the first, asks for a fresh load with true, after the
        // initial false load below.
        viewModel.holidays.observe(viewLifecycleOwner, Observer { holidays -> viewModel.loadEvents(true) })
        viewModel.monthEvents.observe(viewLifecycleOwner, Observer { monthEvents -> showItems(monthEvents) })
        viewModel.loadEvents(false)
    }

    private fun createLayoutManager(): LinearLayoutManager {
        val linearLayoutManager = ExtraSpaceLinerLayoutManager(activity)
        // Child views go back to the shared recycled pool when the list detaches from the window.
        linearLayoutManager.recycleChildrenOnDetach = true
        return linearLayoutManager
    }

    /**
     * Called on each monthEvents emission, so it rebuilds the whole row list, hides the progress
     * bar and ends any swipe refresh the user started.
     */
    private fun showItems(monthEvents: List<MonthEvents>) {
        defaultProgressBar.setVisibility(View.GONE)
        swipe2Refresh.setRefreshing(false)
        val rows = ArrayList<RowComponent>()
        var showEventAtFirstPosition = true
        // This local shadows the field; the field is only read and written through
        // this.startPosition below.
        var startPosition = 0
        for (mEvents in monthEvents) {
            val header = RowComponentHeader()
            header.setTitle(mEvents.title)
            header.setSubtitle(mEvents.startDate + " - " + mEvents.endDate)
            rows.add(header)
            for (dayEvents in mEvents.days) {
                val dayInfoRow = RowComponentDayInfo()
                // The identifier is year-month-day with a trailing space, for example "2080-5-12
                // ".
                dayInfoRow.setIdentifier(dayEvents.dateModel.year.toString() + "-" + dayEvents.dateModel.month + "-" + dayEvents.dateModel.day + " ")
                dayInfoRow.setDayInfo(dayEvents)
                dayInfoRow.addOnClickListener(RowComponentClickListener { view: View?, component: RowComponent? -> openDay(dayEvents.dateModel) })
                rows.add(dayInfoRow)
                // the start position is the first day that is not in the past
                if (showEventAtFirstPosition) {
                    // Tracks the first non-past day as an adapter index: one header followed by
                    // days at -3, -2, 0, 1 gives startPosition 1, then 2, then 3, and stops at 3
                    // when the 0 day is reached. If every day is past, it ends on the last day
                    // row.
                    if (dayEvents.daysSinceToday > -1) showEventAtFirstPosition = false
                    startPosition = rows.size - 1
                }
            }
        }
        // The computed index is kept on the list as a tag under R.id.upcoming_start_position.
        list.setTag(R.id.upcoming_start_position, startPosition)
        LogUtils.logDebug("Upcoming", "Start Position = $startPosition")
        adapter.setItems(rows)
        //scroll to position
        if (this.startPosition == 0) {
            this.startPosition = startPosition
            list.postDelayed({
                LogUtils.logDebug("Upcoming", "Scroll to Position = " + this.startPosition)
                // The callback runs after 50 ms, when the fragment may already be detached, so the
                // scroll is skipped unless isAdded holds.
                if (isAdded) {
                    // Places the start row 9 dp below the top edge instead of flush against it.
                    layoutManager.scrollToPositionWithOffset(
                            this.startPosition,
                            Utilities.dpToPx(context, 9)
                    )
                }
            }, 50L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_news_list, container, false)
        list = view.findViewById(R.id.recycler_view)
        list.setHasFixedSize(true)
        defaultProgressBar = view.findViewById(R.id.default_progressbar)
        tap2Refresh = view.findViewById(R.id.tap_to_update)
        tap2Refresh.setVisibility(View.GONE)
        fab = view.findViewById(R.id.fab_scroll_top)
        swipe2Refresh = view.findViewById(R.id.swipe_refresh_layout)
        // A refresh only requests data; the spinner is cleared in showItems when the new
        // monthEvents arrive.
        swipe2Refresh.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { viewModel.loadEvents(true) })
        fab.setVisibility(View.GONE)
        list.setVisibility(View.VISIBLE)
        adapter = EasyMultiRowAdaptor(activity)
        layoutManager = createLayoutManager()
        list.setLayoutManager(layoutManager)
        list.setAdapter(adapter)
        list.setupScrollToTopFab(fab)
        // activity!! throws if the fragment is not attached to an activity at this point.
        val screenWidth = Utility.getScreenWidthDp(activity!!)
        limitContentWidth(list, 440, screenWidth)
        val today = NepaliDate.getToday()
        DateModel(today.getYear(), today.getMonth(), today.getDay())
        // The view model must exist before setupViewModel registers observers and triggers the
        // first load.
        viewModel = createViewModel()
        setupViewModel()
        mSocialUiController = SocialUiFactory.getSocialController(this)
        // An account switch resyncs notes, but only while a user is signed in.
        mSocialUiController.addListener(object : OnBusinessAccountChangeListener {
            override fun onBusinessAccountChanged(businessAccountId: String?) {
                val everestBackendAuth: EverestBackendAuth = EverestBackendAuth.getInstance()
                if (everestBackendAuth.currentUser != null) {
                    // only pull if the user has signed in
                    viewModel.syncNotes()
                }
            }
        })
        viewModel.initialize()
        val everestBackendAuth: EverestBackendAuth = EverestBackendAuth.getInstance()
        if (everestBackendAuth.currentUser != null) {
            // only pull if the user has signed in
            viewModel.syncNotes()
            // The observer ignores values; its job is to make the notes LiveData active for the
            // fragment's lifecycle, since LiveData does work only while it has an active observer.
            viewModel.notes.observe(this, Observer<Resource<NoteMap>> { })
        }

        // Ads
        val calendarEventBanner = HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.CALENDAR_EVENTS)
        // The helper is built against the ad_holder container and is not kept in a field.
        BannerAdHelper(activity, calendarEventBanner, view.findViewById<ViewGroup>(R.id.ad_holder))
        return view
    }

    private fun openDay(dateModel: DateModel) {
        val calendarDaysIntent = Intent(context, CalendarDaysActivity::class.java)
        // The day screen receives the date as the DateModel's string form under the "eventDate"
        // key.
        calendarDaysIntent.putExtra("eventDate", dateModel.toString())
        val context: Context? = this.context
        // context may be null once detached, so the activity is started only when a context is
        // available.
        if (context != null) {
            context.startActivity(calendarDaysIntent)
        }
    }

    companion object {
        /**
         * Gives the fragment an empty arguments bundle, so arguments is non-null.
         */
        fun newInstance(): CalendarUpcomingFragment {
            val fragment = CalendarUpcomingFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }
}
