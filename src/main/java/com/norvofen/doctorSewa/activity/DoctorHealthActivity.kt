/*
 * Builds a teleconsultation screen as one RecyclerView of row components: recent consultations,
 * then numbered steps for patient profile, checkup reason, fee or ticket, and the groups and
 * doctors to call. Every LiveData observer rebuilds the whole list through setAdapterItems, which
 * also clears and re-adds the position-based gap decorations. Taps on buy-ticket rows go through
 * buyTicket, which checks login, network and pending follow-ups before opening checkout. Taps on
 * call rows go through onCallButtonClicked or onVirtualDoctorClicked, then validateAndCall, which
 * needs a ticket, a profile and a checkup reason before call launches the session.
 * onActivityResult feeds results from login, checkout, calls, orders, photo pickers and the doctor
 * list back into view model state, and that state triggers the next rebuild.
 */
package com.norvofen.doctorSewa.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.doctorSewa.DoctorUploaderUtil
import com.norvofen.doctorSewa.fragment.CheckupReasonDialogFragment
import com.norvofen.doctorSewa.fragment.DoctorProfileDialogFragment
import com.norvofen.doctorSewa.fragment.DoctorProfileReviewFragment
import com.norvofen.doctorSewa.fragment.PatientProfileDialogFragment
import com.norvofen.doctorSewa.fragment.PatientProfileTicketAlert
import com.norvofen.doctorSewa.fragment.SelectProfileDialogFragment
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.doctorSewa.model.ProductVariantWithVisitsDTO
import com.norvofen.doctorSewa.model.Status
import com.norvofen.doctorSewa.model.TelemedicinePayload
import com.norvofen.doctorSewa.rowComponent.ChiefComplainRowComponent
import com.norvofen.doctorSewa.rowComponent.DoctorAvailableTicketRowComponent
import com.norvofen.doctorSewa.rowComponent.DoctorOnlineComponent
import com.norvofen.doctorSewa.rowComponent.DoctorStepTitle
import com.norvofen.doctorSewa.rowComponent.DoctorTicketRowComponent
import com.norvofen.doctorSewa.rowComponent.DoctorTitleComponent
import com.norvofen.doctorSewa.rowComponent.FileUploaderListener
import com.norvofen.doctorSewa.rowComponent.HorizontalItem
import com.norvofen.doctorSewa.rowComponent.HorizontalItemType
import com.norvofen.doctorSewa.rowComponent.OnlineGroupComponent
import com.norvofen.doctorSewa.rowComponent.PatientProfileComponent
import com.norvofen.doctorSewa.rowComponent.PatientProfileSelectorListener
import com.norvofen.doctorSewa.rowComponent.RecentConsultantItemComponent
import com.norvofen.doctorSewa.rowComponent.TopHorizontalScrollerComponent
import com.norvofen.doctorSewa.rowComponent.UploadingFile
import com.norvofen.doctorSewa.viewmodel.DoctorSewaViewModel
import com.norvofen.doctorSewa.viewmodel.UnusedTicket
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2
import com.norvofen.jyotish_consult.fragments.LaunchLoginInterface
import com.norvofen.jyotish_consult.fragments.LoginDialog
import com.norvofen.jyotish_consult.fragments.NoItemSelectedDialogFragment
import com.norvofen.jyotish_consult.fragments.NoItemSelectedListener
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.CheckoutModelResponse
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.fragments.ItemType
import com.norvofen.jyotish_consult.model.OnlineGroup
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.rowComponent.AllConsultantBusyListener
import com.norvofen.jyotish_consult.rowComponent.BuyTicketListener
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineAllBusyRowComponent
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.LoaderRowComponent
import com.norvofen.jyotish_consult.rowComponent.NoConsultantAvailableRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.service.BillingPaymentService
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.BaseCallInitiatorActivity
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.jyotish_consult.store.ProductUtilsType
import com.norvofen.jyotish_consult.util.TransparentProgressDialog
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Utility
import com.norvofen.miniapp.upload.FileUploadUtil
import com.norvofen.shareable_model.CallSession
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory
import java.io.File
import java.io.Serializable

/**
 * Acts as the login launcher for the login dialog flow and as the file upload listener that the
 * checkup reason flow reaches through the view model.
 */
