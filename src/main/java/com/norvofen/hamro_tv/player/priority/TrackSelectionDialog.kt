/*
 * Builds a bottom-sheet dialog that lets the user pick audio and video tracks for an ExoPlayer
 * DefaultTrackSelector, and provides static helpers that change video track parameters directly. A
 * factory in the companion object creates the dialog and calls init, which makes one
 * TrackSelectionViewFragment per renderer that has track groups and is audio or video. Each
 * fragment hosts a CustomTrackSelectionView and keeps its latest disabled flag and overrides
 * through the listener callback. When OK is pressed, the dialog's click listener reads those
 * values back through getIsDisabled and getOverrides, usually to rebuild the selector parameters.
 * The helpers disableEnableVideo, selectAutoVideoTrack and selectLowestVideoTrack each rebuild the
 * parameters from the selector's current state and apply them in one setParameters call.
 */
package com.norvofen.hamro_tv.player.priority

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
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.Assertions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.getLocalizedString
import com.norvofen.hamro_tv.models.ShowDisableOption
import com.norvofen.hamro_tv.player.trackSelection.CustomTrackSelectionView
import com.norvofen.library.ui.WrappingViewPager

/**
 * Bottom-sheet fragment holding one tab per selectable renderer; its state is filled by the
 * private init, so instances are meant to come from the companion factories rather than from a
 * bare constructor.
 */
class TrackSelectionDialog : BottomSheetDialogFragment() {
    private var titleId = 0
    private var onClickListener: DialogInterface.OnClickListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Keyed by renderer index, so the OK handler can look a tab up by renderer; renderers without
     * a tab have no entry.
     */
    private val tabFragments: SparseArray<TrackSelectionViewFragment>

    /**
     * Track types in the order tabs were added; because init adds renderers in ascending index
     * order, position n here matches tabFragments.valueAt(n), which SparseArray orders by
     * ascending key.
     */
    private val tabTrackTypes = ArrayList<Int>()

    init {
        // Retain instance across activity re-creation.
        tabFragments = SparseArray()
        // Retaining the instance keeps the listeners and tab fragments, which are never written to
        // a Bundle, across configuration changes.
        setRetainInstance(true)
    }

    /**
     * Must run before the dialog is shown: it stores the listeners and creates every tab fragment,
     * seeding each with the renderer's current disabled flag and its single existing override, if
     * any.
     */
    private fun init(
        titleId: Int,
        mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
        initialParameters: DefaultTrackSelector.Parameters,
        allowAdaptiveSelections: Boolean,
        allowMultipleOverrides: Boolean,
        showDisableOption: ShowDisableOption,
        onClickListener: DialogInterface.OnClickListener, onDismissListener: DialogInterface.OnDismissListener
    ) {
        this.titleId = titleId
        this.onClickListener = onClickListener
        this.onDismissListener = onDismissListener

        val rendererCount = mappedTrackInfo.getRendererCount()
        for (i in 0 until rendererCount) {
            // Only renderers that pass showTabForRenderer get a tab, so tabFragments may skip
            // indices, e.g. renderers 0 and 2 but not 1.
            if (showTabForRenderer(mappedTrackInfo, i)) {
                val trackType = mappedTrackInfo.getRendererType(i)
                val trackGroupArray = mappedTrackInfo.getTrackGroups(i)
                val trackSelectionViewFragment = TrackSelectionViewFragment()
                trackSelectionViewFragment.init(
                    mappedTrackInfo, i,
                    initialParameters.getRendererDisabled(i),
                    initialParameters.getSelectionOverride(i, trackGroupArray),
                    allowAdaptiveSelections,
                    allowMultipleOverrides,
                    getTrackTypeShowDisableOption(trackType, showDisableOption)
                )
                // The renderer index is the key, not the tab position, so later lookups by
                // renderer index still work when some renderers have no tab.
                tabFragments.put(i, trackSelectionViewFragment)
                tabTrackTypes.add(trackType)
            }
        }
    }

