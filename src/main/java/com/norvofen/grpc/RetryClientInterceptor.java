/*
 * Wraps each unary call in a RetryingCall that only records the caller's start, request count and
 * message. On halfClose it replays them on a new call from the next channel. When an attempt fails
 * with a code the policy retries, the next attempt is scheduled on one shared thread after the
 * policy's wait. Later attempts therefore run off the caller's thread. The volatile cancelled flag
 * and current call link cancel to the attempt that is live at that moment.
 */
package com.norvofen.grpc;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

/**
 * Retries unary calls that fail with a status the policy names: the request is kept and sent
 * again on a new call after the policy's wait, and the caller sees only the last attempt's
 * outcome. Other kinds of calls pass through unchanged.
 */
public class RetryClientInterceptor implements ClientInterceptor {
    /**
     * Daemon thread, so pending retries never keep the JVM alive; it is static, so every
     * interceptor shares this one thread.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "grpc-retry");
        thread.setDaemon(true);
        return thread;
    });

    private final RetryPolicy policy;

    public RetryClientInterceptor(RetryPolicy policy) {
        this.policy = policy;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
        // Only unary calls are wrapped, because only a single stored request can be sent again as
        // a whole.
        if (method.getType() != MethodDescriptor.MethodType.UNARY) {
            return next.newCall(method, callOptions);
        }
        return new RetryingCall<>(method, callOptions, next);
    }

    private class RetryingCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
        private final MethodDescriptor<ReqT, RespT> method;
        private final CallOptions callOptions;
        private final Channel next;
        private Listener<RespT> listener;
        private Metadata headers;
        private ReqT request;
        /**
         * Summed over all request calls and replayed on each new attempt, so that attempt's call
         * delivers the response to the caller.
         */
        private int requested;
        private int attempts;
        /**
         * Volatile because cancel runs on the caller's thread while attempts and their onClose may
         * run on the scheduler thread.
         */
        private volatile boolean cancelled;
        private volatile ClientCall<ReqT, RespT> current;

        RetryingCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
            this.method = method;
            this.callOptions = callOptions;
            this.next = next;
        }

        @Override
        public void start(Listener<RespT> responseListener, Metadata headers) {
            this.listener = responseListener;
            this.headers = headers;
        }

        @Override
        public void request(int numMessages) {
            requested += numMessages;
        }

        @Override
        public void sendMessage(ReqT message) {
            // A unary call carries one message; if more are sent, only the last is kept and sent
            // on each attempt.
            request = message;
        }

        @Override
        public void halfClose() {
            // The first attempt waits for halfClose, because only then are the listener, headers
            // and message all known.
            attempt();
        }

        @Override
        public void cancel(String message, Throwable cause) {
            cancelled = true;
            ClientCall<ReqT, RespT> call = current;
            if (call != null) {
                call.cancel(message, cause);
            } else if (listener != null) {
                listener.onClose(Status.CANCELLED.withDescription(message).withCause(cause), new Metadata());
            }
        }

        private void attempt() {
            // A retry that runs after cancel starts no new call; if an earlier attempt existed,
            // the caller is told CANCELLED.
            if (cancelled) {
                if (current != null) {
                    listener.onClose(Status.CANCELLED, new Metadata());
                }
                return;
            }
            attempts++;
            // Each attempt gets its own copy of the caller's headers, so it starts from them as
            // given and not from a Metadata that an earlier attempt's call may have changed.
            Metadata attemptHeaders = new Metadata();
            attemptHeaders.merge(headers);
            ClientCall<ReqT, RespT> call = next.newCall(method, callOptions);
            current = call;
            call.start(new Listener<RespT>() {
                @Override
                public void onHeaders(Metadata responseHeaders) {
                    listener.onHeaders(responseHeaders);
                }

                @Override
                public void onMessage(RespT message) {
                    listener.onMessage(message);
                }

                @Override
                public void onReady() {
                    listener.onReady();
                }

                @Override
                public void onClose(Status status, Metadata trailers) {
                    // With the default policy (3 attempts, 500 ms), the first failure has
                    // attempts=1 and waits 500 ms; the second has attempts=2 and waits 1000 ms.
                    // The third failure fails attempts<3, so its status goes to the caller.
                    if (!status.isOk() && !cancelled && attempts < policy.getMaxAttempts() && policy.isRetryable(status)) {
                        SCHEDULER.schedule(RetryingCall.this::attempt, policy.getBackoffMillis(attempts), TimeUnit.MILLISECONDS);
                    } else {
                        listener.onClose(status, trailers);
                    }
                }
            }, attemptHeaders);
            // The request count is replayed before sending, so the new call can deliver its
            // response.
            if (requested > 0) {
                call.request(requested);
            }
            call.sendMessage(request);
            call.halfClose();
        }
    }
}
