/*
 * Shows a fragment with one scrolling list: a cover image, a menu row, and then, for each entry
 * the view model supplies, a header row followed by one chip row per month whose chips are days.
 * onCreateView wires the views, gets the view model, subscribes to its network state and data,
 * attaches a banner ad and, after a 200 ms delay, asks the view model to load. Network state
 * drives only the pull-to-refresh spinner. Each data emission rebuilds the whole row list in
 * updateSaits and hands it to the adapter. The cover and menu rows are cached in fields, so later
 * updates reuse them.
 */
package com.norvofen.calendar.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.norvofen.R
import com.norvofen.setupScrollToTopFab
import com.norvofen.component.DateModel
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.fragments.ExtraSpaceLinerLayoutManager
import com.norvofen.library.fragment.LazyFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.multirow.ui.components.ChipData
import com.norvofen.library.multirow.ui.components.RowComponentChips
import com.norvofen.library.multirow.ui.components.RowComponentSaaitHeader
import com.norvofen.library.multirow.ui.components.RowComponentTwoLinesAndImage
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility

class CalendarSaitFragment : LazyFragment() {

    private lateinit var list: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: EasyMultiRowAdaptor
    private lateinit var fab: View
    private lateinit var viewModel: SaitViewModel
    private lateinit var swipe2Refresh: SwipeRefreshLayout
    private lateinit var tap2Refresh: Button
    private lateinit var defaultProgressBar: View

    /**
     * Both rows are built on the first updateSaits and kept for the fragment's lifetime. Later
     * emissions reuse the same instances instead of creating new rows and registering the click
     * listeners again.
     */
    private var coverRow: RowComponent? = null
    private var menuRow: RowComponent? = null

    /**
     * Each read builds a new ExtraSpaceLinerLayoutManager. recycleChildrenOnDetach returns the
     * list's child views to the shared pool when the RecyclerView is detached from the window.
     */
    private val layoutManager2: LinearLayoutManager
        get() {
            val layoutManager = ExtraSpaceLinerLayoutManager(activity)
            layoutManager.recycleChildrenOnDetach = true
            return layoutManager
        }

    /**
     * ViewModelProviders.of(this) scopes the view model to the fragment. The same instance
     * therefore outlives view recreation and configuration changes for as long as the fragment
     * lives.
     */
    private val viewModel2: SaitViewModel
        get() = ViewModelProviders.of(this).get(SaitViewModel::class.java)

    private fun observeViewModel() {
        // LOADING shows the spinner, while SUCCESS and ERROR hide it. A null state leaves it
        // unchanged. Observing with viewLifecycleOwner removes both observers when the view is
        // destroyed, so they never touch views from a destroyed layout.
        viewModel.networkState.observe(viewLifecycleOwner, Observer<NetworkState> { networkState ->
            if (networkState?.status === Status.SUCCESS) {
                swipe2Refresh.setRefreshing(false)
            }
            if (networkState?.status === Status.ERROR) {
                swipe2Refresh.setRefreshing(false)
            }
            if (networkState?.status === Status.LOADING) {
                swipe2Refresh.setRefreshing(true)
            }
        })
        viewModel.saitData.observe(viewLifecycleOwner, Observer<List<SaitDetail>> { saits -> updateSaits(saits) })
    }

