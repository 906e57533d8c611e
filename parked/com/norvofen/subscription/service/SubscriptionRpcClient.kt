/*
 * Sends membership requests to a gRPC service from coroutines and wraps each outcome in
 * MembershipResponse. init builds the channel and a blocking stub with logging, header and retry
 * interceptors; both suspend functions depend on it and fail with an Error result if it has not
 * run. Each call builds a protobuf request, blocks on the stub on the IO dispatcher under a
 * 15-second deadline, and maps the reply to a DTO. Any throwable becomes an Error.
 */
package com.norvofen.subscription.service

import com.norvofen.everestdb.AppExecutors
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.grpc.RetryClientInterceptor
import com.norvofen.grpc.RetryPolicy
import com.norvofen.hamroWebServer.service.LogInterceptor
import com.norvofen.logging.Logger
import com.norvofen.subscription.CreateMembershipResponse
import com.norvofen.subscription.CreateUserMembershipRequest
import com.norvofen.subscription.MembershipOrderResponse
import com.norvofen.subscription.MembershipOrderServiceGrpc
import com.norvofen.subscription.CreateMembershipOrderRequest
import com.norvofen.subscription.PaymentInitiator
import com.norvofen.subscription.Platform
import com.norvofen.userPreference.put
import com.norvofen.util.MiniAppConfig
import com.google.android.gms.tasks.Tasks
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object SubscriptionRpcClient {
    /**
     * Assigned only by init; reading it before then throws, and the create functions' catch turns
     * that into an Error.
     */
    private lateinit var membershipStub: MembershipOrderServiceGrpc.MembershipOrderServiceBlockingStub

    /**
     * Null until the first init; kept so a later init can shut down the channel it replaces.
     */
    private var managedChannel: ManagedChannel? = null

    /**
     * Registers a membership for a completed purchase: orderId goes out as the transaction
     * reference and planId as the plan lookup key, with platform and package name fixed.
     */
    suspend fun createMembership(
        orderId: String,
        purchaseToken: String,
        productId: String,
        planId: String
    ): MembershipResponse<MembershipCreateOrderDTO> = withContext(Dispatchers.IO) {
        return@withContext try {
            val request = CreateUserMembershipRequest.newBuilder()
                .setProductId(productId)
                .setPlanLookupKey(planId)
                .setTransactionRefId(orderId)
                .setPurchaseToken(purchaseToken)
                .setPlatform(Platform.ANDROID)
                .setPackageName("com.norvofen")
                .build()
            // The deadline applies to a derived stub, so each request gets its own 15 seconds; the
            // blocking call holds this IO thread until it returns.
            val response = membershipStub.withDeadlineAfter(15, TimeUnit.SECONDS).createUserMembership(request)
            MembershipResponse.Success(response.toDTO())
        } catch (e: Throwable) {
            // RPC status errors, deadline expiry and the uninitialized stub all end up here as an
            // Error carrying the message.
            Logger.d(e.message)
            MembershipResponse.Error(e.message?:"")
        }
    }

    /**
     * Creates an order intent before payment; planId is sent as the occurrence id and price as the
     * display price, with the initiator fixed to Google in-app.
     */
    suspend fun createMembershipIntent(
        referenceId: String,
        productId: String,
        planId: String,
        price: Long,
        currencyCode: String
    ): MembershipResponse<MembershipOrderDTO> = withContext(Dispatchers.IO) {
        return@withContext try {
            val request = CreateMembershipOrderRequest.newBuilder()
                .setProductId(productId)
                .setTxnReferenceId(referenceId)
                .setOccurrenceId(planId)
                .setDisplayPrice(price)
                .setCurrency(currencyCode)
                .setPaymentInitiator(PaymentInitiator.GOOGLE_IN_APP)
                .build()
            val response = membershipStub.withDeadlineAfter(15, TimeUnit.SECONDS).createMembershipOrderIntent(request)
            MembershipResponse.Success(response.toDTO())
        } catch (e: Throwable) {
            Logger.d(e.message)
            MembershipResponse.Error(e.message?:"")
        }
    }

    /**
     * Synchronized so concurrent calls cannot interleave, which would leave the stub bound to a
     * channel other than managedChannel.
     */
    @Synchronized
    fun init() {
        val grpcServer = if (MiniAppConfig.APP_DEBUG) "staging-grpc.example"
        else "api-grpc.example"
        // shutdown stops new calls on the old channel but lets calls already running there finish.
        managedChannel?.shutdown()
        val channel = ManagedChannelBuilder.forTarget(grpcServer)
            .executor(AppExecutors().networkExecutor())
            .idleTimeout(10, TimeUnit.MINUTES)
            .build()
        managedChannel = channel
        // gRPC runs the last listed interceptor first, so retry wraps the header step, which wraps
        // logging, and headers are added on every attempt that reaches them.
        membershipStub = MembershipOrderServiceGrpc.newBlockingStub(channel)
            .withInterceptors(
                LogInterceptor("SUBSCRIPTION"),
                SubscriptionHeaderInterceptor(),
                RetryClientInterceptor(RetryPolicy.builder().build())
            )
    }

    /**
     * Adds the app id and a bearer token to each outgoing call, blocking the thread that starts
     * the call until the token task completes.
     */
    class SubscriptionHeaderInterceptor : ClientInterceptor {
        companion object {
            private const val TAG = "SubscriptionHeaderInterceptor"
            private const val HEADER_APP_ID = "app-Id"
            private const val HEADER_AUTHORIZATION = "Authorization"
        }

        override fun <ReqT : Any, RespT : Any> interceptCall(
            method: MethodDescriptor<ReqT, RespT>?,
            callOptions: CallOptions?, next: Channel
        ): ClientCall<ReqT, RespT> {
            val call: ClientCall<ReqT, RespT> =
                next.newCall<ReqT, RespT>(method, callOptions) as ClientCall<ReqT, RespT>
            return object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
                override fun start(
                    responseListener: ClientCall.Listener<RespT>?,
                    headers: Metadata
                ) {
                    // Blocks until the access token is available, up to 15 seconds
                    val accessTokenTask = EverestBackendAuth.getInstance().getAccessToken()
                    // If the task is not done within 15 seconds, await throws, so super.start is
                    // never reached and the call does not go out.
                    Tasks.await(accessTokenTask, 15, TimeUnit.SECONDS)
                    val header = if (MiniAppConfig.APP_DEBUG) "YOUR_DEBUG_APP_ID" else "YOUR_APP_ID"
                    put(headers, HEADER_APP_ID, header)
                    put(
                        headers,
                        HEADER_AUTHORIZATION,
                        "Bearer " + accessTokenTask.getResult()
                    )
                    val listener: ForwardingClientCallListener<RespT> =
                        object : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(responseListener) {
                            override fun onHeaders(headers: Metadata) {
                                super.onHeaders(headers)
                            }
                        }
                    super.start(listener, headers)
                }
            }
        }
    }
}

/**
 * Only the order id is carried over from each protobuf response.
 */
fun CreateMembershipResponse.toDTO() = MembershipCreateOrderDTO(orderId = orderId)
fun MembershipOrderResponse.toDTO() = MembershipOrderDTO(orderId = orderId)
