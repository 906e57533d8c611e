/*
 * Builds a single scrolling screen from row components: a kundali-selection step, a ticket step, a
 * live list of online consultants, an FAQ, checkout content and a contact row. Data comes in
 * through the Otto bus. Runnables handed to Tasks.execute post the results of CheckoutStore,
 * OrderStore and ConsultantStore calls, and the @Subscribe handlers store those results in fields
 * and rebuild the list with setAdapterItems. A Timer requests the consultant list every 5 seconds,
 * and update() patches those rows in place using consultantIndex, map and previousState. The flags
 * unUsedTicketResultReceived and onlineConsultantResultReceived control how much is drawn, and the
 * bus registration and polling follow onResume and onPause.
 */
package com.norvofen.jyotish_consult.fragments

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.material.snackbar.Snackbar
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2
import com.norvofen.jyotish_consult.listener.ProductAPI
import com.norvofen.jyotish_consult.model.CheckoutHomeBlockResultEvent
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.Content
import com.norvofen.jyotish_consult.model.JanmaKundali
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.rowComponent.AllConsultantBusyListener
import com.norvofen.jyotish_consult.rowComponent.AvailableTicketRowComponent
import com.norvofen.jyotish_consult.rowComponent.BuyTicketListener
import com.norvofen.jyotish_consult.model.CheckoutImageComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutQuestionAnswerRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentBannerImage
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentImage
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentText
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineAllBusyRowComponent
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineListRowComponent
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.jyotish_consult.rowComponent.ContactRowComponent
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.FrequentlyAskedRowComponent
import com.norvofen.jyotish_consult.rowComponent.KundaliConsultantTitleRowComponent
import com.norvofen.jyotish_consult.rowComponent.KundaliSelectorListener
import com.norvofen.jyotish_consult.rowComponent.LoaderRowComponent
import com.norvofen.jyotish_consult.rowComponent.MatchingKundaliDisplayListener
import com.norvofen.jyotish_consult.rowComponent.MatchingKundaliResultRowComponent
import com.norvofen.jyotish_consult.rowComponent.NoConsultantAvailableRowComponent
import com.norvofen.jyotish_consult.model.QuestionAnswer
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.rowComponent.SelectKundaliData
import com.norvofen.jyotish_consult.rowComponent.SelectKundaliRowComponentV2
import com.norvofen.jyotish_consult.rowComponent.SelectMatchingKundaliRowComponentV2
import com.norvofen.jyotish_consult.rowComponent.TicketStatus
import com.norvofen.jyotish_consult.rowComponent.TopKundaliSelectorRowComponent
import com.norvofen.jyotish_consult.rowComponent.UnusedTicketRowComponent
import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.store.UnusedTicketsReultEvent
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.jyotish_consult.util.SelectKundaliLister
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.library.BusProvider
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.util.Utility
import com.norvofen.shareable_model.CallSession
import com.squareup.otto.Subscribe
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * Every handler and row listener here runs against one shared adapterItems list, and the positions
 * inside it matter: rows 0 to 3 belong to the kundali step, and consultantIndex marks the
 * consultant step.
 */
class ProductFragment : BaseFragment() {
    /**
     * Set only by onCheckoutDetailReceived. While it is null, renderCheckoutDetails adds just the
     * contact row and generateAvailableTicketRowComponent keeps the host's priceInfo.
     */
    var checkoutModel: CheckoutModel? = null
    /**
     * Position in adapterItems of the first row after the step-3 title, recorded by
     * populateOnlineConsultant. updateKundali shifts it by one when the matching result row at
     * index 3 comes or goes. While it is 0 the consultant section is treated as not built, and the
     * update methods do nothing.
     */
    var consultantIndex = 0
    /**
     * This field and the three that follow hold the most recently generated row of each kind, so
     * that update() can remove them by identity.
     */
    private var allBusyRowCompoent: ConsultantOnlineAllBusyRowComponent? = null
    private var loadingRowComponent: LoaderRowComponent? = null
    var errorRowComponent: ErrorRowComponent? = null
    private var matchingResultRowComponent: MatchingKundaliResultRowComponent? = null
    /**
     * The two kundali picker rows are kept so that updateKundali(true) can ask the adaptor to
     * redraw the existing row instead of replacing it.
     */
    private var janmaKundaliRowComponent: SelectKundaliRowComponentV2? = null
    private var matchingKundaliRowComponent: SelectMatchingKundaliRowComponentV2? = null
    private var kundaliSelectorRowComponent: TopKundaliSelectorRowComponent? = null
    /**
     * Non-null only while polling. A cancelled Timer cannot accept new tasks, so both onPause and
     * onDetach set this back to null, and the next poll then creates a fresh Timer.
     */
    private var timer: Timer? = null
    /**
     * Measured once in fetch, and not measured again afterwards. It decides between cached and
     * server data, and whether the unused-ticket API is called.
     */
    var hasInternetConnection = false
    /**
     * Gates the consultant section: while it is false, populateOnlineConsultant shows a loader,
     * and the busy-row refresh sets it back to false.
     */
    var onlineConsultantResultReceived = false
    /**
     * Nothing but the loader row is drawn until this becomes true, because the ticket step decides
     * which rows follow it.
     */
    var unUsedTicketResultReceived = false
    //KundaliSelector
    var selectKundaliData = SelectKundaliData(KundaliType.JANMAKUNDALI, null, null, null)
    var selectedJanmaKundali = JanmaKundali(null, null)
    /**
     * The last consultant list received. A successful non-empty response replaces it, an empty
     * success clears it, and a failure leaves it unchanged.
     */
    private var consultants: List<ConsultantStatusResponse> = ArrayList()
    //RecyclerView
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * A non-null recyclerView tells onViewCreated that setup already ran for the cached myView, so
     * the setup is not repeated when the view is shown again.
     */
    var recyclerView: RecyclerView? = null
    var myView: View? = null

    /**
     * Id of a usable ticket, 0 when none is known. Several places compare it against 0 or test
     * whether it is greater than 0.
     */
    var ticket: Long = 0

    /**
     * Replaced with a new list by setAdapterItems, then changed in place by update, updateKundali
     * and updateConsultantOnLoadingAndError, which rely on the fixed positions set up by
     * populateKundali.
     */
    var adapterItems: MutableList<RowComponent> = ArrayList()

    /**
     * Host callbacks. Either getInstance or onAttach sets it, and reading it before either has
     * done so throws UninitializedPropertyAccessException, as lateinit requires.
     */
    lateinit var event: ProductAPI
    private var buyTicket: Button? = null
    /**
     * Part of the request id that onUnusedTicketReceived compares against. It stays empty until a
     * user id has been resolved.
     */
    var userId: String = ""

