/*
 * Keeps a RadioDetailViewModelV2 for the radio id, with three loaders (radio, programs, RJs) that
 * all start when the view is created and all refresh on a swipe. Their network states are
 * collected into one CollectorNetworkState that drives the refresh spinner. The combined
 * RadioDetailData LiveData drives render, which rebuilds the whole row list each time. The play
 * and favourite buttons act at once and re-render from the newest data kept in detail, so the
 * header shows the new state before any reload arrives.
 */
package com.norvofen.radio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.model.Radio
import com.norvofen.radio.model.RadioDetailData
import com.norvofen.radio.row_component.ProgramSummaryComponent
import com.norvofen.radio.activity.RadioListBasedActivity
import com.norvofen.radio.row_component.RadioProgramScheduleComponent
import com.norvofen.radio.row_component.RadioRjComponent
import com.norvofen.radio.row_component.RowComponentHeaderItem
import com.norvofen.radio.row_component.RowComponentRadioDetailHeader
import com.norvofen.radio.viewmodel.CollectorNetworkState
import com.norvofen.radio.viewmodel.RadioDetailViewModelV2
import net.sourceforge.tordatia.utils.MusicUtils

/**
 * One radio's page: header with play and favourite, today's schedule, its programs and its RJs.
 * Opened with force_open, the radio starts playing once it has loaded.
 */
class RadioDetailFragmentV2 : BaseFragment() {
    private lateinit var adaptor: EasyMultiRowAdaptor
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Latest data from the view model; delayed and click-driven re-renders prefer it over the copy
     * they captured.
     */
    private var detail: RadioDetailData? = null
    private lateinit var viewModel: RadioDetailViewModelV2

    override fun getFragmentTrackingName(): String {
        return "RadioDetailFragmentV2"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_radio_detail, container, false)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        // getLong returns 0 when ARG_ID is missing, so a fragment not made by newInstance asks for
        // radio 0.
        val radioId = arguments.getLong(ARG_ID)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adaptor

        viewModel = RadioDetailViewModelV2.obtain(this, radioId,
            ServiceLocator.getInstance(requireContext()).diskIOExecutor)
        viewModel.radioDetailData.observe(viewLifecycleOwner) {
            // Nothing is drawn until the radio itself has loaded; schedule, programs and RJs alone
            // leave the list unchanged.
            val radio = it.radio ?: return@observe
            // Played once: the flag is cleared so a recreated screen does not start it again.
            if (arguments.getBoolean(ARG_FORCE_OPEN)) {
                arguments.putBoolean(ARG_FORCE_OPEN, false)
                RadioUtils.play(radio)
            }
            detail = it
            render(it, radio)
        }