class DoctorHealthActivity : BaseCallInitiatorActivity(), LaunchLoginInterface, FileUploaderListener {
    /**
     * Set by onOrderResponse when an order id above zero comes back. The next setAdapterItems
     * reads it once, resets it and scrolls near the end of the list.
     */
    private var scrollToOrder: Boolean = false
    /**
     * Bottom buy view. setTicket hides it when an unused ticket exists, and showBuyTicketButton
     * shows it when a price row is listed.
     */
    var showBuyTicket: View? = null
    /**
     * While true, setTicket shows a loader in step 3. The ticket error retry sets it, and the
     * unUsedTicket observer clears it.
     */
    private var isTicketLoading = false
    private var transparentProgressDialog: TransparentProgressDialog? = null
    /**
     * Can remain uninitialized when onCreate returns early for a call already in progress.
     * onCallResponseFromCall checks this with isInitialized before using it.
     */
    private lateinit var viewModel: DoctorSewaViewModel
    var recyclerView: RecyclerView? = null
    /**
     * Created in initializeView before observeViewModel registers any observer, because every
     * observer ends in setAdapterItems, which uses it.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    /**
     * Starts true so that getDoctors shows a loader, and getGroups shows nothing, until the
     * consultant LiveData first emits and its observer clears the flag.
     */
    private var isConsultantLoading = true
    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    /**
     * Routes permission results from the upload helper. A camera grant (when
     * onCapturePhotoPermission returns true) continues straight into the photo capture. The
     * read-storage result is passed on to the helper.
     */
    @RequiresApi(23)
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty permissions array means no answer was given, so neither upload path is resumed.
        if (permissions.isEmpty()) {
            return
        }
        when (requestCode) {
            FileUploadUtil.PERMISSION_REQUEST_CAPTURE_PHOTO -> if (DoctorUploaderUtil.instance.onCapturePhotoPermission(this)) {
                viewModel.capturePhoto(this)
            }
            FileUploadUtil.PERMISSION_REQUEST_READ_STORAGE -> DoctorUploaderUtil.instance.onReadPermission(this)
        }
    }

    override fun onResume() {
        swipeRefreshLayout?.isRefreshing
        super.onResume()
    }

    /**
     * The order of steps matters. The view model is created and fetching starts first, then the
     * layout and views are set up, and the observers come last. LiveData hands an observer its
     * latest value when it becomes active, so values that arrive before registration are still
     * rendered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a telemedicine call is already running, the call is brought back and nothing else on
        // this screen is set up. This includes the view model, the layout and the observers.
        if (launchCallIfInProgress(ProductUtilsType.TELE_MEDICINE)) {
            return
        }
        viewModel = ViewModelProvider(this).get(DoctorSewaViewModel::class.java)
        fetchConsultantConfig(viewModel.sku)
        viewModel.fetch()
        setContentView(R.layout.parewa_activity_doctor_sewa)
        swipeRefreshLayout = findViewById(R.id.swiper_root_layout)
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout!!.isEnabled = true
            // The spinner shows from the start. The first observer emission or list rebuild turns
            // it off.
            swipeRefreshLayout!!.isRefreshing = true
            swipeRefreshLayout!!.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            )
            swipeRefreshLayout!!.setOnRefreshListener { refresh() }
        }
        configureToolbar()
        // Must run before observeViewModel, because initializeView creates the adaptor that every
        // observer's rebuild uses.
        initializeView()
        observeViewModel()
    }

    /**
     * Shows the login dialog with a localized explanation of why login is needed.
     */
    private fun launchLoginDialog() {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        val dialog = LoginDialog()
        val info = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_login_diloag)
        dialog.loginInfo = info
        dialog.show(ft, "LoginDialog")
    }

    fun openPatientProfileSelector() {
        val manager = supportFragmentManager
        val dialogFragment = SelectProfileDialogFragment()
        dialogFragment.show(manager, "SelectProfileDialogFragment")
    }

    /**
     * Each observer clears the refresh spinner and rebuilds the list, so any single piece of data
     * arriving updates the whole screen.
     */
    private fun observeViewModel() {
        viewModel.selectedPatientProfile.observe(this, { patientProfile: PatientProfile? ->
            swipeRefreshLayout?.isRefreshing = false
            // onPatientProfileSelected runs even for a null profile, but the list is rebuilt only
            // for a non-null one. The remove path in getPatientProfile rebuilds the list itself.
            viewModel.onPatientProfileSelected()
            if (patientProfile != null) {
                setAdapterItems()
            }
        })
        viewModel.selectedChiefComplaint.observe(this, { checkupReason: CheckupReason? ->
            swipeRefreshLayout?.isRefreshing = false
            setAdapterItems()
        })
        viewModel.consultant.observe(this, { listStringPair: Pair<List<ConsultantStatusResponse>?, String?>? ->
            swipeRefreshLayout?.isRefreshing = false
            // The first consultant emission ends the loading state that getDoctors and getGroups
            // check.
            isConsultantLoading = false
            setAdapterItems()
        })
        viewModel.unUsedTicket.observe(this, { unusedTicket: UnusedTicket? ->
            swipeRefreshLayout?.isRefreshing = false
            // A ticket emission of any kind, including null, ends the step 3 loader.
            isTicketLoading = false
            setAdapterItems()
        })
        viewModel.checkoutModel.observe(this, { checkoutModelResponse: CheckoutModelResponse? ->
            swipeRefreshLayout?.isRefreshing = false
            setAdapterItems()
        })
        // A pending purchase reported by the view model goes straight to checkout, without the
        // login or follow-up checks in buyTicket.
        viewModel.hasPendingPurchase.observe(this, { b: Boolean ->
            if (b) {
                openCheckout()
            }
        })
    }

    /**
     * Up navigation from this toolbar is handled by onSupportNavigateUp, which behaves like back.
     */
    private fun configureToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_product_name)
    }

    private fun initializeView() {
        showBuyTicket = findViewById(R.id.view)
        recyclerView = findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adaptor
        // The first build runs before any data arrives, so sections whose data is missing show
        // loaders or are left out.
        setAdapterItems()
    }

    /**
     * Rebuilds every row from current view model values and replaces the adaptor contents. Each
     * addDecoration call passes items.size right after an append, which is the index the next row
     * will take, so the gaps stay tied to row positions in this exact order.
     */
    private fun setAdapterItems() {
        val items: MutableList<RowComponent> = ArrayList()
        swipeRefreshLayout?.isRefreshing = false
        // Decorations are keyed to positions, so the ones from the previous build are removed
        // first. Without this, gaps would pile up on every rebuild.
        clearDecoration()
        items.add(horizontalScroll)
        addDecoration(items.size, 20f)
        val checkoutModel: CheckoutModelResponse? = viewModel.checkoutModel.value
        val doctorResponse: ProductVariantWithVisitsDTO? = checkoutModel?.doctorResponse
        val consultations: List<Consultation>? = doctorResponse?.recentConsultations
        // The recent consultations section, with its title and view-all label, appears only when
        // the checkout model holds at least one recent consultation.
        if (consultations != null && consultations.isNotEmpty()) {
            val title = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_recent_consultation)
            val viewAll = LanguageUtility.getLocalizedString(this, R.string.election_view_all)
            items.add(getTitle(title, viewAll))
            addDecoration(items.size, 10f)
            for (consultation in consultations) {
                items.add(getRecentVisit(consultation))
                addDecoration(items.size, 10f)
            }
            addDecoration(items.size, 30f)
        }
        // Step numbers are localized digits for the current language, not plain integers.
        val stepNo = LanguageUtility.getLocalizedNumber(1, LanguageUtility.getCurrentLanguage())
        val stepTitle = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_patient_profile)
        items.add(getStepTitle(stepNo, stepTitle))
        addDecoration(items.size, 10f)
        items.add(getPatientProfile(viewModel.selectedPatientProfile.value))
        addDecoration(items.size, 30f)
        val stepNo2 = LanguageUtility.getLocalizedNumber(2, LanguageUtility.getCurrentLanguage())
        val stepTitle2 = LanguageUtility.getLocalizedString(this, R.string.parwa_tm_checkup_reason)
        items.add(getStepTitle(stepNo2, stepTitle2))
        addDecoration(items.size, 10f)
        items.add(chiefComplaintComponent)
        addDecoration(items.size, 30f)
        // setTicket is given the current row count, so its gaps land on absolute positions. An
        // empty result means the ticket state is not yet known: no loading, no ticket, no error
        // and no price. A loader then stands in, and step 4 with its doctors and groups is not
        // shown.
        val tickets = setTicket(items.size)
        items.addAll(tickets)
        if (tickets.isEmpty()) {
            items.add(loader)
        } else {
            items.addAll(getOnlineConsultation(items.size))
        }
        adaptor.setItems(items)
        // Scrolls to the second-to-last row. For example, with 20 rows it scrolls to index 18.
        // This runs once, after an order response.
        if (scrollToOrder) {
            scrollToOrder = false
            recyclerView?.smoothScrollToPosition(items.size - 2)
        }
    }

    /**
     * Picks one step 3 row by priority: a loader while retrying, then an available ticket when
     * ticketId is above 0, then an error row when there is an error message, and otherwise a price
     * row when the checkout model has a product variant. A missing ticket value counts as id 0
     * with no error.
     */
    private fun setTicket(size: Int): List<RowComponent> {
        val uiList: MutableList<RowComponent> = ArrayList()
        val unusedTicket: UnusedTicket = viewModel.unUsedTicket.value ?: UnusedTicket(0.toLong(), null)
        if (isTicketLoading) {
            uiList.add(loader)
        } else if (unusedTicket.ticketId > 0) {
            uiList.add(availableTicket())
            // With a usable ticket there is nothing to buy, so the bottom buy view is hidden.
            showBuyTicket?.visibility = View.GONE
        } else if (!unusedTicket.errorMessage.isNullOrEmpty()) {
            uiList.add(getTicketError())
        } else {
            val checkoutModel: CheckoutModelResponse? = viewModel.checkoutModel.value
            val price: CheckoutModel? = checkoutModel?.doctorResponse?.productVariant
            if (price != null) {
                // The price row shows the currency prefix set here, and PriceInfo takes list and
                // final price as doubles.
                price.setCurrency("Rs ")
                uiList.add(getTicketComponent(PriceInfo(price.listPrice.toDouble(), price.finalPrice.toDouble(), price.currency)))
                showBuyTicketButton()
            }
        }
        if (uiList.size > 0) {
            val stepNo = LanguageUtility.getLocalizedNumber(3, LanguageUtility.getCurrentLanguage())
            val stepTitle = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_doctors_fee)
            // The step title goes before the chosen row. With size 9, the title lands at 9 and the
            // row at 10, so gaps are added at 10 and 11.
            uiList.add(0, getStepTitle(stepNo, stepTitle))
            addDecoration(size + 1, 10f)
            addDecoration(size + 2, 30f)
        } else {
            // Without a row, step 3 is left out entirely, and the caller then shows a loader in
            // its place.
            return emptyList()
        }
        return uiList
    }

    /**
     * Retry asks the view model for the ticket again and marks it as loading. The unUsedTicket
     * observer then clears the flag and rebuilds.
     */
    private fun getTicketError(): RowComponent {
        val rowComponent: ErrorRowComponent = ErrorRowComponent(object : RetryListener {
            override fun onRetryClicked() {
                viewModel.fetchUnusedTicket()
                isTicketLoading = true
            }
        })
        rowComponent.setIdentifier("UnusedTicketError")
        return rowComponent
    }

    /**
     * Both the bottom view and the talk-to button start the same buy flow. Listeners are set again
     * on each rebuild that shows a price, replacing the earlier ones.
     */
    private fun showBuyTicketButton() {
        showBuyTicket?.visibility = View.VISIBLE
        showBuyTicket?.setOnClickListener { view: View? -> buyTicket() }
        findViewById<View>(R.id.talk_to_button).setOnClickListener { view: View? -> buyTicket() }
    }

    private fun getTicketComponent(price: PriceInfo): RowComponent {
        val rowComponent = DoctorTicketRowComponent(object : BuyTicketListener {
            override fun buyTicket() {
                this@DoctorHealthActivity.buyTicket()
            }
        })
        rowComponent.item = price
        // The final price is part of the identifier, so a price change gives the row a different
        // identifier.
        rowComponent.setIdentifier("DoctorTicketRowComponent" + price.finalPrice)
        return rowComponent
    }

    /**
     * Guard used before calls and follow-up alerts. It returns false and shows a prompt to pick a
     * profile when none is selected.
     */
    private fun isPatientProfileSelected(): Boolean {
        if (viewModel.selectedPatientProfile.value == null) {
            showDialogOnMissingItem(ItemType.PATIENT_PROFILE)
            return false
        }
        return true
    }

    /**
     * Guard used by validateAndCall. It returns false and shows a prompt to pick a checkup reason
     * when none is selected.
     */
    private fun isChiefComplaintSelected(): Boolean {
        if (viewModel.selectedChiefComplaint.value == null) {
            showDialogOnMissingItem(ItemType.CHEIF_COMPLAIN)
            return false
        }
        return true
    }

    /**
     * Built fresh on each access. The identifier comes from the selected reason's hash, or a fixed
     * name when none is selected, so choosing a reason changes it.
     */
    private val chiefComplaintComponent: RowComponent
        private get() {
            val rowComponent = ChiefComplainRowComponent()
            rowComponent.items = viewModel.selectedChiefComplaint.value
            val checkupReason: CheckupReason? = viewModel.selectedChiefComplaint.value
            val id = if (checkupReason != null) checkupReason.hashCode().toString() else "ChiefComplainRowComponent"
            rowComponent.setIdentifier(id)
            // A checkup reason can only be chosen after a patient profile. Otherwise the profile
            // prompt shows instead of the reason dialog.
            rowComponent.addOnClickListener { _, _ ->
                if (isPatientProfileSelected()) {
                    openCheckupReasonDialog()
                }
            }
            return rowComponent
        }

    /**
     * A new loader row on each access. All loaders share the same TAG identifier.
     */
    private val loader: RowComponent
        private get() {
            val rowComponent = LoaderRowComponent()
            rowComponent.setIdentifier(LoaderRowComponent.TAG)
            return rowComponent
        }

    /**
     * Checks run in order: a logged-in user, then network, then pending follow-ups. Without a user
     * the login dialog opens, and without network a toast shows. With a pending follow-up, an
     * alert asks before checkout, but only once a profile is selected. Otherwise checkout opens
     * directly.
     */
    private fun buyTicket() {
        if (EverestBackendAuth.getInstance().getCurrentUser() != null) {
            if (Utility.isNetworkConnected(MyApplication.getInstance())) {
                if (hasPendingFollowup()) {
                    if (isPatientProfileSelected()) {
                        showPendingFollowupDialogAlert()
                    }
                } else {
                    openCheckout()
                }
            } else {
                Toast.makeText(this, LanguageUtility.getLocalizedString(this, R.string.parewa_no_internet), Toast.LENGTH_SHORT).show()
            }
        } else {
            launchLoginDialog()
        }
    }

    /**
     * The result returns under CHECKOU_RESULT_CODE to onCheckoutResponse.
     */
    private fun openCheckout() {
        val checkOutIntent = Intent(this, DoctorCheckoutActivity::class.java)
        val checkoutModel: CheckoutModelResponse? = viewModel.checkoutModel.value
        checkOutIntent.putExtra("checkout_model", checkoutModel?.checkoutModel)
        checkOutIntent.putExtra("has_pending_purchase", viewModel.hasPendingPurchase.value as Serializable?)
        startActivityForResult(checkOutIntent, JyotishSewaActivityV2.CHECKOU_RESULT_CODE)
    }

    /**
     * True only when the checkout model lists at least one follow-up consultation.
     */
    private fun hasPendingFollowup(): Boolean {
        val checkoutModel: CheckoutModelResponse? = viewModel.checkoutModel.value
        val doctorResponse: ProductVariantWithVisitsDTO? = checkoutModel?.doctorResponse
        val followUpConsultations: List<Consultation>? = doctorResponse?.followUpConsultations
        return followUpConsultations != null && !followUpConsultations.isEmpty()
    }

    /**
     * The localized text serves both as the row's identifier and as its displayed text.
     */
    private fun availableTicket(): RowComponent {
        val orderAvailabel = LanguageUtility.getLocalizedString(this, R.string.parewa_doctor_available_ticket)
        val consultImage = DoctorAvailableTicketRowComponent()
        consultImage.setIdentifier(orderAvailabel)
        consultImage.orderAvailabel = orderAvailabel
        return consultImage
    }

    /**
     * Returns the unused ticket id, or 0 when there is none. validateAndCall treats any value of 0
     * or less as no ticket.
     */
    private fun doesUserHaveUnUsedTicket(): Long {
        val unusedTicket: UnusedTicket? = viewModel.unUsedTicket.value
        return if (unusedTicket != null) unusedTicket.ticketId else 0L
    }

    /**
     * The listener methods capture the profile passed in here, so view() shows the profile this
     * row was built with.
     */
    private fun getPatientProfile(patientProfile: PatientProfile?): RowComponent {
        val component = PatientProfileComponent(object : PatientProfileSelectorListener {
            override fun choose() {
                openPatientProfileSelector()
            }

            // The checkup reason is cleared along with the profile. The list is rebuilt here
            // because the profile observer skips rebuilding when the profile is null.
            override fun remove() {
                viewModel.selectedPatientProfile.setValue(null)
                viewModel.selectedChiefComplaint.setValue(null)
                setAdapterItems()
            }

            override fun view() {
                if (patientProfile != null) PatientProfileDialogFragment.show(this@DoctorHealthActivity, patientProfile, null)
            }
        })
        component.item = patientProfile
        // With no profile, a fixed identifier stands in for the profile key.
        val problem = patientProfile?.key ?: "PatientProfileComponent"
        component.setIdentifier(problem)
        return component
    }

    /**
     * Only the step 4 title passes viewAll as true. Its click opens the doctor list, and the
     * chosen doctor comes back through onActivityResult under DOCTOR_LIST.
     */
    private fun getStepTitle(stepNo: String, stepTitle: String, viewAll: Boolean = false): RowComponent {
        val rowComponent = DoctorStepTitle(stepNo, stepTitle, viewAll)
        rowComponent.setIdentifier(stepTitle)
        if (viewAll) {
            rowComponent.addOnClickListener { _, _ ->
                startActivityForResult(Intent(this, DoctorListActivity::class.java), DOCTOR_LIST)
            }
        }
        return rowComponent
    }

    /**
     * A global error retries with a full view model refresh. Otherwise it only rebuilds the list
     * from current values. getDoctors passes false.
     */
    private fun getError(globalError: Boolean): RowComponent {
        val component = ErrorRowComponent(object : RetryListener {
            override fun onRetryClicked() {
                if (globalError) {
                    refresh()
                } else {
                    setAdapterItems()
                }
            }
        })
        component.setIdentifier(ErrorRowComponent.TAG)
        return component
    }

    /**
     * Shown when the consultant list is empty and there are no online groups.
     */
    private fun getUnavailable(): RowComponent {
        val unable = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_doctor_unavailable)
        val rowComponent = NoConsultantAvailableRowComponent()
        rowComponent.setIdentifier(NoConsultantAvailableRowComponent.TAG)
        rowComponent.item = unable
        rowComponent.icon = R.drawable.parewa_tm_ic_warning
        return rowComponent
    }

    /**
     * The follow-up label is set only for a FOLLOW_UP consultation whose follow-up date is after
     * today. Otherwise it stays empty.
     */
    private fun getRecentVisit(consultation: Consultation): RowComponent {
        var followUpDate: String? = ""
        if (consultation.status == Status.FOLLOW_UP && com.norvofen.doctorSewa.Utility.isFollowUpGreaterThanToday(consultation.followUpDate)) {
            followUpDate = com.norvofen.doctorSewa.Utility.getFollowUpBy(consultation.followUpDate)
        }
        val rowComponent = RecentConsultantItemComponent()
        rowComponent.setIdentifier(consultation.id)
        rowComponent.item = consultation
        rowComponent.followUpDate = followUpDate.orEmpty()
        // Tapping the row opens its details, passing the whole consultation under the
        // "consulation_item" key.
        rowComponent.addOnClickListener(R.id.root) { _, _ ->
            val intent = Intent(this, ConsultationDetailActivity::class.java)
            intent.putExtra("consulation_item", consultation)
            startActivity(intent)
        }
        return rowComponent
    }

    /**
     * Step 4 is a title with view-all, then groups, then doctors. Adding items.size to size gives
     * each section its absolute start index. With size 15, the title is at 15 and groups start at
     * 16.
     */
    private fun getOnlineConsultation(size: Int): List<RowComponent> {
        val items: MutableList<RowComponent> = ArrayList()
        val stepStop = LanguageUtility.getLocalizedNumber(4, LanguageUtility.getCurrentLanguage())
        val title = LanguageUtility.getLocalizedString(this, R.string.parewa_label_call)
        items.add(getStepTitle(stepStop, title, true))
        items.addAll(getGroups(items.size + size))
        items.addAll(getDoctors(items.size + size))
        return items
    }

    /**
     * Three shortcut items in fixed order: my visits, my tickets and our doctors.
     */
    private val horizontalScroll: RowComponent
        private get() {
            val rowComponent = TopHorizontalScrollerComponent(this)
            rowComponent.setIdentifier("TopHorizontalScrollerComponent")
            val items: MutableList<HorizontalItem> = ArrayList()
            items.add(HorizontalItem(R.drawable.doctor_ic_my_visit, LanguageUtility.getLocalizedString(this, R.string.parewa_tm_my_visist), HorizontalItemType.MY_VISIT))
            items.add(HorizontalItem(R.drawable.doctor_ic_small_ticket, LanguageUtility.getLocalizedString(this, R.string.parewa_tm_my_ticket), HorizontalItemType.TICKET))
            items.add(HorizontalItem(R.drawable.doctor_ic_doctor, LanguageUtility.getLocalizedString(this, R.string.parewa_tm_our_doctor), HorizontalItemType.DOCTOR))
            rowComponent.items = items
            return rowComponent
        }

    /**
     * Status rows come first: a loader while loading with no data, an error when the fetch
     * reported one and there are no groups, and an unavailable notice when the list is empty and
     * there are no groups. Only consultants with a follow-up for the selected profile are listed.
     */
    private fun getDoctors(size: Int): List<RowComponent> {
        val items: MutableList<RowComponent> = ArrayList()
        val pair: Pair<List<ConsultantStatusResponse>?, String?>? = viewModel.consultant.value
        val present: List<ConsultantStatusResponse>? = pair?.first
        val exception: String? = pair?.second
        if (isConsultantLoading && (present == null || present.isEmpty())) {
            items.add(loader)
        } else if (exception != null && !exception.isEmpty() && viewModel.onlineGroups.isEmpty()) {
            items.add(getError(false))
        } else if (present != null && present.isEmpty() && viewModel.onlineGroups.isEmpty()) {
            items.add(getUnavailable())
        }
        var hasFollowUp = false
        if (present != null) {
            for (consultant in present) {
                val patientProfileId = viewModel.selectedPatientProfile.value?.key ?: ""
                // The map key is the consultant key followed by the profile key. With no profile
                // selected, the consultant key alone is looked up.
                val key: String = consultant.consultant.key + patientProfileId
                val hasFollow: Boolean = viewModel.followupConsultationsByConsultantIdAndPatientProfile.containsKey(key)
                if (hasFollow) {
                    items.add(getOnlineDoctor(consultant, hasFollow))
                    // The +1 allows for the title that is put in front of these rows after the
                    // loop.
                    addDecoration(items.size + size + 1, 10f)
                    hasFollowUp = true
                }
            }
        }
        // The doctors title and its gap at the section start are added only when at least one
        // follow-up doctor was listed.
        if (hasFollowUp) {
            addDecoration(size, 5f)
            val title = LanguageUtility.getLocalizedString(this, R.string.parewa_doctors)
            items.add(0, getTitle(title))
        }
        return items
    }

    private fun getOnlineDoctor(consultant: ConsultantStatusResponse, hasFollowUp: Boolean): RowComponent {
        val rowComponent = DoctorOnlineComponent(object : ConsultantOnlineRowComponentListener {
            override fun onAcceptJyotish(doctor: Consultant) {
                onCallButtonClicked(doctor, hasFollowUp)
            }

            override fun onConsultantDetail(doctor: Consultant) {
                openDoctorDetailDialog(doctor)
            }
        })
        // Key, presence and follow-up flag together form the identifier, so a change in presence
        // gives a different identifier.
        rowComponent.setIdentifier(consultant.consultant.key + consultant.presence + hasFollowUp)
        rowComponent.item = consultant
        rowComponent.hasFollowUp = hasFollowUp
        return rowComponent
    }

    /**
     * Groups show only once consultant loading has finished and the group list is not empty. Null
     * groups are skipped.
     */
    private fun getGroups(size: Int): List<RowComponent> {
        val items: MutableList<RowComponent> = ArrayList()
        if (viewModel.onlineGroups.isNotEmpty() && !isConsultantLoading) {
            addDecoration(items.size + size, 10f)
            val groupHeader = LanguageUtility.getLocalizedString(this, R.string.parewa_groups)
            items.add(getTitle(groupHeader))
            addDecoration(items.size + size, 10f)
            for (group: OnlineGroup? in viewModel.onlineGroups) {
                if (group != null) {
                    items.add(getOnlineGroup(group))
                    addDecoration(items.size + size, 10f)
                }
            }
        }
        return items
    }

    /**
     * The click on the date view opens the consultations screen for every title built here,
     * including the group and doctor titles.
     */
    private fun getTitle(title: String, subTitle: String = ""): RowComponent {
        val rowComponent = DoctorTitleComponent(title, subTitle)
        rowComponent.setIdentifier(title)
        rowComponent.addOnClickListener(R.id.date) { _, _ ->
            val intent = Intent(this, ConsultationActivity::class.java)
            startActivity(intent)
        }
        return rowComponent
    }

    /**
     * The refresh button only rebuilds rows from current view model values, without fetching
     * again.
     */
    private val busy: RowComponent
        private get() {
            val busys = LanguageUtility.getLocalizedString(this, R.string.parewa_doctor_all_busy_text)
            val rowComponent = ConsultantOnlineAllBusyRowComponent(object : AllConsultantBusyListener {
                override fun onRefreshButtonClicked() {
                    setAdapterItems()
                }
            })
            rowComponent.allBusyText = busys
            rowComponent.setIdentifier(busys)
            return rowComponent
        }

    private fun getOnlineGroup(group: OnlineGroup): RowComponent {
        val rowComponent = OnlineGroupComponent()
        rowComponent.setIdentifier(group.key)
        rowComponent.item = group
        // Connect starts a group call. View doctors opens the doctor list filtered by this group's
        // key, with the result under DOCTOR_LIST.
        rowComponent.addOnClickListener(R.id.connect_btn) { _, _ -> onVirtualDoctorClicked(group) }
        rowComponent.addOnClickListener(R.id.view_doctors) { _, _ ->
            val intent = Intent(this, DoctorListActivity::class.java)
            intent.putExtra("groupID", group.key)
            startActivityForResult(intent, DOCTOR_LIST)
        }
        return rowComponent
    }

    /**
     * If the selected profile has a ticket and a pending follow-up, the group must support
     * follow-ups. In that case the profile's ticket id is used. If not, an alert shows and no call
     * is made. Without a pending follow-up, the ticket stays 0, and validateAndCall falls back to
     * the unused ticket.
     */
    private fun onVirtualDoctorClicked(group: OnlineGroup) {
        val profile: PatientProfile? = viewModel.selectedPatientProfile.value
        var followUpTicket: Long = 0
        if (profile != null && profile.ticket != null && profile.ticket != null) {
            if (viewModel.followupConsultationByProfile.containsKey(profile.key)) {
                if (group.support) {
                    followUpTicket = profile.ticket?.id ?: 0L
                } else {
                    PatientProfileTicketAlert().show(supportFragmentManager, "PatientProfileTicketAlert")
                    return
                }
            }
        }
        // The session is matched against the group by its key. The group's support flag travels
        // through to the call builder.
        callSession.setPeer(CallSession.CallerInformation(group.name, group.key, group.photoUrl, ""))
        callSession.setMatchRequestType("GROUP")
        callSession.matchWithIdentifier = group.key
        validateAndCall(followUpTicket, callSession, group.support)
    }

    /**
     * Shows the spinner and asks the view model to reload. The observers clear the spinner as data
     * arrives.
     */
    internal fun refresh() {
        swipeRefreshLayout?.isRefreshing = true
        viewModel.refresh()
    }

    /**
     * Nothing is removed before the adaptor has rows, which is the case on the first build.
     * Removal runs from the highest index down, so the remaining indices stay valid while
     * removing.
     */
    private fun clearDecoration() {
        if (adaptor.getItemCount() > 0) {
            var decorationCount = recyclerView!!.itemDecorationCount
            if (recyclerView != null && decorationCount > 0) {
                while (--decorationCount >= 0) {
                    recyclerView?.removeItemDecorationAt(decorationCount)
                }
            }
        }
    }

    /**
     * Adds one gap decoration at the given row position, converting the gap from dp to pixels for
     * this screen.
     */
    private fun addDecoration(position: Int, gapInDp: Float) {
        recyclerView?.addItemDecoration(DividerItemDecoration(
                1, UiUitils.dpToPixel(this, gapInDp).toInt(), position
        ))
    }

    override fun onCancel() {}
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * The result is routed by request code through an if chain, so the first matching branch wins.
     * The doctor list result is used only with RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SocialUiController.LOGIN_REQUEST_CODE) {
            onLoginResponse(resultCode)
        } else if (requestCode == 15) {
            onLogOutResponse(resultCode)
        } else if (requestCode == 497) {
            onCallResponseFromCall(resultCode, data)
        } else if (requestCode == JyotishSewaActivityV2.CHECKOU_RESULT_CODE) {
            onCheckoutResponse(resultCode, data)
        } else if (requestCode == PATIENT_PROFILE_GENERATED) {
            onPatientProfileGenerated(data)
        } else if (requestCode == ORDER_RESPONSE) {
            onOrderResponse(data, resultCode)
        } else if (requestCode == FileUploadUtil.SELECT_PICTURE) {
            getFileFromGallery(data, resultCode)
        } else if (requestCode == FileUploadUtil.CAMERA_TAKE_REQUEST) {
            getFileFromCamera(resultCode)
        } else if (requestCode == DOCTOR_LIST && resultCode == RESULT_OK) {
            // the doctor tapped in the list is called as its row here would call it (a follow-up of theirs for the profile counts)
            data?.getParcelableExtra<Consultant>(DoctorListActivity.DOCTOR)?.let { doctor ->
                val key = doctor.key + (viewModel.selectedPatientProfile.value?.key ?: "")
                onCallButtonClicked(doctor, viewModel.followupConsultationsByConsultantIdAndPatientProfile.containsKey(key))
            }
        }
    }

    /**
     * On success, the picked image's path is resolved and uploaded through the view model.
     */
    private fun getFileFromGallery(data: Intent?, resultCode: Int) {
        if (resultCode == RESULT_OK && data != null) {
            val imagePath = DoctorUploaderUtil.instance.getImagePath(data, this)
            viewModel.uploadPhoto(File(imagePath), this, null)
        }
    }

    /**
     * Only one photo may be pending at a time. A new capture starts only when the view model holds
     * no file. Otherwise a toast asks the user to wait.
     */
    override fun capturePhoto() {
        val model: UploadingFile? = viewModel.file.value
        if (model == null || model.file == null) {
            viewModel.capturePhoto(this)
        } else {
            Toast.makeText(this, "Please wait until photo gets upload...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Applies the same one-pending-file rule as capturePhoto before opening the gallery.
     */
    override fun galleryUpload() {
        val model: UploadingFile? = viewModel.file.value
        if (model == null || model.file == null) {
            DoctorUploaderUtil.instance.selectFromGallery(this@DoctorHealthActivity)
        } else {
            Toast.makeText(this, "Please wait until photo gets upload...", Toast.LENGTH_SHORT).show()
        }
    }

    override fun launchLogin() {
        val controller: SocialUiController = SocialUiFactory.getSocialController(this)
        controller.startLogin(true)
    }

    /**
     * On success, the file the view model already holds is uploaded. On cancel, the file and local
     * path are cleared and the value is posted again, so observers see nothing pending and capture
     * or gallery can start again.
     */
    private fun getFileFromCamera(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            val model: UploadingFile? = viewModel.file.value
            val file = model?.file
            if (file != null) {
                viewModel.uploadPhoto(file, this, null)
            }
        } else {
            val model: UploadingFile? = viewModel.file.value
            model?.file = null
            viewModel.file.value?.localPath = null
            viewModel.file.postValue(viewModel.file.value)
        }
    }

    /**
     * An order id above 0 becomes the unused ticket directly and asks for a scroll to the order.
     * Missing data or a missing order extra refetches the ticket. A present id of 0 or less
     * changes nothing.
     */
    private fun onOrderResponse(data: Intent?, resultCode: Int) {
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (data.hasExtra(DoctorOrderActivity.ORDER_ID)) {
                    val orderId: Long = data.getLongExtra(DoctorOrderActivity.ORDER_ID, 0)
                    if (orderId > 0) {
                        scrollToOrder = true
                        viewModel.unUsedTicket.postValue(UnusedTicket(orderId, null))
                    }
                } else {
                    viewModel.fetchUnusedTicket()
                }
            } else {
                viewModel.fetchUnusedTicket()
            }
        }
    }

    /**
     * postValue is applied later on the main thread, so the profile value may not yet be set when
     * onPatientProfileSelected runs here. The observer calls it again once the new value lands.
     */
    private fun onPatientProfileGenerated(data: Intent?) {
        if (data != null && data.hasExtra("patient_profile")) {
            val profile: PatientProfile = data.getSerializableExtra("patient_profile") as PatientProfile
            viewModel.selectedPatientProfile.postValue(profile)
            viewModel.onPatientProfileSelected()
        }
    }

    /**
     * With the follow-up flag, the ticket is the follow-up consultation's id, and a missing id
     * stops with a toast. Without the flag, a profile holding a ticket and a pending follow-up may
     * only call that same doctor, using the consultation's ticket. For another doctor, the name is
     * stored and an alert stops the call.
     */
    private fun onCallButtonClicked(peer: Consultant, hasFollowUp: Boolean) {
        var followUpTicket: Long = 0
        if (hasFollowUp) {
            val patientProfileId = viewModel.selectedPatientProfile.value?.key ?: ""
            val key: String = peer.key + patientProfileId
            if (viewModel.followupConsultationsByConsultantIdAndPatientProfile.containsKey(key)) {
                val consultation = viewModel.followupConsultationsByConsultantIdAndPatientProfile[key]
                followUpTicket = consultation?.id?.toLong() ?: 0L
            }
            if (followUpTicket == 0L) {
                Toast.makeText(this, "Something went wrong, please reselect profile.", Toast.LENGTH_SHORT).show()
                return
            }
        } else {
            val profile: PatientProfile? = viewModel.selectedPatientProfile.value
            if (profile != null && profile.ticket != null && profile.ticket != null) {
                if (viewModel.followupConsultationByProfile.containsKey(profile.key)) {
                    val consultation = viewModel.followupConsultationByProfile[profile.key]
                    val previousConsultantId: String? = peer.key
                    val followupConsultantId: String? = consultation?.consultant?.key
                    if (previousConsultantId == followupConsultantId) {
                        // followup
                        followUpTicket = consultation?.ticket?.id ?: 0L
                    } else {
                        viewModel.newDoctorName = peer.name ?: ""
                        PatientProfileTicketAlert().show(supportFragmentManager, "PatientProfileTicketAlert")
                        return
                    }
                }
            }
        }
        // The session is matched against the consultant by key. Calls placed from here always pass
        // support as false.
        callSession.setPeer(CallSession.CallerInformation(peer.name, peer.key, peer.image, peer.email))
        callSession.setMatchRequestType("CONSULTANT")
        callSession.matchWithIdentifier = peer.key
        validateAndCall(followUpTicket, callSession, false)
    }

    /**
     * A follow-up ticket above 0 takes precedence, and otherwise the unused ticket is used. For
     * example, 0 with unused ticket 42 calls with 42, and 0 with none goes to buyTicket. A call
     * also needs both a profile and a reason. If the profile is missing, only its prompt shows.
     */
    private fun validateAndCall(ticketNumber: Long, peer: CallSession, support: Boolean) {
        var ticketNumber = ticketNumber
        val ticket: Long = doesUserHaveUnUsedTicket()
        if (ticketNumber <= 0) {
            ticketNumber = ticket
        }
        if (ticketNumber > 0) {
            if (isPatientProfileSelected() && isChiefComplaintSelected()) {
                call(peer, ticketNumber, support)
            }
        } else {
            buyTicket()
        }
    }

    /**
     * Login is checked again here, since the ticket path does not check it. The caller's name is
     * the profile name, falling back to the account display name.
     */
    private fun call(peer: CallSession, ticketNumber: Long, support: Boolean) {
        val user: EverestUser? = EverestBackendAuth.getInstance().getCurrentUser()
        if (user == null) {
            launchLoginDialog()
            return
        }
        val productId = getString(R.string.tele_medicine_product_id)
        callSession = peer
        val profile: PatientProfile? = viewModel.selectedPatientProfile.value
        val profileName = profile?.name ?: user.getDisplayName()
        callSession.setSelf(CallSession.CallerInformation(
                profileName,
                user.getUid(),
                user.getPhotoUrl(),
                user.getEmail()
        ))
        callSession.setProductId(productId)
        // With no call service running, a full session is built from the JSON payload. It stops
        // silently if the payload cannot be built. With a service running, the existing call is
        // relaunched with only the session.
        if (!isCallServiceRunning()) {
            val payload: String = payload ?: return
            val productName = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_product_name)
            newBuilder(callSession, this)
                    .setPayload(payload)
                    .setSku(viewModel.sku)
                    .setProductId(productId)
                    .setProductName(productName)
                    .isSupport(support)
                    .setSocketUrl(System.getProperty("call.signalling.url", getString(R.string.tele_medicine_video_calling_server_url)))
                    .setLaunchingActivity(DoctorHealthActivity::class.java)
                    .setProductType(ProductUtilsType.TELE_MEDICINE)
                    .isWaitingCall(true)
                    .setTicketNumber(ticketNumber)
                    .launchCall()
        } else {
            newBuilder(callSession, this).launchCall()
        }
    }

    /**
     * JSON of the selected profile and checkup reason. It is null when either one is missing.
     */
    private val payload: String?
        private get() {
            val profile: PatientProfile? = viewModel.selectedPatientProfile.value
            if (profile != null) {
                val checkupReason: CheckupReason? = viewModel.selectedChiefComplaint.value
                if (checkupReason != null) {
                    val gson = Gson()
                    return gson.toJson(TelemedicinePayload(profile, checkupReason))
                }
            }
            return null
        }

    /**
     * A positive ticket number from checkout becomes the unused ticket, so step 3 shows it. In any
     * result case, the screen closes if the billing payment service is still running.
     */
    private fun onCheckoutResponse(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("ticket_number")) {
                val ticketNumber: Long = data.getLongExtra("ticket_number", 0)
                if (ticketNumber > 0) {
                    viewModel.unUsedTicket.postValue(UnusedTicket(ticketNumber, null))
                }
            }
        }
        val billingService = ConsultantUtil.getInstance().isServiceRunning(BillingPaymentService::class.java, this)
        if (billingService) {
            finish()
        }
    }

    /**
     * With ticket 0, either a view model is created and fetched, for the case where onCreate
     * returned early, or the current unused ticket is closed in the order store and cleared. With
     * a successful call, the selections are cleared, the data refreshed, and the details opened
     * unless it was a support call. A failed result or missing data finishes the screen.
     */
    private fun onCallResponseFromCall(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null) {
            val ticketNumber: Long = data.getLongExtra("ticket_number", 0)
            if (ticketNumber == 0L) {
                if (!this::viewModel.isInitialized) {
                    viewModel = ViewModelProvider(this).get(DoctorSewaViewModel::class.java)
                    viewModel.fetch()
                } else {
                    OrderStore.getInstance().closeTicket(viewModel.unUsedTicket.value?.ticketId ?: 0L, viewModel.sku)
                    viewModel.unUsedTicket.postValue(null)
                }
            } else {
                val isCallSuccessful: Boolean = data.getBooleanExtra("is_call_successful", false)
                if (isCallSuccessful) {
                    if (!this::viewModel.isInitialized) {
                        viewModel = ViewModelProvider(this).get(DoctorSewaViewModel::class.java)
                    }
                    viewModel.selectedPatientProfile.postValue(null)
                    viewModel.selectedChiefComplaint.postValue(null)
                    viewModel.refresh()
                    if (!data.getBooleanExtra("is_support", false)) {
                        openConsultationDetailActivity(ticketNumber)
                    }
                }
            }
        } else {
            finish()
        }
    }

    private fun openConsultationDetailActivity(ticketNumber: Long) {
        val openConsultationDetailActivity = Intent(this, ConsultationDetailActivity::class.java)
        // The ticket number is passed as a string under "consultation_id".
        openConsultationDetailActivity.putExtra("consultation_id", ticketNumber.toString() + "")
        startActivity(openConsultationDetailActivity)
    }

    /**
     * After a successful login, data is synced and tickets and profiles are reloaded, with a short
     * sync dialog shown.
     */
    private fun onLoginResponse(resultCode: Int) {
        if (resultCode == RESULT_OK) {
            ConsultantUtil.getInstance().syncData(this, viewModel.url)
            viewModel.fetchUnusedTicket()
            viewModel.updateProfiles()
            showLoader()
        }
    }

    /**
     * Handled only for result code 0, which hands off to the view model's logout handling.
     */
    private fun onLogOutResponse(resultCode: Int) {
        if (resultCode == 0) {
            viewModel.onLogout(this)
        }
    }

    /**
     * The dialog is dismissed after 2000 ms if it is still showing. The Handler is created on the
     * thread that calls this, which is the main thread for the login result path.
     */
    private fun showLoader() {
        transparentProgressDialog = TransparentProgressDialog(this, R.drawable.parewa_ic_sync)
        transparentProgressDialog!!.show()
        val handler = Handler()
        handler.postDelayed({
            if (transparentProgressDialog?.isShowing!!) {
                transparentProgressDialog?.dismiss()
            }
        }, 2000)
    }

    /**
     * The listener goes into the arguments as a Serializable object. Its select action opens the
     * profile selector for PATIENT_PROFILE and the checkup reason dialog for any other type.
     */
    private fun showDialogOnMissingItem(itemType: ItemType) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        val dialog = NoItemSelectedDialogFragment()
        val bundle = Bundle()
        bundle.putSerializable("item_type", itemType)
        bundle.putSerializable("listener", object : NoItemSelectedListener {
            override fun onSelectClicked() {
                if (itemType == ItemType.PATIENT_PROFILE) {
                    openPatientProfileSelector()
                } else {
                    openCheckupReasonDialog()
                }
            }
        })
        dialog.arguments = bundle
        dialog.show(ft, "NoItemSelectedDialogFragment")
    }

    /**
     * This activity is stored as the view model's listener before the dialog shows. The activity
     * implements FileUploaderListener, whose capturePhoto and galleryUpload are defined above.
     */
    internal fun openCheckupReasonDialog() {
        viewModel.listener = this
        CheckupReasonDialogFragment().show(supportFragmentManager, "CheckupReasonDialogFragment")
    }

    /**
     * Only the first follow-up consultation is named in the alert.
     */
    private fun showPendingFollowupDialogAlert() {
        val checkoutModelResponse: CheckoutModelResponse? = viewModel.checkoutModel.value
        val doctorResponse: ProductVariantWithVisitsDTO? = checkoutModelResponse?.doctorResponse
        val followUpConsultations: List<Consultation>? = doctorResponse?.followUpConsultations
        if (followUpConsultations != null && !followUpConsultations.isEmpty()) {
            val consultation: Consultation = followUpConsultations[0]
            showPendingFollowUpAlert(consultation.patientProfile?.name, consultation.consultant?.name)
        }
    }

    /**
     * The ~d and ~p placeholders in the localized text are replaced with the doctor and patient
     * names, with empty text for null. Yes opens checkout, and No just dismisses.
     */
    private fun showPendingFollowUpAlert(name: String?, doctorName: String?) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
        val string = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_buy_ticket_alert)
        val alertDialog = dialogBuilder.setMessage(string
                .replace("~d", doctorName ?: "")
                .replace("~p", name ?: ""))
                .setPositiveButton(LanguageUtility.getLocalizedString(this, R.string.alert_yes)
                ) { dialog, which ->
                    openCheckout()
                }.setNegativeButton(LanguageUtility.getLocalizedString(this, R.string.alert_no), null)
                .create()
        // The title-less window feature is requested before show, since window features must be
        // set before the dialog's content is built.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.show()
    }

    /**
     * The consultant is passed as a Parcelable under the review fragment's DOCTOR key.
     */
    private fun openDoctorDetailDialog(consultant: Consultant) {
        val manager = supportFragmentManager
        val ft = manager.beginTransaction()
        val dialog = DoctorProfileDialogFragment()
        val bundle = Bundle()
        bundle.putParcelable(DoctorProfileReviewFragment.DOCTOR, consultant)
        dialog.setArguments(bundle)
        dialog.show(ft, "ConsultantProfileDialogFragment")
    }

    /**
     * Request codes for results handled here. They must stay distinct from each other and from the
     * other codes in onActivityResult, or an earlier branch would take the result.
     */
    companion object {
        const val ORDER_RESPONSE = 896
        const val PATIENT_PROFILE_GENERATED = 625
        /** The doctor list opened for a doctor to call. */
        const val DOCTOR_LIST = 897
    }
}
