/*
 * Declares the Retrofit description of the app's HTTP endpoints for registration and
 * configuration, device tokens, message delivery, deletion and forwarding, contact sync, OTP
 * requests and call-log sync. Each method returns a Deferred holding a Retrofit Response, so
 * callers await it inside a coroutine. They then inspect the HTTP status and body themselves,
 * because error status codes arrive as Responses rather than as exceptions.
 */
package com.talvotra.network

import com.talvotra.models.DeleteRequest
import com.talvotra.models.MessageDeliveryResponse
import com.talvotra.network.model.DefaultResponse
import com.talvotra.network.model.calllog.CallLogResponse
import com.talvotra.network.model.calllog.CallLogsPostRequest
import com.talvotra.network.model.calllogsync.CallLogSyncResponse
import com.talvotra.network.model.callupdate.CallLogUpdateResponse
import com.talvotra.network.model.contactsync.ContactSyncRequest
import com.talvotra.network.model.contactsync.ContactSyncResponse
import com.talvotra.network.model.forward.ForwardRequestModel
import com.talvotra.network.model.forward.ForwardResponse
import com.talvotra.network.model.register.RegisterConfigResponse
import com.talvotra.network.model.registerinfo.RegisterInfoResponse
import com.talvotra.network.model.requestotp.RequestOtpResponse
import com.talvotra.network.model.verifyfcm.VerifyFcmResponse

import java.util.HashMap

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface ApiCalls {
    @GET("register/info")
    fun registerInfo(): Deferred<Response<RegisterInfoResponse>>

    @POST("register")
    fun register(@Body params: HashMap<String, String?>): Deferred<Response<RegisterConfigResponse>>

    @PUT("users/device")
    fun updateFirebaseToken(@Body params: HashMap<String, String?>): Deferred<Response<DefaultResponse>>

    @POST("verifyfcm")
    fun verifyToken(@Body params: HashMap<String, Any>): Deferred<Response<VerifyFcmResponse>>

    @PUT("users/delivered")
    fun messageDelivery(@Body params: HashMap<String, String?>): Deferred<Response<MessageDeliveryResponse>>

    @HTTP(method = "DELETE", path = "media/", hasBody = true)
    fun deleteMessages(@Body params: DeleteRequest): Deferred<Response<DefaultResponse>>

    @POST("media/forward")
    fun forwardMessages(@Body params: ForwardRequestModel): Deferred<Response<ForwardResponse>>

    @GET("users/config")
    fun config(): Deferred<Response<RegisterConfigResponse>>

    @GET("logout")
    fun logout(): Deferred<Response<DefaultResponse>>

    @POST("contacts/syncContactsNew")
    fun contanctSync(@Body params: ContactSyncRequest): Deferred<Response<ContactSyncResponse>>

    @GET("requestotp")
    fun pinGetOtp(@Query("mobileNumber") mobileNumber: String): Deferred<Response<RequestOtpResponse>>

    /**
     * The Long is sent as a decimal query parameter, so a value of 12345 produces
     * lastSyncDate=12345.
     */
    @GET("users/calls")
    fun getCallLog(@Query("lastSyncDate") syncDate: Long): Deferred<Response<CallLogResponse>>

    /**
     * The users/calls path is served for GET, PUT, POST and DELETE, and the HTTP method alone
     * selects which call-log operation runs.
     */
    @PUT("users/calls")
    fun sendCallLog(@Body params: HashMap<String, Any>): Deferred<Response<CallLogUpdateResponse>>

    @POST("users/calls")
    fun syncCallLogs(@Body params: CallLogsPostRequest): Deferred<Response<CallLogSyncResponse>>

    @HTTP(method = "DELETE", path = "users/calls", hasBody = true)
    fun deleteCalls(@Body params: HashMap<String, Any>): Deferred<Response<CallLogSyncResponse>>
}