    /**
     * Returns false for a renderer without a tab, so callers can loop over all renderers without
     * checking which ones have tabs.
     */
    fun getIsDisabled(rendererIndex: Int): Boolean {
        val rendererView = tabFragments.get(rendererIndex)
        return rendererView != null && rendererView.isDisabled
    }

    /**
     * A renderer without a tab yields an empty list, which callers treat as "no override".
     */
    fun getOverrides(rendererIndex: Int): List<DefaultTrackSelector.SelectionOverride> {
        val rendererView = tabFragments.get(rendererIndex)
        return if (rendererView == null) emptyList() else rendererView.overrides!!
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val dialogView =
            layoutInflater.inflate(R.layout.track_selection_dialog, container, false)
        val tabLayout = dialogView.findViewById<TabLayout>(R.id.track_selection_dialog_tab_layout)
        val viewPager: ViewPager =
            dialogView.findViewById<WrappingViewPager>(R.id.track_selection_dialog_view_pager)
        val cancelButton = dialogView.findViewById<Button>(R.id.track_selection_dialog_cancel_button)
        val okButton = dialogView.findViewById<Button>(R.id.track_selection_dialog_ok_button)

        // The child fragment manager is used because the tab fragments are nested inside this
        // dialog fragment.
        viewPager.setAdapter(FragmentAdapter(getChildFragmentManager()))
        tabLayout.setupWithViewPager(viewPager)
        // A single tab needs no tab strip, so it is hidden unless there are at least two renderers
        // to choose between.
        tabLayout.setVisibility(
            if (tabFragments.size() > 1) View.VISIBLE else View.GONE
        )
        // The integer tells ButtonClickListener which button this is: 0 only dismisses, anything
        // else first reports the positive click.
        cancelButton.setOnClickListener(ButtonClickListener(0))
        okButton.setOnClickListener(ButtonClickListener(1))
        return dialogView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Forwards every dismissal, whether from Cancel, OK, back or an outside tap, to the
        // listener given at creation.
        onDismissListener!!.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bottom sheet view exists only after layout, so expansion waits for the first global
        // layout pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                setupBottomSheetBehavior()
                // Removing the listener makes the expansion run once; otherwise every later layout
                // would force the sheet open again.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Opens the sheet fully and skips the collapsed state, so the whole track list shows at once
     * and a downward swipe hides it instead of collapsing it.
     */
    private fun setupBottomSheetBehavior() {
        if (getDialog() != null) {
            val bottomSheetDialog = dialog as BottomSheetDialog?
            val bottomSheet =
                bottomSheetDialog!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior =
                    BottomSheetBehavior.from<FrameLayout>(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.setSkipCollapsed(true)
            }
        }
    }

    /**
     * Handles both footer buttons: 0 dismisses only, any other value reports a positive click and
     * then dismisses.
     */
    private inner class ButtonClickListener internal constructor(private val value: Int) :
        View.OnClickListener {
        override fun onClick(target: View) {
            if (value == 0) {
                dismiss()
            } else {
                // The click listener runs before dismiss, so it can still read the tab fragments'
                // current choices while the dialog is open.
                onClickListener!!.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE)
                dismiss()
            }
        }
    }

    /**
     * Presents each tab fragment as a ViewPager page and labels the pages by track type.
     */
    inner class FragmentAdapter(fragmentManager: FragmentManager?) :
        FragmentPagerAdapter(
            fragmentManager!!
        ) {
        override fun getCount(): Int {
            return tabFragments.size()
        }

        override fun getItem(index: Int): Fragment {
            // valueAt walks entries in ascending renderer-index order, which is the same order
            // tabTrackTypes was filled in, so page n and title n refer to the same renderer.
            return tabFragments.valueAt(index)
        }

        override fun getPageTitle(index: Int): CharSequence? {
            // getTrackTypeString throws for types other than video, audio and text; only audio and
            // video renderers get tabs, so titles stay within the handled cases.
            return getTrackTypeString(MyApplication.getAppContext(), tabTrackTypes[index])
        }
    }

