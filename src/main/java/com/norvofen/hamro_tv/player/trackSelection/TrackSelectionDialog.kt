/*
 * Builds a bottom-sheet dialog with one tab per track type, where each tab holds a fragment
 * wrapping a CustomTrackSelectionView. Before showing it, the caller fills tabFragments and
 * tabTrackTypes in matching order and sets both listeners. The pager adapter reads both
 * collections at the same position to pick each page and its title. Each tab fragment keeps the
 * user's latest choice in its own public fields, and OK forwards BUTTON_POSITIVE to clickListener
 * before dismissing. Two companion helpers inspect a DefaultTrackSelector to report the video
 * renderer's disabled flag and whether any video or audio tracks exist.
 */
package com.norvofen.hamro_tv.player.trackSelection

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.getLocalizedString
import com.norvofen.library.ui.WrappingViewPager

/**
 * A dialog for making track selections.
 */
class TrackSelectionDialog : BottomSheetDialogFragment() {
    /**
     * The adapter reads entries with valueAt, so page order follows the SparseArray's ascending
     * key order, not insertion order.
     */
    @JvmField
    val tabFragments: SparseArray<TrackSelectionViewFragment> = SparseArray()
    /**
     * Holds a track type constant from C for each page, at the same positions as tabFragments; any
     * type other than video, audio or text makes getPageTitle throw.
     */
    @JvmField
    val tabTrackTypes: ArrayList<Int> = ArrayList()
    /**
     * Only the OK button invokes this, with BUTTON_POSITIVE; Cancel dismisses without calling it.
     */
    @JvmField
    var clickListener: DialogInterface.OnClickListener? = null
    /**
     * Must be set before any dismissal, because onDismiss dereferences it with !!.
     */
    @JvmField
    var dismissListener: DialogInterface.OnDismissListener? = null

