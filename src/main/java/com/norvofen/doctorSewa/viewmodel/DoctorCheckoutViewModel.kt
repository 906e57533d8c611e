/*
 * Drives a doctor consultation checkout. It loads the checkout from cache or backend, shows
 * prices, applies coupons or vouchers, and charges through eSewa. Coupon results land in
 * rendererParam, and chargeEsewa later reads that object to build its EsewaRequest, so launchEsewa
 * must store the mobile number first. Successful vouchers and charges pass through postTicket,
 * which publishes the ticket and records an order. A failed eSewa charge saves its request so
 * retryExistingCharge can resend it later.
 */
package com.norvofen.doctorSewa.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.doctorSewa.model.ProductVariantWithVisitsDTO
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.model.CheckoutFormType
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.CheckoutModelResponse
import com.norvofen.jyotish_consult.model.CheckoutRendererParam
import com.norvofen.jyotish_consult.model.CheckoutUIState
import com.norvofen.jyotish_consult.model.DiscountResult
import com.norvofen.jyotish_consult.model.EsewaRequest
import com.norvofen.jyotish_consult.store.PaymentMethod
import com.norvofen.jyotish_consult.model.PaymentResultEvent
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.store.ChargeStore
import com.norvofen.jyotish_consult.store.CheckoutStore
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.shareable_model.CallSession
import kotlinx.coroutines.launch

class DoctorCheckoutViewModel : ViewModel() {
    val checkoutModel = MutableLiveData<ProductVariantWithVisitsDTO>()
    val priceInfo = MutableLiveData<PriceInfo>()
    /**
     * Starts with zero prices and an empty mobile number; redeeming a coupon replaces it, and
     * launchEsewa fills in the mobile number on the current instance.
     */
    val rendererParam =
        MutableLiveData(CheckoutRendererParam(0.0, "", 0.0, true, ""))
    val error = MutableLiveData("")
    val ticket = MutableLiveData<Ticket>()
    val uiState = MutableLiveData<CheckoutUIState>()
    var paymentType: PaymentMethod? = null
    /**
     * The same fixed sku is passed to every store call, so cache lookup, coupons, vouchers,
     * charges and orders all refer to one product.
     */
    val sku = "t_m_np"

    var formType: CheckoutFormType? = null
    /**
     * A "parewa.url" system property takes precedence over the string resource, so the backend can
     * be switched without rebuilding resources.
     */
    val url: String = System.getProperty("parewa.url") ?: MyApplication.getAppContext().getString(R.string.parewa_tele_medicine_backend_server)
    /**
     * Only chargeEsewa changes this here, clearing it after a successful charge.
     */
    var hasPendingPurchase = false

    fun fetch() = loadCheckoutModel()

    // Uses the cached checkout when present, otherwise fetches it from the backend.
    private fun loadCheckoutModel() {
        viewModelScope.launch {
            // A cache hit posts the model and prices and returns, so the backend is queried only
            // on a miss.
            val model = CheckoutStore.getInstance().getCheckoutWithVisitFromCache(sku)
            if (model != null) {
                checkoutModel.postValue(model)
                setPriceInfoFromCheckout(model.productVariant)
                return@launch
            }
            val doctorResponse = CheckoutStore.getInstance().fetchCheckoutForDoctor(sku, url)
            postCheckoutModel(doctorResponse)
            setPriceInfoFromCheckout(doctorResponse?.doctorResponse?.productVariant)
        }
    }

    private fun postCheckoutModel(checkoutModelResponse: CheckoutModelResponse?) {
        // Posts only when the response exists, has no error message and carries a checkoutModel;
        // otherwise the error message (possibly null) is posted.
        if (checkoutModelResponse != null && checkoutModelResponse.errorMessage.isNullOrEmpty() && checkoutModelResponse.checkoutModel != null) {
            checkoutModel.postValue(checkoutModelResponse.doctorResponse)
        } else {
            error.postValue(checkoutModelResponse?.errorMessage)
        }
    }

    /**
     * Missing prices become 0.0, so a variant with listPrice null and finalPrice 500.0 shows
     * PriceInfo(0.0, 500.0, "Rs.").
     */
    private fun setPriceInfoFromCheckout(checkoutModel: CheckoutModel?) {
        checkoutModel?.let {
            priceInfo.postValue(
                PriceInfo(
                    it.listPrice ?: 0.0, it.finalPrice ?: 0.0,
                    "Rs."
                )
            )
        }
    }