    /**
     * One page of the dialog: it holds the state of a single renderer and keeps its isDisabled and
     * overrides in sync with what the user picks in the embedded view.
     */
    class TrackSelectionViewFragment : Fragment(),
        CustomTrackSelectionView.TrackSelectionListener {

        private var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null
        private var rendererIndex = 0
        /**
         * Read by the parent dialog when OK is pressed; it starts as the renderer's current
         * disabled flag.
         */
        var isDisabled = false
        /**
         * Starts as an empty list or a one-element list, and is then replaced with whatever the
         * selection view reports.
         */
        var overrides: List<DefaultTrackSelector.SelectionOverride>? = null
        private var allowAdaptiveSelections = false
        private var allowMultipleOverrides = false
        private var showDisableOption = false

        init {
            // Retained like its parent, so the chosen state survives configuration changes while
            // the dialog is open.
            setRetainInstance(true)
        }

        /**
         * Stores the settings that onCreateView passes to the selection view; it must be called
         * before the fragment's view is created.
         */
        fun init(
            mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?,
            rendererIndex: Int, initialIsDisabled: Boolean,
            initialOverride: DefaultTrackSelector.SelectionOverride?, allowAdaptiveSelections: Boolean,
            allowMultipleOverrides: Boolean, showDisableOption: Boolean
        ) {
            this.mappedTrackInfo = mappedTrackInfo
            this.rendererIndex = rendererIndex
            isDisabled = initialIsDisabled
            // A missing override becomes an empty list instead of null, so onCreateView can pass
            // it on with a non-null assertion.
            overrides = if (initialOverride == null) emptyList() else listOf(initialOverride)
            this.allowAdaptiveSelections = allowAdaptiveSelections
            this.allowMultipleOverrides = allowMultipleOverrides
            this.showDisableOption = showDisableOption
        }

        override fun onCreateView(
            layoutInflater: LayoutInflater,
            container: ViewGroup?, savedInstanceState: Bundle?
        ): View? {
            val dialogView =
                layoutInflater.inflate(R.layout.exo_track_selection_dialog, container, false)
            val trackSelectionView =
                dialogView.findViewById<CustomTrackSelectionView>(R.id.exo_track_selection_view)
            // These options are applied before init, so the selection view builds its rows with
            // the right options already set.
            trackSelectionView.setShowDisableOption(showDisableOption)
            trackSelectionView.setAllowMultipleOverrides(allowMultipleOverrides)
            trackSelectionView.setAllowAdaptiveSelections(allowAdaptiveSelections)
            trackSelectionView.init(
                mappedTrackInfo, rendererIndex, isDisabled, overrides!!, this
            )
            return dialogView
        }

        /**
         * Called by the selection view on every change, so the fields always hold the latest
         * choice even if the view is later destroyed.
         */
        override fun onTrackSelectionChanged(
            isDisabled: Boolean,
            overrides: List<DefaultTrackSelector.SelectionOverride>?
        ) {
            this.isDisabled = isDisabled
            this.overrides = overrides
        }
    }

