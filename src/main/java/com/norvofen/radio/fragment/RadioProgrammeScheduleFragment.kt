/*
 * Shows a radio station's programme schedule as one swipeable page per weekday, with a tab strip
 * labelled by localized short day names. The station id comes from the fragment arguments and is
 * passed to a shared view model; its schedule mapper feeds the pager adapter, and its loader's
 * network state drives the pull-to-refresh spinner. The selected page is tracked in `selectedDay`,
 * saved in `onSaveInstanceState` and restored in `onViewCreated`, which falls back to today's
 * weekday when nothing was saved.
 */
package com.norvofen.radio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.Status
import com.norvofen.library.ServiceLocator
import com.norvofen.library.fragment.SyncableFragment
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.util.LanguageUtility
import com.norvofen.radio.model.ProgramsScheduleMapper
import com.norvofen.radio.viewmodel.RadioDetailViewModelV2
import java.util.Calendar

class RadioProgrammeScheduleFragment : SyncableFragment() {

    private var selectedDay = 0

    override fun getTableName(): Nothing? = null

    /**
     * `Bundle.getLong` returns 0 for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    val radioId: Long?
        get() {
            val arguments = getArguments()
            return arguments?.getLong("radio")
        }

    /**
     * Set in `onViewCreated`; it stays null until then, so callers must expect null.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
        private set

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(DAY, selectedDay)
        super.onSaveInstanceState(outState)
    }

    val pagerAdapter: SchedulePagerAdapter = SchedulePagerAdapter()

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(
            R.layout.fragment_schedule_view_pager,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without a station id the view stays inflated but the pager gets no adapter, tabs or
        // data.
        val radioId = radioId ?: return

        val viewPager: ViewPager2 = view.findViewById(R.id.viewPager)
        val tabLayout: TabLayout = view.findViewById(R.id.tab_layout)
        swipeRefreshLayout = view.findViewById(R.id.swipe_to_refresh)

        viewPager.adapter = pagerAdapter

        // Each tab's title is looked up by page position in the short weekday name array, so page
        // 0 is labelled with that array's first entry.
        TabLayoutMediator(tabLayout, viewPager,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    tab.text =
                        LanguageUtility.getLocalizedString(NepaliDate.days_of_weeks_short_lang[position])
                }
            }).attach()


        val programFactory = ServiceLocator.getInstance(context!!).diskIOExecutor
        val radioDetailViewModelV2 = RadioDetailViewModelV2.obtain(
            this, radioId, programFactory
        )

        // Loading starts before the observers attach; LiveData still delivers the latest value
        // once they do.
        radioDetailViewModelV2.programLoader.load()
        radioDetailViewModelV2.programsScheduleMapper.observe(viewLifecycleOwner, object : Observer<ProgramsScheduleMapper> {
            override fun onChanged(programsScheduleMapper: ProgramsScheduleMapper) {
                // The adapter is told the whole data set changed, so every page rebinds with the
                // new mapper.
                pagerAdapter.setMapper(programsScheduleMapper)
                pagerAdapter.notifyDataSetChanged()
            }

        })

        radioDetailViewModelV2.programLoader.networkState.observe(viewLifecycleOwner, object : Observer<NetworkState> {
            override fun onChanged(t: NetworkState) {
                swipeRefreshLayout?.setRefreshing(t.status == Status.LOADING)
            }
        })
        swipeRefreshLayout?.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener{
            // After asking for a refresh, a check 500 ms later clears the spinner unless the
            // loader reports LOADING, so the spinner does not stay on if no LOADING state ever
            // arrives.
            override fun onRefresh() {
                radioDetailViewModelV2.programLoader.refresh()
                view.postDelayed({
                    if (radioDetailViewModelV2.programLoader.networkState.value?.status != Status.LOADING) {
                        swipeRefreshLayout?.setRefreshing(false)
                    }
                }, 500)
            }
        })

        // A saved value of -1 or no saved state both mean "choose today".
        selectedDay = savedInstanceState?.getInt(DAY, -1) ?: -1
        if (selectedDay == -1) {
            // DAY_OF_WEEK is 1-based starting at Sunday, pages are 0-based
            selectedDay = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        }
        // Jumping without smooth scroll avoids animating through the pages in between.
        viewPager.setCurrentItem(selectedDay, false)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeping this current means a configuration change restores the page the user
                // last looked at.
                selectedDay = position
            }
        })
    }

    override fun getFragmentTrackingName(): String {
        return "RadioProgrammeScheduleFragment"
    }

    companion object {

        private val DAY = "day"
    }
}
