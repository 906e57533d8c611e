/*
 * Shows the detail page of one radio program: a header, an optional presenters section and a
 * weekly schedule grouped by day. onViewCreated reads the program and radio ids from the
 * arguments, obtains a view model for the radio, starts its loaders and observes its combined
 * detail data. On each emission it looks up the program by id, and renderProgram rebuilds the
 * whole row list and hands it to the adaptor. The radio loader's network state drives the
 * pull-to-refresh spinner, and the adaptor must be created before renderProgram runs.
 */
package com.norvofen.radio.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.library.fragment.SyncableFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.Utility
import com.norvofen.radio.model.RadioProgram
import com.norvofen.radio.row_component.RowComponentHeaderItem
import com.norvofen.radio.row_component.RowComponentProgramDetailHeader
import com.norvofen.radio.row_component.RowComponentProgramPresenter
import com.norvofen.radio.row_component.RowComponentProgramScheduleItem
import com.norvofen.radio.viewmodel.RadioDetailViewModelV2
import com.norvofen.limitContentWidth
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ProgramDetailFragment : SyncableFragment() {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private lateinit var adaptor: EasyMultiRowAdaptor
    fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return swipeRefreshLayout
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.radio_program_fragment, container, false)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        return view;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so these are null only when the fragment has
        // no arguments bundle at all.
        val programId = arguments?.getLong(ARGUMENT_PROGRAM)
        val radioId = arguments?.getLong(ARGUMENT_RADIO)

        if (programId == null || radioId == null) {
            activity?.finish()
            return
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        // Requires the fragment to be attached to an activity; otherwise the non-null assertion
        // throws.
        val width: Int = Utility.getScreenWidthDp(activity!!)
        limitContentWidth(requireView().findViewById<RecyclerView>(R.id.recycler_view), 440, width)
        // Assigned here before anything is observed, because renderProgram uses this lateinit
        // adaptor.
        adaptor = EasyMultiRowAdaptor(activity)


        // The view model is obtained for this fragment and the radio id, so it serves every
        // program of that radio.
        val viewModel: RadioDetailViewModelV2 = RadioDetailViewModelV2.obtain(
            this,
            radioId,
            ServiceLocator.getInstance(context!!).diskIOExecutor,
        )

        viewModel.radioLoader.load()
        viewModel.programLoader.load()
        viewModel.radioDetailData.observe(viewLifecycleOwner) {
            // Programs can be null. An emission that has no program with the requested id is
            // ignored, so the rows already shown stay as they are.
            val program = it.programs.orEmpty().firstOrNull { p -> p.radioProgram?.id == programId }
                ?: return@observe
            renderProgram(
                program
            )
        }
        viewModel.radioLoader.networkState.observe(viewLifecycleOwner) {
            // The spinner is on exactly while the radio loader reports LOADING.
            getSwipeRefreshLayout()?.setRefreshing(it.status == Status.LOADING)
        }

        swipeRefreshLayout?.setOnRefreshListener {
            viewModel.radioLoader.refresh()
            // After 500 ms the spinner is cleared unless a load is in progress, so it does not
            // stay on when the refresh never enters LOADING.
            view.postDelayed(
                {
                    if (viewModel.radioLoader.networkState.value?.status != Status.LOADING) {
                        getSwipeRefreshLayout()?.setRefreshing(false)
                    }
                }, 500
            )
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adaptor
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
    }

    /**
     * Builds a fresh list of rows on every call and replaces the adaptor's contents, so repeated
     * emissions do not add duplicate rows.
     */
    fun renderProgram(program: RadioProgram) {
        val items = arrayListOf<RowComponent>()

        val headerItem = RowComponentProgramDetailHeader()
        headerItem.setIdentifier("hello")
        // Missing program fields are shown as empty strings instead of null.
        headerItem.setSubtitle(program.radioProgram?.icon ?: "")
        headerItem.setTitle(program.radioProgram?.name ?: "")
        headerItem.setDescription(program.radioProgram?.description ?: "")
        items.add(headerItem)



        val presenterList = program.radioPresenterList;
        // The presenters header and rows are added only when the list is non-null and has at least
        // one presenter.
        if (presenterList.isNullOrEmpty().not()) {
            val headerItem = RowComponentHeaderItem()
            headerItem.setIdentifier("a1")
            headerItem.setTitle("Presenters")

            items.add(headerItem)
            for (presenter in presenterList.orEmpty()) {
                val item = RowComponentProgramPresenter()
                item.setIdentifier("presenter-${presenter.id}")
                item.setName(presenter.designation ?: "")
                item.setImageUrl(presenter.icon ?: "")
                item.setDesignation(presenter.name ?: "")
                items.add(item)
            }
        }

        // The schedule header is always added, even when the program has no schedule entries.
        val scheduleHeader = RowComponentHeaderItem()
        scheduleHeader.setIdentifier("a1")
        scheduleHeader.setTitle(LanguageUtility.getLocalizedString(getString(R.string.radio_program_detail_schedule_title)))
        items.add(scheduleHeader)

        // Used only in the debug log below.
        val currentTimestamp = SimpleDateFormat("hh:mm:ss:SSS a", Locale.US).format(Date())
        val timeFormatter = SimpleDateFormat("HH:mm", Locale.US)
        // Maps each day name to its start times. For example, entry A with days [Monday,
        // Wednesday] at 09:00 and entry B with [Monday] at 07:30 give Monday → [09:00, 07:30] and
        // Wednesday → [09:00].
        val programsByDays: MutableMap<String, ArrayList<String>> = hashMapOf()

        val defaultDateFormat = java.text.DateFormatSymbols.getInstance()
        // Days are ordered by matching their names, ignoring case, against the default locale's
        // weekday names.
        val weekDays = defaultDateFormat.getWeekdays()


        program.radioProgramScheduleList?.forEach {
            LogUtils.logDebug("aa1", "${program.radioProgram?.name} $currentTimestamp ${it.id} ${it.startTime} ${it.days ?: emptyList()}")
            for (day in it.days ?: emptyList()) {
                if (programsByDays.containsKey(day).not()) {
                    programsByDays.put(day, arrayListOf())
                }
                // A day key is created even when the entry's start time is null, so that day's
                // list can stay empty.
                it.startTime?.let { startTime -> programsByDays.get(day)?.add(startTime) }
            }
        }

        // Days follow the locale's week order; unknown day names go last
        val sortedDays =
            programsByDays.keys.sortedWith { o1, o2 ->
                val o1Index = weekDays.indexOfFirst { it.equals(o1, ignoreCase = true) }
                    .let { if (it == -1) Int.MAX_VALUE else it }
                // The sort is stable, so days that match no weekday name share Int.MAX_VALUE and
                // keep their map iteration order among themselves.
                val o2Index = weekDays.indexOfFirst { it.equals(o2, ignoreCase = true) }
                    .let { if (it == -1) Int.MAX_VALUE else it }
                o1Index.compareTo(o2Index)
            }

        // i counts every sorted day, including days skipped below for having no times.
        for ((i, day) in sortedDays.withIndex()) {
            LogUtils.logDebug("aa1", day)

            val startTimes = programsByDays.get(day) ?: listOf()
            // Sorting parses the raw "HH:mm" strings, so 07:30 comes before 09:00. Localization
            // runs afterwards. A string that does not parse throws ParseException.
            val sortedTimes = startTimes.sortedWith { o1, o2 ->
                timeFormatter.parse(o1).time.compareTo(timeFormatter.parse(o2).time)
            }
                .map { LanguageUtility.getLocalizedNumber(it) }
                .toList()


            // A day with no start times gets no row.
            if (sortedTimes.isNotEmpty()) {
                // For example, the sorted times for Monday give "07:30, 09:00".
                val daySubtitle = TextUtils.join(", ", sortedTimes)
                val scheduleItem = RowComponentProgramScheduleItem()
                scheduleItem.setIdentifier("schedule-$day")
                scheduleItem.setTime(i)
                scheduleItem.setTitle(daySubtitle)
                items.add(scheduleItem)
            }
        }

        for (entry in programsByDays.entries) {
        }

        // Replaces every row previously shown.
        adaptor.setItems(items)
    }

    /**
     * Returns null as this fragment's table name.
     */
    override fun getTableName(): Nothing? {
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Name under which this fragment is reported.
     */
    override fun getFragmentTrackingName(): String {
        return "RadioDetailFragment"
    }

    /**
     * Argument keys that are read in onViewCreated.
     */
    companion object {
        private const val ARGUMENT_PROGRAM = "program"
        private const val ARGUMENT_RADIO = "radio"
    }
}
