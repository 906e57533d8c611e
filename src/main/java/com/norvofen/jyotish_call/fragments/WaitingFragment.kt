/*
 * Shows the waiting screen of a call and fills its title, subtitle, icon and peer avatar for the
 * current call state. It also runs a chronometer whose start time is shared with the host activity
 * through OnCallingEvents. newInstance packs the session, state and support flag that onCreateView
 * reads back, and onViewCreated binds the views and starts the timer for waiting states.
 * Separately, onCreate fetches health tips from CallStore, trying a fallback fetch when needed,
 * and showTips puts them in a tabbed ViewPager. A coroutine advances that pager every seven
 * seconds while the fragment is resumed, untouched and not paged by hand.
 */
package com.norvofen.jyotish_call.fragments

import android.app.Activity
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.components.HealthTips
import com.norvofen.jyotish_call.components.TipsAdapter
import com.norvofen.jyotish_call.store.CallStore
import com.norvofen.jyotish_call.videocall.CallingFragment
import com.norvofen.jyotish_call.videocall.model.CallState
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.shareable_model.CallSession
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaitingFragment : BaseFragment() {
    /**
     * Set in onAttach from the host activity; startTimer reads and registers the shared
     * chronometer through it.
     */
    private var callingEvents: CallingFragment.OnCallingEvents? = null
    var callSession: CallSession? = null
    /**
     * Stays IDLE when the arguments carry no state.
     */
    private var callState = CallState.IDLE

    /**
     * When true, texts that mention the consultant label have it swapped for the support label.
     */
    var isSupport = false

    private lateinit var closeButton: View
    private lateinit var redialButton: View
    lateinit var titleText: TextView
    private lateinit var nameText: TextView
    private lateinit var chronometer: Chronometer
    lateinit var subText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var iconView: ImageView
    private lateinit var userImage: ImageView

    override fun getFragmentTrackingName() = "WaitingFragment"

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The cast throws ClassCastException if the host activity does not implement
        // OnCallingEvents.
        callingEvents = activity as CallingFragment.OnCallingEvents
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (arguments != null) {
            // The safe cast yields null when the key is absent or holds another type, so the
            // session may be null.
            callSession = requireArguments().getSerializable("call_session") as? CallSession
            val callState = requireArguments().getSerializable("call_state") as? CallState
            // A missing state leaves the IDLE default in place.
            if (callState != null) {
                this.callState = callState
            }
            this.isSupport = requireArguments().getBoolean("is_support", false)

        }
        return inflater.inflate(R.layout.parewa_fragment_waitng_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        closeButton = view.findViewById(R.id.close)
        redialButton = view.findViewById(R.id.redial)
        nameText = view.findViewById(R.id.name)
        titleText = view.findViewById(R.id.title)
        chronometer = view.findViewById(R.id.time)
        subText = view.findViewById(R.id.sub_text)
        tipsPager = view.findViewById(R.id.pager)
        tabLayout = view.findViewById(R.id.tabs)
        progressBar = view.findViewById(R.id.progress)
        iconView = view.findViewById(R.id.icon)
        userImage = view.findViewById(R.id.user_image)
        // Must run after every lateinit view above is assigned, since bindCallState writes to
        // them.
        bindCallState(
            callSession,
            callState,
            isSupport
        )
        // These are the same three states that updateState keeps the timer running for.
        if (callState == CallState.CALL_WAITING || callState == CallState.CONSULTANT_ACKNOWLEDGED || callState == CallState.CONSULTANT_UNACKNOWLEDGED) {
            startTimer()
        }
        closeButton.setOnClickListener(ActionClickListener(this, 0))
        redialButton.setOnClickListener(ActionClickListener(this, 1))
    }

    /**
     * Can be called again later to rebind. It needs the views bound and the fragment attached,
     * because it calls requireContext.
     */
    fun bindCallState(
        callSession: CallSession?, callState: CallState, isSupport: Boolean
    ) {
        this.callSession = callSession
        this.isSupport = isSupport
        // The localized consultant and support labels are used as search and replacement text. The
        // swap only takes effect where a description contains the consultant label exactly.
        val consultantLabelEnglish =
            LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_tm_doctor)
        val supportLabelEnglish =
            LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_tm_support)
        val displayName = callSession?.peer?.displayName
        // Without a display name only the generic description is set, and the call state is
        // ignored.
        if (displayName != null) {
            nameText.text = displayName
            when (callState) {
                // IDLE shares the waiting-room look with the two waiting states.
                CallState.CONSULTANT_UNACKNOWLEDGED, CallState.IDLE, CallState.CALL_WAITING -> {
                    iconView.visibility = View.VISIBLE
                    titleText.setTextColor(resources.getColor(com.norvofen.R.color.hp_primary_blue))
                    titleText.text = context?.getText(com.norvofen.R.string.parewa_tm_waiting_room)
                    if (isSupport) {
                        val modifiedLabel = LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_waiting_description).replace(consultantLabelEnglish, supportLabelEnglish)
                        subText.text = modifiedLabel
                    } else {
                        subText.text =
                            context?.getText(com.norvofen.R.string.parewa_waiting_description)
                    }
                }
                // A timeout shows a red-tinted error icon and hides the progress spinner.
                CallState.TIME_OUT -> {
                    iconView.visibility = View.VISIBLE
                    titleText.text = LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_waiting_time_out)
                    // On API 23 and up the title colour comes from ResourceColors; older versions
                    // read the red resource directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        titleText.setTextColor(ResourceColors.getColor(resources))
                    } else {
                        titleText.setTextColor(resources.getColor(com.norvofen.R.color.red))
                    }
                    val drawable =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            com.norvofen.R.drawable.ic_error_outline_black_48dp
                        )
                    iconView.setImageDrawable(drawable)
                    iconView.setColorFilter(
                        ContextCompat.getColor(requireContext(), com.norvofen.R.color.red),
                        PorterDuff.Mode.SRC_IN
                    )
                    progressBar.visibility = View.GONE
                    if (isSupport) {
                        val modifiedLabel = LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_waiting_description_timeout).replace(consultantLabelEnglish, supportLabelEnglish)
                        subText.text = modifiedLabel
                    } else {
                        subText.text = LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_waiting_description_timeout)
                    }
                }
                // Only the colour, icon and spinner change here; the title and subtitle keep
                // whatever text they last had.
                CallState.INTERNAL_SERVER_ERROR -> {
                    iconView.visibility = View.VISIBLE
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        titleText.setTextColor(ResourceColors.getColor(resources))
                    } else {
                        titleText.setTextColor(resources.getColor(com.norvofen.R.color.red))
                    }
                    val drawable =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            com.norvofen.R.drawable.ic_error_outline_black_48dp
                        )
                    iconView.setImageDrawable(drawable)
                    iconView.setColorFilter(
                        ContextCompat.getColor(requireContext(), com.norvofen.R.color.red),
                        PorterDuff.Mode.SRC_IN
                    )
                    progressBar.visibility = View.GONE
                }
                // Once a consultant has acknowledged the call, the icon is hidden and the title
                // turns green.
                CallState.CONSULTANT_ACKNOWLEDGED -> {
                    iconView.visibility = View.GONE
                    titleText.setTextColor(resources.getColor(com.norvofen.R.color.green))
                    if (isSupport) {
                        val foundLabel = LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_we_found_a_doctor)
                        val modifiedLabelText =
                            LanguageUtility.getLocalizedString(requireContext(), com.norvofen.R.string.parewa_waiting_doctor_group).replace(
                                consultantLabelEnglish,
                                supportLabelEnglish
                            )
                        // For support calls the title reads the found label followed by the
                        // support label in parentheses, for example "<found> (<support>)".
                        titleText.text = "$foundLabel ($supportLabelEnglish)"
                        subText.text = modifiedLabelText
                    } else {
                        titleText.text = context?.getText(com.norvofen.R.string.parewa_we_found_a_doctor)
                        subText.text =
                            context?.getText(com.norvofen.R.string.parewa_waiting_doctor_group)
                    }
                }
                else -> {}
            }
        } else {
            subText.text = context?.getText(com.norvofen.R.string.parewa_waiting_description)
        }
        // The avatar is set whether or not a display name exists. A text drawable goes in first as
        // a placeholder, and Picasso replaces it only when photo_url is non-empty.
        val peer = this.callSession?.peer
        if (peer != null) {
            val textDrawable =
                UserProfileTextDrawable.create(requireContext(), peer.displayName, 80, 80)
            userImage.setImageDrawable(textDrawable)
            if (!peer.photo_url.isNullOrEmpty()) {
                Picasso.get()
                    .load(peer.photo_url)
                    .into(userImage)
            }
        }
    }

    /** The call's new state; the timer stops once nobody is being waited for. */
    fun updateState(state: CallState) {
        // Only the stored state and the timer change here; the views are not rebound.
        callState = state
        if (state != CallState.CALL_WAITING && state != CallState.CONSULTANT_ACKNOWLEDGED && state != CallState.CONSULTANT_UNACKNOWLEDGED) {
            chronometer.stop()
        }
    }

    /**
     * Reusing the host's existing timer base keeps elapsed time running across fragments. With no
     * shared timer, counting starts from now.
     */
    fun startTimer() {
        chronometer.visibility = View.VISIBLE
        if (callingEvents?.getCallTimer() != null) {
            // The 0L fallback covers getCallTimer returning null on the second call.
            chronometer.base = callingEvents?.getCallTimer()?.base ?: 0L
        } else {
            chronometer.base = SystemClock.elapsedRealtime()
        }
        chronometer.start()
        // Registers this chronometer so a later startTimer, here or elsewhere, continues from the
        // same base.
        callingEvents?.setCallTimer(chronometer)
    }

    companion object {
        private const val zeroIndex = 0

        /**
         * The keys must match those read in onCreateView.
         */
        @JvmStatic
        fun newInstance(
            callSession: CallSession?,
            callState: CallState,
            isSupport: Boolean
        ): WaitingFragment {
            val fragment = WaitingFragment()
            val args = Bundle()
            args.putSerializable("call_session", callSession)
            args.putSerializable("call_state", callState)
            args.putBoolean("is_support", isSupport)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onViewCreated and dereferenced with !! throughout showTips.
     */
    private var tipsPager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    /**
     * Set in onResume and cleared in onPause; the auto-scroll loop only advances while it is true.
     */
    private var resumed = false
    /**
     * Set by onPageSelected and cleared after each tick, so a page change during the wait cancels
     * that tick's advance.
     */
    private var pageChanged = false
    private fun showTips(list: List<HealthTips>) {
        // tips fetched after the waiting room was left (the call put through) have nowhere to show
        if (!isAdded) return
        // An empty list hides the tips area.
        if (list.isNotEmpty()) {
            tabLayout!!.setVisibility(View.VISIBLE)
            tipsPager!!.setVisibility(View.VISIBLE)
            tipsPager!!.setAdapter(TipsAdapter(tipsPager!!.context, list))
            // Leaves a 14dp gap between pages.
            tipsPager!!.setPageMargin(
                Utils.dpToPixel(requireContext(), 14f).toInt()
            )
            tabLayout!!.setupWithViewPager(tipsPager, false)

            // add a right margin to each tab
            for (i in 0 until tabLayout!!.getTabCount()) {
                // Child 0 of the TabLayout holds the tab views, so index i reaches tab i; each
                // gets a 10-pixel right margin.
                val tab = (tabLayout!!.getChildAt(0) as ViewGroup).getChildAt(i)
                val params = tab.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(0, 0, 10, 0)
                tab.requestLayout()
            }
            val size = list.size
            // MainScope is not tied to the fragment lifecycle, so the loop ends only through the
            // view check below.
            MainScope().launch {
                // True only after a full seven-second wait, so an advance happens solely at the
                // end of an uninterrupted interval.
                var first = false

                // Trace with size 3, resumed and untouched: wait 7000 ms, advance 0→1, wait, 1→2,
                // wait, then wrap from 2 back to 0.
                while (true) {
                    if (first) {
                        if (!pageChanged && !userTouching) {
                            if (tipsPager!!.currentItem < size - 1) {
                                tipsPager!!.currentItem = tipsPager!!.currentItem + 1
                            } else {
                                tipsPager!!.currentItem = 0
                            }
                        }
                        // Also clears the flag raised by the programmatic page change just made,
                        // so the next tick can advance.
                        pageChanged = false
                    }
                    // While paused the loop idles without advancing; it ends once the view is gone.
                    if (!resumed) {
                        // The exit check runs only while the fragment is paused.
                        if (view == null) {
                            return@launch
                        }
                        first = false
                        delay(100)
                        continue
                    }
                    if (!userTouching) {
                        first = true
                        // Waits 7000 ms between advances.
                        delay(5000 + 2000)
                    } else {
                        first = false
                        // While the user is touching, it polls every 100 ms and resets first.
                        // After release, a full seven-second wait passes before the next advance.
                        delay(100)
                    }
                }

            }
            // Marks both manual and programmatic selections; the loop clears the flag after each
            // tick.
            tipsPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    pageChanged = true
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })


            // Track touches so the auto-scroll pauses while the user holds the tips
            val gestureDetector = GestureDetector(
                requireContext(),
                GestureListener()
            )
            // Any action other than UP or CANCEL counts as touching. The listener returns whatever
            // the gesture detector reports.
            tipsPager!!.setOnTouchListener { view: View?, event: MotionEvent ->
                userTouching =
                    event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
                gestureDetector.onTouchEvent(
                    event
                )
            }
        } else {
            //Hide viewpager and other tip related views if list returns empty
            tabLayout!!.setVisibility(View.GONE)
            tipsPager!!.setVisibility(View.GONE)
        }
    }

    /**
     * Lets the auto-scroll loop idle while the fragment is paused.
     */
    override fun onPause() {
        resumed = false
        super.onPause()
    }

    /**
     * Lets the auto-scroll loop resume advancing.
     */
    override fun onResume() {
        resumed = true
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts before the view exists; showTips returns early once the fragment is no
        // longer added.
        MainScope().launch {
            val backendServer =
                requireContext().getString(com.norvofen.R.string.parewa_tele_medicine_backend_server)
            val store = CallStore.instance()
            val response = store.fetchHealthTips(backendServer)
            // A non-null item list is shown even if it is empty, which hides the tips. Only null
            // items trigger the fallback.
            if (response?.items != null) {
                showTips(response.items ?: emptyList())
            } else {
                val fallbackResult = CallStore.instance().fetchHealthTipsFallback(backendServer)
                // The fallback's response is in the pair's second element; if its items are null,
                // nothing is shown and the tip views keep their layout visibility.
                fallbackResult.second?.items?.let {
                    showTips(it)
                }
            }
        }
    }

    /**
     * Written by the pager's touch listener and read by the auto-scroll loop, both on the main
     * thread.
     */
    private var userTouching = false

    /**
     * Overrides nothing, so the detector keeps the default SimpleOnGestureListener behaviour.
     */
    inner class GestureListener : GestureDetector.SimpleOnGestureListener()
}
