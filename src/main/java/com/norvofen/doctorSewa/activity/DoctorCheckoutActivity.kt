package com.norvofen.doctorSewa.activity

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.rowComponent.CheckoutGooglePayRowComponent
import com.norvofen.jyotish_consult.rowComponent.CheckoutRowComponentPirceOffer
import com.norvofen.jyotish_consult.rowComponent.ItemClickListener
import com.norvofen.jyotish_consult.service.BillingPaymentService
import com.norvofen.library.activities.ActiveThemeAwareActivity
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.util.LanguageUtility

/**
 * The doctor consultation's ticket checkout: the ticket's price (the "checkout_model" extra) and
 * Google Play's pay button, which starts BillingPaymentService for the tele-medicine sku; the
 * ticket a completed purchase brings goes back to the caller as "ticket_number".
 */
class DoctorCheckoutActivity : ActiveThemeAwareActivity() {
    private val adaptor by lazy { EasyMultiRowAdaptor(this) }
    private var billingService: BillingPaymentService? = null
    private var model: CheckoutModel? = null
    private val billingConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            billingService = (service as? BillingPaymentService.LocalBinder)?.service
            billingService?.setParameter(this@DoctorCheckoutActivity, model?.finalPrice?.toFloat() ?: 0f)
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
        model = intent.getSerializableExtra("checkout_model") as CheckoutModel?
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@DoctorCheckoutActivity)
            adapter = adaptor
        }
        setRows()
        LocalBroadcastManager.getInstance(this).registerReceiver(paymentReceiver, IntentFilter("paymetn_local_broadcast_receiver"))
    }

    private fun setRows() {
        val price = CheckoutRowComponentPirceOffer().apply {
            item = model?.let { PriceInfo(it.listPrice ?: 0.0, it.finalPrice ?: 0.0, it.currency ?: "Rs ") }
            sku = SKU
            identifier = "price"
        }
        val pay = CheckoutGooglePayRowComponent(object : ItemClickListener {
            override fun onClick() = makeGooglePayment()
        }).apply {
            isPaymentOnGoing = billingService != null
            identifier = CheckoutGooglePayRowComponent.TAG + isPaymentOnGoing
        }
        adaptor.setItems(listOf(price, pay))
    }

    private fun makeGooglePayment() {
        val intent = Intent(this, BillingPaymentService::class.java)
            .putExtra(BillingPaymentService.ACTIVITY, DoctorCheckoutActivity::class.java)
            .putExtra(BillingPaymentService.GOOGLE_PAY_SKU_ID, SKU)
        startService(intent)
        bindService(intent, billingConnection, BIND_AUTO_CREATE)
    }

    /** The billing service's progress: a ticket bought goes back to the caller. */
    private val paymentReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) = onTicket(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onTicket(intent)
    }

    private fun onTicket(intent: Intent) {
        val ticket = intent.getLongExtra("ticket_number", 0)
        if (ticket > 0) {
            setResult(RESULT_OK, Intent().putExtra("ticket_number", ticket))
            finish()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(paymentReceiver)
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
