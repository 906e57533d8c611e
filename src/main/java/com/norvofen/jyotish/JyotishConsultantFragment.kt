/*
 * Shows one consultant's profile in a list inside a MotionLayout. While the screen is resumed, it
 * polls which consultants are online and slides a call button in or out. The companion factory
 * packs the arguments and sets the shared showCallButton flag. onCreate reads those arguments,
 * onCreateView inflates the MotionLayout, and onViewCreated wires the list and the call button.
 * onResume registers on the Otto bus and starts a Timer poll whose results come back through
 * onOnlineConsultantListReceived, which drives alterCallNowButton; onPause unregisters and
 * cancels. The bottom bar's post URI and shared metadata are both built from the consultant's
 * location abbreviation and key, with the fragment's fields as fallbacks.
 */
package com.norvofen.jyotish

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.activities.ParseDeepLinkActivity
import com.norvofen.databinding.FragmentJyotishProfileBinding
import com.norvofen.everestdb.Status
import com.norvofen.everestdb.entities.ContentMetadata
import com.norvofen.jyotish.models.Experience
import com.norvofen.jyotish.models.Qualification
import com.norvofen.jyotish.models.ServicesList
import com.norvofen.jyotish.rowComponents.ConsultantMapRowComponent
import com.norvofen.jyotish.rowComponents.ConsultantProfileRowComponent
import com.norvofen.jyotish.rowComponents.JyotishAcademicsRowComponent
import com.norvofen.jyotish.rowComponents.JyotishServicesRowComponent
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.autoCleaned
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import com.norvofen.sociallayer.listeners.MetadataRequestListener
import com.squareup.otto.Subscribe
import java.util.Timer
import java.util.TimerTask

class JyotishConsultantFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    MetadataRequestListener {
    // The bottom bar is released as the view is destroyed, while binding is still valid.
    private var binding: FragmentJyotishProfileBinding by autoCleaned(onDestroy = { binding.bottomBar.onDestroy() })
    /**
     * Created in onViewCreated; since it is lateinit, any use before that throws.
     */
    private lateinit var adapter: EasyMultiRowAdaptor
    private var jyotish: Consultant? = null
    /**
     * Set in onCreate only when arguments exist; with no arguments it stays uninitialized and any
     * read of it throws.
     */
    private lateinit var key: String
    private var country: String = "Nepal"
    /**
     * Backend server address, read from app resources when the fragment is constructed and passed
     * to every poll request.
     */
    val url: String =
        MyApplication.getAppContext().resources.getString(R.string.parewa_backend_server)
    private lateinit var mSocialUiController: SocialUiController
    private var callButton: Button? = null
    /**
     * True while the call button is slid in (MotionLayout progress at 1); keeps repeated poll
     * results from restarting the animation.
     */
    var isCallButtonVisible = false
    var jyotishMapRowComponent: ConsultantMapRowComponent? = null
    private var timer: Timer? = null
    /**
     * Records whether onResume registered on the bus and started the timer, so onPause undoes only
     * what was started.
     */
    private var isPolling = false
    /**
     * Layout root; its progress drives the call button's transition.
     */
    lateinit var motionParent: MotionLayout

    private fun generateJyotishProfileRowComponent(jyotish: Consultant): RowComponent {
        val jyotishProfileRowComponent = ConsultantProfileRowComponent(jyotish)
        jyotishProfileRowComponent.identifier = "profile"
        return jyotishProfileRowComponent
    }