    fun redeemCouponCode(couponCode: String) {
        // Does nothing without a signed-in user or with an empty code.
        if (EverestBackendAuth.getInstance().currentUser == null || couponCode.length <= 0) return

        viewModelScope.launch {

            val result = ChargeStore.getInstance().redeemDiscountCode(couponCode, url, sku)
            postReedemeedCoupon(result)
        }
    }

    private fun postReedemeedCoupon(reedemedCoupon: DiscountResult) {
        if (reedemedCoupon.isSuccess) {
            val discountResponse = reedemedCoupon.discountResponse
            // Changes the current PriceInfo in place instead of posting a new one, so priceInfo
            // observers are not notified by this step.
            priceInfo.value?.let {
                priceInfo.value?.finalPrice = discountResponse.finalPrice
            }
            rendererParam.postValue(
                CheckoutRendererParam(
                    discountResponse.discountedPrice,
                    discountResponse.code,
                    discountResponse.finalPrice, true, rendererParam.value?.mobileNumber ?: ""
                )
            )
        } else {
            error.postValue(reedemedCoupon.error)
        }
    }

    fun redeemsVoucherCode(code: String) {
        val user = EverestBackendAuth.getInstance().currentUser
        if (user == null || code.length <= 0) return

        viewModelScope.launch {
            val result = ChargeStore.getInstance().reedemVoucher(user, code, url, sku)
            if (postTicket(result)) {
                uiState.postValue(CheckoutUIState.TICKET_GENERATED)
            }
        }
    }

    private fun postTicket(result: PaymentResultEvent): Boolean {
        // A charge counts as successful only if it succeeded and returned a ticket id above zero.
        // The order is stored in its own coroutine, so the ticket is posted without waiting for
        // it.
        if (result.isSuccess && result.ticket.id > 0) {
            viewModelScope.launch {
                OrderStore.getInstance().addOrder(result.ticket, sku)
            }

            ticket.postValue(result.ticket)
            return true
        } else {
            error.postValue(result.error)
            return false
        }
    }

    fun launchEsewa(mobileNumber: String) {
        rendererParam.value?.mobileNumber = mobileNumber
        uiState.postValue(CheckoutUIState.LAUNCH_ESEWA)
    }

    fun chargeEsewa(
        productId: String,
        referenceId: String,
        callerInformation: CallSession.CallerInformation
    ) {
        // Holds the whole renderer state, not just a price. A coupon result with finalPrice 450.0
        // is sent as 450f, and with no state the price falls back to 0f.
        val discountedPrice = rendererParam.value
        paymentType = PaymentMethod.ESEWA
        chargeEsewa(

            EsewaRequest(
                discountedPrice?.discountCoupon ?: "",
                callerInformation,
                referenceId,
                discountedPrice?.discountedFinalPrice?.toFloat() ?: 0f,
                productId,
                discountedPrice?.mobileNumber ?: ""
            )
        )
    }

    fun chargeEsewa(request: EsewaRequest) {
        viewModelScope.launch {
            val ticket =
                ChargeStore.getInstance().getTicket(request, url, sku)
            // On failure the request is stored under the doctor eSewa document id for
            // retryExistingCharge; on success that stored request is deleted.
            if (!postTicket(ticket)) {
                ConsultantUtil.getInstance().storeEsewaOrder(request, ConsultantUtil.esewaDocIdForDoctor)
            } else {
                ConsultantUtil.getInstance().deleteEsewaOrder(ConsultantUtil.esewaDocIdForDoctor)
                hasPendingPurchase = false
            }
        }
    }


    fun retryExistingCharge() {
        // Only eSewa payments can be retried; paymentType is set by chargeEsewa or setTicketId.
        if (paymentType == PaymentMethod.ESEWA) {
            ConsultantUtil.getInstance().getEsewaOrder(ConsultantUtil.esewaDocIdForDoctor)
                .addOnCompleteListener { task -> onEsewaOrderComplete(this, task) }
        }
    }

    private fun onEsewaOrderComplete(
        viewModel: DoctorCheckoutViewModel,
        task: Task<*>
    ) {
        if (task.isSuccessful) {
            // The task result is cast directly to EsewaRequest and replayed through the same
            // charge path, which deletes the saved order if it succeeds.
            val request = task.result as EsewaRequest
            viewModel.chargeEsewa(request)
        } else {
            viewModel.error.postValue("Something went wrong, Please contact to the Acme team.")
        }
    }


    /**
     * Builds a Ticket with only its id set, for callers that already hold a ticket number.
     */
    fun setTicketId(ticketNumber: Long, paymentMethod: PaymentMethod) {
        paymentType = paymentMethod
        val ticket = Ticket()
        ticket.id = ticketNumber
        this.ticket.postValue(ticket)
    }
}
