/*
 * Shows the doctor consultation orders (tickets) in a swipe-to-refresh list and sends taps on them
 * to a call, a feedback form or checkout. onCreate sets up the ViewModel, refresh layout, toolbar
 * and RecyclerView, then reads the selected order and flags from the launching intent before
 * observing the ViewModel's tickets and error LiveData. Each emission rebuilds every row in
 * setAdapterItems, which drops canceled tickets, adds one divider per row, and falls back to an
 * error or empty row. It then scrolls to the order named in the intent and may open feedback. The
 * ViewModel holds the shared state: the selected ticket id, the flags and the ticket under review.
 */
package com.norvofen.doctorSewa.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.R
import com.norvofen.doctorSewa.fragment.DoctorFeedbackInputFragment
import com.norvofen.doctorSewa.rowComponent.DoctorEmptyErrorItem
import com.norvofen.doctorSewa.rowComponent.DoctorOrderComponent
import com.norvofen.doctorSewa.rowComponent.DoctorOrderEmptyComponent
import com.norvofen.doctorSewa.viewmodel.DoctorOrderViewModel
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2
import com.norvofen.jyotish_consult.activity.OrderActivity
import com.norvofen.jyotish_consult.fragments.FeedbackEditCompleted
import com.norvofen.jyotish_consult.fragments.LaunchLoginInterface
import com.norvofen.jyotish_consult.fragments.LoginDialog
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.rowComponent.ErrorRowComponent
import com.norvofen.jyotish_consult.rowComponent.OrderListener
import com.norvofen.jyotish_consult.rowComponent.OrderRowComponent
import com.norvofen.jyotish_consult.rowComponent.RetryListener
import com.norvofen.jyotish_consult.rowComponent.TicketStatus
import com.norvofen.jyotish_consult.service.BillingPaymentService
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils.dpToPixel
import com.norvofen.library.util.LanguageUtility.getLocalizedString
import com.norvofen.sociallayer.SocialUiController
import com.norvofen.sociallayer.SocialUiFactory.getSocialController
import com.norvofen.smoothScrollToItemPosition

/**
 * Implements LaunchLoginInterface: launchLogin starts social login and onCancel closes this
 * screen.
 */
class DoctorOrderActivity : ActiveThemeAwareActivity(), LaunchLoginInterface {
    private lateinit var viewModel: DoctorOrderViewModel
    private lateinit var adaptor: EasyMultiRowAdaptor
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null

    /**
     * Registered once from onCreate, after the views exist, because both observers touch the
     * refresh layout and the adapter.
     */
    fun observeViewModel() {
        viewModel.tickets.observe(this) { tickets: List<Ticket>? ->
            if (tickets != null) {
                swipeRefreshLayout?.isRefreshing = false
                setAdapterItems(tickets, null)
            }
        }
        viewModel.errorMessage.observe(
            this
        ) { errorMessage: String? ->
            if (errorMessage != null) {
                swipeRefreshLayout?.isRefreshing = false
                // A null ticket list (nothing loaded yet) fails this check just like a non-empty
                // one. Only an empty loaded list is replaced by the error row; otherwise the
                // spinner stops and the old rows stay.
                if (viewModel.tickets.value?.isEmpty() == true) {
                    setAdapterItems(emptyList(), errorMessage)
                }
            }
        }
    }

    private fun onSwipeRefresh() {
        refresh()
    }

    private fun onErrorRetryClicked(view: View?, component: RowComponent?) {
        refresh()
    }

    private fun onBuyTicketClicked(view: View?, component: RowComponent?) {
        val intent = Intent(this, DoctorCheckoutActivity::class.java)
        startActivityForResult(intent, JyotishSewaActivityV2.CHECKOU_RESULT_CODE)
    }

    /**
     * The stale error is cleared before fetching; the observer ignores the resulting null, so only
     * a fresh error reaches the list.
     */
    private fun refresh() {
        swipeRefreshLayout?.isRefreshing = true
        viewModel.errorMessage.value = null
        viewModel.fetchOrders()
    }

    override fun onSupportNavigateUp(): Boolean {
        setResult(RESULT_OK)
        finish()
        return true
    }

    override fun onCancel() {
        finish()
    }

