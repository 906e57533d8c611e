/*
 * Shows a screen listing consultants who can be called for one call product, and refreshes that
 * list by polling. A timer runs a task every five seconds that hands a fetch for skuId to a
 * background executor. The results come back as bus events, which onOnlineConsultantListReceived
 * turns into a new state and consultant list before calling rebuildRows. rebuildRows builds every
 * row again from the state, the consultant list and the callServiceAvailable flag, and hands them
 * to the adapter, which also places native ads. The bus subscription and the timer live between
 * onResume and onPause, and picking a consultant starts a call through the inherited call builder.
 */
package com.norvofen.taligali

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.fragments.ConsultantState
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentText
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.KundaliConsultantTitleRowComponent
import com.norvofen.jyotish_consult.rowComponent.LoaderRowComponent
import com.norvofen.jyotish_consult.rowComponent.NoConsultantAvailableRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.jyotish_consult.util.BaseCallInitiatorActivity
import com.norvofen.library.BusProvider
import com.norvofen.library.multirow.AdPositions
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.VisibilityTracker
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.pool.NativeAdConfig
import com.norvofen.library.nativeads.pool.NativeAdRequest
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.norvofen.shareable_model.CallSession
import com.norvofen.taligali.quiz.GaliTaliQuizListActivity
import com.norvofen.taligali.quiz.rowComponents.ComponentsGenerator
import com.norvofen.taligali.quiz.rowComponents.RaviOnlineConsultantRowComponent
import com.squareup.otto.Subscribe
import java.util.Timer
import java.util.TimerTask

