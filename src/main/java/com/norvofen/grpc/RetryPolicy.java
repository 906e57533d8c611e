package com.norvofen.grpc;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import io.grpc.Status;

/**
 * How RetryClientInterceptor retries a failed unary call: how many attempts in all, the wait
 * before the first retry (doubled for each further one) and the status codes worth a retry.
 */
public final class RetryPolicy {
    private final int maxAttempts;
    private final long initialBackoffMillis;
    private final Set<Status.Code> retryableCodes;

    private RetryPolicy(Builder builder) {
        this.maxAttempts = builder.maxAttempts;
        this.initialBackoffMillis = builder.initialBackoffMillis;
        this.retryableCodes = Collections.unmodifiableSet(builder.retryableCodes);
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    /**
     * The wait before retry number {@code retry} (1 for the first).
     */
    public long getBackoffMillis(int retry) {
        return initialBackoffMillis << (retry - 1);
    }

    public boolean isRetryable(Status status) {
        return retryableCodes.contains(status.getCode());
    }

    /**
     * Three attempts, half a second before the first retry, retrying when the server was
     * unavailable or out of resources.
     */
    public static final class Builder {
        private int maxAttempts = 3;
        private long initialBackoffMillis = 500;
        private Set<Status.Code> retryableCodes = EnumSet.of(Status.Code.UNAVAILABLE, Status.Code.RESOURCE_EXHAUSTED);

        private Builder() {
        }

        public RetryPolicy build() {
            return new RetryPolicy(this);
        }
    }
}