        // Each loader's state is added under its own name; the spinner shows exactly while the
        // collected status is LOADING.
        val networkState = CollectorNetworkState()
        networkState.addNetworkState(viewModel.radioLoader.networkState, "radio")
        networkState.addNetworkState(viewModel.programLoader.networkState, "program")
        networkState.addNetworkState(viewModel.rjLoader.networkState, "rj")
        networkState.observe(viewLifecycleOwner) {
            swipeRefreshLayout?.isRefreshing = it.status == Status.LOADING
        }
        // A swipe refreshes all three loaders, not just the radio.
        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.radioLoader.refresh()
            viewModel.programLoader.refresh()
            viewModel.rjLoader.refresh()
        }
        // Loading starts after the observers are attached, so the first results and states are
        // seen.
        viewModel.radioLoader.load()
        viewModel.programLoader.load()
        viewModel.rjLoader.load()
    }

    /**
     * Matches by player title against the station name, so two stations with the same name both
     * read as playing.
     */
    private fun isPlaying(radio: Radio): Boolean {
        val service = MusicUtils.playbackService ?: return false
        return service.isPlaying && service.title == radio.name
    }

    private fun render(detail: RadioDetailData, radio: Radio) {
        val items = arrayListOf<RowComponent>()
        val schedule = detail.schedule.orEmpty()
        // Header flags: whether a schedule exists, listen and favourite counts (0 when absent),
        // playing, and buffering for a player whose title is this station's name.
        val header = RowComponentRadioDetailHeader(radio, schedule.isNotEmpty(),
            detail.listen?.count ?: 0, detail.favourite?.count ?: 0, isPlaying(radio),
            MusicUtils.playbackService?.isBuffering == true && MusicUtils.playbackService?.title == radio.name)
        header.setIdentifier("radio-${radio.id}")
        header.addOnClickListener(R.id.play_btn, RowComponentClickListener { view, _ ->
            if (isPlaying(radio)) MusicUtils.playbackService?.pause() else RadioUtils.play(radio)
            // The header is redrawn 500 ms later to show the player's new state, using the newest
            // detail if one arrived; isAdded skips this once the fragment has left.
            view.postDelayed({ if (isAdded) render(this.detail ?: detail, radio) }, 500)
        })
        header.addOnClickListener(R.id.fav_icon, RowComponentClickListener { _, _ ->
            (if (radio.isFav == true) RadioUtils.removeFavourite(radio) else RadioUtils.addFavourite(radio))
                .addOnCompleteListener { viewModel.loadFavourite() }
            // Flipped in place at once: null or false becomes true, true becomes false; the header
            // is then redrawn with it.
            radio.isFav = radio.isFav != true
            render(this.detail ?: detail, radio)
        })
        header.addOnClickListener(R.id.schedule, RowComponentClickListener { view, _ ->
            RadioListBasedActivity.startProgramSchedule(view.context, radio.id ?: return@RowComponentClickListener)
        })
        items.add(header)

        if (schedule.isNotEmpty()) {
            items.add(headerItem("schedule", getString(R.string.radio_program_detail_schedule_title)))
            // Rows are sorted by start time, and identifiers follow the sorted position, e.g.
            // schedule-0 is the earliest.
            schedule.sortedBy { it.startTime }.forEachIndexed { i, programSchedule ->
                items.add(RadioProgramScheduleComponent(programSchedule).apply { setIdentifier("schedule-$i") })
            }
        }
        val programs = detail.programs.orEmpty()
        if (programs.isNotEmpty()) {
            items.add(headerItem("programs", getString(R.string.radio_programs_title)))
            programs.forEachIndexed { i, program ->
                items.add(ProgramSummaryComponent(program).apply { setIdentifier("program-${program.radioProgram?.id ?: i}") })
            }
        }
        val rjs = detail.rjs.orEmpty()
        if (rjs.isNotEmpty()) {
            // the RJs' header opens the radio's RJ list
            items.add(headerItem("rjs", getString(R.string.radio_rj_list_subtitle)).apply {
                addOnClickListener(RowComponentClickListener { view, _ ->
                    RadioListBasedActivity.startRjList(view.context, radio.id ?: return@RowComponentClickListener)
                })
            })
            rjs.forEachIndexed { i, rj ->
                items.add(RadioRjComponent(rj).apply { setIdentifier("rj-${rj.id ?: i}") })
            }
        }
        // The whole list is replaced on every render.
        adaptor.setItems(items)
    }

    private fun headerItem(identifier: String, title: String): RowComponentHeaderItem {
        return RowComponentHeaderItem().apply {
            setIdentifier(identifier)
            setTitle(LanguageUtility.getLocalizedString(title))
        }
    }

    companion object {
        private const val ARG_ID = "id"
        private const val ARG_FORCE_OPEN = "force_open"

        /**
         * Both values go into the Bundle, so the id and the force_open flag survive the fragment
         * being recreated.
         */
        fun newInstance(id: Long, forceOpen: Boolean): RadioDetailFragmentV2 {
            return RadioDetailFragmentV2().apply {
                arguments = Bundle().apply {
                    putLong(ARG_ID, id)
                    putBoolean(ARG_FORCE_OPEN, forceOpen)
                }
            }
        }
    }
}
