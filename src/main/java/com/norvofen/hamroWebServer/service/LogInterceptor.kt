/*
 * Logs gRPC client traffic under the tag "$tag-Grpc" by wrapping each call and its response
 * listener. Every flag is false, so nothing is logged as written. sendMessage stores a hash of the
 * request and the send time in instance fields, and the wrapped listener reads them when headers
 * and messages arrive. These fields belong to the interceptor, so all calls made through one
 * instance share them.
 */
package com.norvofen.hamroWebServer.service

import com.norvofen.sociallayer.library.util.LogUtils.logDebug
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.MethodDescriptor

class LogInterceptor(val tag: String = "") : ClientInterceptor {
    companion object {
        /**
         * These are compile-time switches, so logging is turned on only by editing them.
         */
        private const val LOG_REQUEST = false
        private const val LOG_REQUEST_HEADERS = false
        private const val LOG_RESPONSE = false
        private const val LOG_RESPONSE_HEADERS = false
        private const val LOG_CALL_OPTIONS = false
    }

    var requestId: Int = 0
    /**
     * Send time in milliseconds. For example, sent at 1000 and received at 1250 gives timeTaken
     * 250ms.
     */
    var currentTimeInMilis: Long = 0

    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>, callOptions: CallOptions, next: Channel
    ): ClientCall<ReqT, RespT> {
        val call = next.newCall(method, callOptions)
        return object :
            ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(call) {
            override fun sendMessage(message: ReqT) {
                // The id is the message's hash, or 0 for null. Equal messages get the same id.
                requestId = message?.hashCode() ?: 0
                if (LOG_CALL_OPTIONS) logDebug("$tag-Grpc", "CallOptions -> ${requestId} $callOptions")
                if (LOG_REQUEST) logDebug("$tag-Grpc", "Request -> ${requestId} ${method.fullMethodName}")
                if (LOG_REQUEST) logDebug("$tag-Grpc", "Sent -> ${requestId} $message")
                currentTimeInMilis = System.currentTimeMillis()
                super.sendMessage(message)
            }

            // gRPC calls start before sendMessage, so the id logged with request headers comes
            // from the previous message sent through this instance, or is 0.
            override fun start(
                responseListener: ClientCall.Listener<RespT?>?, headers: Metadata?
            ) {
                if (LOG_REQUEST_HEADERS) logDebug("$tag-Grpc", "RequestHeaders -> ${requestId} $headers")
                // Either response flag turns on both header and body logging.
                val logResponse =
                    LOG_RESPONSE || LOG_RESPONSE_HEADERS
                super.start(
                    object :
                        ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT?>(
                            responseListener
                        ) {
                        override fun onHeaders(headers: Metadata?) {
                            if (logResponse) logDebug(
                                "$tag-Grpc",
                                "ResponseHeaders -> ${requestId} $headers"
                            )
                            super.onHeaders(headers)
                        }

                        override fun onMessage(message: RespT?) {
                            if (logResponse) logDebug(
                                "$tag-Grpc",
                                "Received -> ${requestId} (timeTaken: ${System.currentTimeMillis() - currentTimeInMilis}ms) ${message}"
                            )
                            // Forwarding keeps the caller's listener receiving every message.
                            // Events that are not overridden pass through unchanged.
                            super.onMessage(message)
                        }
                    }, headers
                )
            }
        }
    }
}