    override fun onRefresh() {

    }

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Safe cast: a missing or non-Consultant parcel leaves jyotish null, which later
            // yields an empty row list.
            jyotish = getParcelable<Parcelable>("jyotish") as? Consultant
            // A missing key becomes the empty string.
            key = getString("key") ?: ""
        }
        mSocialUiController = SocialUiFactory.getSocialController(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout root must be a MotionLayout or this cast throws; the same view is then bound
        // and returned.
        motionParent = inflater.inflate(R.layout.fragment_jyotish_profile, container, false) as MotionLayout
        binding = FragmentJyotishProfileBinding.bind(motionParent)
        return motionParent
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host activity to be an AppCompatActivity; otherwise this cast throws.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = LanguageUtility.getLocalizedString(context, R.string.jyotish_detail)
        // Pull-to-refresh is turned off, though the listener is still attached below.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        val bottomBar = binding.bottomBar
        bottomBar.visibility = View.GONE
        val linearLayoutManager = LinearLayoutManager(context)
        adapter = EasyMultiRowAdaptor(this)
        adapter.setRetryCallback {
            onRefresh()
        }
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        callButton = view.findViewById(R.id.btn_call_jyotish)
        callButton?.text = LanguageUtility.getLocalizedString(context, R.string.parewa_label_call)
        callButton?.setOnClickListener {
            // The button hides itself before the sales activity opens.
            callButton?.visibility = View.GONE
            Analytics.sendScreenViewEvent(
                "jyotish_sewa_sales_page",
                null,
                "jyotish_list"
            )
            startActivity(Intent(context, JyotishSewaActivityV2::class.java))
        }
        // Fills the list once from the arguments; with a null consultant the list is empty.
        adapter.setItems(generateRowComponents(jyotish))
    }

    override fun onMetadataReceived(metadata: String?) {
        // The two placeholders take the country abbreviation and then the key, each falling back
        // to the fragment's fields; e.g. a null abbreviation and key "k1" with the default country
        // give a path ending in /Nepal/k1.
        var url = "https://calendar-app.example/jyotish/%s/%s"
        val jyotishCountry = this.jyotish?.location?.abbr ?: country
        val jyotishKey = this.jyotish?.key ?: key
        url = String.format(
            url,
            jyotishCountry,
            jyotishKey
        )
        // The shared metadata carries the consultant's name and image plus the normalized deep
        // link.
        binding.bottomBar.setPostMetadata(
            ContentMetadata()
                .title(jyotish?.name)
                .image(jyotish?.image)
                .deeplink(
                    ParseDeepLinkActivity.normalizeDeepLink(
                        url
                    )
                )
        )
    }

    private fun initCommenting() {
        binding.bottomBar.setSocialController(mSocialUiController)
        // Uses the same URL pattern and fallbacks as onMetadataReceived, so the comment thread
        // and the shared deep link point at the same page.
        binding.bottomBar.setPostUri(
            String.format(
                "https://calendar-app.example/jyotish/%s/%s",
                jyotish?.location?.abbr ?: country,
                jyotish?.key ?: key
            )
        )
        binding.bottomBar.setMetadataRequestListener(this)
        binding.bottomBar.setPageTitle(jyotish?.name)
    }

    fun fetchOnlineConsultants() {
        // onPause cancels the Timer and sets it to null, so a new one is made here, because a
        // cancelled Timer accepts no new tasks. Calling this again before onPause adds a second
        // repeating task to the same Timer.
        if (timer == null) {
            timer = Timer()
        }
        // Poll the online consultant list every 5 seconds
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // The timer thread only hands the fetch to Tasks.execute; results return through
                // the bus to onOnlineConsultantListReceived.
                Tasks.execute {
                    ConsultantStore.getInstance()
                        .fetchOnlineConsultants(Constants.JYTOISH_SEWA_SKU_ID, url)
                }
            }
        }, 0, 5000)
    }

    @Subscribe
    fun onOnlineConsultantListReceived(resultEvent: PaginatedItemsResultEvent<ConsultantStatusResponse?>) {
        // Ignores bus events for other requests; only the list request for this SKU is handled.
        if (resultEvent.getmRequestId() != "consultant/list/" + Constants.JYTOISH_SEWA_SKU_ID) {
            return
        }
        // Needs a non-empty item list and a non-empty consultant key; otherwise control falls
        // through to hiding the button.
        if (resultEvent.items != null && resultEvent.items.items != null && resultEvent.items.items.size > 0
            && !TextUtils.isEmpty(
                jyotish?.key
            )
        ) {
            val list = resultEvent.items.items
            for (consultantStatusResponse in list) {
                // BUSY consultants never count as available.
                if (consultantStatusResponse!!.presence == "BUSY") continue
                val consultantStatusKey =
                    consultantStatusResponse.consultant.key
                // The first non-busy entry whose key matches shows the button and returns; e.g.
                // with entries [A busy, A not busy] and key A, the button is shown on the second
                // entry.
                if (consultantStatusKey == jyotish?.key) {
                    alterCallNowButton(true)
                    return
                }
            }
        }
        // Reached when no non-busy entry matched, the list was empty, or the key was empty.
        alterCallNowButton(false)
    }

    private fun generateJyotishAcademicsRowComponent(
        qualification: Qualification,
        experience: Experience
    ): RowComponent {
        val jyotishProfileRowComponent = JyotishAcademicsRowComponent(qualification, experience)
        jyotishProfileRowComponent.identifier = "academics"
        return jyotishProfileRowComponent
    }

    private fun generateJyotishServicesRowComponent(servicesList: List<ServicesList?>): RowComponent {
        val jyotishProfileRowComponent =
            JyotishServicesRowComponent(servicesList.filterNotNull())
        jyotishProfileRowComponent.identifier = "services"
        return jyotishProfileRowComponent
    }

    private fun generateJyotishMapRowComponent(jyotish: Consultant): RowComponent? {
        // Built once and cached; later calls return the same component and ignore the consultant
        // passed in.
        if (jyotishMapRowComponent == null) {
            jyotishMapRowComponent =
                ConsultantMapRowComponent(jyotish, activity?.supportFragmentManager, this)
            jyotishMapRowComponent?.identifier = "map"
        }
        return jyotishMapRowComponent
    }

    private fun generateRowComponents(jyotish: Consultant?): List<RowComponent?> {
        val rowComponents: MutableList<RowComponent?> = ArrayList()

        // Only the profile row is added, and only for a non-null consultant.
        jyotish?.let { consultant ->
            rowComponents.add(this.generateJyotishProfileRowComponent(consultant))
        }
        return rowComponents
    }

    private fun showErrorMessage(msg: String?) {
        binding.swipeRefreshLayout.let { swipeRefreshLayout ->
            Snackbar.make(
                swipeRefreshLayout,
                msg ?: "",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Maps a load status onto the refresh spinner: LOADING shows it, ERROR hides it and shows the
     * message, SUCCESS hides it, and any other status does nothing.
     */
    private fun showState(status: Status, message: String?) {
        when (status) {
            Status.LOADING -> {
                showRefreshing()
                return
            }
            Status.ERROR -> {
                hideRefreshing()
                showErrorMessage(message)
                return
            }
            Status.SUCCESS -> {
                hideRefreshing()
            }
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Bus registration and polling are recorded per instance, so unregister in onPause always
        // stays paired with this register.
        if (showCallButton) {
            binding.bottomBar.onResume()
            BusProvider.getBus().register(this)
            isPolling = true
            // The first fetch runs immediately, with no delay.
            fetchOnlineConsultants()
            // Reset flag and layout on every resume so that the next poll result can animate the
            // button in again.
            isCallButtonVisible = false
            motionParent.progress = 0f
        }
    }

    override fun onPause() {
        super.onPause()
        if (isPolling) {
            isPolling = false
            BusProvider.getBus().unregister(this)
            // cancel stops the repeating task, purge drops it from the queue, and setting the
            // field to null lets the next resume create a new Timer.
            timer?.let { timer ->
                timer.cancel()
                timer.purge()
                this.timer = null
            }
        }
    }

    private fun alterCallNowButton(show: Boolean) {
        // Slides in only from hidden and only when the shared flag allows it; sliding out only
        // needs the button to be visible. With results show, show, hide, the first animates
        // progress from 0 to 1 over 200 ms, the second does nothing, and the third animates it
        // back.
        if (show && !isCallButtonVisible && showCallButton) {
            val translate =
                ObjectAnimator.ofFloat(motionParent, "progress", 0f, 1f).setDuration(200)
            translate.start()
            isCallButtonVisible = true
        } else if (!show && isCallButtonVisible) {
            val translate =
                ObjectAnimator.ofFloat(motionParent, "progress", 1f, 0f).setDuration(200)
            translate.start()
            isCallButtonVisible = false
        }
    }

    companion object {
        val TAG: String = JyotishConsultantFragment::class.java.simpleName
        fun getJyotishProfileFragment(
            jyotish: Consultant? = null,
            key: String = "",
            showJyotishCallButton: Boolean
        ): JyotishConsultantFragment {
            val bundle = Bundle()
            bundle.putParcelable("jyotish", jyotish)
            // Writes the companion-level flag instead of a bundle argument, so every instance sees
            // the value from the most recent call.
            showCallButton = showJyotishCallButton
            bundle.putString("country", "Nepal")
            bundle.putString("key", key)
            val jyotishProfileFragment = JyotishConsultantFragment()
            jyotishProfileFragment.arguments = bundle
            // The screen view is logged when the fragment is created, using the consultant's key
            // or else the passed key.
            Analytics.sendScreenViewEvent(
                "jyotish_detail",
                jyotish?.key ?: key,
                "jyotish_list"
            )
            return jyotishProfileFragment
        }

        /**
         * Shared by all instances; read in onResume and alterCallNowButton.
         */
        var showCallButton = true
    }
}