    companion object {
        /**
         * Creates a dialog for a given [DefaultTrackSelector], whose parameters will be
         * updated when the OK button is clicked.
         *
         * @param trackSelector       The [DefaultTrackSelector].
         * @param showDisableOption   Which track types show the disable option.
         * @param onDismissListener   Called when the dialog is dismissed.
         */
        fun createForTrackSelector(
            trackSelector: DefaultTrackSelector?,
            showDisableOption: ShowDisableOption = ShowDisableOption(),
            onDismissListener: DialogInterface.OnDismissListener
        ): TrackSelectionDialog? {
            if (trackSelector == null) {
                return null
            }

            // Throws if the selector has not mapped any tracks yet, i.e. before the player has
            // prepared media.
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo =
                Assertions.checkNotNull(trackSelector.currentMappedTrackInfo)
            val trackSelectionDialog =
                TrackSelectionDialog()

            // Read once at creation; the OK handler builds on these values, so parameter changes
            // made elsewhere while the dialog is open are replaced for tabbed renderers.
            val parameters: DefaultTrackSelector.Parameters =
                trackSelector.getParameters()
            trackSelectionDialog.init(
                R.string.tv_track_selection_title,
                mappedTrackInfo,  /* initialParameters= */
                parameters,  /* allowAdaptiveSelections= */
                true,  /* allowMultipleOverrides= */
                false, showDisableOption,
                { dialog: DialogInterface?, which: Int ->
                    val builder = parameters.buildUpon()
                    val rendererCount = mappedTrackInfo.getRendererCount()
                    for (i in 0 until rendererCount) {
                        val trackType = mappedTrackInfo.getRendererType(i)
                        // Renderers without a tab keep their existing parameters.
                        if (!showTabForRenderer(mappedTrackInfo, i)) {
                            continue
                        }
                        // Clearing first removes any earlier override for this renderer, so an
                        // empty choice in the dialog really means automatic selection.
                        builder
                            .clearSelectionOverrides(i)
                            .setRendererDisabled(
                                i,
                                trackSelectionDialog.getIsDisabled(i)
                            )
                        val overrides =
                            trackSelectionDialog.getOverrides(i)
                        if (!overrides.isEmpty()) {
                            // Only the first override is applied; with allowMultipleOverrides set
                            // to false above, the list is expected to hold at most one entry.
                            builder.setSelectionOverride(
                                i,
                                mappedTrackInfo.getTrackGroups(i),
                                overrides.get(0)
                            )
                        }
                    }
                    trackSelector.setParameters(builder)
                },
                onDismissListener
            )
            return trackSelectionDialog
        }

        /**
         * Tri-state result: null when there is no selector, false when tracks are not mapped yet
         * or there is no video renderer, and otherwise the disabled flag of the first video
         * renderer.
         */
        fun isVideoDisabled(
            trackSelector: DefaultTrackSelector?
        ): Boolean? {
            if (trackSelector == null) {
                return null
            }
            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
                trackSelector.getCurrentMappedTrackInfo()
            val parameters: DefaultTrackSelector.Parameters =
                trackSelector.getParameters()
            if (mappedTrackInfo != null) {
                for (i in 0 until mappedTrackInfo.getRendererCount()) {
                    if (mappedTrackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                        // Returns at the first video renderer and ignores any later ones.
                        return parameters.getRendererDisabled(i)
                    }
                }
            }
            return false
        }

        /**
         * Flips the disabled flag of every video renderer and applies the change; returns false
         * only when there is no selector or no mapped track info.
         */
        fun disableEnableVideo(
            trackSelector: DefaultTrackSelector?
        ): Boolean {
            if (trackSelector == null) {
                return false
            }
            // Without mapped track info there are no renderer indices to change, so nothing is
            // applied.
            val mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo() ?: return false

            val parameters: DefaultTrackSelector.Parameters = trackSelector.getParameters()
            val builder = parameters.buildUpon()
            val rendererCount = mappedTrackInfo.getRendererCount()
            for (i in 0 until rendererCount) {
                val trackType = mappedTrackInfo.getRendererType(i)
                val isDisabled = parameters.getRendererDisabled(i)

                if (trackType == C.TRACK_TYPE_VIDEO && !isDisabled) {
                    // Uses group index 0 because getLowestBitratePosition searches only the first
                    // track group of the first video renderer.
                    val selectionOverride =
                        getLowestBitratePosition(trackSelector)?.let {
                            SelectionOverride(
                                0,
                                it
                            )
                        }
                    if (selectionOverride != null) {
                        builder.setSelectionOverride(
                            i,
                            mappedTrackInfo.getTrackGroups(
                                i
                            ), selectionOverride
                        )
                    }
                }
                if (trackType == C.TRACK_TYPE_VIDEO) {
                    builder.clearSelectionOverrides(i)
                    // The flag is inverted from the parameters read at the start, so a video
                    // renderer that was enabled becomes disabled and the reverse.
                    builder.setRendererDisabled(i, !parameters.getRendererDisabled(i))
                }
            }
            // Set the changes
            trackSelector.setParameters(builder)

            return true
        }

        /** Clears video overrides so the track is chosen automatically; enables video when [showVideo] is set. */
        fun selectAutoVideoTrack(
            trackSelector: DefaultTrackSelector?,
            showVideo: Boolean = false
        ): Boolean {
            // Returns false without changes when there is no selector or no mapped track info;
            // otherwise it always applies the built parameters and returns true.
            if (trackSelector == null) {
                return false
            }
            val mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo() ?: return false

            val parameters = trackSelector.parameters
            val builder = parameters.buildUpon()
            val rendererCount = mappedTrackInfo.rendererCount
            for (i in 0 until rendererCount) {
                val trackType = mappedTrackInfo.getRendererType(i)

                if (trackType == C.TRACK_TYPE_VIDEO) {
                    builder.clearSelectionOverrides(i)
                    builder.setRendererDisabled(
                        i,
                        if (showVideo) false else parameters.getRendererDisabled(i)
                    )
                }
            }
            // Set the changes
            trackSelector.setParameters(builder)

            return true
        }

        /**
         * Forces each video renderer onto the lowest-bitrate track of the first video group while
         * keeping its disabled flag, and re-applies the existing override for every other
         * renderer.
         */
        fun selectLowestVideoTrack(
            trackSelector: DefaultTrackSelector?
        ): Boolean {
            if (trackSelector == null) {
                return false
            }
            val mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo() ?: return false

            val parameters = trackSelector.getParameters()
            val builder = parameters.buildUpon()
            val rendererCount = mappedTrackInfo.rendererCount
            for (i in 0 until rendererCount) {
                val trackType = mappedTrackInfo.getRendererType(i)

                if (trackType == C.TRACK_TYPE_VIDEO) {
                    // Clearing overrides first means the video renderer ends up with only the
                    // lowest-bitrate override set below.
                    builder.clearSelectionOverrides(i)
                    builder.setRendererDisabled(i, parameters.getRendererDisabled(i))
                }
                val selectionOverride =
                    if (trackType == C.TRACK_TYPE_VIDEO) {
                        // If there is no video group with tracks, the position is null and the
                        // video renderer is left on automatic selection after the clear above.
                        val lowestVideosBitratePosition = getLowestBitratePosition(trackSelector)
                        if (lowestVideosBitratePosition != null) {
                            SelectionOverride(0, lowestVideosBitratePosition)
                        } else {
                            null
                        }
                    } else {
                        // Non-video renderers get back the override they already had for their
                        // current track groups, so their selection is carried into the new
                        // builder.
                        parameters.getSelectionOverride(
                            i, mappedTrackInfo.getTrackGroups(i)
                        )
                    }

                if (selectionOverride != null) {
                    builder.setSelectionOverride(
                        i, mappedTrackInfo.getTrackGroups(i), selectionOverride
                    )
                }
            }
            // Set the changes
            trackSelector.setParameters(builder)

            return true
        }

        /** Returns the position of the lowest bitrate track in the first video track group. */
        private fun getLowestBitratePosition(trackSelector: DefaultTrackSelector?): Int? {
            if (trackSelector == null) {
                return null
            }

            val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
                trackSelector.getCurrentMappedTrackInfo()

            if (mappedTrackInfo != null) {
                for (rendererIdx in 0 until mappedTrackInfo.rendererCount) {
                    val rendererType = mappedTrackInfo.getRendererType(rendererIdx)

                    if (rendererType == C.TRACK_TYPE_VIDEO) {
                        var trackGroups = mappedTrackInfo.getTrackGroups(rendererIdx)

                        // An empty group array ends this renderer's check, and the loop moves on
                        // to any later video renderer.
                        if (trackGroups.length > 0) {
                            var group = trackGroups.get(0)
                            var lowestBitratePosition: Pair<Int, Format> = Pair(0, group.getFormat(0))

                            for (index in 0 until group.length) {
                                val nextLowestBitrateFormat = group.getFormat(index)

                                if (lowestBitratePosition.second.bitrate > nextLowestBitrateFormat.bitrate) {
                                    lowestBitratePosition = Pair(index, nextLowestBitrateFormat)
                                }
                            }

                            return lowestBitratePosition.first
                        }
                    }
                }
            }
            // Null when there is no selector, no mapped info, or no video renderer with at least
            // one track group.
            return null
        }

        /**
         * Lets callers decide whether the dialog would have any tab before they create it; a null
         * selector or unmapped tracks give false.
         */
        fun willHaveContent(trackSelector: DefaultTrackSelector?): Boolean {
            return trackSelector != null && willHaveContent(trackSelector.getCurrentMappedTrackInfo())
        }

        /**
         * True as soon as any renderer has track groups and is audio or video, the same test init
         * uses to create tabs.
         */
        fun willHaveContent(mappedTrackInfo: MappingTrackSelector.MappedTrackInfo?): Boolean {
            if (mappedTrackInfo != null) {
                for (i in 0 until mappedTrackInfo.getRendererCount()) {
                    if (showTabForRenderer(mappedTrackInfo, i)) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Creates a dialog for the given [MappingTrackSelector.MappedTrackInfo].
         *
         * @param titleId The resource id of the dialog title.
         * @param mappedTrackInfo The current [MappingTrackSelector.MappedTrackInfo].
         * @param initialParameters The current [DefaultTrackSelector.Parameters].
         * @param allowAdaptiveSelections Whether adaptive selections are allowed.
         * @param allowMultipleOverrides Whether tracks from multiple track groups can be selected.
         * @param showDisableOption Which track types show the disable option.
         * @param onClickListener Called when the OK button is clicked, before the dialog is dismissed.
         * @param onDismissListener Called when the dialog is dismissed.
         * @return The dialog.
         */
        fun createForMappedTrackInfoAndParameters(
            titleId: Int,
            mappedTrackInfo: MappingTrackSelector.MappedTrackInfo,
            initialParameters: DefaultTrackSelector.Parameters,
            allowAdaptiveSelections: Boolean,
            allowMultipleOverrides: Boolean,
            showDisableOption: ShowDisableOption,
            onClickListener: DialogInterface.OnClickListener,
            onDismissListener: DialogInterface.OnDismissListener
        ): TrackSelectionDialog {
            val trackSelectionDialog =
                TrackSelectionDialog()
            trackSelectionDialog.init(
                titleId,
                mappedTrackInfo,
                initialParameters,
                allowAdaptiveSelections,
                allowMultipleOverrides,
                showDisableOption,
                onClickListener,
                onDismissListener
            )
            return trackSelectionDialog
        }

        /**
         * Limits tabs to audio and video; text renderers never get a tab even though title and
         * disable-option mappings exist for them.
         */
        private fun isSupportedTrackType(trackType: Int): Boolean {
            return trackType == C.TRACK_TYPE_AUDIO || trackType == C.TRACK_TYPE_VIDEO
        }

        /**
         * A renderer gets a tab only when it has at least one track group and is audio or video;
         * for example, a video renderer with zero groups or a text renderer with groups gets none.
         */
        private fun showTabForRenderer(
            mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, rendererIndex: Int
        ): Boolean {
            val trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex)
            if (trackGroupArray.length == 0) {
                return false
            }
            val trackType = mappedTrackInfo.getRendererType(rendererIndex)
            return isSupportedTrackType(trackType)
        }

        /**
         * Any type other than video, audio or text throws IllegalArgumentException.
         */
        private fun getTrackTypeString(context: Context, trackType: Int): String {
            when (trackType) {
                C.TRACK_TYPE_VIDEO -> return context.getLocalizedString(R.string.tv_track_video)
                C.TRACK_TYPE_AUDIO -> return context.getLocalizedString(R.string.tv_track_audio)
                C.TRACK_TYPE_TEXT -> return context.getLocalizedString(R.string.tv_track_subtitle)
                else -> throw IllegalArgumentException()
            }
        }

        /**
         * Chooses the matching ShowDisableOption field for the track type and throws
         * IllegalArgumentException for any other type.
         */
        private fun getTrackTypeShowDisableOption(
            trackType: Int,
            showDisableOption: ShowDisableOption
        ): Boolean {
            when (trackType) {
                C.TRACK_TYPE_VIDEO -> return showDisableOption.video
                C.TRACK_TYPE_AUDIO -> return showDisableOption.audio
                C.TRACK_TYPE_TEXT -> return showDisableOption.subtitle
                else -> throw IllegalArgumentException()
            }
        }
    }
}