class CallRaviActivity : BaseCallInitiatorActivity() {
    /**
     * Starts as LOADING, and only result events and the error row's retry replace it; rebuildRows
     * branches on its ordinal.
     */
    var state = ConsultantState.LOADING
    /**
     * Holds the last non-empty consultant list received. Empty or failed results change state but
     * leave this list as it was, and by its type it may hold null entries.
     */
    var consultants: List<ConsultantStatusResponse?> = ArrayList()
    var rowComponents: MutableList<RowComponent> = ArrayList()
    lateinit var adapter: EasyMultiRowAdaptor
    lateinit var adManager: AdManager
    /**
     * Read from ConsultantConfig once in onCreate and used only to choose which rows to build;
     * onResume reads the config again instead of this field.
     */
    var callServiceAvailable = true

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode,resultCode,data)
        // Finishes the screen only when request 497 comes back cancelled with no result data;
        // every other result is left to the base class call above.
        if (497 == requestCode && resultCode == RESULT_CANCELED && (data == null)) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before setContentView so that the inflated layout picks up the dark or
        // light styles.
        if (isDarkTheme) {
            setTheme(R.style.Theme_HPv2_UserStory_Dark)
        } else {
            setTheme(R.style.Theme_HPv2_UserStory_Light)
        }
        callServiceAvailable = ConsultantConfig.instance.isCallServiceAvailabel
        // When call service is off, polling starts here; onResume starts it only when the config
        // says the service is on.
        if (!callServiceAvailable) {
            startConsultantPolling()
        }
        setContentView(R.layout.parewa_activity_ravi_call_consultant)
        val mToolBar = findViewById<Toolbar>(R.id.toolbar)
        mToolBar?.let { setSupportActionBar(it) }
        supportActionBar!!.p(true)
        supportActionBar!!.B("")
        val actionBarTitle = findViewById<TextView>(R.id.actionBarTitle)
        val title = ComponentsGenerator.Companion.getInstance().getTitle()
        actionBarTitle.text = title
        val adContainer = findViewById<View>(R.id.ad_container)
        val bannerView = adContainer.parent as View
        val bannerAds: List<NativeAdRequest?> = HamroAdsPlacements.getInstance().getBannerAds(HamroAdsPlacements.BannerSpace.CALL_RAVI)
        // The ad container and divider are looked up again within the container's parent. An empty
        // banner list hides both, so no blank space is left for them.
        val adContainerLayout = bannerView.findViewById<ViewGroup>(R.id.ad_container)
        val divider = bannerView.findViewById<View>(R.id.divider)
        if (bannerAds.isEmpty()) {
            adContainerLayout?.visibility = (View.GONE)
            divider?.visibility = View.GONE
        } else {
            adContainerLayout?.visibility = View.VISIBLE
            divider?.visibility = View.VISIBLE
            BannerAdHelper(this, this, bannerAds, adContainerLayout)
        }

        val multiRecyclerViewManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The adapter must exist before rebuildRows at the end of onCreate, because rebuildRows
        // hands it the rows.
        adapter = EasyMultiRowAdaptor(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = multiRecyclerViewManager
        recyclerView.adapter = adapter
        // Native ad layouts the adapter uses when it inserts ads into the list; the ad space for
        // this page is set on the config next.
        val config = NativeAdConfig(
            R.layout.native_ad_mopub_quiz,
            R.layout.native_ad_admob_quiz,
            R.layout.native_ad_facebook_quiz,
            -1,
            R.layout.native_ad_banner_quiz,
            -1
        )
        config.nativeAd = HamroAdsPlacements.getInstance().getNativeAd(HamroAdsPlacements.NativeAdSpace.RAVI_CALL_PAGE)
        adManager = AdManager(this)
        adapter.setupNativeAds(adManager, config, VisibilityTracker(this), false)
        val adPositions = AdPositions.of(6, 6)
        adapter.setAdPositions(adPositions)
        // The first build shows the rows for the initial LOADING state before any result has
        // arrived.
        rebuildRows()
    }

    /**
     * Otto delivers every PaginatedItemsResultEvent posted while this activity is registered, so
     * events for any other request id are ignored.
     */
    @Subscribe
    fun onOnlineConsultantListReceived(resultEvent: PaginatedItemsResultEvent<ConsultantStatusResponse?>) {
        if (("consultant/list/" + skuId) != resultEvent.getmRequestId()) {
            return
        }
        // A failed result gives ERROR. A missing wrapper, a missing list or zero items gives
        // EMPTY. Otherwise the items replace consultants and state becomes UPDATE. For example, a
        // successful result with 0 items leaves consultants unchanged and only switches state to
        // EMPTY.
        if (!resultEvent.isSuccessfulll) {
            state = ConsultantState.ERROR
        } else if (resultEvent.items != null) {
            val listingResponse = resultEvent.items
            if (listingResponse!!.items != null) {
                if (listingResponse.items.size > 0) {
                    consultants = listingResponse.items
                    state = ConsultantState.UPDATE
                } else {
                    state = ConsultantState.EMPTY
                }
            } else {
                state = ConsultantState.EMPTY
            }
        } else {
            state = ConsultantState.EMPTY
        }
        // Rows are rebuilt on every matching event, even when state has not changed.
        rebuildRows()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here and stopping the timer below means no fetches are scheduled and no
        // results are handled while the screen is paused.
        BusProvider.getBus().unregister(this)
        if (timer != null) {
            timer!!.cancel()
            // The timer is dropped after cancel because a cancelled Timer rejects new tasks;
            // setting it to null lets startConsultantPolling create a fresh one on resume.
            timer!!.purge()
            timer = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering before polling starts lets the result of the first fetch reach
        // onOnlineConsultantListReceived.
        BusProvider.getBus().register(this)
        if (ConsultantConfig.instance.isCallServiceAvailabel) {
            startConsultantPolling()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    var timer: Timer? = null
    /**
     * Each call schedules one more repeating task on the shared timer. The task runs at once and
     * then every 5000 ms, and it only passes the fetch to Tasks.executor, so the request does not
     * hold the timer thread. A second call before onPause adds a second task to the same timer.
     */
    fun startConsultantPolling() {
        if (timer == null) {
            timer = Timer()
        }
        if (timer != null) {
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    Tasks.executor.execute {
                        ConsultantStore.instance.fetchOnlineConsultants(
                            skuId
                        )
                    }
                }
            }, 0, 5000L)
        }
    }

    /**
     * Builds the whole row list from scratch: a title row, then either the unsupported row or a
     * subtitle, a note and the rows for the current state. The new list is then passed to the
     * adapter.
     */
    fun rebuildRows() {
        rowComponents = ArrayList()
        val title = LanguageUtility.getLocalizedString(this, R.string.parewa_ravicall_call_ravi)
        val titleRowComponent = KundaliConsultantTitleRowComponent()
        titleRowComponent.layoutId = R.layout.parewa_ravicall_root_title_row_component
        titleRowComponent.title = title
        titleRowComponent.identifier = title
        rowComponents.add(titleRowComponent)
        if (!callServiceAvailable) {
            //show call service unavailable
            val noConsultantAvailableRowComponent = NoConsultantAvailableRowComponent()
            noConsultantAvailableRowComponent.identifier = NoConsultantAvailableRowComponent.TAG
            noConsultantAvailableRowComponent.layoutId = R.layout.parewa_ravicall_consultant_unavailable_row_component
            val noAvailableText = LanguageUtility.getLocalizedString(this, R.string.parewa_ravicall_unsupported_text)
            noConsultantAvailableRowComponent.item = noAvailableText
            noConsultantAvailableRowComponent.subItem = "Unsupported"
            rowComponents.add(noConsultantAvailableRowComponent)
        } else {
            //show subtext
            val consultantSubTitle = LanguageUtility.getLocalizedString(this, R.string.parewa_ravcall_consultant_sub_text)
            val checkoutRowComponentText = CheckoutRowComponentText()
            checkoutRowComponentText.item = consultantSubTitle
            checkoutRowComponentText.layoutId = R.layout.parewa_ravicall_sub_title_text_row_component
            checkoutRowComponentText.identifier = CheckoutRowComponentText::class.java.simpleName
            rowComponents.add(checkoutRowComponentText)
            val note = LanguageUtility.getLocalizedString(this, R.string.parewa_ravicall_consultant_note)
            val noteTextRowComponent = CheckoutRowComponentText()
            noteTextRowComponent.item = note
            noteTextRowComponent.layoutId = R.layout.parewa_ravicall_note_row_component
            noteTextRowComponent.identifier = CheckoutRowComponentText::class.java.simpleName
            rowComponents.add(noteTextRowComponent)
            // Branches on the enum position of state, so reordering ConsultantState changes which
            // rows appear. Ordinal 3, and any value above 4, adds nothing after the note.
            when (state.ordinal) {
                0 -> {
                    var loaderRowComponent = LoaderRowComponent()
                    loaderRowComponent.identifier = LoaderRowComponent.TAG
                    rowComponents.add(loaderRowComponent)
                }
                // With an empty consultants list this branch adds no rows after the note.
                1 -> if (consultants.isNotEmpty()) {
                    for (consultantStatusResponse in consultants) {
                        var onlineRowComponent = RaviOnlineConsultantRowComponent(object :
                            ConsultantOnlineRowComponentListener {
                            override fun onConsultantDetail(consultant: Consultant) {}
                            // Picking a consultant sets them as the peer of the inherited
                            // callSession. It then launches a call for skuId with this product
                            // name and product id, and names GaliTaliQuizListActivity as the
                            // launching activity.
                            override fun onAcceptJyotish(consultant: Consultant) {
                                var caller = CallSession.CallerInformation(
            consultant.name, consultant.key, consultant.image, consultant.getEmail()
        )
                                callSession.setPeer(caller)
                                newBuilder(callSession, this@CallRaviActivity).setPayload("")
                                    .setSku(skuId)
                                    .setProductName(LanguageUtility.getLocalizedString(this@CallRaviActivity, R.string.parewa_ravicall_product_name))
                                    .setLaunchingActivity(GaliTaliQuizListActivity::class.java)
                                    .setProductId(getString(R.string.call_ravi_product_id))
                                    .launchCall()
                            }
                        })
                        // The identifier joins presence and consultant key, so a consultant whose
                        // presence changes gets a new identifier. Each entry and its consultant
                        // must be non-null, because both are dereferenced with !!.
                        onlineRowComponent.identifier = consultantStatusResponse!!.presence + consultantStatusResponse.consultant!!.key
                        onlineRowComponent.consultantStatus = consultantStatusResponse
                        rowComponents.add(onlineRowComponent)
                    }
                }
                2 -> {
                    //empty
                    var noConsultantAvailableRowComponent1 = NoConsultantAvailableRowComponent()
                    noConsultantAvailableRowComponent1.identifier = NoConsultantAvailableRowComponent.TAG
                    noConsultantAvailableRowComponent1.layoutId = R.layout.parewa_ravicall_consultant_unavailable_row_component
                    val noAvailableText1 = LanguageUtility.getLocalizedString(this, R.string.parewa_ravicall_no_consultant_available)
                    noConsultantAvailableRowComponent1.item = noAvailableText1
                    rowComponents.add(noConsultantAvailableRowComponent1)
                }
                4 -> {
                    //error
                    var errorRowComponent = ErrorRowComponent(object : RetryListener {
                        // Retry sets LOADING and rebuilds the rows at once; new data still comes
                        // only from the polling fetch.
                        override fun onRetryClicked() {
                            state = ConsultantState.LOADING
                            rebuildRows()
                        }
                    })
                    errorRowComponent.identifier = ErrorRowComponent.TAG
                    errorRowComponent.setTextColor("#ffffff")
                    rowComponents.add(errorRowComponent)
                }
            }
        }
        // The adapter gets a new list on each rebuild rather than the previous list changed in
        // place.
        adapter.setItems(rowComponents)
    }

    companion object {
        val TAG: String = CallRaviActivity::class.java.simpleName
        /**
         * Used both in the request id that the event handler matches and as the sku passed to the
         * call builder.
         */
        val skuId = "r_c_np"
    }
}