    /**
     * opens deep link when menu is clicked
     */
    private fun openDeepLink(link: String?) {
        // A null or empty link, or a detached fragment (context null), does nothing. Exceptions
        // from parsing or from startActivity, such as no app handling the URI, are caught and
        // printed rather than crashing.
        try {
            if (!TextUtils.isEmpty(link)) {
                val url = Uri.parse(link)
                val intent = Intent(Intent.ACTION_VIEW, url)
                if (context != null) {
                    context!!.startActivity(intent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hides the first-load progress bar and the spinner, then lays out the rows in order: cover,
     * menu, then a header plus one chip row per month for each entry. For example, two entries
     * with three months each give 2 + 2 + 6 = 10 rows. The full list replaces the adapter's items
     * on every call.
     */
    private fun updateSaits(saits: List<SaitDetail>) {
        defaultProgressBar!!.visibility = View.GONE
        swipe2Refresh!!.setRefreshing(false)
        val rows = ArrayList<RowComponent>()
        if (coverRow == null) {
            val coverImage = RowComponentTwoLinesAndImage()
            coverImage.setLayoutId(R.layout.row_component_sait_cover)
            coverImage.setIdentifier("cover-image")
            coverImage.setImageUrl(ImageURLGenerator.getResizedImageUrl(coverImageUrl, UiUitils.getScreenWidth(), 0))
            coverRow = coverImage
        }
        rows.add(coverRow!!)
        if (menuRow == null) {
            menuRow = RowComponentSaitMenu()
            menuRow!!.addOnClickListener(R.id.rashifal, object : RowComponentClickListener {

                override fun onClick(view: View, rowComponent: RowComponent) {
                    openDeepLink("norvofen://app/rashifal?breakout=y")
                }
            })
            menuRow!!.addOnClickListener(R.id.kundalee, object : RowComponentClickListener {

                override fun onClick(view: View, rowComponent: RowComponent) {
                    openDeepLink("norvofen://app/kundali?breakout=y")
                }
            })
            menuRow!!.addOnClickListener(R.id.mantra, object : RowComponentClickListener {

                override fun onClick(view: View, rowComponent: RowComponent) {
                    openDeepLink("norvofen://app/posts/articles_mantra_bhajan?breakout=y")
                }
            })
        }
        rows.add(menuRow!!)

        // Today's date is read once per update, so every month row is compared against the same
        // day.
        val todaysNepaliDate = NepaliDate.getToday();
        for (sait in saits) {
            val saitRow = RowComponentSaaitHeader()
            val saitName = LanguageUtility.getLocalizedString(sait.saitName)
            saitRow.setTitle(saitName)
            saitRow.setIdentifier(sait.saitName)
            saitRow.setPosition(saits.indexOf(sait))
            rows.add(saitRow)

            val monthData = sait.monthData
            for (month in monthData) {
                var chipRow = RowComponentChips(32)
                chipRow.setLayoutId(R.layout.row_component_sahit_chip);

                val year = month.year
                val monthNumber = month.month
                // Both month and year must match, so the same month in another year stays
                // unhighlighted.
                val todaysMonth = todaysNepaliDate.getMonth()
                val todaysYear = todaysNepaliDate.getYear()
                // highlight the current month
                if (todaysMonth == monthNumber && todaysYear == year) {
                    chipRow.setHighlighted(true)
                }
                chipRow.setTitle(month.getDisplayTitle())
                // Appends the header's identifier, which is the entry's unlocalized name, to the
                // chip row's own identifier. This keeps chip rows under different entries
                // distinguishable.
                chipRow.setIdentifier(chipRow.getIdentifier() + "-" + saitRow.getIdentifier())
                val chipDataes = ArrayList<ChipData>()
                for (day in month.days) {
                    // Each day becomes a chip linking to that date's events. For example, year
                    // 2080, month 5, day 12 give a path ending in 2080-5-12, with no zero padding.
                    // The chip text uses localized numerals.
                    val deepLink = "norvofen://app/events/" + year + "-" + monthNumber + "-" + day + "?breakout=y"
                    var dayText = LanguageUtility.getLocalizedNumber(day)

                    chipDataes.add(ChipData(dayText, deepLink))
                }
                chipRow.setChips(chipDataes)
                rows.add(chipRow)
            }
        }
        adapter.setItems(rows)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The tap-to-update button and the scroll-to-top fab start hidden. The list is made
        // visible straight away, so the progress bar shows over an empty list until data arrives.
        val inflate = inflater.inflate(R.layout.fragment_news_list, container, false)
        list = inflate.findViewById(R.id.recycler_view)
        list!!.setHasFixedSize(false)
        defaultProgressBar = inflate.findViewById(R.id.default_progressbar)
        tap2Refresh = inflate.findViewById(R.id.tap_to_update)
        tap2Refresh!!.visibility = View.GONE
        fab = inflate.findViewById(R.id.fab_scroll_top)
        swipe2Refresh = inflate.findViewById(R.id.swipe_refresh_layout)
        // The refresh gesture reads viewModel. That field is assigned later in this method, before
        // the view is returned and can receive touches.
        swipe2Refresh!!.setOnRefreshListener { viewModel!!.refresh() }

        fab!!.visibility = View.GONE
        list!!.visibility = View.VISIBLE
        adapter = EasyMultiRowAdaptor(activity)
        layoutManager = layoutManager2
        list!!.setLayoutManager(layoutManager)
        list!!.setAdapter(adapter)
        list!!.setupScrollToTopFab(fab)

        val today = NepaliDate.getToday()
        DateModel(today.year, today.month, today.day)

        // viewModel must be assigned before observeViewModel, which reads it.
        viewModel = viewModel2
        observeViewModel()
        onViewReady()
        val bannerNativeAds = HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.CALENDAR_SAIT)
        BannerAdHelper(activity, bannerNativeAds, inflate.findViewById(R.id.AdLayout))
        // The spinner turns on immediately. The load is posted 200 ms later on the root view, and
        // the network-state observer or updateSaits turns the spinner off again.
        swipe2Refresh!!.setRefreshing(true)
        inflate.postDelayed({ viewModel!!.loadIfEmpty() }, 200)
        return inflate
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * tag exposes saitTag read-only. coverImageUrl is computed once, when the companion is
     * initialized, using the screen width at that moment.
     */
    companion object {
        val tag: String
            get() = saitTag
        private var saitTag = "saait"
        private val coverImageUrl = ImageURLGenerator.getResizedImageUrl("https://assets.example/images/76b5f137-2988-4ebe-9bcd-bde4da0481f1.png", UiUitils.getScreenWidth(), 0)

        /**
         * Creates the fragment with an empty arguments Bundle.
         */
        fun newInstance(): CalendarSaitFragment {
            val fragment = CalendarSaitFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