    /**
     * A login result of OK reloads the orders, and any other result closes the screen. Checkout
     * results go to onCheckoutResponse.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SocialUiController.LOGIN_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                refresh()
            } else {
                finish()
            }
        } else if (requestCode == JyotishSewaActivityV2.CHECKOU_RESULT_CODE) {
            onCheckoutResponse(resultCode, data)
        }
    }

    /**
     * Orders are fetched again only for an OK result whose ticket_number is above 0. A missing
     * extra, or a number of 0, skips the fetch. The service check below runs either way.
     */
    private fun onCheckoutResponse(resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && data != null && data.hasExtra("ticket_number") && data.getLongExtra(
                "ticket_number",
                0
            ) > 0
        ) {
            viewModel.fetchOrders()
        }
        if (ConsultantUtil.getInstance()
                .isServiceRunning(BillingPaymentService::class.java, this)
        ) {
            /*
            Finish only while the billing payment service is running
             */
            finish()
        }
    }

    /**
     * Decorations are rebuilt along with the rows. For three remaining tickets, dividers with a 15
     * dp gap are added for positions 1, 2 and 3, and the old ones are removed first so they don't
     * pile up.
     */
    private fun setAdapterItems(tickets: List<Ticket>, errorMessage: String?) {
        clearDecoration()
        val dissolveComponents: MutableList<RowComponent> = ArrayList()
        var position = 0

        val ticketList: List<Ticket> = tickets.filter {
            it.status != TicketStatus.CANCELED.toString()
        }

        // index counts the filtered list, which is the order the rows are added in, so it equals
        // the adapter position used for scrolling.
        for ((index, ticket) in ticketList.withIndex()) {

            if (isSelectedTicket(ticket)) {
                position = index
            }

            val orderRowComponent: RowComponent = getComponent(ticket)
            dissolveComponents.add(orderRowComponent)
            addDecoration(dissolveComponents.size, SEPARATOR_GAP)
        }
        // The error row appears only when no ticket survives the filter and a message exists. A
        // list holding only canceled tickets therefore shows the empty row with its buy button.
        if (dissolveComponents.isEmpty() && !errorMessage.isNullOrEmpty()) {
            dissolveComponents.add(getError(errorMessage))
        } else if (dissolveComponents.isEmpty()) {
            dissolveComponents.add(empty)
        }
        adaptor.setItems(dissolveComponents)
        performAction(position)
    }

    /**
     * The identifier joins the id and the review key, so it changes once feedback gives the ticket
     * a review key.
     */
    private fun getComponent(ticket: Ticket): RowComponent {
        val component = DoctorOrderComponent(object : OrderListener {
            override fun onCall(ticket: Ticket) {
                openDoctorSewaHome(ticket)
            }

            override fun giveFeedback(ticket: Ticket, component: OrderRowComponent?) {
                viewModel.reviewedTicket = ticket
                openFeedbackForm()
            }
        })
        component.item = ticket
        component.setIdentifier(ticket.id.toString() + ticket.reviewKey)
        // Enum valueOf throws for any status string that isn't exactly a TicketStatus constant
        // name. Closed tickets get the completed layout.
        if (TicketStatus.CLOSED == TicketStatus.valueOf(ticket.status.toString())) {
            component.layoutId = R.layout.parewa_doctor_order_item_completed
        }
        return component
    }

    /**
     * Without showProduct, the tapped order's id is handed back to the caller under ORDER_ID and
     * this screen closes. With it, DoctorHealthActivity opens on top.
     */
    private fun openDoctorSewaHome(ticket: Ticket) {
        if (!viewModel.showProduct) {
            val resultIntent = Intent().apply {
                putExtra(ORDER_ID, ticket.id)
            }
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            val intent = Intent(this@DoctorOrderActivity, DoctorHealthActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * A selected ticket at index 0 is never scrolled to, since it is already first. After
     * scrolling, ticketId is reset to 0 so later rebuilds, such as after feedback, don't scroll
     * again.
     */
    private fun performAction(orderScrollPosition: Int) {
        if (orderScrollPosition > 0) {
            recyclerView?.smoothScrollToItemPosition(orderScrollPosition)
            viewModel.ticketId = 0
        }
        // Needs both the showFeedback flag from the intent and a reviewedTicket found by
        // isSelectedTicket. openFeedbackForm clears the flag, so the form opens once.
        if (viewModel.showFeedback && viewModel.reviewedTicket != null) {
            openFeedbackForm()
        }
    }

    private fun addDecoration(position: Int, gapInDp: Float) {
        recyclerView?.addItemDecoration(
            DividerItemDecoration(
                1,
                dpToPixel(this, gapInDp).toInt(),
                position
            )
        )
    }

    /**
     * Skipped while the adapter is still empty, as on the first build, when no row has added a
     * divider yet.
     */
    private fun clearDecoration() {
        if (adaptor.itemCount > 0) {
            var decorationCount = recyclerView!!.itemDecorationCount
            if (recyclerView != null && decorationCount > 0) {
                // Pre-decrement walks down from the last index through index 0, so every
                // decoration is removed.
                while (--decorationCount >= 0) {
                    recyclerView?.removeItemDecorationAt(decorationCount)
                }
            }
        }
    }

    /**
     * Has a side effect: when feedback was requested, the matching ticket is stored as the one to
     * review.
     */
    private fun isSelectedTicket(ticket: Ticket): Boolean {
        if (ticket.id == viewModel.ticketId) {
            if (viewModel.showFeedback) {
                viewModel.reviewedTicket = ticket
            }
            return true
        }
        return false
    }

    private fun configureToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val title = getLocalizedString(this, R.string.parewa_tm_product_name)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(title)
    }

    private fun initializeView() {
        recyclerView = findViewById(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(this)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adaptor
    }

    /**
     * A null or empty title falls back to the no-internet text. Retry goes through refresh, so the
     * spinner shows and the old error is cleared.
     */
    private fun getError(title: String?): RowComponent {
        val buttonText = getLocalizedString(this, R.string.parewa_we_retry)
        val errorMessage =
            title.takeIf { !it.isNullOrEmpty() } ?: getLocalizedString(
                this, R.string.parewa_no_internet
            )
        val component = DoctorOrderEmptyComponent()
        component.item = (DoctorEmptyErrorItem(R.drawable.parewa_tm_ic_warning, errorMessage, buttonText))
        component.identifier = "DoctorEmptyErrorItem"
        component.addOnClickListener(R.id.button, ::onErrorRetryClicked)
        return component
    }

    /**
     * Builds a new component on each read. Its button starts checkout for a result handled in
     * onActivityResult.
     */
    private val empty: RowComponent
        get() {
            val buttonText = getLocalizedString(this, R.string.parewa_buy_ticket_btn)
            val title = getLocalizedString(this, R.string.parewa_tm_no_ticket)

            val component = DoctorOrderEmptyComponent()
            component.item = (DoctorEmptyErrorItem(R.drawable.parewa_tm_ic_warning, title, buttonText))
            component.identifier = "DoctorEmptyErrorItem"
            component.addOnClickListener(R.id.button, ::onBuyTicketClicked)
            return component
        }

    /**
     * Its retry calls fetchOrders directly, without refresh's spinner or error reset.
     */
    private val error: RowComponent
        get() {
            val component: RowComponent = ErrorRowComponent(object : RetryListener {
                override fun onRetryClicked() {
                    viewModel.fetchOrders()
                }
            })
            component.identifier = ErrorRowComponent.TAG
            return component
        }

    /**
     * Orders are requested before the observers exist. LiveData hands an active observer its
     * latest value, so a result that arrives early still reaches the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[DoctorOrderViewModel::class.java]
        viewModel.fetchOrders()
        setContentView(R.layout.parewa_doctor_activity_consultation)
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swiper_root_layout)
        swipeRefreshLayout?.let {
            this.swipeRefreshLayout = it.apply {
                isEnabled = true
                isRefreshing = true
                setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
                )
                setOnRefreshListener {
                    onSwipeRefresh()
                }
            }
        }
        configureToolbar()
        initializeView()
        // Must run before observeViewModel so the first rebuild already knows the ticket to scroll
        // to and whether to open feedback.
        setValuesFromIntent()
        observeViewModel()
        val username = EverestBackendAuth.getInstance().currentUser
        // Without a current user, the spinner started above is stopped and the login dialog is
        // shown; the fetch has already been requested regardless.
        if (username == null) {
            swipeRefreshLayout?.isRefreshing = false
            showLoginDialog()
        }
    }

    /**
     * The flags are read only when the intent carries OrderActivity.ORDER_ID. A missing id reads
     * as 0, which performAction treats as nothing to scroll to.
     */
    private fun setValuesFromIntent() {
        val intent = intent
        if (intent != null && intent.hasExtra(OrderActivity.ORDER_ID)) {
            viewModel.ticketId = intent.getLongExtra(ORDER_ID, 0)
            viewModel.showProduct = intent.getBooleanExtra(SHOW_PRODUCT, false)
            viewModel.showFeedback = intent.getBooleanExtra(SHOW_REVIEW, false)
        }
    }

    override fun launchLogin() {
        val socialController = getSocialController(this)
        socialController.startLogin(true)
    }

    /**
     * An existing dialog with the same tag is removed in the same transaction, so only one login
     * dialog shows. The back stack entry lets Back dismiss it.
     */
    private fun showLoginDialog() {
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("LoginDialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        val loginInfoText = getLocalizedString(this, R.string.parewa_tm_login_diloag)
        val loginFragment = LoginDialog()
        loginFragment.loginInfo = loginInfoText
        loginFragment.show(ft, "LoginDialog")
    }

    /**
     * Clearing showFeedback keeps performAction from reopening the form on the next rebuild.
     */
    private fun openFeedbackForm() {
        viewModel.showFeedback = false
        val orderFeedbackFragment = DoctorFeedbackInputFragment()
        // The reviewed ticket now holds its review key: the rows are drawn again, its own offering an edit.
        orderFeedbackFragment.listener = object : FeedbackEditCompleted {
            override fun onCompleted(reviewKey: String) {
                viewModel.tickets.value?.let { setAdapterItems(it, null) }
            }
        }
        orderFeedbackFragment.show(supportFragmentManager, DoctorFeedbackInputFragment.TAG)
    }

    /**
     * These keys are used both for reading the launching intent and for the result sent back in
     * openDoctorSewaHome.
     */
    companion object {
        private const val SEPARATOR_GAP = 15f
        val ORDER_ID = "order_id"
        val SHOW_REVIEW = "show_review"
        val SHOW_PRODUCT = "show_product"
    }
}
