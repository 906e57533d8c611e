/*
 * Builds a four-row checkout (price, discount, gift voucher, pay), and setRows rebuilds it
 * whenever the price, the discount state or the billing connection changes. Codes go through a
 * bottom-sheet form to the view model; its error messages appear in the form while it is open and
 * as a toast otherwise. Paying starts and binds BillingPaymentService. Its results come back as a
 * local broadcast or a new intent, and onTicket records the ticket and shows the transaction
 * dialog. When the view model reports TICKET_GENERATED, the ticket id goes back to the caller and
 * the screen finishes.
 */
package com.norvofen.doctorSewa.activity

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvofen.R
import com.norvofen.databinding.ParewaFragmentCheckoutFormBinding
import com.norvofen.doctorSewa.fragment.DoctorCheckoutTransactionDialog
import com.norvofen.doctorSewa.viewmodel.DoctorCheckoutViewModel
import com.norvofen.jyotish_consult.model.CheckoutFormType
import com.norvofen.jyotish_consult.model.CheckoutRendererParam
import com.norvofen.jyotish_consult.model.CheckoutUIState
import com.norvofen.jyotish_consult.rowComponent.CheckoutGiftBlockRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutGooglePayRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentPirceOffer
import com.norvofen.jyotish_consult.rowComponent.ItemClickListener
import com.norvofen.jyotish_consult.service.BillingPaymentService
import com.norvofen.jyotish_consult.store.CheckoutTopDiscoutBlockRowComponent
import com.norvofen.jyotish_consult.store.DiscontBlockData
import com.norvofen.jyotish_consult.store.DiscountBlockListener
import com.norvofen.jyotish_consult.store.PaymentMethod
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.util.LanguageUtility

/**
 * The doctor consultation's ticket checkout (DoctorCheckoutViewModel): the ticket's price, a
 * discount code or a gift voucher (their form), and Google Play's pay button, which starts
 * BillingPaymentService for the tele-medicine sku; the ticket a completed purchase brings (shown by
 * DoctorCheckoutTransactionDialog) or a voucher issues goes back to the caller as "ticket_number".
 */