    var limitedOffer: PriceInfo? = null
    /**
     * Set whenever a buy flow is started. actAccordingToAction reads it once and clears it.
     */
    var requestLoginForBuyingTicket = false
    var button_text: TextView? = null
    /**
     * Runs at the end of every ticket-list result, so by then the ticket value reflects that
     * result.
     */
    private fun actAccordingToAction() {
        // The checkout step is resumed only when a login was asked for in order to buy and no
        // ticket exists. ticket is 0 when none is found. The flag is always cleared.
        if (requestLoginForBuyingTicket && ticket <= 0) {
            event.navigateToCheckout(TAG, false)
        }
        requestLoginForBuyingTicket = false
    }

    /**
     * Requests the cached order list. It is called only when no ticket is known yet, and again
     * from onSaveInstanceState.
     */
    private fun fetchOrderOffline() {
        OrderStore.getInstance().fetchMyOrderOffline()
    }

    // polls the consultant status every 5 seconds
    private fun continiouslyFetchConsultantStatus() {
        if (timer == null) {
            timer = Timer()
        }
        if (timer != null) {
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    fetchOnlineConultants()
                }
            }, 0, 5000)
        }
    }

    /**
     * Runs from onCreate. It resolves connectivity and the user id, loads checkout details from
     * the server or the cache, starts polling when online, and takes the ticket from the host so
     * the ticket step can be drawn without waiting.
     */
    fun fetch() {
        // API 23 and above use isNetworkConnected, and older versions fall back to the legacy
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hasInternetConnection = Utility.isNetworkConnected(MyApplication.instance)
        } else {
            hasInternetConnection = Utility.isNetworkConnectedLegacy(MyApplication.instance)
        }

        if (TextUtils.isEmpty(userId)) {
            val everestUser = EverestBackendAuth.getInstance().currentUser
            if (everestUser != null) {
                userId = everestUser.uid
            } else {
                // The listener fills userId later, so any request id built before it completes
                // still contains an empty userId.
                ConsultantUtil.getInstance().getUserId().addOnSuccessListener { user -> userId = user }
            }
        }

        if (!hasInternetConnection) {
            fetchCheckoutDetailsOffline()
            // Offline there is nothing to poll, so the consultant step is marked as received and
            // is drawn from whatever list is held, which starts empty.
            onlineConsultantResultReceived = true
        } else {
            fetchCheckoutDetails()
            continiouslyFetchConsultantStatus()
        }
        // If neither getInstance nor onAttach has set event yet, ticket keeps its current value.
        if (::event.isInitialized) {
            ticket = event.ticketNumber

        }

        // A ticket that is already known makes the order lookup unnecessary. Otherwise the cached
        // orders are read, and OrderListReceived sets the flag later.
        if (ticket > 0) {
            unUsedTicketResultReceived = true
        } else {
            fetchOrderOffline()
        }
    }

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetch()
        CheckoutStore.getInstance().fetchLimitedOfferOffline()
    }

    /**
     * Adds the user-image item in group 0 with order 1. Its click handling is not done here.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val menuItem = menu.add(0, R.id.id_menu_item_user_image, 1, "User")
        menuItem.isVisible = true
    }

    /**
     * The inflated view is created once and returned on every later call, so the rows and fields
     * set in onViewCreated survive when the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (myView == null) {
            myView = inflater.inflate(R.layout.parewa_fragment_kundali_consultant, container, false)
        }
        return myView
    }

    /**
     * Stops polling before the fragment leaves its activity; purge drops the cancelled tasks from
     * the timer's queue.
     */
    override fun onDetach() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        super.onDetach()
    }

    /**
     * Handles only ticket-list events whose request id equals the literal checked below. A cached
     * result is applied right away, a server result only fills a ticket that is still missing, and
     * any other case falls back to the unused-ticket API or simply renders what is known.
     */
    @Subscribe
    fun OrderListReceived(event: PaginatedItemsResultEvent<Ticket>?) {
        if (event == null || event.getmRequestId() != "ticket/list/") {
            return
        }
        // The host's transparent dialog is dismissed for every matching event, whether it
        // succeeded or failed.
        this.event.dismissTransparentDialog()
        // For a cached success, ticket is first reset to 0 and then overwritten by each open
        // ticket for this SKU, so the last one in list order wins. For example, open ids 5 and 9
        // give 9. Each match is also passed to the host together with the end user's email.
        if (event.isSuccessfulll && event.isFromCache) {
            ticket = 0
            unUsedTicketResultReceived = true
            if (event.items != null) {
                if (event.items.items != null) {
                    if (event.items.items.isNotEmpty()) {
                        // A ticket counts as open when its status is neither CANCELED nor CLOSED
                        // and its sku equals the consult SKU constant.
                        for (ticket in event.items.items.filter { it -> (it.status != TicketStatus.CANCELED.toString()) && (it.status != TicketStatus.CLOSED.toString()) && it.sku == Constants.JYTOISH_SEWA_SKU_ID }) {
                            ticket?.let {
                                this.ticket = it.id
                                this.event.setTicketNumberAndEmail(this.ticket, it.endUser?.email)
                            }
                        }
                    }
                }
            }
        }

        // For a server success the last open ticket with a positive id is picked, in the same way
        // as for a cached result.
        if (event.isSuccessfulll && !event.isFromCache) {
            var ticketLong: Long = 0
            if (event.items != null) {
                if (event.items.items != null) {
                    if (event.items.items.isNotEmpty()) {
                        for (ticket in event.items.items.filter { it -> (it.status != TicketStatus.CANCELED.toString()) && (it.status != TicketStatus.CLOSED.toString()) && it.sku == Constants.JYTOISH_SEWA_SKU_ID }) {
                            if (ticket!=null && ticket.id>0)
                                ticketLong= ticket.id
                        }
                    }
                }
            }
            // A server ticket is applied only when none is known yet, so a ticket already taken
            // from the cache or the host is kept. The list is then rebuilt and the buy controls
            // are hidden.
            if (ticketLong > 0 && this.ticket == 0L) {
                this.ticket = ticketLong
                this.event.ticketNumber = ticketLong
                setAdapterItems()
                buyTicket?.visibility = View.GONE
                button_text?.visibility = View.GONE
            }
            actAccordingToAction()
            // A server result ends here, so it never triggers the unused-ticket fallback below.
            return
        }
        // This point is reached for cached results and failed ones. If no ticket was found while
        // online, the unused-ticket API is asked, and its handler then sets the flag and renders.
        if (this.ticket==0L&&hasInternetConnection) {
            fetchUnusedTicketsAPI()
        } else {
            unUsedTicketResultReceived = true
            setAdapterItems()
        }
        actAccordingToAction()
    }

    /**
     * The bus is unregistered so that handlers stop touching the view while it is paused, and the
     * timer is stopped. onResume starts both again.
     */
    override fun onPause() {
        super.onPause()
        BusProvider.getBus().unregister(this)
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.my_order).isVisible = true
    }

    /**
     * Subscribes to every PriceInfo posted on the bus, with no request-id check.
     */
    @Subscribe
    fun onReceiveLimitedOffer(limitedOffer: PriceInfo?) {
        this.limitedOffer = limitedOffer
    }

    /**
     * Anything that touches the view is re-applied, polling restarts, the action bar title is set,
     * and only then is the bus registered.
     */
    override fun onResume() {
        super.onResume()
        // The block inside runs only if dontResume was set to false from outside this class, since
        // the code here only ever sets it to true.
        if (!dontResume) {
            buyTicket?.visibility = View.GONE
            button_text?.visibility = View.GONE
            // The host activity is cast to JyotishSewaActivityV2 and must be present. A ticket
            // number of 0 makes the buy button and its label visible again.
            ticket = (activity as JyotishSewaActivityV2?)!!.ticketNumber
            if (ticket == 0L) {
                buyTicket?.visibility = View.VISIBLE
                button_text?.visibility = View.VISIBLE
            }
            setAdapterItems()
            dontResume = true
        }
        continiouslyFetchConsultantStatus()
        (activity as AppCompatActivity?)!!.supportActionBar?.show()
        (activity as AppCompatActivity?)!!.supportActionBar?.title = LanguageUtility.getLocalizedString(context, R.string.parewa_hamroJyotish)
        BusProvider.getBus().register(this)
    }

    /**
     * Requests cached checkout details and orders once more. Their results arrive through the same
     * bus handlers as any other.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fetchCheckoutDetailsOffline()
        fetchOrderOffline()
    }

    /**
     * For a janma kundali this requires chosen kundali data, and for matching it requires a
     * computed matching result. Having only one partner selected is not enough.
     */
    fun isKundaliValid(): Boolean {
        return if (selectKundaliData.type == KundaliType.JANMAKUNDALI) {
            selectedJanmaKundali.kundaliData != null
        } else {
            selectKundaliData.matchingData != null
        }
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // event is bound only when the host's simple name matches JyotishSewaActivityV2, and only if
        // getInstance has not already set it.
        if (!::event.isInitialized && activity.javaClass.simpleName == JyotishSewaActivityV2::class.java.simpleName) {
            event = activity as JyotishSewaActivityV2
        }
    }

    fun hasTicket(): Boolean {
        return ticket > 0
    }

    /**
     * The order of the checks matters. Without a ticket the buy flow starts and sets the login
     * flag. A ticket with no valid kundali makes the host report the missing KUNDALI for CALL.
     * Only when both are present is a call placed with the encoded kundali payload.
     */
    fun onCallButtonClicked(peer: CallSession.CallerInformation) {
        if (!hasTicket()) {
            requestLoginForBuyingTicket = true
            event.onBuyTicket()
            return
        }
        if (!isKundaliValid()) {
            event.onCallEssentialsNotSelected(ItemType.KUNDALI, ActionType.CALL)
            return
        }
        val kundaliPayload = createKundaliPayload()
        event.call(ticket, kundaliPayload, peer)
    }

    /**
     * Only the data for the chosen type is passed, the other argument is null, and the list
     * argument is always empty.
     */
    private fun createKundaliPayload(): String? {
        if (selectKundaliData.type == KundaliType.JANMAKUNDALI) {
            return ConsultantUtil.getInstance().getKundaliCallInformationPayload(KundaliType.JANMAKUNDALI, selectedJanmaKundali.kundaliData, null, emptyList())
        } else {
            return ConsultantUtil.getInstance().getKundaliCallInformationPayload(KundaliType.MATCHING_KUNDALI, null, selectKundaliData.matchingData, emptyList())
        }

    }

    /**
     * Checkout is opened only after a valid kundali has been chosen. Otherwise the host reports
     * the missing KUNDALI for BUY_TICKET.
     */
    fun onPurchaseTicketClicked() {
        if (!isKundaliValid()) {
            (activity as JyotishSewaActivityV2?)!!.onCallEssentialsNotSelected(ItemType.KUNDALI, ActionType.BUY_TICKET)
        } else {
            event.navigateToCheckout(TAG, false)
        }
    }

    /**
     * Accepts only checkout events for the product-detail request id of this SKU. A success is
     * stored and the list rebuilt. A failure from the server triggers a cached fetch. A failure
     * from the cache with a message shows a Snackbar, and one without a message is dropped.
     */
    @Subscribe
    fun onCheckoutDetailReceived(event: CheckoutHomeBlockResultEvent?) {
        val requestId = "product/detail/" + Constants.JYTOISH_SEWA_SKU_ID
        if (event == null) return
        if (requestId != event.requestId) return
        if (event.checkoutModel != null && TextUtils.isEmpty(event.errorMessage)) {
            checkoutModel = event.checkoutModel
            setAdapterItems()
        } else if (!event.isFromCache) {
            // The follow-up result is requested through the cached fetch, so if it comes back
            // marked isFromCache it lands in one of the other branches instead of fetching again.
            Tasks.execute(OnCheckoutDetailReceivedRunnable())
        } else if (!TextUtils.isEmpty(event.errorMessage)) {
            Snackbar.make(view!!, event.errorMessage, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Runs its body only once for the cached view. It finds the views, wires the buy button,
     * restores any kundali passed in the call_payload argument, sets a vertical
     * LinearLayoutManager and draws the first list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (recyclerView == null) {
            recyclerView = view.findViewById(R.id.recycler_view)
            buyTicket = view.findViewById(R.id.talk_to_button)
            button_text = view.findViewById(R.id.button_text)
            buyTicket?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    requestLoginForBuyingTicket = true
                    event.onBuyTicket()
                }
            })
            if (arguments != null) {
                if (!TextUtils.isEmpty(arguments?.getString("call_payload"))) {
                    // call_payload has already been checked as non-empty here. The decoded type
                    // decides which kundali state is restored.
                    var kundaliData = ConsultantUtil.getInstance().getKundaliDataOrMatchingData(requireArguments().getString(("call_payload"))!!)
                    if (kundaliData.type == KundaliType.JANMAKUNDALI) {
                        // A janma payload is expected to carry its kundali, which is asserted with
                        // !!. The second argument holds its converted English and Nepali display
                        // data.
                        selectedJanmaKundali = JanmaKundali(kundaliData.janmaKundali, ConsultantUtil.getInstance().getEnglishNepaliDataFromKundaliData(kundaliData.janmaKundali!!, true))
                    } else if (kundaliData.type == KundaliType.MATCHING_KUNDALI) {
                        // A matching payload restores the groom, the bride and the matching result
                        // together, with the type set to MATCHING_KUNDALI.
                        selectKundaliData = SelectKundaliData(KundaliType.MATCHING_KUNDALI,  kundaliData.matchingKundaliData?.kundaliMale, kundaliData.matchingKundaliData?.kundaliFemale, kundaliData.matchingKundaliData)

                    }
                }
            }

            val layoutManager = LinearLayoutManager(context).also {
                it.orientation = RecyclerView.VERTICAL
            }
            adaptor = EasyMultiRowAdaptor(activity)
            recyclerView?.layoutManager = layoutManager
            setAdapterItems()

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The server result is posted to the bus and handled by onCheckoutDetailReceived.
     */
    private fun fetchCheckoutDetails() {
        Tasks.execute(FetchCheckoutDetailsRunnable())
    }

    private fun fetchCheckoutDetailsOffline() {
        Tasks.execute(FetchCheckoutDetailsOfflineRunnable())
    }

    /**
     * Adds, in this order, the banner, the steps image and each TEXT or IMAGE content entry, and
     * finally the contact row. Other content types are skipped. For example, banner, no steps
     * image, and contents of TEXT, VIDEO, IMAGE give the rows banner, text, image, contact.
     */
    private fun renderCheckoutDetails(items: MutableList<RowComponent>) {
        val images = ArrayList<String>()
        if (checkoutModel != null) {
            val bannerImage = checkoutModel!!.bannerImage
            if (bannerImage != null) {
                images.add(bannerImage)
                items.add(generateBannerImageRowComponent(bannerImage))
            }
            if (checkoutModel != null) {
                val stepsImage = checkoutModel!!.stepsImage
                if (stepsImage != null) {
                    images.add(stepsImage)
                    items.add(generateImageRowComponent(stepsImage, isContentImage = false, center = true))
                }
            }
            if (checkoutModel !=null && checkoutModel!!.contents !=null){
                if (checkoutModel!!.contents!!.size > 0) {
                    if (checkoutModel != null) {
                        val contents: List<Content> = checkoutModel!!.contents!!
                        for (content in contents) {
                            if (content.type == "TEXT") {
                                // Text and image content entries must carry non-null content,
                                // which is asserted with !!.
                                val contentText = content.getContent()!!
                                items.add(generateTextRowComponent(contentText))
                            } else if (content.type == "IMAGE") {
                                val contentImage = content.getContent()!!
                                images.add(contentImage)
                                items.add(generateImageRowComponent(content.getContent()!!, isContentImage = true, center = false))
                            }
                        }
                    }
                }
            }

            // prefetch the images so they are cached before the rows are shown
            for (imageUrl in images) {
                // fetch loads each image into Picasso's cache without binding it to a view. Both
                // callbacks are empty, so a failed prefetch does not change the rows.
                val thumborUrl = ThumborBuilder.create(imageUrl, false)
                        .build()
                Picasso.get()
                        .load(thumborUrl)
                        .fetch(object : Callback {
                            override fun onSuccess() {
                            }

                            override fun onError(e: Exception?) {
                            }
                        })
            }
        }
        // The contact row is added last, whether or not a checkout model exists.
        items.add(generateContactRowComponent())
        // The list passed in is adapterItems itself, so the adaptor is given the full screen here,
        // and setAdapterItems sets it again after this returns.
        adaptor.setItems(items)
        recyclerView?.adapter = adaptor
        adaptor.notifyDataSetChanged()
    }

    /**
     * Posts the cached checkout block, the same call as FetchCheckoutDetailsOfflineRunnable. Being
     * a nested rather than an inner class, it keeps no reference to the fragment while it waits.
     */
    private class OnCheckoutDetailReceivedRunnable : Runnable {
        override fun run() {
            val bus = BusProvider.getBus()
            bus.post(CheckoutStore.getInstance().fetchCheckoutDetailBlock(Constants.JYTOISH_SEWA_SKU_ID))
        }
    }

    /**
     * Posts whatever the server fetch returns, and onCheckoutDetailReceived matches it by request
     * id.
     */
    private class FetchCheckoutDetailsRunnable : Runnable {
        override fun run() {
            val bus = BusProvider.getBus()
            bus.post(CheckoutStore.getInstance().fetchCheckoutDetailBlockFromServer(Constants.JYTOISH_SEWA_SKU_ID))
        }
    }

    private class FetchCheckoutDetailsOfflineRunnable : Runnable {
        override fun run() {
            val bus = BusProvider.getBus()
            bus.post(CheckoutStore.getInstance().fetchCheckoutDetailBlock(Constants.JYTOISH_SEWA_SKU_ID))
        }
    }

    /**
     * Posts nothing itself. onOnlineConsultantListReceived accepts only events whose request id is
     * the consultant-list literal followed by this SKU.
     */
    private class FetchOnlineConsultantsRunnable : Runnable {
        override fun run() {
            ConsultantStore.getInstance().fetchOnlineConsultants(Constants.JYTOISH_SEWA_SKU_ID)
        }
    }

    /**
     * Runs on the main thread, as the registration in fetchUnusedTicketsAPI asks. The token is
     * ignored. userId is set before the request so that it matches the request id built in
     * onUnusedTicketReceived.
     */
    private class FetchUnusedTicketsListener(private val productFragment: ProductFragment, private val user: EverestUser) : OnSuccessListener<String> {
        override fun onSuccess(token: String) {
            productFragment.userId = user.uid
            Tasks.execute(FetchUnusedTicketsRunnable(user.uid))
        }
    }

    private class FetchUnusedTicketsRunnable(private val uid: String) : Runnable {
        override fun run() {
            val bus = BusProvider.getBus()
            bus.post(OrderStore.getInstance().fetchUnusedTickets(Constants.JYTOISH_SEWA_SKU_ID, uid))
        }
    }

    /**
     * Marks the consultant result as received, then waits for the ticket result, a price and a
     * built section (consultantIndex > 0) before touching any rows. An error replaces the slot
     * only when no consultants are known, and a success diffs the rows through update.
     */
    private fun updateConsultntList(fromError: Boolean) {
        onlineConsultantResultReceived = true
        if (!unUsedTicketResultReceived) {
            return
        }
        if (event.priceInfo == null || consultantIndex <= 0) {
            return
        }
        if (fromError) {
            if (consultants.isEmpty()) {
                updateConsultantOnLoadingAndError(ConsultantState.ERROR)
            }
        } else {
            update()
        }
    }

    /**
     * Shared by the consultant and unused-ticket handlers so that only one network Snackbar
     * appears. Only a non-empty consultant success clears it, and populateOnlineConsultant uses it
     * to pick the error row over the not-available row.
     */
    var errorShownOnSnackbar = false

    /**
     * A failure shows a message at most once and keeps the old list. A success stores a non-empty
     * list, or clears it when the list is empty.
     */
    @Subscribe
    fun onOnlineConsultantListReceived(event: PaginatedItemsResultEvent<ConsultantStatusResponse>?) {
        if (event == null) return
        if ("consultant/list/" + Constants.JYTOISH_SEWA_SKU_ID != event.getmRequestId()) return
        if (!event.isSuccessfulll) {
            if (!errorShownOnSnackbar) {
                // A failed event with no message of its own gets the localized network-problem
                // text.
                val msg: String = if (TextUtils.isEmpty(event.errorMessage)) {
                    LanguageUtility.getLocalizedString(context, R.string.parewa_network_problem)
                } else {
                    event.errorMessage
                }
                Snackbar.make(requireView(), msg, Snackbar.LENGTH_SHORT).show()
                errorShownOnSnackbar = true
            }
            updateConsultntList(true)
        } else {
            if (event.items != null && event.items.items != null) {
                if (event.items.items.size > 0) {
                    errorShownOnSnackbar = false
                    consultants = event.items.items
                    updateConsultntList(false)
                    return
                }
            }
            if (!consultants.isEmpty()) {
                consultants = ArrayList()
            }
            updateConsultntList(false)
        }
    }

    /**
     * Accepts only the event whose request id is built from the SKU and the current userId. A
     * failure shows the shared Snackbar once, and a success takes the first ticket and writes it
     * back to the host. In every case the ticket step is then marked received and the list
     * rebuilt.
     */
    @Subscribe
    fun onUnusedTicketReceived(event: UnusedTicketsReultEvent?) {
        if (event == null) return
        val requestId = ("ticket/unused/"
                + Constants.JYTOISH_SEWA_SKU_ID + "/" + userId)
        if (requestId != event.requestId) return
        if (!event.isSucessfull) {
            if (!errorShownOnSnackbar) {
                var msg: String? = ""
                msg = if (TextUtils.isEmpty(event.errorMessages)) {
                    LanguageUtility.getLocalizedString(context, R.string.parewa_network_problem)
                } else {
                    event.errorMessages
                }
                Snackbar.make(requireView(), msg!!, Snackbar.LENGTH_SHORT).show()
                errorShownOnSnackbar = true
            }
        } else if (event.tickets != null && !event.tickets.isEmpty()) {
            ticket = event.tickets[0].id
            (activity as JyotishSewaActivityV2?)!!.ticketNumber = ticket
        }
        unUsedTicketResultReceived = true
        setAdapterItems()
    }

    /**
     * With a signed-in user the fetch waits for the access token and uses that user's uid.
     * Otherwise ConsultantUtil supplies an id, which is stored in userId before the fetch so that
     * the request ids match.
     */
    private fun fetchUnusedTicketsAPI() {
        val everestUser = EverestBackendAuth.getInstance().currentUser
        if (everestUser != null) {
            EverestBackendAuth.getInstance().accessToken.addOnSuccessListener(TaskExecutors.MAIN_THREAD, FetchUnusedTicketsListener(this@ProductFragment, everestUser))
        } else {
            ConsultantUtil.getInstance().getUserId().addOnSuccessListener { s ->
                userId = s
                Tasks.execute(FetchUnusedTicketsRunnable(s))
            }
        }
    }

    /**
     * Records what occupies the consultant slot: LOADING is the loader, UPDATE is consultant rows,
     * EMPTY is the not-available or error row, BUSY is the busy row above the consultant rows, and
     * ERROR is the error row.
     */
    private var previousState = ConsultantState.LOADING
    /**
     * Maps presence plus consultant key to the row currently shown. Because presence is part of
     * the key, a consultant whose presence changes counts as one row removed and one inserted.
     */
    var map = HashMap<String, RowComponent>()
    var dontResume = true
    /**
     * Builds the whole screen again. Once the ticket result is in, the order is: kundali step;
     * then either the held ticket, the buy offer or an error row; consultants; FAQ; checkout;
     * contact. Before that result arrives, only the kundali step and a loader are shown.
     */
    fun setAdapterItems() {
        adapterItems = ArrayList()
        if (recyclerView != null) {
            if (recyclerView!!.itemDecorationCount > 0) {
                // Removes item decorations from the last index down to index 1 and keeps index 0.
                // For example, a count of 3 removes indexes 2 and then 1.
                for (i in recyclerView!!.itemDecorationCount - 1 downTo 1) recyclerView!!.removeItemDecorationAt(i)
            }
        }
        populateKundali(adapterItems)
        if (unUsedTicketResultReceived) {
            if (ticket > 0) {
                adapterItems.add(generateTitle(LanguageUtility.getLocalizedString(context, R.string.parewa_available_ticket), LanguageUtility.getLocalizedNumber(2)))
                adapterItems.add(generateUnusedTicket())
                populateOnlineConsultant(adapterItems)
            } else {
                // The buy offer needs a price from the host. Without one the ticket step shows an
                // error row and the consultant section is left out.
                if (event.priceInfo != null && ticket==0L) {
                    buyTicket?.visibility = View.VISIBLE
                    button_text?.visibility = View.VISIBLE
                    adapterItems.add(generateTitle(LanguageUtility.getLocalizedString(context, R.string.parewa_available_ticket), LanguageUtility.getLocalizedNumber(2)))
                    adapterItems.add(generateAvailableTicketRowComponent())
                    populateOnlineConsultant(adapterItems)
                } else {
                    adapterItems.add(genereateErrorRowComponent())
                }
            }
            populateFAQ(adapterItems)
            renderCheckoutDetails(adapterItems)
        } else {
            adapterItems.add(generateLoaderRowComponent())
        }
        adaptor.setItems(adapterItems)
        recyclerView?.adapter = adaptor
    }

    // diffs the received consultant list against the rows already shown
    private fun update() {
        // New consultants are inserted at consultantIndex in list order, ahead of rows already
        // shown. Known ones move from map to newMap, and whatever is left in map is removed by
        // identity. For example, with ONLINEa and ONLINEb shown and [BUSYa, ONLINEb] received,
        // BUSYa is inserted, ONLINEb is kept and ONLINEa is removed.
        var shouldChangeState = ConsultantState.UPDATE
        val newMap = HashMap<String, RowComponent>()
        var allBusy = true
        if (consultants != null && !consultants.isEmpty()) {
            var consultantKey = ""
            var j = 0
            for (i in consultants.indices) {
                consultantKey = consultants[i].presence + consultants[i].consultant.key
                if (consultants[i].presence != "BUSY") {
                    allBusy = false
                }
                if (!map.containsKey(consultantKey)) {
                    val component = generateOnlineConsultantRowComponent(consultants[i])
                    newMap[consultantKey] = component
                    adapterItems.add(consultantIndex + j++, component)
                } else {
                    val rowComponent = map[consultantKey]!!
                    newMap[consultantKey] = rowComponent
                    map.remove(consultantKey)
                }
            }
        }
        for ((_, value) in map) {
            adapterItems.remove(value)
        }
        // An empty list overwrites the placeholder at the slot. After UPDATE, the consultant rows
        // were just removed above, so a not-available row is inserted instead.
        if (consultants != null && consultants.isEmpty()) {
            if (previousState != ConsultantState.UPDATE) {
                adapterItems[consultantIndex] = generateConsultantNotAvailable()
            } else {
                adapterItems.add(consultantIndex, generateConsultantNotAvailable())
            }
            shouldChangeState = ConsultantState.EMPTY
        } else if (allBusy) {
            // From UPDATE, ERROR or LOADING the busy row is inserted and the ERROR or LOADING
            // placeholder is removed by identity below. From BUSY or EMPTY the old placeholder,
            // which now sits after any newly inserted rows, is removed and the busy row inserted.
            if ((previousState != ConsultantState.UPDATE) &&
                    (previousState != ConsultantState.ERROR) &&
                    (previousState != ConsultantState.LOADING)) {
                if (previousState == ConsultantState.BUSY) {
                    adapterItems.remove(allBusyRowCompoent!!)
                } else {
                    adapterItems.removeAt(consultantIndex + newMap.size)
                }
                adapterItems.add(consultantIndex, generateAllConsultantBusyRowComponent())
            } else {
                adapterItems.add(consultantIndex, generateAllConsultantBusyRowComponent())
            }
            if (previousState == ConsultantState.ERROR) {
                adapterItems.remove(errorRowComponent!!)
            }
            if (previousState == ConsultantState.LOADING) {
                adapterItems.remove(loadingRowComponent!!)
            }
            shouldChangeState = ConsultantState.BUSY
        } else if (previousState != ConsultantState.UPDATE && shouldChangeState == ConsultantState.UPDATE) {
            if (previousState == ConsultantState.BUSY) {
                adapterItems.remove(allBusyRowCompoent!!)
            } else if (previousState == ConsultantState.LOADING) {
                adapterItems.remove(loadingRowComponent!!)
            } else {
                adapterItems.removeAt(consultantIndex + newMap.size)
            }
        }
        map = newMap
        previousState = shouldChangeState
        adaptor.setItems(adapterItems)
    }

    /**
     * Rebuilds the picker at index 2 for the current type, or with clearData only redraws the
     * existing picker. It adds, replaces or removes the matching result at index 3 and moves
     * consultantIndex with it. For example, 9 becomes 10 when a result with totalObtainedPts 18.5
     * appears.
     */
    fun updateKundali(clearData: Boolean) {
        if (selectKundaliData.type == KundaliType.JANMAKUNDALI) {
            if (clearData) {
                adaptor.notifyItemChangedFor(janmaKundaliRowComponent)
            } else {
                adapterItems[2] = generateJanmaKundali()
            }
            if (matchingResultRowComponent != null) {
                if (adapterItems.remove(matchingResultRowComponent!!)) {
                    consultantIndex--
                }
                matchingResultRowComponent = null
            }
        } else {
            if (clearData) {
                adaptor.notifyItemChangedFor(matchingKundaliRowComponent)
            } else {
                adapterItems[2] = genereateMatchingKundali()
            }
            // A result row is shown only for points above 0.0, and totalObtainedPts is asserted
            // non-null whenever matching data exists.
            if (selectKundaliData.matchingData != null && selectKundaliData.matchingData!!.totalObtainedPts!! > 0.0) {
                if (matchingResultRowComponent == null) {
                    adapterItems.add(3, generateMatchingkundaliResult())
                    consultantIndex++
                } else {
                    adapterItems[3] = generateMatchingkundaliResult()
                }
            } else {
                if (matchingResultRowComponent != null) {
                    if (adapterItems.remove(matchingResultRowComponent!!)) {
                        consultantIndex--
                    }
                }
                matchingResultRowComponent = null
            }
        }
        adaptor.setItems(adapterItems)
    }


    /**
     * Acts only once the section is built and no consultant rows are shown. It overwrites the slot
     * with an error row or a loader and records the state. It does not request data itself, so the
     * next consultant list result replaces the loader.
     */
    fun updateConsultantOnLoadingAndError(state: ConsultantState) {
        if (consultantIndex > 0 && map.size == 0) {
            if(state == ConsultantState.ERROR) {
                adapterItems[consultantIndex] = genereateErrorRowComponent()
            }else if(state == ConsultantState.LOADING) {
                adapterItems[consultantIndex] = generateLoaderRowComponent()
            }
            previousState = state
            adaptor.setItems(adapterItems)
        }
    }

    /**
     * A title followed by four question-and-answer rows. Every QuestionAnswer receives the
     * resource string named parewa_qsn first, including the fourth, whose local variable names are
     * swapped.
     */
    private fun populateFAQ(items: MutableList<RowComponent>) {
        val qsnTime = LanguageUtility.getLocalizedString(context, R.string.parewa_faq)
        items.add(generateFrequentlyTitle(qsnTime))

        val qsnTimeLimit = LanguageUtility.getLocalizedString(context, R.string.parewa_qsn_time_limit)
        val ansTimeLimit = LanguageUtility.getLocalizedString(context, R.string.parewa_ans_time_limit)
        items.add(generateQuestionAnswerRowComponent(QuestionAnswer(qsnTimeLimit, ansTimeLimit, false)))

        val qsnPrivacy = LanguageUtility.getLocalizedString(context, R.string.parewa_qsn_call_private)
        val ansPrivacy = LanguageUtility.getLocalizedString(context, R.string.parewa_ans_call_private)
        items.add(generateQuestionAnswerRowComponent(QuestionAnswer(qsnPrivacy, ansPrivacy, false)))

        val qsnRefund = LanguageUtility.getLocalizedString(context, R.string.parewa_qsn_tkt_refundable)
        val ansRefund = LanguageUtility.getLocalizedString(context, R.string.parewa_ans_tkt_refundable)
        items.add(generateQuestionAnswerRowComponent(QuestionAnswer(qsnRefund, ansRefund, false)))

        val ansVoice = LanguageUtility.getLocalizedString(context, R.string.parewa_qsn_voice_chat)
        val qsnVoice = LanguageUtility.getLocalizedString(context, R.string.parewa_ans_voice_chat)
        items.add(generateQuestionAnswerRowComponent(QuestionAnswer(ansVoice, qsnVoice, false)))
    }


    /**
     * Called from the Timer thread and from the busy row's refresh button, and it only queues the
     * request.
     */
    private fun fetchOnlineConultants() {
        Tasks.execute(FetchOnlineConsultantsRunnable())
    }

    /**
     * Adds the step-3 title, then a loader, the consultant rows (with the busy row first when
     * every consultant is BUSY), or an error or not-available row. It fills map and previousState
     * to match. For example, janma picker plus held ticket plus title gives 6 items, so
     * consultantIndex is 6.
     */
    private fun populateOnlineConsultant(items: MutableList<RowComponent>) {
        val components = ArrayList<RowComponent>()
        val rowComponent = generateTitle(LanguageUtility.getLocalizedString(context, R.string.parewa_call_jyotish), LanguageUtility.getLocalizedNumber(3))
        items.add(rowComponent)
        var allConsultantsBusy = false
        if (!onlineConsultantResultReceived) {
            previousState = ConsultantState.LOADING
            components.add(generateLoaderRowComponent())
        } else {
            if (consultants.isNotEmpty()) {
                allConsultantsBusy = true
                for (i in consultants.indices) {
                    if (consultants[i].presence != "BUSY") {
                        allConsultantsBusy = false
                    }
                    previousState = ConsultantState.UPDATE
                    val component = generateOnlineConsultantRowComponent(consultants[i])
                    components.add(component)
                    map[consultants[i].presence + consultants[i].consultant.key] = component
                }
            } else {
                if (errorShownOnSnackbar) {
                    components.add(genereateErrorRowComponent())
                    previousState = ConsultantState.EMPTY
                } else {
                    components.add(generateConsultantNotAvailable())
                    previousState = ConsultantState.EMPTY
                }
            }
            if (allConsultantsBusy) {
                previousState = ConsultantState.BUSY
                components.add(0, generateAllConsultantBusyRowComponent())
            }
        }
        consultantIndex = items.size
        items.addAll(components)
    }


    /**
     * Closing the picker clears both the selection and the host's payload, then rebuilds slot 2.
     * Selecting and viewing a kundali are handed to the host under the JANMAKUNDALI type.
     */
    private fun generateJanmaKundali(): RowComponent {
        janmaKundaliRowComponent = SelectKundaliRowComponentV2(object : SelectKundaliLister {
            override fun closeKundali(genderType: KundaliGenderType) {
                selectedJanmaKundali = JanmaKundali(null, null)
                event.kundaliPayload = null
                updateKundali(false)
            }

            override fun selectKundali(filteredKey: String, kundaliGenderType: KundaliGenderType) {
                event.selectJanmaKundali(filteredKey, kundaliGenderType, KundaliType.JANMAKUNDALI)
            }

            override fun viewKundali(kundaliData: KundaliData) {
                event.displayJanmaKundali(kundaliData)
            }

        })
        janmaKundaliRowComponent!!.item = selectedJanmaKundali
        janmaKundaliRowComponent!!.setIdentifier(SelectKundaliRowComponentV2.TAG)
        return janmaKundaliRowComponent as SelectKundaliRowComponentV2
    }

    /**
     * The host shows the result only when the activity's simple name matches
     * JyotishSewaActivityV2.
     */
    private fun generateMatchingkundaliResult(): RowComponent {
        matchingResultRowComponent = MatchingKundaliResultRowComponent(object : MatchingKundaliDisplayListener {
            override fun showMatchingKundali(item: KundaliMatchingData) {
                if (activity?.javaClass?.simpleName == JyotishSewaActivityV2::class.java.simpleName) {
                    event.displayMatchingKundali(item)
                }
            }

        })
        matchingResultRowComponent!!.setIdentifier(MatchingKundaliResultRowComponent.TAG)
        matchingResultRowComponent!!.item = selectKundaliData.matchingData
        return matchingResultRowComponent as MatchingKundaliResultRowComponent
    }

    /**
     * Closing removes one partner (BAAR or the other) together with the matching result and the
     * host payload. updateKundali(true) then redraws the picker and drops the result row, because
     * matchingData is now null.
     */
    private fun genereateMatchingKundali(): RowComponent {
        matchingKundaliRowComponent = SelectMatchingKundaliRowComponentV2(object : SelectKundaliLister {
            override fun closeKundali(kundaliGenderType: KundaliGenderType) {
                if (kundaliGenderType == KundaliGenderType.BAAR) {
                    selectKundaliData.baarKundaliData = null
                } else {
                    selectKundaliData.badhuKundaliData = null
                }
                selectKundaliData.matchingData = null
                event.kundaliPayload = null
                updateKundali(true)
            }

            override fun selectKundali(filteredKey: String, kundaliGenderType: KundaliGenderType) {
                if (activity?.javaClass?.simpleName == JyotishSewaActivityV2::class.java.simpleName) {
                    event.selectJanmaKundali(filteredKey, kundaliGenderType, KundaliType.MATCHING_KUNDALI)
                }
            }

            override fun viewKundali(kundaliData: KundaliData) {
                if (activity?.javaClass?.simpleName == JyotishSewaActivityV2::class.java.simpleName) {
                    event.displayJanmaKundali(kundaliData)
                }
            }

        })
        matchingKundaliRowComponent!!.item = selectKundaliData
        matchingKundaliRowComponent!!.setIdentifier(SelectMatchingKundaliRowComponentV2::class.java.simpleName)
        return matchingKundaliRowComponent as SelectMatchingKundaliRowComponentV2
    }

    /**
     * A click updates the selector's type and redraws it, stores the type, and replaces the picker
     * at slot 2 with the one for that type.
     */
    private fun generateKundaliSelector(): RowComponent {
        kundaliSelectorRowComponent = TopKundaliSelectorRowComponent(object : KundaliSelectorListener {
            override fun onClick(type: KundaliType) {
                kundaliSelectorRowComponent?.kundaliType = type
                adaptor.notifyItemChangedFor(kundaliSelectorRowComponent)
                selectKundaliData.type = type
                updateKundali(false)
            }
        })
        kundaliSelectorRowComponent!!.setIdentifier(TopKundaliSelectorRowComponent::class.java.simpleName)
        kundaliSelectorRowComponent!!.kundaliType = selectKundaliData.type
        return kundaliSelectorRowComponent as TopKundaliSelectorRowComponent
    }

    /**
     * Puts the step-1 title at index 0, the selector at 1, the picker at 2 and, for a scored
     * matching kundali, the result at 3. updateKundali relies on these positions.
     */
    private fun populateKundali(items: MutableList<RowComponent>) {
        items.add(generateTitle(LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_select_kundali), LanguageUtility.getLocalizedNumber(1)))
        items.add(generateKundaliSelector())
        if (selectKundaliData.type == KundaliType.JANMAKUNDALI) {
            items.add(generateJanmaKundali())
        } else {
            items.add(genereateMatchingKundali())
            if (selectKundaliData.matchingData != null && selectKundaliData.matchingData?.totalObtainedPts!! > 0.0) items.add(generateMatchingkundaliResult())
        }
    }

    /**
     * The identifier is the question followed by the answer, so each pair gets its own identifier.
     */
    private fun generateQuestionAnswerRowComponent(questionAnswer: QuestionAnswer): RowComponent {
        val rowComponent = CheckoutQuestionAnswerRowComponent()
        rowComponent.setIdentifier(questionAnswer.question + questionAnswer.answer)
        rowComponent.layoutId = R.layout.parewa_product_question_answer
        rowComponent.item = questionAnswer
        return rowComponent
    }

    private fun generateFrequentlyTitle(title: String): RowComponent {
        val rowComponent = FrequentlyAskedRowComponent()
        rowComponent.layoutId = R.layout.parewa_product_layout_frequenty_title
        rowComponent.setIdentifier(title)
        rowComponent.item = title
        return rowComponent
    }

    private fun generateContactRowComponent(): RowComponent {
        val rowComponent = ContactRowComponent()
        rowComponent.setIdentifier(ContactRowComponent::class.java.simpleName)
        rowComponent.email = "support@consult.example"
        rowComponent.phoneNumber = "+9770000000000"
        rowComponent.secondNumber = "+1 (555) 010-0000(USA)"
        return rowComponent
    }

    private fun generateTextRowComponent(text: String): RowComponent {
        val rowComponent = CheckoutRowComponentText()
        rowComponent.item = text
        rowComponent.setIdentifier(text)
        return rowComponent
    }

    /**
     * The steps image is passed as a centered non-content image, and content images as uncentered
     * content images.
     */
    private fun generateImageRowComponent(imageUrl: String, isContentImage: Boolean, center: Boolean): RowComponent {
        val component = CheckoutImageComponent(imageUrl, isContentImage, center)
        val rowComponent = CheckoutRowComponentImage()
        rowComponent.item = component
        rowComponent.setIdentifier(imageUrl)
        return rowComponent
    }

    /**
     * The new loader is remembered, replacing the previous one, so update can remove it by
     * identity.
     */
    private fun generateLoaderRowComponent(): RowComponent {
        loadingRowComponent = LoaderRowComponent()
        loadingRowComponent!!.setIdentifier(LoaderRowComponent.TAG)
        return loadingRowComponent as LoaderRowComponent
    }

    /**
     * The step-2 title uses the available-ticket layout, chosen by comparing against the localized
     * number 2. The identifier is the title text.
     */
    private fun generateTitle(title: String, stepNo: String): RowComponent {
        val rowComponent = KundaliConsultantTitleRowComponent()
        if (stepNo == LanguageUtility.getLocalizedNumber(2)) {
            rowComponent.layoutId = R.layout.parewa_product_available_ticket_title_row_component
        }

        rowComponent.title = title
        rowComponent.stepNo = stepNo
        rowComponent.setIdentifier(title)
        return rowComponent
    }

    private fun generateBannerImageRowComponent(imageUrl: String): RowComponent {
        val rowComponent = CheckoutRowComponentBannerImage(BannerClickNoOpListener())
        rowComponent.item = imageUrl
        rowComponent.setIdentifier(imageUrl)
        return rowComponent
    }

    /**
     * The buy click starts the same flow as the buy button. When the SKU constant equals the
     * literal in the check and a checkout model exists, the host's priceInfo is replaced by the
     * model's list and final prices with the configured currency symbol. Both prices are asserted
     * non-null.
     */
    private fun generateAvailableTicketRowComponent(): RowComponent {
        val component = AvailableTicketRowComponent(object : BuyTicketListener {
            override fun buyTicket() {
                requestLoginForBuyingTicket = true
                event.onBuyTicket()
            }

        })
        component.setIdentifier(AvailableTicketRowComponent.TAG)
        if (Constants.JYTOISH_SEWA_SKU_ID == "j_c_np" && checkoutModel != null) {
            val limitPrice = checkoutModel!!.listPrice!!
            val finalPrice = checkoutModel!!.finalPrice!!
            val currencySymbol = ConsultantConfig.getInstance().getProdutVariant().currencySymbol
            event.priceInfo = PriceInfo(limitPrice, finalPrice, currencySymbol)
        }
        component.item = event.priceInfo
        return component
    }

    private fun generateConsultantNotAvailable(): RowComponent {
        val rowComponent: RowComponent = NoConsultantAvailableRowComponent()
        rowComponent.setIdentifier(NoConsultantAvailableRowComponent.TAG)
        return rowComponent
    }

    /**
     * Replaces errorRowComponent. Retry only shows the loader in the consultant slot.
     */
    private fun genereateErrorRowComponent(): RowComponent {
        errorRowComponent = ErrorRowComponent(object : RetryListener {
            override fun onRetryClicked() {
                updateConsultantOnLoadingAndError(ConsultantState.LOADING)
            }
        })
        errorRowComponent!!.setIdentifier(ErrorRowComponent.TAG)
        return errorRowComponent as ErrorRowComponent
    }

    /**
     * The identifier is the localized busy text, the same text the row displays.
     */
    private fun generateAllConsultantBusyRowComponent(): RowComponent {
        allBusyRowCompoent = ConsultantOnlineAllBusyRowComponent(object : AllConsultantBusyListener {
            override fun onRefreshButtonClicked() {
                // The flag is cleared and the list is requested at once, without waiting for the
                // next poll.
                onlineConsultantResultReceived = false
                fetchOnlineConultants()
            }
        })
        allBusyRowCompoent!!.allBusyText = LanguageUtility.getLocalizedString(context, R.string.parewa_all_consultant_busy_text)
        allBusyRowCompoent!!.setIdentifier(LanguageUtility.getLocalizedString(context, R.string.parewa_all_consultant_busy_text))
        return allBusyRowCompoent as ConsultantOnlineAllBusyRowComponent
    }

    /**
     * Accepting a consultant goes through onCallButtonClicked, so the ticket and kundali checks
     * still apply. The identifier matches the map key used by update.
     */
    private fun generateOnlineConsultantRowComponent(consultant: ConsultantStatusResponse): RowComponent {
        val component = ConsultantOnlineListRowComponent(object : ConsultantOnlineRowComponentListener {
            override fun onAcceptJyotish(jyotish: Consultant) {
                this@ProductFragment.onCallButtonClicked(CallSession.CallerInformation(jyotish.name, jyotish.key, jyotish.image, jyotish.email))
            }

            override fun onConsultantDetail(jyotish: Consultant) {
                event.openConsultantProfile(jyotish)
            }
        })
        component.setIdentifier(consultant.presence + consultant.consultant.key)
        component.item = consultant
        return component
    }

    /**
     * The identifier is the ticket id as text.
     */
    private fun generateUnusedTicket(): RowComponent {
        val component = UnusedTicketRowComponent()
        component.setIdentifier(ticket.toString())
        component.orderAvailabel = LanguageUtility.getLocalizedString(context, R.string.parewa_ticket_already_available)
        return component
    }

    private fun scrollToPosition(position: Int, smoothScroll: Boolean) {
        try {
            val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
            if (layoutManager != null && recyclerView != null) {
                recyclerView!!.post(Runnable {
                    if (smoothScroll) {
                        recyclerView?.let {
                            it.smoothScrollToPosition(position)
                        }
                    } else {
                        layoutManager.scrollToPositionWithOffset(position, 0)
                    }
                })
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * getInstance stores the ticket and call payload in the arguments only when they are present,
     * and it sets event directly so that onAttach leaves it alone.
     */
    companion object {
        val TAG: String = ProductFragment::class.java.simpleName
        fun getInstance(event: ProductAPI, ticket: Long, callPayload: String?): ProductFragment {
            val args = Bundle()
            if (ticket > 0) {
                args.putLong("ticket_number", ticket)
            }
            if (!TextUtils.isEmpty(callPayload))
                args.putString("call_payload", callPayload)
            val fragment = ProductFragment()
            fragment.event = event
            fragment.arguments = args
            return fragment
        }
    }
}
