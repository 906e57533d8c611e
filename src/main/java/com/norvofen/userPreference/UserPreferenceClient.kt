/*
 * Reads and writes a signed-in user's preferences over gRPC, always under the "norvofen-app"
 * group. init builds a managed channel and a blocking stub wrapped in logging, header and retry
 * interceptors. Each suspend method then moves its blocking call onto Dispatchers.IO, applies a
 * 15-second deadline and converts the proto reply into a UserPreferenceDTO. When no user is signed
 * in, each method returns null without contacting the server. Before any call starts, the nested
 * interceptor waits for an access token and writes it into the request headers.
 */
package com.norvofen.userPreference

import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.grpc.RetryClientInterceptor
import com.norvofen.grpc.RetryPolicy
import com.norvofen.hamroWebServer.service.LogInterceptor
import com.norvofen.logging.Logger
import com.norvofen.sociallayer.library.util.LogUtils
import com.norvofen.user.AddPreferenceRequest
import com.norvofen.user.GetUserPreferenceRequest
import com.norvofen.user.ListUserPreferenceRequest
import com.norvofen.user.UserPreferenceServiceGrpc
import com.norvofen.user.Value
import com.norvofen.util.MiniAppConfig
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import com.norvofen.library.util.GrpcChannels
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.android.gms.tasks.Tasks

/**
 * Every call goes through userPreferenceStub, so init must run before any other method here, or the
 * lateinit access throws.
 */
internal object UserPreferenceClient {

    /**
     * Set only by init and shared by all three request methods, which read it from IO threads.
     */
    private lateinit var userPreferenceStub: UserPreferenceServiceGrpc.UserPreferenceServiceBlockingStub

    /**
     * A null here means no user is signed in, and each request method then skips the call and
     * returns null.
     */
    private fun getUserId(): String? = EverestBackendAuth.getInstance().currentUser?.uid

    suspend fun getAllUserPreference(): UserPreferenceDTO? {
        return withContext(Dispatchers.IO) {
            try {
                getUserId()?.let { userId ->
                    val request = ListUserPreferenceRequest.newBuilder().setGroupKey("norvofen-app").build()
                    // The result is null both when the stub returns null and when there is no user
                    // id; thrown errors, such as an expired deadline, are caught below.
                    userPreferenceStub.withDeadline(15, TimeUnit.SECONDS).listUserPreferenceByGroup(request)?.toDTO()
                }
            } catch (e: Throwable) {
                // Because Throwable is caught, any failure becomes a logged message and a null
                // result, the same value returned for a missing user.
                Logger.e(UserPreference.TAG, e.message)
                null
            }
        }
    }

    suspend fun getUserPreference(prefKey: String): UserPreferenceDTO? {
        return withContext(Dispatchers.IO) {
            val userId = getUserId()
            if (userId != null) {
                val request = GetUserPreferenceRequest.newBuilder().setGroupKey("norvofen-app").setPreferenceKey(prefKey).build()
                // With no try/catch here, errors from this call, such as an expired deadline,
                // reach the caller instead of becoming null.
                val userPreference = userPreferenceStub.withDeadline(15, TimeUnit.SECONDS).getUserPreference(request)
                userPreference?.toDTO()
            } else null
        }
    }

    @Synchronized
    fun init() {
        val channel = GrpcChannels.buildManaged("userpreference", if (MiniAppConfig.APP_DEBUG) "cms-backend-grpc.example" else "page-api-grpc.example")
        // withInterceptors runs the last-listed interceptor first, so the retry interceptor sees
        // each call before the header and logging interceptors.
        this.userPreferenceStub = UserPreferenceServiceGrpc.newBlockingStub(channel)
            .withInterceptors(LogInterceptor("app-preference"), UserPreferencInterceptor(), RetryClientInterceptor(
                RetryPolicy.builder().build(),
            ))
    }

    suspend fun setUserPreference(prefKey: String, prefValue: PreferenceDTO): UserPreferenceDTO? {
        return withContext(Dispatchers.IO) {
            try {
                getUserId()?.let { userId ->
                    val addPreferenceRequest = AddPreferenceRequest.newBuilder().setGroupKey("norvofen-app").addPreferences(
                        AddPreferenceRequest.Preference.newBuilder().setPreferenceKey(prefKey).setValue(Value.newBuilder().setStringData(prefValue.stringData).putAllMetadata(prefValue.metadataMap).build(),).build(),
                    ).build()
                    userPreferenceStub.withDeadline(15, TimeUnit.SECONDS).addUserPreference(addPreferenceRequest).toDTO()
                }
            } catch (e: Throwable) {
                Logger.e(UserPreference.TAG, e.message)
                null
            }
        }
    }

    // Adds the app id and the user's bearer token to every outgoing call.
    class UserPreferencInterceptor : ClientInterceptor {
        companion object {
            const val authorizationHeader = "Authorization"
            const val appIdHeader = "app-id"
        }

        /**
         * start in the returned wrapper blocks its thread for up to 15 seconds on the token task,
         * which stays off the main thread because the request methods run on Dispatchers.IO.
         */
        override fun <ReqT : Any?, RespT : Any?> interceptCall(
            method: MethodDescriptor<ReqT, RespT>?,
            callOptions: CallOptions?,
            next: Channel
        ): ClientCall<ReqT, RespT> {
            val call = next.newCall(method, callOptions)
            return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
                override fun start(responseListener: ClientCall.Listener<RespT>?, headers: Metadata) {
                    val task = EverestBackendAuth.getInstance().getAccessToken()
                    // Tasks.await throws if the task fails, times out or is interrupted, so start
                    // stops before the call is sent.
                    Tasks.await(task, 15, TimeUnit.SECONDS)
                    headers.put(appIdHeader, if (MiniAppConfig.APP_DEBUG) "YOUR_DEBUG_APP_ID" else "YOUR_APP_ID")
                    // The await above has returned by this point, so the task is complete when its
                    // result is read.
                    headers.put(authorizationHeader, "Bearer ${task.result}")
                    // This listener only logs the server's response headers at debug level and
                    // then passes them on.
                    val clientListener = object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                        override fun onHeaders(headers: Metadata) {
                            LogUtils.logDebug("HeaderClientInterceptor", "Grpc Header: $headers")
                            super.onHeaders(headers)
                        }
                    }
                    // The headers are sent down the chain only here, after both values have been
                    // added.
                    super.start(clientListener, headers)
                }
            }
        }
    }
}
