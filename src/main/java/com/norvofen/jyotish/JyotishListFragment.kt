/*
 * Shows a list of jyotish profiles that can be filtered by country through a row of chips, fed by
 * three view models: one holds the countries and the selected key, one holds an unfiltered grouped
 * list, and one holds a per-country list. onCreate attaches observers to all three, and
 * onViewCreated builds the adapter, then either loads data or reuses what the view models still
 * hold. The selected country key decides which list source feeds the adapter, so observers of the
 * other source drop their updates. Spinner state, adapter network state and snackbar errors all
 * come from each view model's LiveData, and a saved hasInteracted flag stops automatic
 * scroll-to-top once the user has dragged the list.
 */
package com.norvofen.jyotish

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.jyotish.models.Country
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.jyotish.rowComponents.JyotishRowComponent
import com.norvofen.jyotish.rowComponents.JyotishTitleRowComponent
import com.norvofen.jyotish.viewModels.JyotishByCountryViewModel
import com.norvofen.jyotish.viewModels.JyotishCountriesViewModel
import com.norvofen.jyotish.viewModels.JyotishViewModel
import com.norvofen.library.ActiveTheme
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.ui.chips.ChipCloud
import com.norvofen.library.ui.chips.ChipListener
import com.norvofen.library.ui.chips.FlowLayout
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.quiz.QuizDetailActivity
import com.norvofen.scrollToTop

/**
 * Also acts as the pull-to-refresh listener, so a swipe and the adapter's retry button both end in
 * onRefresh.
 */
class JyotishListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var jyotishViewModel: JyotishViewModel

    private lateinit var jyotishCountriesViewModel: JyotishCountriesViewModel

    private lateinit var jyotishByCountryViewModel: JyotishByCountryViewModel

    /**
     * Assigned in onViewCreated; the observers registered in onCreate use it, which works because
     * LiveData delivers only once the fragment is started, after onViewCreated has run.
     */
    private lateinit var adapter: EasyMultiRowAdaptor

    /**
     * Set true when the user drags the list, reset to false on a chip selection, and kept across
     * recreation under "has_interacted".
     */
    private var hasInteracted = false

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    /**
     * The profile button replaces the R.id.content container with the profile fragment and adds
     * the transaction to the back stack, so back returns to this list; nothing happens when the
     * fragment manager is null.
     */
    private fun createJyotishRow(jyotish: Jyotish): JyotishRowComponent {
        val profileRowComponent = JyotishRowComponent(jyotish)
        profileRowComponent.addOnClickListener(R.id.btnProfile, object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                if (rowComponent is JyotishRowComponent) {
                    val fragmentManager = fragmentManager
                    if (fragmentManager != null) {
                        val fragmentTransaction = fragmentManager.beginTransaction()
                        fragmentTransaction.replace(R.id.content, JyotishProfileFragment.newInstance(jyotish))
                        fragmentTransaction.addToBackStack(null)
                        fragmentTransaction.commit()
                    }
                }
            }
        })

        // Rows are identified by the jyotish name.
        profileRowComponent.setIdentifier(jyotish.name)

        return profileRowComponent
    }

    /**
     * A title row is identified by its own title text.
     */
    private fun createTitleRow(title: String): RowComponent {
        val titleRowComponent = JyotishTitleRowComponent(title)
        titleRowComponent.setIdentifier(title)
        return titleRowComponent
    }

    /**
     * ViewModelProviders.of(this) scopes each view model to this fragment, so they outlive view
     * recreation and onViewCreated can reuse data they already hold.
     */
    private fun initViewModels() {
        jyotishViewModel = ViewModelProviders.of(this).get(JyotishViewModel::class.java)

        jyotishCountriesViewModel = ViewModelProviders.of(this).get(JyotishCountriesViewModel::class.java)

        jyotishByCountryViewModel = ViewModelProviders.of(this).get(JyotishByCountryViewModel::class.java)
    }

    /**
     * Chip labels are built in the same order as countries, so a chip index maps straight to
     * countries[index] in the listener below.
     */
    private fun setupCountryChips(countries: List<Country>) {

        val data = ArrayList<String>(countries.map { it.name })

        val config = ChipCloud.Configure()
        config.chipCloud(requireView().findViewById<ChipCloud>(R.id.ccCountries))
        config.selectedColor(Color.parseColor("#f4931a"))
        config.selectedFontColor(ActiveTheme.getInstance().primaryTextColor)
        config.deselectedColor(Color.parseColor("#757575"))
        config.deselectedFontColor(ActiveTheme.getInstance().secondaryTextColor)
        config.selectTransitionMS(300)
        config.deselectTransitionMS(500)
        config.mode(ChipCloud.Mode.REQUIRED)
        config.labels(data.toTypedArray())
        config.allCaps(false)
        config.gravity(FlowLayout.Gravity.LEFT)
        config.textSize(resources.getDimensionPixelSize(R.dimen.default_textsize))
        config.verticalSpacing(resources.getDimensionPixelSize(R.dimen.vertical_spacing))
        config.minHorizontalSpacing(resources.getDimensionPixelSize(R.dimen.min_horizontal_spacing))
        config.build()

        // selectedIndex is -1 when no country matches the stored key, because firstOrNull returns
        // null and the list holds no null entries.
        val selectedCountry = countries.firstOrNull { it.key == jyotishCountriesViewModel.selectedCountryKey }

        val selectedIndex = countries.indexOf(selectedCountry)

        requireView().findViewById<ChipCloud>(R.id.ccCountries).setSelectedChip(selectedIndex)
        requireView().findViewById<ChipCloud>(R.id.ccCountries).setChipListener(object : ChipListener {
            override fun onChipSelected(index: Int) {
                // Resetting the flag lets the newly chosen list scroll to the top; the spinner is
                // stopped and the adapter set to LOADED so state left by the previous source is
                // cleared before the new load.
                hasInteracted = false

                val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                swipeRefreshLayout.isRefreshing = false

                adapter.setNetworkState(NetworkState.LOADED)

                // This must run before the branch below and before new data arrives, because both
                // the branch and the list observers read selectedCountryKey.
                jyotishCountriesViewModel.selectCountry(countries[index].key)

                // An empty key means no country filter: show the grouped list
                if (jyotishCountriesViewModel.selectedCountryKey.isEmpty()) {
                    jyotishViewModel.load()
                } else {
                    jyotishByCountryViewModel.load(jyotishCountriesViewModel.selectedCountryKey)
                }
            }

            override fun onChipDeselected(index: Int) {}
        })
    }

    private fun observeCountriesViewModel() {
        jyotishCountriesViewModel.refreshState.observe(this, Observer{ networkState ->
            updateRefreshState(networkState)
        })

        // A null fetch is treated as empty, and the default entry is added in front, so a fetch of
        // [A, B] becomes [default, A, B] with chip 0 being the default.
        jyotishCountriesViewModel.countries.observe(this, Observer{ fetchedCountries ->

            val countries = ArrayList<Country>(fetchedCountries ?: emptyList())

            // The default entry always comes first among the chips
            countries.add(0, jyotishCountriesViewModel.defaultCountry)

            jyotishCountriesViewModel.updateCountries(countries)

            setupCountryChips(jyotishCountriesViewModel.countryList)

        })

        jyotishCountriesViewModel.networkState.observe(this, Observer{ networkState ->
            LogUtils.logDebug(TAG, "Setting NetworkState " + networkState.status)
            adapter.setNetworkState(networkState)
        })

        jyotishCountriesViewModel.errorMessage.observe(this, Observer{ string ->
            showSnackbar(string)
        })
    }

    private fun observeJyotishViewModel() {
        jyotishViewModel.refreshState.observe(this, Observer{ networkState ->
            updateRefreshState(networkState)
        })

        jyotishViewModel.networkState.observe(this, Observer{ networkState ->
            LogUtils.logDebug(TAG, "Setting NetworkState " + networkState.status)
            adapter.setNetworkState(networkState)
        })

        // Grouped updates are ignored while a country is selected, so a late grouped response
        // cannot overwrite the filtered list.
        jyotishViewModel.jyotishGroups.observe(this, Observer{ rashis ->
            if (jyotishCountriesViewModel.selectedCountryKey.isEmpty()) {
                adapter.setItems(buildRows(jyotishes = emptyList(), groups = rashis))

                if (!hasInteracted) {
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.scrollToTop()
                }
            }
        })

        jyotishViewModel.errorMessage.observe(this, Observer{ errorMessage ->
            showSnackbar(errorMessage)
        })
    }

    private fun observeByCountryViewModel() {

        jyotishByCountryViewModel.refreshState.observe(this, Observer{ networkState ->
            updateRefreshState(networkState)
        })

        // This mirrors the grouped observer: per-country results are applied only while a country
        // key is selected.
        jyotishByCountryViewModel.jyotishes.observe(this, Observer{ jyotishes ->
            if (jyotishCountriesViewModel.selectedCountryKey.isNotEmpty()) {
                adapter.setItems(buildRows(jyotishes = jyotishes))

                if (!hasInteracted) {
                    val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.scrollToTop()
                }
            }
        })

        jyotishByCountryViewModel.networkState.observe(this, Observer{ networkState ->
            LogUtils.logDebug(TAG, "Setting NetworkState " + networkState.status)
            adapter.setNetworkState(networkState)
        })

        jyotishByCountryViewModel.errorMessage.observe(this, Observer{ errorMessage ->
            showSnackbar(errorMessage)
        })
    }

    /**
     * Flat jyotishes come first; then, for each map in groups, every key becomes a title row
     * followed by one row per entry. For example, groups [{"A": [x, y]}, {"B": [z]}] gives title
     * A, x, y, title B, z, and keys within one map follow that map's iteration order.
     */
    private fun buildRows(jyotishes: List<Jyotish> = emptyList(), groups: List<Map<String, List<Jyotish>>> = emptyList()): List<RowComponent> {
        val rows = ArrayList<RowComponent>()

        for (rashi in jyotishes) {
            rows.add(createJyotishRow(rashi))
        }

        for (map in groups) {
            val entrySet = map.entries
            for ((key, value) in entrySet) {

                rows.add(createTitleRow(key))

                for (rashi in value) {
                    rows.add(createJyotishRow(rashi))
                }
            }
        }

        return rows
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh start has no bundle, so the flag defaults to false.
        hasInteracted = savedInstanceState?.getBoolean("has_interacted") ?: false

        initViewModels()

        // Observers are registered once per fragment instance with the fragment as owner, so they
        // survive view recreation.
        observeCountriesViewModel()

        observeJyotishViewModel()

        observeByCountryViewModel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean("has_interacted", hasInteracted)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_jyotish_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set only when the host activity has a support action bar.
        val appCompatActivity = activity as AppCompatActivity

        val supportActionBar = appCompatActivity.supportActionBar

        if (supportActionBar != null) {

            supportActionBar.title = LanguageUtility.getLocalizedString(context, R.string.kundali_jyotish)
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(this)

        val layoutManager = LinearLayoutManager(context)
        adapter = EasyMultiRowAdaptor(this)
        // Retry reruns onRefresh, which refreshes whichever source the selected key points at.
        adapter.setRetryCallback(object : MultiRowAdaptor.RetryCallback {
            override fun onRetry() {
                onRefresh()
            }
        })
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view.findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Once the user drags the list, stop moving it on data updates
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hasInteracted = true
                }
            }
        })

        // The country list is requested each time the view is created; its observer rebuilds the
        // chips when data arrives.
        jyotishCountriesViewModel.loadCountries()

        if (jyotishCountriesViewModel.selectedCountryKey.isEmpty()) {
            // Data from before recreation is reused when present. The grouped branch
            // tests the cached jyotishGroups and loads them when they are missing or empty.
            if (jyotishViewModel.jyotishGroups.value == null || jyotishViewModel.jyotishGroups.value!!.isEmpty()) {
                jyotishViewModel.load()
            } else {

                // The null check in the if branch means let always runs here, building
                // title-and-entry rows from the cached groups.
                adapter.setItems(jyotishViewModel.jyotishGroups.value?.let { buildRows(jyotishes = emptyList(), groups = it) })
            }
        } else {
            if (jyotishByCountryViewModel.jyotishes.value == null || jyotishByCountryViewModel.jyotishes.value!!.isEmpty()) {
                jyotishByCountryViewModel.load(jyotishCountriesViewModel.selectedCountryKey)
            } else {

                // Cached per-country results are shown as flat rows with no titles.
                adapter.setItems(jyotishByCountryViewModel.jyotishes.value?.let { buildRows(jyotishes = it) })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Does nothing when the view or the layout is gone, and shows empty text for a null message.
     */
    private fun showSnackbar(string: String?) {
        with(view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)) {
            if (this != null) {
                Snackbar.make(this, string ?: "", Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun startRefreshing() {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = true
    }

    private fun stopRefreshing() {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * LOADING shows the spinner, SUCCESS hides it, ERROR hides it and shows the state's message;
     * any other status leaves the spinner as it is.
     */
    private fun updateRefreshState(state: NetworkState) {
        LogUtils.logDebug(QuizDetailActivity.TAG, "Setting refreshState " + state.status)
        val status = state.status
        when (status) {
            Status.LOADING -> {
                startRefreshing()
            }

            Status.SUCCESS -> {
                stopRefreshing()
            }

            Status.ERROR -> {
                stopRefreshing()
                showSnackbar(state.message)
            }

            else -> {
            }
        }
    }

    /**
     * An empty selected key means the grouped list is showing, so only that source is refreshed;
     * otherwise only the per-country source is refreshed.
     */
    override fun onRefresh() {
        if (jyotishCountriesViewModel.selectedCountryKey.isEmpty()) {
            jyotishViewModel.refresh()
        } else {
            jyotishByCountryViewModel.refresh()
        }
    }

    companion object {

        val TAG: String = JyotishListFragment::class.java.simpleName

        /**
         * A screen-view analytics event is sent each time an instance is created here, not when
         * the fragment is shown.
         */
        fun newInstance(): JyotishListFragment {
            val fragment = JyotishListFragment()
            Analytics.sendScreenViewEvent("jyotish_list", null, "kundali")
            return fragment
        }
    }
}
