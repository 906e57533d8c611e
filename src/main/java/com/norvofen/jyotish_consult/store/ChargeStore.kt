/*
 * Sends eSewa payment, discount-coupon and voucher requests to a backend and turns each reply into
 * a result object with a success flag, a ticket or discount, and localized error text, logging
 * analytics along the way. Each suspend call switches to the IO dispatcher, fetches an access
 * token, serializes a request with Gson and posts it with an accessToken header. A success status
 * yields a parsed body, while a 400 body naming an InvalidCouponStatus is mapped to a message. The
 * request builders read COUNTRY and CITY, which getInstance refreshes on every call. Exceptions
 * are turned into error text rather than thrown, so callers must check isSuccess.
 */
package com.norvofen.jyotish_consult.store

import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.store.ChargeAnalytics
import com.norvofen.jyotish_consult.model.DiscountRequestObject
import com.norvofen.jyotish_consult.model.DiscountResponse
import com.norvofen.jyotish_consult.model.DiscountResult
import com.norvofen.jyotish_consult.store.EndUser
import com.norvofen.jyotish_consult.model.EsewaPaymentRequestObject
import com.norvofen.jyotish_consult.model.EsewaRequest
import com.norvofen.jyotish_consult.store.InvalidCouponStatus
import com.norvofen.jyotish_consult.model.PaymentRequestObject
import com.norvofen.jyotish_consult.model.PaymentResultEvent
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.rowComponent.TicketStatus
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.locationService.GeoIPLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class ChargeStore {
    /**
     * Plain concatenation adds no separator, so baseUrl must end with a slash: base "B/" and sku
     * "S1" give "B/payment/process/S1".
     */
    private fun getChargeUrl(baseUrl: String, skuId: String): String {
        return baseUrl + "payment/process/" + skuId
    }

    /**
     * Turns a status name from a 400 body into discount-coupon wording. valueOf is case-sensitive
     * and exact, so any text that is not an InvalidCouponStatus name, including an empty string,
     * returns the generic invalid-coupon message through the catch.
     */
    internal fun getErrorMessageForCouponCode(value: String): String {
        val defaultErrorMessage =
            LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_invalid_coupon_code)
        val invalidCouponEnum = try {
            InvalidCouponStatus.valueOf(value)
        } catch (e: Exception) {
            return defaultErrorMessage
        }
        val invalidCouponEnumLocale = when (invalidCouponEnum) {
            InvalidCouponStatus.USED -> R.string.parewa_discont_code_already_used
            InvalidCouponStatus.INVALID -> R.string.parewa_invalid_coupon_code
            InvalidCouponStatus.EXPIRED -> R.string.parewa_discount_code_expired
            InvalidCouponStatus.NOT_FOUND -> R.string.parewa_discount_code_not_found
            InvalidCouponStatus.MISMATCH -> R.string.parewa_discount_code_mismatched
            else -> 0
        }
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), invalidCouponEnumLocale)
    }

    /**
     * Same mapping as getErrorMessageForCouponCode, but with voucher wording, so the same status
     * gives different text for a voucher than for a discount code.
     */
    internal fun getErrorMessageForVoucherCode(value: String): String {
        val defaultErrorMessage =
            LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_voucher_invalid)
        val invalidCouponEnum = try {
            InvalidCouponStatus.valueOf(value)
        } catch (e: Exception) {
            return defaultErrorMessage
        }
        val invalidCouponEnumLocale = when (invalidCouponEnum) {
            InvalidCouponStatus.USED -> R.string.parewa_coupon_already_used
            InvalidCouponStatus.INVALID -> R.string.parewa_voucher_invalid
            InvalidCouponStatus.EXPIRED -> R.string.parewa_coupon_code_expired
            InvalidCouponStatus.NOT_FOUND -> R.string.parewa_coupon_code_not_found
            InvalidCouponStatus.MISMATCH -> R.string.parewa_voucher_mismatched
            else -> 0
        }
        return LanguageUtility.getLocalizedString(MyApplication.getAppContext(), invalidCouponEnumLocale)
    }

    /**
     * Builds the charge body from the caller's identity plus the separately entered mobile number.
     * The payment method is fixed to "ESEWA_ANDROID", and the location is whatever COUNTRY and
     * CITY held after the last getInstance call.
     */
    private fun getEsewaPaymentRequest(request: EsewaRequest): EsewaPaymentRequestObject {
        val endUser = EndUser(
            request.callerInformation.key,
            request.callerInformation.displayName,
            request.callerInformation.email,
            request.callerInformation.image,
            request.mobileNumber
        )

        return EsewaPaymentRequestObject(
            endUser,
            "ESEWA_ANDROID",
            request.refrenceId,
            request.discountCoupon,
            request.productId,
            COUNTRY,
            CITY
        )
    }

    /**
     * Sends one analytics event tagged with the coupon, sku and configured country. The status
     * value is added only when a status is passed; the success path passes null.
     */
    internal fun writeVoucherAnalytics(
        eventName: String,
        codeStatus: InvalidCouponStatus?,
        couponCode: String,
        skuId: String
    ) {
        val bundle = Bundle()
        bundle.putString("couponCode", couponCode)
        bundle.putString("sku", skuId)
        bundle.putString("country", ConsultantConfig.getInstance().countryCode)
        val value = codeStatus?.let { it.toString() }
        if (value != null) bundle.putString("", value)

        Analytics.sendEvent(eventName, bundle)
    }

    /**
     * Returns null when no user is signed in, or when the token task fails or does not finish
     * within the wait. Callers then send an empty accessToken header instead of skipping the
     * request.
     */
    suspend fun getAccessToken(): String? = withContext(Dispatchers.IO) {
        var accessToken: String? = null
        if (EverestBackendAuth.getInstance().currentUser != null) {
            val authTokenTask = EverestBackendAuth.getInstance().accessToken
            // Tasks.await blocks this IO thread for up to 10 seconds. A timeout or failure is only
            // recorded, and the isSuccessful check below then leaves the token null.
            try {
                Tasks.await(authTokenTask, 10L, TimeUnit.SECONDS)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
            if (authTokenTask.isSuccessful) {
                accessToken = authTokenTask.result
            }
        }
        return@withContext accessToken
    }

    suspend fun getTicket(
        esewaRequest: EsewaRequest,
        baseUrl: String,
        skuId: String
    ): PaymentResultEvent = withContext(Dispatchers.IO) {

        // Starts as a failure with empty error text. A non-200 status or a null body falls through
        // unchanged, so the caller sees isSuccess false with an empty error.
        val returnValue = PaymentResultEvent(Ticket(), false, "", "")
        try {
            val accessToken = getAccessToken()
            val esewaObject = getEsewaPaymentRequest(esewaRequest)
            val requestBodyJson = Gson().toJson(esewaObject)
            val headers = LinkedHashMap<String, String>()
            headers["accessToken"] = accessToken?: ""
            val response = DownloadUtil.makePost(getChargeUrl(baseUrl, skuId), requestBodyJson, headers)

            if (response.statusCode == 200 && response.content != null) {
                val ticket = Gson().fromJson<Ticket>(response.content, Ticket::class.java)
                // Status is compared as a string against the enum name. Any ticket not marked
                // CANCELED counts as paid, and only then is the success event logged.
                if (ticket.status != TicketStatus.CANCELED.toString()) {
                    returnValue.isSuccess = true
                    returnValue.ticket = ticket
                    // Passing error code 0 and an empty error means writePaymentAnalytics adds
                    // neither errorCode nor errorMessage to the event.
                    writePaymentAnalytics(
                        ChargeAnalytics.j_payment_success.toString(),
                        0,
                        "",
                        esewaRequest.discountCoupon,
                        esewaRequest.amount,
                        skuId
                    )
                } else {
                    returnValue.error = "Your ticket is already canceled."
                }
            }
        } catch (unKnownHost: UnknownHostException) {
            returnValue.error =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_common_error_msg)
        } catch (ee: IOException) {
            ee.printStackTrace()
            returnValue.error = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_sorry)
        } catch (e: Exception) {
            returnValue.error = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_sorry)
            e.toString()
        }
        returnValue
    }

    suspend fun redeemDiscountCode(
        disountCuponCode: String,
        baseUrl: String,
        skuId: String
    ): DiscountResult = withContext(Dispatchers.IO) {

        // The base URL must already end with a slash, as in getChargeUrl.
        val url = "${baseUrl}coupon/validate/v2"
        val returnValue = DiscountResult(DiscountResponse(), false, "", "")
        try {
            val accessToken = getAccessToken()
            val jyotishRequestObject = DiscountRequestObject(skuId, disountCuponCode)
            val couponRequestJson = Gson().toJson(jyotishRequestObject)
            val headers = LinkedHashMap<String, String>()
            headers["accessToken"] = accessToken?: ""
            val response = DownloadUtil.makePostWithOKHttp(url, couponRequestJson, headers)
            // Only an exact 200 with a body counts as a valid coupon. Other statuses, or a 400
            // with an empty body, leave the error empty and isSuccess false.
            if (response.statusCode == 200 && response.content != null) {

                val discountResponse = Gson().fromJson<DiscountResponse>(
                    response.content,
                    DiscountResponse::class.java
                )
                returnValue.discountResponse = discountResponse
                returnValue.isSuccess = true

            }
            else
                if(response.statusCode == 400 && !TextUtils.isEmpty(response.content)){
                    LogUtils.logError("Discount coupon failed ", "400 status code " + response.content)
                    // the body carries the status name wrapped in braces and quotes
                    val errorCode = response.content.replace("}", "").replace("\"", "")
                    returnValue.error = getErrorMessageForCouponCode(errorCode)
                    returnValue.isSuccess = false
            }
        } catch (unKnownHost: UnknownHostException) {
            returnValue.error =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_no_internet)
            returnValue.isSuccess = false
        } catch (ee: IOException) {
            ee.printStackTrace()
            returnValue.error =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_coupon_already_used)
            ee.toString()
            returnValue.isSuccess = false
        } catch (e: Exception) {
            returnValue.error =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_coupon_already_used)
            e.toString()
            returnValue.isSuccess = false
        }
        returnValue
    }

    suspend fun reedemVoucher(
        user: EverestUser,
        couponCode: String,
        baseUrl: String,
        skuId: String
    ): PaymentResultEvent = withContext(Dispatchers.IO) {
        // The sku and coupon code are placed into the path unencoded, while the body carries only
        // the user and the fixed "COUPON_CODE_ANDROID" method.
        val url = "${baseUrl}order/coupon/${skuId}/${couponCode}"
        val returnValue = PaymentResultEvent(Ticket(), false, "", "")
        try {
            val accessToken = getAccessToken()
            val paymentRequestObject = PaymentRequestObject(
                EndUser(
                    user.uid, user.displayName,
                    user.email, user.photoUrl, null
                ),
                "COUPON_CODE_ANDROID", "", "", COUNTRY, CITY
            )
            val couponRequestJson = Gson().toJson(paymentRequestObject)
            val headers = LinkedHashMap<String, String>()
            headers["accessToken"] = accessToken?: ""
            val response = DownloadUtil.makePostWithOKHttp(url, couponRequestJson, headers)
            // This accepts any status from 200 to 300 inclusive, while the other two calls require
            // exactly 200.
            if (response.statusCode in 200..300 && response.content != null) {
                val ticket = Gson().fromJson<Ticket>(response.content, Ticket::class.java)
                returnValue.ticket = ticket
                returnValue.isSuccess = true
                writeVoucherAnalytics(ChargeAnalytics.j_voucher_redeemed.toString(), null, couponCode, skuId)
            }
            else if(response.statusCode == 400 && !TextUtils.isEmpty(response.content)){
                LogUtils.logError("Gift coupon failed ", "400 status code " + response.content)
                // the body carries the status name wrapped in braces and quotes
                val errorCode = response.content.replace("}", "").replace("\"", "")
                returnValue.error = getErrorMessageForVoucherCode(errorCode)
                writeVoucherAnalytics(
                    ChargeAnalytics.j_voucher_redeemed_failed.toString(),
                    InvalidCouponStatus.valueOf(errorCode),
                    couponCode,
                    skuId
                )
            }
        } catch (unKnownHost: UnknownHostException) {
            returnValue.error =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_no_internet)
        } catch (ee: IOException) {
            LogUtils.logError("Voucher reedem failed ", ee.toString(), ee)
            returnValue.error =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_invalid_coupon_code)
        } catch (e: Exception) {
            returnValue.error =
                LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.parewa_invalid_coupon_code)
            LogUtils.logError("Voucher reedem failed ", e.toString(), e)
        }
        returnValue
    }

    /**
     * Charges an eSewa order on the Parewa backend (the system property "parewa.url" when set)
     * and posts the result to the bus; blocks, so it runs off the main thread.
     */
    fun chargeEsewa(request: EsewaRequest) {
        val baseUrl = System.getProperty("parewa.url") ?: Constants.PAREWA_BACKEND_BASEURL
        // The result is posted whether or not the charge succeeded. Subscribers must read
        // isSuccess and error, because on failure the ticket is an empty Ticket().
        BusProvider.getBus().post(runBlocking { getTicket(request, baseUrl, Constants.JYTOISH_SEWA_SKU_ID) })
    }

    /**
     * Builds a payment event whose method is always tagged "GPAY". The discount code is included
     * only when it is non-empty, and the currency comes from the configured product variant.
     */
    fun writePaymentAnalytics(
        eventName: String, errorCode: Int, error: String?,
        discountCouponCode: String, finalPrice: Float, skuId: String
    ) {
        val parameter = Bundle()
        parameter.putString("method", "GPAY")
        if (!TextUtils.isEmpty(discountCouponCode)) {
            parameter.putString("discountCouponCode", discountCouponCode)
        }
        parameter.putFloat("finalPrice", finalPrice)
        parameter.putString("country", ConsultantConfig.getInstance().countryCode)
        parameter.putString("currency", ConsultantConfig.getInstance().getProdutVariant().currecncyCode)
        parameter.putString("sku", skuId)
        // The two error fields have separate guards: errorCode is added when the error text is
        // non-empty, and errorMessage only when the code is above zero. Code 0 with text "x"
        // therefore adds only errorCode "0".
        if (!TextUtils.isEmpty(error)) {
            parameter.putString("errorCode", errorCode.toString())
        }
        if (errorCode > 0) {
            parameter.putString("errorMessage", error)
        }
        Analytics.sendEvent(eventName, parameter)
    }

    companion object {
        private val TAG = "ChargeStore"
        @Volatile
        private var instance: ChargeStore? = null
        /**
         * Shared by every request builder and overwritten by each getInstance call that finds a
         * location. They stay empty until a location has been found.
         */
        internal var COUNTRY = ""
        internal var CITY = ""

        fun getInstance(): ChargeStore {
            // Runs on every call, not only the first, so later callers pick up a refreshed
            // location. When no location is available, the previous values are kept.
            GeoIPLocation.instance.getDeviceGeoLocation()?.let {
                COUNTRY=it.countryName
                // A missing city is stored as an empty string because the field is non-null.
                CITY=if (it.city == null) "" else it.city
            }
            // Double-checked creation under the class lock gives at most one instance.
            if (instance == null) {
                synchronized(ChargeStore::class.java) {
                    if (instance == null)
                        instance = ChargeStore()
                }
            }
            return instance!!
        }
    }
}
