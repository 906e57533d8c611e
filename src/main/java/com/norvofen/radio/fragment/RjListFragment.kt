/*
 * Lists a radio station's presenters (RJs) in a grid of tappable cards, with the station name as
 * the title. It takes the station id from the fragment arguments and finishes the host activity if
 * there is none. The view model's radio and RJ loaders are both started, and the combined detail
 * data rebuilds every card on each change. The two loaders' network states are merged into one
 * state that drives the pull-to-refresh spinner, and a refresh restarts both loaders.
 */
package com.norvofen.radio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.library.fragment.SyncableFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.ui.GridSpacingItemDecoration
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.radio.activity.RadioListBasedActivity
import com.norvofen.radio.model.RadioDetailData
import com.norvofen.radio.row_component.RowComponentRJListItem
import com.norvofen.radio.viewmodel.CollectorNetworkState
import com.norvofen.radio.viewmodel.RadioDetailViewModelV2

class RjListFragment : SyncableFragment() {

    private lateinit var adaptor: EasyMultiRowAdaptor
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var title: TextView
    private lateinit var header: TextView
    /**
     * Assigned in `onCreateView`, so it is null before the view exists.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
        private set

    override fun getTableName(): Nothing? = null

    /**
     * `Bundle.getLong` gives 0 for a missing "radio" key, so null here means only that no
     * arguments were set.
     */
    val radioId: Long?
        get() {
            val arguments = getArguments()
            return arguments?.getLong("radio")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.radio_list_fragment_with_title, container, false)
        recyclerView = view.findViewById(R.id.recycler_view)
        title = view.findViewById(R.id.rj_station)
        header = view.findViewById(R.id.rj_profile)
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val radioId = radioId
        if (radioId == null) {
            // The list cannot be shown without a station, so the whole screen is closed.
            activity?.finish()
            return
        }

        val isTablet = UiUitils.isTablet(context)
        // Tablets get four columns and phones two; the same choice sets the image width below.
        val mSpanCount: Int = if (isTablet) 4 else 2
        val spacing = Utility.dpToPixels(context, 16)
        val edgeSpace = Utility.dpToPixels(context, 20)

        adaptor = EasyMultiRowAdaptor(activity)
        layoutManager = GridLayoutManager(activity, mSpanCount)
        recyclerView.addItemDecoration(GridSpacingItemDecoration(mSpanCount, spacing, true, 0))
        // Side padding keeps the outer columns away from the screen edges; the decoration handles
        // the gaps between cells.
        recyclerView.setPadding(edgeSpace, 0, edgeSpace, 0)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(adaptor)

        val programFactory = ServiceLocator.getInstance(context!!).diskIOExecutor
        val radioDetailViewModelV2 = RadioDetailViewModelV2.obtain(
            this, radioId, programFactory
        )

        // Each card image gets an equal share of the screen width, e.g. 1080 px / 2 = 540 px on a
        // phone.
        val imageWidth = UiUitils.getScreenWidth() / (if (!UiUitils.isTablet(context)) 2 else 4)
        radioDetailViewModelV2.radioLoader.load()
        radioDetailViewModelV2.rjLoader.load()

        radioDetailViewModelV2.radioDetailData
            .observe(viewLifecycleOwner, object : Observer<RadioDetailData> {
                override fun onChanged(radioDetail: RadioDetailData) {
                    val rjs = radioDetail.rjs ?: emptyList()
                    // Every emission rebuilds the full row list from scratch and replaces the
                    // adapter's items, so no earlier rows carry over.
                    var rowComponents: MutableList<RowComponent> = ArrayList(rjs.size)
                    header.text =
                        LanguageUtility.getLocalizedString(getString(R.string.radio_rj_list_subtitle))
                    for (rj in rjs) {
                        val component = RowComponentRJListItem(rj, imageWidth)
                        // The RJ id serves as the row identifier; a null id becomes the string
                        // "null".
                        component.setIdentifier(rj.id.toString())
                        component.addOnClickListener(object : RowComponentClickListener {
                            override fun onClick(view: View, component: RowComponent) {
                                // Taps on an RJ without an id are ignored, because the profile
                                // screen needs both station and RJ ids.
                                val rjId = rj.id ?: return
                                RadioListBasedActivity.startRjProfile(activity!!, radioId, rjId.toLong())
                            }
                        })
                        rowComponents.add(component)
                    }
                    adaptor.setItems(rowComponents)
                    if (radioDetail.radio != null) {
                        // The title keeps its previous text when the radio part of the data is
                        // missing.
                        title.text = radioDetail.radio!!.name
                    }
                }

            })

        // The two states are registered under separate keys so each loader's state is tracked on
        // its own, and the merged value is what the observer and the refresh check both read.
        val networkLiveDataList = CollectorNetworkState()
        networkLiveDataList.addNetworkState(radioDetailViewModelV2.rjLoader.networkState, "rj")
        networkLiveDataList.addNetworkState(radioDetailViewModelV2.radioLoader.networkState, "radio")

        networkLiveDataList.observe(viewLifecycleOwner, object : Observer<NetworkState> {

            override fun onChanged(networkStateLiveDataList: NetworkState) {

                swipeRefreshLayout?.setRefreshing(
                    networkStateLiveDataList.status === Status.LOADING
                )
            }

        })

        swipeRefreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                radioDetailViewModelV2.rjLoader.refresh()
                radioDetailViewModelV2.radioLoader.refresh()
                // 500 ms after the refresh request, the spinner is cleared unless the merged state
                // shows LOADING, in case no LOADING update ever comes.
                view.postDelayed(object : Runnable {
                    override fun run() {
                        if (networkLiveDataList.value?.status != Status.LOADING) {
                            swipeRefreshLayout?.setRefreshing(false)
                        }
                    }
                }, 500)
            }

        })
    }

    override fun getFragmentTrackingName(): String {
        return "RjListFragment"
    }

    companion object
}