    init {
        // Keeps this instance, with its tab collections and listeners, across configuration
        // changes instead of recreating it empty.
        retainInstance = true
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialogView = inflater.inflate(R.layout.track_selection_dialog, container, false)
        val tabLayout = dialogView.findViewById<TabLayout>(R.id.track_selection_dialog_tab_layout)
        val viewPager = dialogView.findViewById<WrappingViewPager>(R.id.track_selection_dialog_view_pager)
        val cancelButton = dialogView.findViewById<Button>(R.id.track_selection_dialog_cancel_button)
        val okButton = dialogView.findViewById<Button>(R.id.track_selection_dialog_ok_button)

        // Uses the child fragment manager because the tab fragments are nested inside this dialog
        // fragment.
        viewPager.adapter = FragmentAdapter(childFragmentManager)

        tabLayout.setupWithViewPager(viewPager)
        // With zero or one tab the strip is hidden, since there is nothing to switch between.
        tabLayout.visibility = if (tabFragments.size() <= 1) View.GONE else View.VISIBLE
        cancelButton.setOnClickListener { dismiss() }
        okButton.setOnClickListener {
            // The listener runs before dismiss, while the tab fragments still hold the current
            // selections.
            clickListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            dismiss()
        }
        return dialogView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener!!.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expand the bottom sheet once the layout has been measured
        view.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The dialog can be gone by the time layout runs; the cast expects the
                // BottomSheetDialog that BottomSheetDialogFragment creates.
                if (getDialog() != null) {
                    val bottomSheetDialog = getDialog() as BottomSheetDialog
                    val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    if (bottomSheet != null) {
                        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                        // With skipCollapsed set, dragging the sheet down hides it instead of
                        // stopping at the peek height.
                        bottomSheetBehavior.skipCollapsed = true
                    }
                }
                // Removed after the first layout pass, so the sheet is expanded once and later
                // layouts leave its state alone.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Adapter for a pager showing a fragment for each track type.
     */
    inner class FragmentAdapter(fragmentManager: FragmentManager?) : FragmentPagerAdapter(fragmentManager!!) {
        override fun getCount(): Int {
            return tabFragments.size()
        }

        override fun getItem(position: Int): Fragment {
            // Relies on tabFragments and tabTrackTypes sharing positions, so page N's fragment and
            // title describe the same renderer.
            return tabFragments.valueAt(position)
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Titles are resolved through the application context with getLocalizedString, not
            // through the dialog's own context.
            val context: Context = MyApplication.getAppContext()
            return when (tabTrackTypes[position]) {
                C.TRACK_TYPE_VIDEO -> context.getLocalizedString(R.string.tv_track_video)
                C.TRACK_TYPE_AUDIO -> context.getLocalizedString(R.string.tv_track_audio)
                C.TRACK_TYPE_TEXT -> context.getLocalizedString(R.string.tv_track_subtitle)
                else -> throw java.lang.IllegalArgumentException()
            }
        }
    }

    /**
     * Fragment to show a track selection in tab of the track selection dialog.
     */
    class TrackSelectionViewFragment : Fragment(), CustomTrackSelectionView.TrackSelectionListener {
        @JvmField
        var isDisabled = false
        /**
         * Must be non-null before onCreateView, which passes it with !!; onTrackSelectionChanged
         * later replaces it with the user's current choice.
         */
        @JvmField
        var overrides: List<DefaultTrackSelector.SelectionOverride>? = null
        @JvmField
        var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
        /**
         * Index in mappedTrackInfo of the renderer this tab edits.
         */
        @JvmField
        var rendererIndex = 0
        @JvmField
        var allowAdaptiveSelections = false
        @JvmField
        var allowMultipleOverrides = false
        @JvmField
        var showDisableOption = false

        init {
            // Retained so the configured fields and the recorded selection survive configuration
            // changes.
            retainInstance = true
        }

        override fun onTrackSelectionChanged(isDisabled: Boolean, overrides: List<DefaultTrackSelector.SelectionOverride>?) {
            // The choice is stored on the fragment, so it stays readable after the view is
            // destroyed.
            this.isDisabled = isDisabled
            this.overrides = overrides
        }

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val rootView = inflater.inflate(R.layout.exo_track_selection_dialog, container, false)
            val trackSelectionView: CustomTrackSelectionView = rootView.findViewById<CustomTrackSelectionView>(R.id.exo_track_selection_view)
            trackSelectionView.setShowDisableOption(showDisableOption)
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides)
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections)
            trackSelectionView.init(
                    mappedTrackInfo, rendererIndex, isDisabled, overrides!!, this)
            return rootView
        }
    }

    companion object {
        const val defaultTab = 0

        /**
         * Process the selector to check to see if video is disabled
         * @param trackSelector
         * @return if the video is disabled, or null when there is no selector
         */
        fun isVideoDisabled(trackSelector: DefaultTrackSelector?): Boolean? {
            // There are three outcomes: null with no selector, false when nothing is mapped yet or
            // no renderer is video, and otherwise the disabled flag of the first video renderer.
            // For example, renderers [audio, video] with index 1 disabled return true.
            if (trackSelector == null) return null
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo = trackSelector.getCurrentMappedTrackInfo() ?: return false
            val rendererCounts: Int = mappedTrackInfo.getRendererCount()
            val parameters: DefaultTrackSelector.Parameters = trackSelector.getParameters()
            for (i in 0 until rendererCounts) {
                if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                    return parameters.getRendererDisabled(i)
                }
            }
            return false
        }

        /**
         * Process the selector to check whether any video or audio renderer has tracks
         * @param trackSelector
         * @return if there are video or audio tracks to select
         */
        fun hasSelectableTracks(trackSelector: DefaultTrackSelector?): Boolean {
            // Returns true at the first video or audio renderer that has at least one track group;
            // text-only or unmapped media gives false. For example, renderers [text with groups,
            // audio with none] yield false.
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo = trackSelector?.getCurrentMappedTrackInfo() ?: return false
            for (i in 0 until mappedTrackInfo.getRendererCount()) {
                val trackGroups: TrackGroupArray = mappedTrackInfo.getTrackGroups(i)
                if (trackGroups.length != 0) {
                    val trackType: Int = mappedTrackInfo.getRendererType(i)
                    when (trackType) {
                        C.TRACK_TYPE_VIDEO -> return true
                        C.TRACK_TYPE_AUDIO -> return true
                    }
                }
            }
            return false
        }
    }
}
