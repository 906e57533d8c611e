/*
 * Lets each RequestType of a paged list run one load at a time. runIfNotRunning marks the type
 * RUNNING under a lock, notifies listeners and runs the request with a Callback. The request's
 * single recordSuccess or recordFailure call reaches recordResult. recordResult clears the running
 * flag, stores SUCCESS or FAILED with its error and notifies again, each time with a copied
 * StatusReport.
 */
package com.norvofen.util;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs at most one load request of each type (initial, before, after) at a time for a paged
 * list, and reports the status of all three to its listeners whenever one changes.
 */
public class PagingRequestHelper {

    public enum RequestType {
        INITIAL, BEFORE, AFTER
    }

    public enum Status {
        RUNNING, SUCCESS, FAILED
    }

    public interface Listener {
        void onStatusChange(StatusReport report);
    }

    /**
     * A load; it must call exactly one of its callback's record methods when done.
     */
    public interface Request {
        /**
         * Called on the thread of runIfNotRunning after the lock is released; the result may be
         * recorded later from another thread.
         */
        void run(Callback callback);

        final class Callback {
            /**
             * Flips once, so a second record call throws instead of overwriting the type's status.
             */
            private final AtomicBoolean called = new AtomicBoolean();
            private final PagingRequestHelper helper;
            private final RequestType type;

            Callback(PagingRequestHelper helper, RequestType type) {
                this.helper = helper;
                this.type = type;
            }

            public void recordSuccess() {
                record(null);
            }

            public void recordFailure(Throwable throwable) {
                // A null throwable would be recorded as SUCCESS, so it is refused here.
                if (throwable == null) {
                    throw new IllegalArgumentException("a failure needs its throwable");
                }
                record(throwable);
            }

            private void record(Throwable throwable) {
                if (!called.compareAndSet(false, true)) {
                    throw new IllegalStateException("the request's result is already recorded");
                }
                helper.recordResult(type, throwable);
            }
        }
    }

    /**
     * The status of each request type, with the error of a failed one.
     */
    public static final class StatusReport {
        private final Status[] statuses;
        private final Throwable[] errors;

        StatusReport(Status[] statuses, Throwable[] errors) {
            this.statuses = statuses;
            this.errors = errors;
        }

        public Status getStatus(RequestType type) {
            return statuses[type.ordinal()];
        }

        public boolean hasRunning() {
            return has(Status.RUNNING);
        }

        public boolean hasError() {
            return has(Status.FAILED);
        }

        public Throwable getErrorFor(RequestType type) {
            return errors[type.ordinal()];
        }

        private boolean has(Status status) {
            for (Status s : statuses) {
                if (s == status) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Object lock = new Object();
    private final Executor executor;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final boolean[] running = new boolean[RequestType.values().length];
    /**
     * Before any request each type counts as SUCCESS; three entries, one per RequestType constant.
     */
    private final Status[] statuses = {Status.SUCCESS, Status.SUCCESS, Status.SUCCESS};
    private final Throwable[] errors = new Throwable[RequestType.values().length];

    /**
     * @param executor the executor the helper's callers run their network work on
     */
    public PagingRequestHelper(Executor executor) {
        this.executor = executor;
    }

    public boolean addListener(Listener listener) {
        return listeners.add(listener);
    }

    public boolean removeListener(Listener listener) {
        return listeners.remove(listener);
    }

    /**
     * Runs the request unless one of the same type is running.
     *
     * @return whether the request was run
     */
    public boolean runIfNotRunning(RequestType type, Request request) {
        StatusReport report;
        synchronized (lock) {
            int index = type.ordinal();
            // A second request of a running type is dropped, not queued; the caller sees false.
            if (running[index]) {
                return false;
            }
            running[index] = true;
            statuses[index] = Status.RUNNING;
            // A rerun clears the last failure so the RUNNING report carries no stale error.
            errors[index] = null;
            report = reportLocked();
        }
        // Listeners run after the lock is released, so a slow listener does not block other
        // requests starting or finishing.
        dispatch(report);
        // A request that records its result synchronously sends its SUCCESS or FAILED report
        // before this returns true.
        request.run(new Request.Callback(this, type));
        return true;
    }

    void recordResult(RequestType type, Throwable throwable) {
        StatusReport report;
        synchronized (lock) {
            int index = type.ordinal();
            running[index] = false;
            // A null throwable means success; for example, a failed AFTER load sets statuses[2] to
            // FAILED and errors[2] to its throwable.
            statuses[index] = throwable == null ? Status.SUCCESS : Status.FAILED;
            errors[index] = throwable;
            report = reportLocked();
        }
        dispatch(report);
    }

    private StatusReport reportLocked() {
        // Clones so a report already handed to listeners stays fixed when later calls change the
        // arrays.
        return new StatusReport(statuses.clone(), errors.clone());
    }

    private void dispatch(StatusReport report) {
        // CopyOnWriteArrayList iterates a snapshot, so listeners added or removed during dispatch
        // do not disturb it.
        for (Listener listener : listeners) {
            listener.onStatusChange(report);
        }
    }
}
