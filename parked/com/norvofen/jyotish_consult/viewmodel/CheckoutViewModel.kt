/*
 * Runs a checkout screen for one consultation product and reports every result through LiveData
 * fields that the UI observes. fetch loads the checkout model from the cache or the backend and
 * turns it into price info. Outside the Nepal SKU, it also gets Google Pay price info from a
 * store, falling back to the billing client. Coupons update rendererParam, and chargeEsewa later
 * reads the coupon, price and mobile number back from it. Vouchers and eSewa charges both go
 * through postTicket; an eSewa request with no ticket is saved so retryExistingCharge can replay
 * it while paymentType is ESEWA.
 */
package com.norvofen.jyotish_consult.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.model.CheckoutFormType
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.CheckoutModelResponse
import com.norvofen.jyotish_consult.model.CheckoutRendererParam
import com.norvofen.jyotish_consult.model.CheckoutUIState
import com.norvofen.jyotish_consult.model.DiscountResult
import com.norvofen.jyotish_consult.model.EsewaRequest
import com.norvofen.jyotish_consult.model.GpayPriceInfo
import com.norvofen.jyotish_consult.store.PaymentMethod
import com.norvofen.jyotish_consult.model.PaymentResultEvent
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.store.ChargeStore
import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.BillingUtil
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.jyotish_consult.util.GooglePayException
import com.norvofen.jyotish_consult.util.GooglePayNotSupportedException
import com.norvofen.jyotish_consult.util.GooglePriceInfo
import com.norvofen.jyotish_consult.util.PendingPurchaseException
import com.norvofen.jyotish_consult.util.ServiceDisconnected
import com.norvofen.shareable_model.CallSession
import kotlinx.coroutines.launch

class CheckoutViewModel : ViewModel() {
    /**
     * Private so only this class posts to it; the UI reads it through getCheckoutModel.
     */
    private val checkoutModel: MutableLiveData<CheckoutModel> = MutableLiveData()
    val priceInfo: MutableLiveData<PriceInfo> = MutableLiveData()
    val user: EverestUser? = EverestBackendAuth.getInstance().currentUser
    /**
     * Starts with zero prices and empty coupon and mobile number. A successful coupon replaces it
     * and keeps the mobile number already set.
     */
    val rendererParam = MutableLiveData(CheckoutRendererParam(0.0, "", 0.0, true, ""))

    /**
     * Filled either from CheckoutStore or from the billing callback. The callback path accepts it
     * only when its price is non-empty.
     */
    var gpayPriceInfo: GpayPriceInfo? = null

    /**
     * Starts as an empty string. postCheckoutModel can post null here when the response itself is
     * null.
     */
    val error: MutableLiveData<String> = MutableLiveData("")
    val ticket: MutableLiveData<Ticket> = MutableLiveData()
    val uiState: MutableLiveData<CheckoutUIState> = MutableLiveData()

    /**
     * The only write in this class resets it to false after an eSewa ticket is issued.
     */
    var hasPendingPurchase = false
    var formType: CheckoutFormType? = null
    var paymentType: PaymentMethod? = null

    /**
     * url and skuId are passed to every store call, so all requests target the same backend and
     * product.
     */
    val url = MyApplication.getAppContext().resources.getString(R.string.parewa_backend_server)
    val skuId = Constants.JYTOISH_SEWA_SKU_ID

