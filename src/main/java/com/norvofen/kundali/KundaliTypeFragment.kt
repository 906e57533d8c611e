/*
 * Shows the kundali home list: a shortcut row of kundali tools first, then astrologers near the
 * device's IP-derived location under a title row, and a JyotishAreYouRowComponent row last. On
 * creation it moves locally stored kundalis and matchings to the remote store, then obtains the
 * JyotishByLocationViewModel and subscribes to it. Each item update rebuilds the whole row list
 * through buildRowComponents. Refresh state drives the swipe spinner and snackbar, network state
 * goes to the adaptor, and both swipe and the adaptor's retry call the view model's retry.
 * onCreate must finish before onViewCreated, which reads the view model.
 */
package com.norvofen.kundali

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.jyotish.JyotishProfileFragment
import com.norvofen.jyotish.models.Jyotish
import com.norvofen.jyotish.rowComponents.JyotishAreYouRowComponent
import com.norvofen.jyotish.rowComponents.JyotishRowComponent
import com.norvofen.jyotish.rowComponents.JyotishTitleRowComponent
import com.norvofen.jyotish.viewModels.JyotishByLocationViewModel
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.kundali.rowComponents.KundaliTypeRowComponent
import com.norvofen.library.GeoIPLocation
import com.norvofen.locationService.IPGeolocationResponse
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.quiz.QuizDetailActivity
import com.norvofen.rashiMilan.RashiMilanListFragment

class KundaliTypeFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private lateinit var adapter: EasyMultiRowAdaptor
    /**
     * Read once, when the fragment object is built, so a location that arrives later is not seen
     * by this fragment; when it is null, onViewCreated starts no lookup.
     */
    private val geoLocationResponse: IPGeolocationResponse? = GeoIPLocation.getInstance().response
    private lateinit var jyotishByLocationViewModel: JyotishByLocationViewModel
    /**
     * Assigned first in onCreate, because both listeners below call it when their lists load.
     */
    private lateinit var mStore: KundaliStore

    // Uploads each locally stored kundali to the remote store, then removes the local copy
    private val kundaliListListener = object : KundaliStoreListener.KundaliListListener {
        override fun onKundaliListLoaded(kundaliDataList: List<KundaliData>) {
            for (kundaliData in kundaliDataList.filterNotNull()) {
                // The delete is issued right after the save call, without waiting for the save's
                // result.
                KundaliEverestDBStore.getInstance().saveKundali(kundaliData)
                mStore.deleteKundali(kundaliData.id.toString())
            }
        }
    }

    // Uploads each locally stored kundali matching to the remote store, then removes the local copy
    private val kundaliMatchingListListener = object : KundaliStoreListener.KundaliMatchingListListener {
        override fun onKundaliMatchingListLoaded(kundaliMatchingDataList: MutableList<KundaliMatchingData>?) {
            // A null list throws here, and null entries are skipped; as above, the delete follows
            // the save call without waiting for its result.
            for (kundaliData in kundaliMatchingDataList!!.filterNotNull()) {
                KundaliEverestDBStore.getInstance().saveKundaliMatching(kundaliData)
                mStore.deleteKundaliMatching(kundaliData.id.toString())
            }

        }
    }

    /**
     * Builds the last row of every list; a click on its JyotishAreYouTv view goes to
     * JyotishAreYouClickListener.
     */
    private fun createJyotishAreYouRowComponent(): RowComponent {
        val jyotishAreYouRowComponent: RowComponent = JyotishAreYouRowComponent()
        jyotishAreYouRowComponent.addOnClickListener(R.id.JyotishAreYouTv, JyotishAreYouClickListener)
        jyotishAreYouRowComponent.setIdentifier("jyotishAreYou")
        return jyotishAreYouRowComponent
    }

    /**
     * Builds the first row of every list with four click targets. Three of them replace the
     * kundaliHolder container with another screen and push onto the back stack, so Back returns
     * here; TodaysRashiFal uses the shared KundaliTypeClickListener instead.
     */
    private fun createKundaliTypeRowComponent(): RowComponent {
        val rowComponent: RowComponent = KundaliTypeRowComponent()
        rowComponent.addOnClickListener(R.id.createMyNameDateAndCoord, object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                // activity!! throws if the click arrives after the fragment has been detached from
                // its activity.
                val fragmentManager = activity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.kundaliHolder, KundaliListFragment())
                transaction.addToBackStack(null)
                transaction.commit()
            }
        })

        rowComponent.addOnClickListener(R.id.kundaliMilan, object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                val fragmentManager = activity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.kundaliHolder, KundaliMatchingListFragment())
                transaction.addToBackStack(null)
                transaction.commit()
            }
        })

        rowComponent.addOnClickListener(R.id.TodaysRashiFal, KundaliTypeClickListener)
        rowComponent.addOnClickListener(R.id.RashiMilan, object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                val fragmentManager = activity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.kundaliHolder, RashiMilanListFragment.createInstance())
                transaction.addToBackStack(null)
                transaction.commit()
            }
        })
        rowComponent.setIdentifier("kundaliType")
        return rowComponent
    }

    /**
     * The title is the localized jyotish_near text, a space, then the location name, and the same
     * string is its identifier, so each location gets its own identifier.
     */
    private fun createTitleRowComponent(locationName: String): RowComponent {
        val jyotishNearTxt = LanguageUtility.getLocalizedString(context, R.string.jyotish_near)
        val title = "$jyotishNearTxt $locationName"
        val rowComponent: RowComponent = JyotishTitleRowComponent(title)
        rowComponent.setIdentifier(title)
        return rowComponent
    }

    /**
     * requireView throws once the view is gone, so this and startRefreshing must only run while
     * the view exists.
     */
    private fun stopRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
    }

    /**
     * Does nothing when there is no view, and a null message shows an empty snackbar.
     */
    private fun showSnackbar(msg: String?) {
        val rootView = view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        if (rootView != null) {
            Snackbar.make(rootView, msg ?: "", Snackbar.LENGTH_LONG).show()
        }
    }

    private fun startRefreshing() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
    }

    /**
     * LOADING shows the spinner, SUCCESS and ERROR hide it, ERROR also shows the message, and any
     * other status leaves the spinner as it is.
     */
    private fun updateRefreshState(networkState: NetworkState) {
        LogUtils.logDebug(
            QuizDetailActivity.TAG,
            "Setting refreshState " + networkState.status
        )
        when (networkState.status) {
            Status.ERROR -> {
                stopRefreshing()
                showSnackbar(networkState.message)
            }
            Status.LOADING -> startRefreshing()
            Status.SUCCESS -> stopRefreshing()
            else -> {
            }
        }
    }

    /**
     * Order matters: mStore must exist before the local list loads call back into the listeners,
     * and the view model must be set before observers attach and before onViewCreated reads it.
     * Kundalis and matchings are each moved from two local sources: KundaliStore through the
     * listeners above and the local side of KundaliEverestDBStore through the migrate methods.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mStore = KundaliStore(context)
        mStore.loadKundaliList(kundaliListListener)
        migrateLocalKundaliToUser()
        mStore.loadKundaliMatchingList(kundaliMatchingListListener)
        migrateLocalKundaliMatchingToUser()
        initViewModel()
        observeViewModel()
    }

    /**
     * Android calls this only when the activity handles the configuration change itself instead of
     * being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Detach and re-attach so the view is rebuilt for the new configuration
        if (fragmentManager != null) {
            val fragmentTransaction = fragmentManager!!.beginTransaction()
            fragmentTransaction.detach(this)
            fragmentTransaction.attach(this)
            fragmentTransaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_kundali_type_new, container, false)
        // context!! and the AppCompatActivity cast throw unless the fragment is attached to an
        // AppCompatActivity, and supportActionBar!! throws if that activity has no action bar.
        val title = LanguageUtility.getLocalizedString(context!!, R.string.kundali)
        (activity as AppCompatActivity).supportActionBar!!
            .setTitle(title)
        return view
    }

    /**
     * Wires pull-to-refresh and the adaptor's retry to onRefresh, then fills the list. The view
     * model outlives the view, so when it already holds a non-empty result, for instance after the
     * detach and attach in onConfigurationChanged, the rows are rebuilt from it at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(this)
        val layoutManager = LinearLayoutManager(context)
        adapter = EasyMultiRowAdaptor(this)
        adapter.setRetryCallback(object : MultiRowAdaptor.RetryCallback {
            override fun onRetry() {
                this@KundaliTypeFragment.onRefresh()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        if (jyotishByLocationViewModel.item.value?.data?.isNotEmpty() == true) {
            adapter.setItems(
                buildRowComponents(
                    jyotishByLocationViewModel.item.value?.data
                        ?: emptyList(),
                    (jyotishByLocationViewModel.item.value?.location
                        ?: "")
                )
            )
        } else {
            // Otherwise the location lookup starts if a response was available, and only the two
            // fixed rows are shown until the item observer supplies astrologers.
            if (geoLocationResponse != null) {
                jyotishByLocationViewModel.onLocationResponse(geoLocationResponse)
            }
            adapter.setItems(buildRowComponents(emptyList(), ""))
        }
    }

    /**
     * Row order is fixed: the kundali type row, then, only for a non-empty list, a title row and
     * one row per astrologer, with the JyotishAreYou row last. Three astrologers give 6 rows, and
     * an empty list gives 2 rows with no title.
     */
    private fun buildRowComponents(
        jyotishList: List<Jyotish>,
        locationName: String
    ): List<RowComponent> {
        val rowComponentList: MutableList<RowComponent> = ArrayList()
        rowComponentList.add(createKundaliTypeRowComponent())
        if (jyotishList.isNotEmpty()) {
            rowComponentList.add(createTitleRowComponent(locationName))
            for (jyotish in jyotishList) {
                val jyotishRowComponents = createJyotishRowComponent(jyotish)
                rowComponentList.add(jyotishRowComponents)
            }
        }
        val jyotishAreYouRowComponent = createJyotishAreYouRowComponent()
        rowComponentList.add(jyotishAreYouRowComponent)
        return rowComponentList
    }

    /**
     * The click opens the profile of the jyotish captured here, not one read back from the clicked
     * row; the type check only filters the click. It uses the fragment's own fragmentManager, and
     * nothing happens when that is null.
     */
    private fun createJyotishRowComponent(jyotish: Jyotish): RowComponent {
        val rowComponent: RowComponent = JyotishRowComponent(jyotish)
        rowComponent.addOnClickListener(R.id.callOnJyotish, object : RowComponentClickListener {
            override fun onClick(view: View, rowComponent: RowComponent) {
                if (rowComponent is JyotishRowComponent) {
                    val fragmentManager = fragmentManager
                    fragmentManager?.beginTransaction()?.let { transaction ->
                        val newInstance =
                            JyotishProfileFragment.newInstance(jyotish)
                        val id = R.id.kundaliHolder
                        transaction.replace(id, newInstance)
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
        })
        rowComponent.setIdentifier(jyotish.name)
        return rowComponent
    }

    /**
     * Scoped to this fragment, so the same view model instance comes back after the view is
     * rebuilt while the fragment lives.
     */
    private fun initViewModel() {
        jyotishByLocationViewModel =
            ViewModelProviders.of(this).get(JyotishByLocationViewModel::class.java)
    }

    /**
     * Runs only with a signed-in user; otherwise local matchings stay where they are. The save and
     * delete happen in MatchingMigrationSuccessListener once the local list loads.
     */
    private fun migrateLocalKundaliMatchingToUser() {
        val user = EverestBackendAuth.getInstance().currentUser
        if (user != null) {
            val kundaliEverestDBStore: KundaliEverestDBStore = KundaliEverestDBStore.getInstance()
            kundaliEverestDBStore.getLocalKundaliMatchingList().addOnSuccessListener(MatchingMigrationSuccessListener)
        }
    }

    /**
     * Same pattern as for matchings, with KundaliMigrationSuccessListener doing the save and
     * delete.
     */
    private fun migrateLocalKundaliToUser() {
        val user = EverestBackendAuth.getInstance().currentUser
        if (user != null) {
            val kundaliEverestDBStore: KundaliEverestDBStore = KundaliEverestDBStore.getInstance()
            kundaliEverestDBStore.getLocalKundaliList().addOnSuccessListener(KundaliMigrationSuccessListener)
        }
    }

    /**
     * Observers are tied to the fragment's lifecycle, not the view's, and are registered once in
     * onCreate. Each item update replaces all rows, and a null data list leaves only the two fixed
     * rows.
     */
    private fun observeViewModel() {
        jyotishByLocationViewModel.refreshState.observe(this,
            Observer<NetworkState> { networkState ->
                updateRefreshState(
                    networkState
                )
            })
        jyotishByLocationViewModel.networkState.observe(this,
            Observer<NetworkState> { networkState: NetworkState ->
                LogUtils.logDebug(
                    LOG_TAG,
                    "Setting NetworkState " + networkState.status
                )
                // Passed to the adaptor, whose retry callback set in onViewCreated leads back to
                // onRefresh.
                adapter.setNetworkState(networkState)
            })
        jyotishByLocationViewModel.item.observe(this, Observer { response ->
            adapter.setItems(buildRowComponents(response.data ?: emptyList(), response.location))
        })
        jyotishByLocationViewModel.errorItem.observe(this,
            Observer<String?> { msg: String? -> showSnackbar(msg) })
    }

    /**
     * Called by pull-to-refresh and by the adaptor's retry; the resulting states come back through
     * refreshState and networkState.
     */
    override fun onRefresh() {
        jyotishByLocationViewModel.retry()
    }

    companion object {
        /**
         * Tag for the network-state debug logs; refresh-state logs use QuizDetailActivity.TAG
         * instead.
         */
        val LOG_TAG: String = KundaliTypeFragment::class.java.simpleName
    }
}
