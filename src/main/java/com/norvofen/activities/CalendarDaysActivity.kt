/*
 * Shows one event-detail page per Nepali date in a swipeable pager, with a drop-down month
 * calendar for jumping to a date and a commenting bottom bar that is told which day is on screen.
 * The pager covers a window of dates from startDate up to endDate, built by buildDateList; when
 * the adapter builds a page near either end, shiftDateRange widens the window by 50 days and
 * rebuilds the list. CalendarViewModel publishes a per-day info map and a per-month events map,
 * and observers push these into the calendar and the bottom bar. When the bar reports a title
 * through onMetadataReceived, fetchAndApplyMetadata builds a title from the date or loads the
 * article on a background executor, and applyPostMetadata writes it to the bar only while
 * pendingTitle still matches postUri.
 */
package com.norvofen.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.tasks.Tasks
import com.google.android.material.button.MaterialButton
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.calendar.CalendarDayInfo
import com.norvofen.calendar.ui.CalendarViewModel
import com.norvofen.component.CalendarHeaderViewHolder
import com.norvofen.component.CalendarView
import com.norvofen.component.DateModel
import com.norvofen.entity.ArticleDetail
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.OnBusinessAccountChangeListener
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.library.ServiceLocator
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.sync.KeyValueRepository
import com.norvofen.library.ui.HackyViewPager
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.now.EventDetailFragment
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.norvofen.sociallayer.ui.view.CommentingBottomBar
import net.sourceforge.tordatia.bottombar.BottomBarMediaPlayer
import net.sourceforge.tordatia.controller.MiniAudioPlayerStore
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class CalendarDaysActivity : AdAwareActivity(), MetadataRequestListener {
    companion object {
        /**
         * Held weakly, so the companion does not keep a finished activity's pool alive; each new
         * instance replaces the previous reference.
         */
        private var recycledPoolRef: WeakReference<RecycledViewPool>? = null
        fun getRecycledPoolRef(): WeakReference<RecycledViewPool>? {
            return recycledPoolRef
        }

        /**
         * Bundle keys under which onSaveInstanceState stores the window bounds for restoreDates.
         */
        private const val START_DATE = "START_DATE"
        private const val END_DATE = "END_DATE"
    }

    class DaysFragmentAdaptor(
        fm: FragmentManager,
        private val detailExpanded: Boolean
    ) : FragmentStatePagerAdapter(fm) {
        private var dates: MutableList<NepaliDate> = ArrayList()
        private var edgeListener: ((Int) -> Unit)? = null

        fun setEdgeListener(listener: ((Int) -> Unit)?) {
            edgeListener = listener
        }

        /**
         * If dates[i] throws NullPointerException, an empty Fragment is returned in place of a
         * detail page.
         */
        override fun getItem(i: Int): Fragment {
            try {
                val nepaliDate = dates[i]
                val fragment = EventDetailFragment.newInstance(
                    nepaliDate.parsableDate(),
                    null,
                    detailExpanded
                )
                // Building the third-to-last page asks for 50 more days at the end; with 20 dates
                // that is page 17. Building any of the first five pages asks for 50 earlier days.
                // Either request is made only when the shifted date is still in NepaliDate's valid
                // range, and both can fire for the same page when the list is short.
                if (i == dates.size - 3 && NepaliDate.isValidDateRange(nepaliDate.newNepaliDateAfterDays(50))) {
                    edgeListener?.invoke(50)
                }
                if (i < 5 && NepaliDate.isValidDateRange(nepaliDate.newNepaliDateAfterDays(-50))) {
                    edgeListener?.invoke(-50)
                }
                return fragment
            } catch (e: NullPointerException) {
                return Fragment()
            }
        }

        fun getDates(): List<NepaliDate> {
            return dates
        }

        /**
         * Copies the incoming list into a new ArrayList, so later changes to the caller's list do
         * not alter the pager's data, then tells the pager to rebuild its pages.
         */
        fun setDates(dates: List<NepaliDate>) {
            this.dates = ArrayList(dates)
            notifyDataSetChanged()
        }

        @Suppress("RedundantOverride")
        override fun getCount(): Int {
            return dates.size
        }

    }

    private lateinit var backdropMenuHandler: BackdropMenuHandler
    private lateinit var mSocialUiController: SocialUiController
    private var startDate: NepaliDate? = null
    private var endDate: NepaliDate? = null
    /**
     * Stays at -1 when there is no page to jump to; it becomes 10 whenever a window is centred on
     * a date, because the window starts 10 days before that date.
     */
    private var initialPage = -1
    private var panchangaExpanded: Boolean = true
    private var eventInfo: String? = null // this holds the eventKey for the selected item
    private var postUri: String? = null
    /**
     * Null until a day has been applied, then true when an event key was derived and false when it
     * was not; fetchAndApplyMetadata does nothing while it is null.
     */
    private var eventDetailFound: Boolean?=null
    private lateinit var adaptor: DaysFragmentAdaptor
    private lateinit var viewModel: CalendarViewModel
    private lateinit var fullScreenAdHelper: FullScreenAdHelper
    lateinit var advertisements: AdManager
    val recycledViewPool = RecycledViewPool()
    /**
     * Title reported by the bottom bar. It is cleared on every page change and after metadata is
     * written, so metadata for a previous day is not applied to the new one.
     */
    private var pendingTitle: String? = null

    init {
        // expose this activity's pool to the day pages
        recycledPoolRef = WeakReference(recycledViewPool)
    }

    private fun obtainViewModel(): CalendarViewModel {
        return ViewModelProviders.of(this)[CalendarViewModel::class.java]
    }

    /**
     * Order matters here: the view model must exist before the observers are attached, and
     * initAdapter must run before restoreDates, because restoreDates calls adaptor.setDates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_days)
        findViewById<Toolbar>(R.id.toolbar).apply {
            setSupportActionBar(this)
            supportActionBar?.setTitle("")
        }
        mSocialUiController = SocialUiFactory.getSocialController(this)
        // Notes are synced again after a business account change, but only while a user is signed
        // in.
        mSocialUiController.addListener(object : OnBusinessAccountChangeListener {
            override fun onBusinessAccountChanged(pageId: String?) {
                if (EverestBackendAuth.getInstance().currentUser != null) {
                    viewModel.syncNotes()
                }
            }
        })
        advertisements = AdManager(this)
        lifecycle.addObserver(advertisements)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<CommentingBottomBar>(R.id.bottom_bar).setSocialController(
            SocialUiFactory.getSocialController(
                this
            )
        )
        findViewById<CommentingBottomBar>(R.id.bottom_bar).setMetadataRequestListener(this)
        viewModel = obtainViewModel()
        viewModel.loadCalendarData()
        if (EverestBackendAuth.getInstance().currentUser != null) {
            viewModel.syncNotes()
        }
        viewModel.dayInfoMap.observe(this, Observer<Map<String, CalendarDayInfo>> { map ->
            LogUtils.logDebug("CalendarDaysActivity", "Total calendarEvents in calendar list " + map.size)
            applyEvents(map)
        })
        // The lookup key is the calendar's selected year and month joined as "year-month"; months
        // with no entry leave the calendar's events as they are.
        viewModel.monthEventsMap.observe(this,
            Observer<Map<String, ArrayList<CalendarDayInfo>>> { map ->
                val year =
                    (findViewById<View>(R.id.calendar) as CalendarView).selectedDate.year
                val month = (findViewById<View>(R.id.calendar) as CalendarView).selectedDate.month
                val calendarEvents = map[(year.toString() + "-" + month)]
                if (calendarEvents != null) {
                    (findViewById<View>(R.id.calendar) as CalendarView).setEvents(calendarEvents)
                }
            })
        backdropMenuHandler = BackdropMenuHandler(
            this,
            findViewById(R.id.calendarBox),
            findViewById(R.id.listContainer),
            findViewById(R.id.backGroundFadeView),
            findViewById(R.id.icon),
            AnticipateInterpolator(),
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_down_24dp_dark)!!,
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_drop_up_24dp_light)!!
        )
        (findViewById<View>(R.id.calendarToolbar) as FrameLayout).setOnClickListener {
            // Before the backdrop opens, the calendar is moved to the year and month of the page
            // on screen, so it opens at the day being viewed.
            if (!backdropMenuHandler.isOpen()) {
                val nepaliDates = adaptor.getDates()
                val pager = findViewById<HackyViewPager>(R.id.pager)
                val pos = pager.currentItem
                val eventDate = nepaliDates[pos]
                (findViewById<View>(R.id.calendar) as CalendarView).setYearMonth(
                    eventDate.year,
                    eventDate.month
                )
            }
            backdropMenuHandler.toggle()
        }
        // The extra falls back to "y", so panchanga stays expanded when the key is missing. When
        // the intent has no extras at all, the comparison is against null and the result is false.
        panchangaExpanded =
            "y".equals(intent.extras?.getString("panchangaExpanded", "y"), ignoreCase = true)
        initAdapter()
        setupButtons()
        setupCalendar()
        restoreDates(savedInstanceState)
        val miniAudioPlayerController = MiniAudioPlayerStore.from(this).createController(
            this, findViewById<View>(
                R.id.bottom_player
            )
        )
        BottomBarMediaPlayer(
            this,
            miniAudioPlayerController,
            findViewById(R.id.calendarBox)
        )
        fullScreenAdHelper =
            FullScreenAdHelper(this, AdPlacementName.CALENDAR_DAY)
    }

    /**
     * The up button shows the full-screen ad for this placement and then closes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                fullScreenAdHelper.displayAd()
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupButtons() {
        // Next and previous move by one page with animation and stop at the first and last page of
        // the current window.
        findViewById<MaterialButton>(R.id.btnNextDay).setOnClickListener {
            val pager = findViewById<HackyViewPager>(R.id.pager)
            val totalPage = pager.adapter?.count ?: 0
            if (pager.currentItem < (totalPage - 1)) {
                pager.setCurrentItem(pager.currentItem + 1, true)
            }

        }
        findViewById<MaterialButton>(R.id.btnPreviousDay).setOnClickListener {
            val pager = findViewById<HackyViewPager>(R.id.pager)
            if (pager.currentItem > 0) {
                pager.setCurrentItem(pager.currentItem - 1, true)
            }
        }
        (findViewById<View>(R.id.pager) as HackyViewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Updates the header date text and the calendar selection. pendingTitle and postUri
            // are cleared first, so an earlier title cannot pass isPageTitleCurrent; then the
            // cached info for this date is applied. That info may be null if the map has not
            // loaded yet.
            override fun onPageSelected(i: Int) {
                val eventDate = this@CalendarDaysActivity.adaptor.getDates()[i]
                val month =
                    LanguageUtility.getLocalizedString(this@CalendarDaysActivity, NepaliDate.months_res[eventDate.month - 1])
                val day = LanguageUtility.getLocalizedNumber(eventDate.day)
                val year = LanguageUtility.getLocalizedNumber(eventDate.year)
                (findViewById<View>(R.id.tvCurrentDate) as TextView).text = "$month $day, $year"
                (findViewById<View>(R.id.calendar) as CalendarView).setSelectedDate(
                    DateModel(eventDate.year, eventDate.month, eventDate.day)
                )
                pendingTitle = ""
                postUri = ""
                val parsableDate = eventDate.parsableDate()
                applyDayInfo(viewModel.dayInfoMap.value?.get(parsableDate),parsableDate)
            }
        })
    }
    /**
     * Returns the second "/"-separated segment, or the input unchanged when there are fewer than
     * two segments. For example, "a/b/c" gives "b", "/x/" splits to ["", "x", ""], drops the
     * trailing empty part and gives "x", and "abc" gives "abc". Null or empty input is returned as
     * is.
     */
    private fun extractSecondSegment(url: String?): String? {
        if (url.isNullOrEmpty()) return url
        // Split by slash
        val rawParts = url.split(Regex("/"))
        // Drop trailing empty segments
        val filtered = rawParts.dropLastWhile { it.isEmpty() }
        val parts = filtered.toTypedArray()
        // Need at least 2 segments → parts[1]
        return if (parts.size >= 2) parts[1] else url
    }
    /**
     * eventInfo is null only when the info or its key is null, so an empty key still sets
     * eventDetailFound to true. Metadata is fetched only when the bar has already reported a
     * title; either way, the bar always receives the date-based URI and title.
     */
    private fun applyDayInfo(info: CalendarDayInfo?, dateString: String) {
        eventInfo = extractSecondSegment(info?.eventDetailKey)
        postUri = "https://www.nepali-calendar.example/date/$dateString"
        if (eventInfo != null) {
            eventDetailFound = true
        } else {
            eventDetailFound = false
        }

    if (!pendingTitle.isNullOrEmpty()) {
        fetchAndApplyMetadata(eventInfo)
    }
    findViewById<CommentingBottomBar>(R.id.bottom_bar).setPostUri(postUri)
    findViewById<CommentingBottomBar>(R.id.bottom_bar).setPageTitle("$dateString - Event Detail")
    }

    /**
     * With no event detail, a date-based title is applied with no image. With a detail key, the
     * article is read through KeyValueRepository, using its disk cache and a 120-minute update
     * frequency, and its title and full image are applied.
     */
    private fun fetchAndApplyMetadata(eventKey: String?) {

        if (eventDetailFound == false){
            val position = findViewById<HackyViewPager>(R.id.pager).currentItem
            if (position < 0 || adaptor.getDates().size < position)
                return
            val date = adaptor.getDates()[position]
            val title = "${date.parsableDate()} - Event Detail"
            val imageFull = null
            applyPostMetadata(deeplink = ParseDeepLinkActivity.normalizeDeepLink(postUri), title, imageFull)
            (findViewById<View>(R.id.bottom_bar) as CommentingBottomBar).setPageTitle(title)
        }
        else if (eventDetailFound == true && !eventKey.isNullOrEmpty()) {

            val eventDetailRepo = KeyValueRepository(
                eventKey,
                { value: String? ->
                    if (value != null) GsonFactory.fromJson(value, ArticleDetail::class.java) else null
                },
                useDiskCache = true,
                updateFrequencyMinute = 120
            )
            val context = MyApplication.getAppContext()
            // The article is loaded on the shared executor. If loadValue returns null, the bottom
            // bar is left unchanged.
            Tasks.call(
                ServiceLocator.getInstance(context).executor,
                Callable {
                    val eventDetail = eventDetailRepo.loadValue()
                    if (eventDetail != null) {
                        val eventTitle = eventDetail.title
                        val imageFull = eventDetail.image_full
                        // This callback runs on the executor thread, so the bottom bar views are
                        // updated on the main thread.
                        runOnUiThread {
                            applyPostMetadata(
                                ParseDeepLinkActivity.normalizeDeepLink(postUri),
                                eventTitle,
                                imageFull,
                            )
                            (findViewById<View>(R.id.bottom_bar) as CommentingBottomBar).setPageTitle(eventTitle)
                        }
                    }
                }
            )
        }
    }

    /**
     * Only the window bounds are saved. initialPage is not saved, so when both dates are restored,
     * restoreDates does not choose a page.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        startDate?.let {
            outState.putString(START_DATE, it.parsableDate())
        }
        endDate?.let {
            outState.putString(END_DATE, it.parsableDate())
        }
        super.onSaveInstanceState(outState)
    }

    private fun setupCalendar() {
        (findViewById<View>(R.id.calendar) as CalendarView).setHeaderView(
            CalendarHeaderViewHolder(
                findViewById(
                    R.id.calendarBox
                )
            )
        )
        (findViewById<View>(R.id.calendar) as CalendarView).setCalendarListener(object : CalendarView.OnCalendarInterractionListener {
            // Picking a day moves the pager to that day and then closes the backdrop.
            override fun onDateSelected(dateModel: DateModel) {
                applySelectedDate(dateModel)
                backdropMenuHandler.toggle()
            }

            // Here the lookup key is built as "month-year".
            override fun onMonthChanged(month: Int, year: Int) {
                val key = "$month-$year"
                val events =
                    viewModel.monthEventsMap.value?.get(key)
                if (events != null) {
                    (findViewById<View>(R.id.calendar) as CalendarView).setEvents(events)
                }
            }

            override fun onJumpToDate(year: Int, month: Int, day: Int) {
            }
        })
    }

    /**
     * A date outside the window re-centres the window on it: start = date - 10 and end = date +
     * 10, so the list holds 20 days and index 10 is the chosen date. A fresh adapter is installed
     * so that fragments from the old list are not reused. A date inside the window is found by a
     * linear search and shown without animation. endDate must already be set.
     */
    private fun applySelectedDate(dateModel: DateModel) {
        
        val selectedDate = NepaliDate(dateModel.year, dateModel.month, dateModel.day)
        if (selectedDate.isBefore(startDate) || endDate!!.isBefore(
                selectedDate
            )
        ) {
            startDate = selectedDate.newNepaliDateAfterDays(-10)
            endDate = selectedDate.newNepaliDateAfterDays(10)
            initialPage = 10
            val startDate = startDate!!
            val endDate = endDate!!
            val dates = buildDateList(startDate, endDate)
            initAdapter()
            adaptor.setDates(dates)
            (findViewById<View>(R.id.pager) as HackyViewPager).setCurrentItem(initialPage)
            return
        }
        for (i in 0 until adaptor.getDates().size) {
            if (selectedDate == adaptor.getDates()[i]) {
                (findViewById<View>(R.id.pager) as HackyViewPager).setCurrentItem(i, false)
                return
            }
        }
    }

    /**
     * Each call creates a new adapter and connects its edge requests to shiftDateRange; the pager
     * then drops the pages of the previous adapter.
     */
    private fun initAdapter() {
        adaptor = DaysFragmentAdaptor(
            this.supportFragmentManager,
            panchangaExpanded
        )
        adaptor.setEdgeListener { daysDiff ->
            shiftDateRange(
                daysDiff
            )
        }
        val pager = findViewById<View>(R.id.pager) as HackyViewPager
        pager.adapter = adaptor
    }

    /**
     * Only the page currently on screen is updated from the new map; other pages read the map when
     * they are selected.
     */
    private fun applyEvents(calendarEvents: Map<String, CalendarDayInfo>) {
        val pager = findViewById<HackyViewPager>(R.id.pager)
        val position = pager.currentItem
        if (position < 0 || adaptor.getDates().size < position) {
            return
        }

        val date = adaptor.getDates()[position]
        val dateString = date.parsableDate()


            val info = calendarEvents[dateString]
            applyDayInfo(info, dateString)
    }

    /**
     * Writes title, image and deeplink to the bottom bar only if isPageTitleCurrent holds, then
     * clears pendingTitle so the same request is not applied twice.
     */
    private fun applyPostMetadata(deeplink: String?, title: String?, imageFull: String?) {
        if (!isPageTitleCurrent()) return
        val metadata = createMetadata(title, deeplink, imageFull)

        // write everything to the bottom bar
        (findViewById<View>(R.id.bottom_bar) as CommentingBottomBar).setPostMetadata(metadata)
        // reset the pending title
        pendingTitle = ""
    }

    /**
     * True only when pendingTitle is non-empty and equal to postUri.
     */
    private fun isPageTitleCurrent(): Boolean {
        return TextUtils.equals(pendingTitle, postUri) && !TextUtils.isEmpty(pendingTitle)
    }

    private fun createMetadata(title: String?, deeplink: String?, imageFull: String?): ContentMetadata {
        val metadata = ContentMetadata()
        metadata.title(title)
        metadata.image(imageFull)
        metadata.deeplink(deeplink)
        LogUtils.logDebug("Metadata", GsonFactory.toJson(metadata))
        return metadata
    }

    /**
     * Runs through post, so the adapter's list is not replaced while the pager is still inside
     * getItem. A positive shift extends the end and leaves existing indices unchanged. A negative
     * shift extends the start and moves the pager forward by the same amount, keeping the same
     * date on screen: at position 3, a shift of -50 moves it to 53.
     */
    private fun shiftDateRange(daysDiff: Int) {
        (findViewById<View>(R.id.pager) as HackyViewPager).post {
            val previousPosition: Int
            if (daysDiff > 0) {
                val newEndDate = endDate?.newNepaliDateAfterDays(daysDiff)
                endDate = newEndDate
            } else {
                val newStartDate = startDate?.newNepaliDateAfterDays(daysDiff)
                startDate = newStartDate
            }
            val startDate = startDate!!
            val endDate = endDate!!
            val dates = buildDateList(startDate, endDate)
            val pager = findViewById<HackyViewPager>(R.id.pager)
            previousPosition = pager.currentItem
            adaptor.setDates(dates)
            if (daysDiff < 0) {
                pager.setCurrentItem(previousPosition + (daysDiff * -1))
            }
        }
    }

    /**
     * The window comes from the saved bundle if both bounds are present; otherwise it is built
     * around requestedDate as date - 10 up to date + 10, and page 10 is selected without
     * animation.
     */
    private fun restoreDates(data: Bundle?) {
        if (data != null) {
            val startDateString = data.getString(START_DATE)
            if (startDateString != null) {
                startDate = NepaliDate.parseDate(startDateString)
            }
            val endDateString = data.getString(END_DATE)
            if (endDateString != null) {
                endDate = NepaliDate.parseDate(endDateString)
            }
        }
        if (startDate == null || endDate == null) {
            val start = requestedDate
            startDate = start.newNepaliDateAfterDays(-10)
            endDate = start.newNepaliDateAfterDays(10)
            initialPage = 10
        }
        val startDate = startDate!!
        val endDate = endDate!!
        val dates = buildDateList(startDate, endDate)
        adaptor.setDates(dates)
        if (initialPage >= 0) {
            (findViewById<View>(R.id.pager) as HackyViewPager).setCurrentItem(initialPage, false)
        }
    }

    /**
     * The start date is included and the end date is not. For example, a start on the 1st and an
     * end on the 4th give the 1st, 2nd and 3rd.
     */
    private fun buildDateList(
        startDate: NepaliDate,
        endDate: NepaliDate
    ): MutableList<NepaliDate> {
        val dates = ArrayList<NepaliDate>()
        var date = startDate.newNepaliDateAfterDays(0)
        while (date != endDate) {
            dates.add(date)
            date = date.newNepaliDateAfterDays(1)
        }
        return dates
    }

    /**
     * Parses the "eventDate" extra. Today is used when the extra is missing, cannot be parsed, or
     * is outside NepaliDate's valid range.
     */
    val requestedDate: NepaliDate
        get() {
            val requestedDate = intent.getStringExtra("eventDate")
            if (requestedDate != null) {
                try {
                    val eventDate = NepaliDate.parseDate(requestedDate)
                    if (NepaliDate.isValidDateRange(eventDate)) {
                        return eventDate
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return NepaliDate.getToday()
        }

    /**
     * Stores the reported title before deciding what to do, because applyPostMetadata checks it. A
     * known event key triggers the article lookup; a day without event detail gets a date-based
     * title and no image. While eventDetailFound is still null, nothing else happens.
     */
    override fun onMetadataReceived(title: String?) {
        pendingTitle = title
        when {
            !eventInfo.isNullOrEmpty() ->
            fetchAndApplyMetadata(eventInfo)

            eventDetailFound == false -> {
                val position = findViewById<HackyViewPager>(R.id.pager).currentItem
                if (position < 0 || adaptor.getDates().size <= position)
                    return
                val date = adaptor.getDates()[position]
                val title = "${date.parsableDate()} - Event Detail"
                applyPostMetadata(ParseDeepLinkActivity.normalizeDeepLink(postUri), title, null)
            }
        }
    }

    /**
     * Always collapses the backdrop; it never opens it.
     */
    fun toggleBackdrop() {
        backdropMenuHandler.collapse()
    }
}