    private fun getGooglePriceInfo(context: Context, activity: FragmentActivity) {
        BillingUtil.getInstance(context).getBillingPrice(
            activity,
            object : GooglePriceInfo {
                // Called by BillingUtil when a price is found; setGpayPrice drops results with an
                // empty price.
                override fun getGpayPriceInfo(priceInfo: GpayPriceInfo) {
                    setGpayPrice(priceInfo)
                }

                override fun onError(exception: GooglePayException) {
                    activity.runOnUiThread {
                        if (!(exception is GooglePayNotSupportedException || exception is PendingPurchaseException)) {
                            if (exception is ServiceDisconnected) {
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Depends only on a constant, so it is fixed for the life of the process; it decides whether
     * fetch looks up Google Pay prices.
     */
    private val isNepal: Boolean
        get() = Constants.JYTOISH_SEWA_SKU_ID == "j_c_np"

    private fun postCheckoutModel(data: CheckoutModelResponse?) {
        // A model is posted only when errorMessage is null or empty and checkoutModel is present; any
        // other response, including null, posts errorMessage (possibly null) to error instead.
        if (data !=null && data.errorMessage.isNullOrEmpty() && data.checkoutModel != null){
            checkoutModel.postValue(data.checkoutModel)
        }else{
            error.postValue(data?.errorMessage)
        }
    }

    /**
     * On success, finalPrice is written into the current PriceInfo object in place. LiveData does
     * not notify priceInfo observers for that change; rendererParam is re-posted instead.
     */
    private fun postReedemeedCoupon(discountResult: DiscountResult){
        if(discountResult.isSuccess){
            val data = discountResult.discountResponse
            priceInfo.value?.finalPrice = data.finalPrice

            rendererParam.postValue(CheckoutRendererParam(
                data.discountedPrice,
                data.code,
                data.finalPrice,
                true, rendererParam.value?.mobileNumber ?: ""))

        }else{
            error.postValue(discountResult.error)
        }
    }

    /**
     * Counts as a ticket only when the result succeeded and the id is above zero, so a success
     * with id 0 posts error instead. addTicket runs in its own coroutine, so the ticket is posted
     * without waiting for it.
     */
    private fun postTicket(result: PaymentResultEvent): Boolean {
        if(result.isSuccess && result.ticket.id>0){
            viewModelScope.launch { OrderStore.getInstance().addTicket(result.ticket, "") }
            ticket.postValue(result.ticket)
            return true
        }else{
            error.postValue(result.error)
            return false
        }
    }

    /**
     * An empty price is ignored and the earlier gpayPriceInfo stays.
     */
    private fun setGpayPrice(priceInfo: GpayPriceInfo){
        if(priceInfo.price.isNotEmpty()) {
            this@CheckoutViewModel.gpayPriceInfo = priceInfo
        }
    }

    /**
     * Null input posts nothing. Missing prices become 0.0, and the currency symbol comes from
     * ConsultantConfig.
     */
    private fun setPriceInfoFromCheckout(checkout: CheckoutModel?){
        if(checkout!= null){
            priceInfo.postValue(PriceInfo(checkout.listPrice?:0.0,
                checkout.finalPrice?:0.0,
                ConsultantConfig.getInstance().productVariant.currencySymbol))
        }
    }

    /**
     * Built from the current rendererParam. With no coupon applied, the initial values give an
     * empty coupon and 0.0, sent as 0f. paymentType is set first so a later retryExistingCharge
     * takes the eSewa path.
     */
    fun chargeEsewa(productId: String, referenceId: String, callerInformation: CallSession.CallerInformation){
        val params = rendererParam.value
        paymentType = PaymentMethod.ESEWA
        val esewaReq = EsewaRequest(
            params?.discountCoupon?:"",
            callerInformation,
            referenceId,
            params?.discountedFinalPrice?.toFloat() ?: 0f,
            productId,
            params?.mobileNumber?:"",
        )
        chargeEsewa(esewaReq)
    }
    /**
     * The checkout model loads in every case; only the Google Pay lookup depends on isNepal.
     */
    fun fetch(context: Context, activity: FragmentActivity) {
        loadCheckoutModel()
        if (!isNepal) {
            viewModelScope.launch {
                val gPayPriceInfo = CheckoutStore.getInstance().getGpayPriceInfo()
                // A store miss falls through to the billing client, whose result arrives later
                // through the callback.
                if (gPayPriceInfo == null) {
                    getGooglePriceInfo(context, activity)
                } else {
                    gpayPriceInfo = gPayPriceInfo
                }
            }
        }
    }

    fun getCheckoutModel(): MutableLiveData<CheckoutModel> {
        return checkoutModel
    }

    /**
     * mobileNumber is changed on the current object without re-posting, so observers are not told.
     * chargeEsewa reads it when building the request.
     */
    fun launchEsewa(mobileNumber: String) {
        rendererParam.value?.mobileNumber = mobileNumber
        uiState.postValue(CheckoutUIState.LAUNCH_ESEWA)
    }

    fun chargeEsewa(request: EsewaRequest) {
        viewModelScope.launch {
            val resultEvent = ChargeStore.getInstance().getTicket(request, url,skuId)
            val isTicketGenerated = postTicket(resultEvent)
            // Keep the order around so the charge can be retried when no ticket was issued
            if (!isTicketGenerated) {
                ConsultantUtil.getInstance().storeEsewaOrder(
                    request,
                    ConsultantUtil.esewaDocId,
                )
            } else {
                // A ticket was issued, so the saved order is removed and cannot be replayed.
                ConsultantUtil.getInstance().deleteEsewaOrder(ConsultantUtil.esewaDocId)
                hasPendingPurchase = false
            }
        }
    }

    fun redeemsVoucherCode(code: String) {
        // With no signed-in user or an empty code nothing happens and no error is posted.
        if (user!=null && code.isNotEmpty()){
            viewModelScope.launch {
                val result = ChargeStore.getInstance().reedemVoucher(
                    user,
                    code,
                    url,
                    skuId
                )
                // TICKET_GENERATED is posted only after postTicket has already posted the ticket.
                if (postTicket(result)) {
                    uiState.postValue(CheckoutUIState.TICKET_GENERATED)
                }
            }
        }
    }

    fun reedemCouponCode(couponCode: String){
        // The user is checked here but not passed to redeemDiscountCode.
        if (user!=null && couponCode.isNotEmpty()){
            viewModelScope.launch {
                val result = ChargeStore.getInstance().redeemDiscountCode(
                    couponCode,
                    url,
                    skuId
                )
                postReedemeedCoupon(result)
            }
        }
    }
    fun retryExistingCharge(){
        // Any other paymentType, including null, makes this a no-op.
        if(PaymentMethod.ESEWA == paymentType){
            ConsultantUtil.getInstance().getEsewaOrder(ConsultantUtil.esewaDocId).addOnCompleteListener{
                if (it.isSuccessful){
                    // The stored document is cast to EsewaRequest and charged again through the
                    // normal path. That path saves or deletes the order again depending on the new
                    // result.
                    chargeEsewa(it.result as EsewaRequest)
                }else{
                    error.postValue("Something went wrong, Please contact to the Lakeview team.")
                }

            }
        }
    }

    fun setGpayError(error: String) {
        // Marks the method as GPAY, so retryExistingCharge does nothing afterwards.
        paymentType = PaymentMethod.GPAY
        this.error.postValue(error)
    }

    fun setTicketId(ticketNumber: Long, paymentMethod: PaymentMethod) {
        this.paymentType = paymentMethod
        // Posts a Ticket with only the id set. Unlike postTicket, it adds nothing to OrderStore.
        ticket.postValue(Ticket().apply { id = ticketNumber })
    }

    private fun loadCheckoutModel() {
        viewModelScope.launch {
            // A cache hit skips the network. On a miss, a null response still reaches
            // setPriceInfoFromCheckout, which then posts nothing.
            val data = CheckoutStore.getInstance().getCheckoutFromCache(skuId)
            if (data != null) {
                checkoutModel.postValue(data)
                setPriceInfoFromCheckout(data)
            } else {
                val result = CheckoutStore.getInstance().fetchCheckout(skuId, url)
                postCheckoutModel(result)
                setPriceInfoFromCheckout(result?.checkoutModel)
            }

        }

    }
}