class DoctorCheckoutActivity : ActiveThemeAwareActivity() {
    private val adaptor by lazy { EasyMultiRowAdaptor(this) }
    /**
     * Non-null only while bound: the pay row reads it as its in-progress flag, and onDestroy uses
     * it to decide whether to unbind.
     */
    private var billingService: BillingPaymentService? = null
    private val viewModel by lazy { ViewModelProvider(this)[DoctorCheckoutViewModel::class.java] }
    /**
     * The open code form and its binding; showError writes into this binding while the sheet is
     * showing.
     */
    private var codeForm: BottomSheetDialog? = null
    private var codeFormBinding: ParewaFragmentCheckoutFormBinding? = null
    private val billingConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type leaves billingService null, and the safe call on the next
            // line then skips setting the price.
            billingService = (service as? BillingPaymentService.LocalBinder)?.service
            // The service gets the final price as a float, or 0 when no price has loaded yet.
            billingService?.setParameter(this@DoctorCheckoutActivity, viewModel.priceInfo.value?.finalPrice?.toFloat() ?: 0f)
            // Rebuilding now that the service is bound switches the pay row to its in-progress
            // state.
            setRows()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            billingService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.parewa_doctor_activity_checkout)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = LanguageUtility.getLocalizedString(this, R.string.parewa_tm_product_name)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@DoctorCheckoutActivity)
            adapter = adaptor
        }
        // The first build shows the rows before any data arrives; each observer below rebuilds
        // them.
        setRows()
        viewModel.priceInfo.observe(this) { setRows() }
        // A non-empty coupon in the new params means a code was accepted, so the form is closed
        // before the rebuild.
        viewModel.rendererParam.observe(this) { param ->
            if (param.discountCoupon.isNotEmpty()) codeForm?.dismiss()
            setRows()
        }
        viewModel.error.observe(this) { message -> showError(message) }
        // Only TICKET_GENERATED ends the screen; other states are ignored here.
        viewModel.uiState.observe(this) { state -> if (state == CheckoutUIState.TICKET_GENERATED) returnTicket() }
        viewModel.fetch()
        // The receiver stays registered until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(paymentReceiver, IntentFilter("paymetn_local_broadcast_receiver"))
    }

    private fun setRows() {
        // a copy, as the view model changes the price it holds when a discount is redeemed
        val price = CheckoutRowComponentPirceOffer().apply {
            item = viewModel.priceInfo.value?.copy()
            sku = SKU
            identifier = "price"
        }
        val param = viewModel.rendererParam.value
        val discount = CheckoutTopDiscoutBlockRowComponent(object : DiscountBlockListener {
            override fun onCrossButtonClicked() {
                // Closing the discount block resets the params to an empty coupon and zero
                // amounts, then fetches the price again.
                viewModel.rendererParam.value = CheckoutRendererParam(0.0, "", 0.0, true, "")
                viewModel.fetch()
            }

            override fun onUseCouponClicked(type: CheckoutFormType) = openCodeForm(type)
        }).apply {
            // Missing params or price fall back to an empty code, 0.0 and an empty currency.
            item = DiscontBlockData(param?.discountCoupon ?: "", param?.discountedPrice ?: 0.0, viewModel.priceInfo.value?.currency ?: "")
            identifier = CheckoutTopDiscoutBlockRowComponent.TAG
        }
        val gift = CheckoutGiftBlockRowComponent(object : ItemClickListener {
            override fun onClick() = openCodeForm(CheckoutFormType.GIFT_BOX)
        }).apply {
            item = LanguageUtility.getLocalizedString(this@DoctorCheckoutActivity, R.string.parewa_buy_with_gift_code)
            identifier = CheckoutGiftBlockRowComponent.TAG
        }
        val pay = CheckoutGooglePayRowComponent(object : ItemClickListener {
            override fun onClick() = makeGooglePayment()
        }).apply {
            // The flag is part of the identifier (TAG plus "true" or "false"), so the pay row is
            // replaced when binding changes it.
            isPaymentOnGoing = billingService != null
            identifier = CheckoutGooglePayRowComponent.TAG + isPaymentOnGoing
        }
        // The rows always appear in the same order: price, discount, gift, pay.
        adaptor.setItems(listOf(price, discount, gift, pay))
    }

    /** The code form: a discount code or a gift voucher, refused with the backend's reason. */
    private fun openCodeForm(type: CheckoutFormType) {
        viewModel.formType = type
        val form = ParewaFragmentCheckoutFormBinding.inflate(layoutInflater)
        form.titleText.text = LanguageUtility.getLocalizedString(this,
            if (type == CheckoutFormType.GIFT_BOX) R.string.parewa_voucher_redeem_title else R.string.parewa_coupon_reedem_title)
        form.inputFiledLayout.hint = LanguageUtility.getLocalizedString(this,
            if (type == CheckoutFormType.GIFT_BOX) R.string.parewa_enter_voucher_code else R.string.parewa_enter_disocunt_code)
        // The spinner starts hidden and shows only once a non-empty code has been sent; showError
        // hides it again.
        form.loading.visibility = View.GONE
        form.btnCross.setOnClickListener { codeForm?.dismiss() }
        form.submitButon.setOnClickListener {
            // The previous refusal is cleared first, so it does not stay beside a new attempt.
            form.extraInfo.text = ""
            val code = form.couponCode.text.toString().trim()
            // the view model sends nothing for an empty code, so no spinner waits for it
            if (code.isEmpty()) return@setOnClickListener
            form.loading.visibility = View.VISIBLE
            if (type == CheckoutFormType.GIFT_BOX) viewModel.redeemsVoucherCode(code) else viewModel.redeemCouponCode(code)
        }
        // Each opening inflates a new form and replaces the stored one, so showError writes only
        // into the latest form.
        codeFormBinding = form
        codeForm = BottomSheetDialog(this).apply { setContentView(form.root); show() }
    }

    private fun showError(message: String?) {
        // Null or empty messages are dropped.
        if (message.isNullOrEmpty()) return
        val form = codeFormBinding
        // With the form open, the message appears under the input and the spinner stops; otherwise
        // it shows as a toast, unless the transaction dialog is already showing.
        if (codeForm?.isShowing == true && form != null) {
            form.loading.visibility = View.GONE
            form.extraInfo.text = message
        } else if (supportFragmentManager.findFragmentByTag(DoctorCheckoutTransactionDialog.TAG) == null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun makeGooglePayment() {
        val intent = Intent(this, BillingPaymentService::class.java)
            .putExtra(BillingPaymentService.ACTIVITY, DoctorCheckoutActivity::class.java)
            .putExtra(BillingPaymentService.GOOGLE_PAY_SKU_ID, SKU)
        // Starting the service keeps it running apart from this binding; binding gives the
        // activity the binder that onServiceConnected passes the price to.
        startService(intent)
        bindService(intent, billingConnection, BIND_AUTO_CREATE)
    }

    /** The billing service's progress: a ticket bought is shown by the transaction dialog. */
    private val paymentReceiver = object : BroadcastReceiver() {
        // Broadcasts and new intents are handled the same way, by onTicket.
        override fun onReceive(context: Context?, intent: Intent) = onTicket(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onTicket(intent)
    }

    private fun onTicket(intent: Intent) {
        // An error extra goes to the view model's error, whose observer passes it to showError.
        intent.getStringExtra("error_message")?.let { viewModel.error.value = it }
        // A missing ticket extra reads as 0, which the check below ignores.
        val ticket = intent.getLongExtra("ticket_number", 0)
        // Three guards: the id is positive, it differs from the ticket already held, and no
        // transaction dialog is showing. For example, ticket 42 arriving by broadcast and again by
        // new intent opens the dialog once.
        if (ticket > 0 && viewModel.ticket.value?.id != ticket && supportFragmentManager.findFragmentByTag(DoctorCheckoutTransactionDialog.TAG) == null) {
            viewModel.setTicketId(ticket, PaymentMethod.GPAY)
            // showNow adds the dialog at once, so the tag check above finds it on the next call.
            DoctorCheckoutTransactionDialog().showNow(supportFragmentManager, DoctorCheckoutTransactionDialog.TAG)
        }
    }

    /** The ticket issued (bought and shown, or a voucher's) goes back to the caller. */
    private fun returnTicket() {
        codeForm?.dismiss()
        // 0 is sent when no ticket is held.
        setResult(RESULT_OK, Intent().putExtra("ticket_number", viewModel.ticket.value?.id ?: 0L))
        finish()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
        // Unbinds only when a binder arrived; billingService is null before the connection is made
        // and after a disconnect.
        if (billingService != null) unbindService(billingConnection)
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        private const val SKU = "t_m_np"
    }
}
