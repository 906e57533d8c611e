/*
 * Records the jobs and work items that the app hands to the job scheduler so that tests can run
 * them by hand. Each enqueue adds a job/item pair to the queued list, and each schedule stores the
 * job with its due time in the scheduled map. run() moves one service's items into a local deque
 * and binds the service. It then starts a job whose callback hands those items out and counts
 * their completions. runAll() repeats run() for whichever service heads the queue. runScheduled()
 * calls onStartJob directly on each due job's service. Both static collections live across calls
 * until reset() clears them.
 */
package com.norvofen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The system's job scheduler as the tests play it: keeps the work that JobIntentService.enqueueWork
 * hands to JobScheduler and, on run(), hands it to the service through its job binder as the system
 * does; runScheduled() starts the jobs scheduled (WorkManager's work) once due, as the system does.
 * Tests name it in @Config(shadows = QueuedJobs.class).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class QueuedJobs extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    /**
     * Each entry pairs a JobInfo with its JobWorkItem, in enqueue order. take() removes one
     * service's entries, and runAll() reads the head. Both collections are locked on themselves
     * because the app may enqueue or schedule from any thread.
     */
    private static final List<Object[]> queued = new ArrayList<>();
    /** The jobs scheduled (JobScheduler.schedule), by id, each with the time (elapsedRealtime) it is due. */
    private static final Map<Integer, Object[]> scheduled = new LinkedHashMap<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem item) {
        synchronized (queued) {
            // The item is recorded before super.schedule runs, so it is already queued once the
            // scheduler's own bookkeeping happens.
            queued.add(new Object[]{job, item});
        }
        // as super.enqueue, without counting it among the scheduled jobs
        return super.schedule(job);
    }

    @Implementation
    @Override
    public int schedule(JobInfo job) {
        synchronized (scheduled) {
            // The due time is the clock plus the minimum latency. For example, at elapsedRealtime
            // 1000 with a 500 ms latency, the job is due at 1500. put replaces an entry with the
            // same id, so rescheduling resets the due time.
            scheduled.put(job.getId(), new Object[]{job, SystemClock.elapsedRealtime() + job.getMinLatencyMillis()});
        }
        return super.schedule(job);
    }

    @Implementation
    @Override
    public void cancel(int jobId) {
        synchronized (scheduled) {
            // A cancelled job leaves the map, so runScheduled() never starts it.
            scheduled.remove(jobId);
        }
        super.cancel(jobId);
    }

    /**
     * Robolectric calls this between tests, because the static lists would otherwise carry one
     * test's jobs into the next.
     */
    @Resetter
    public static void reset() {
        synchronized (queued) {
            queued.clear();
        }
        synchronized (scheduled) {
            scheduled.clear();
        }
    }

    /** Runs the work queued for the service, and what it queues for itself meanwhile, to the end. */
    public static void run(Class<? extends Service> serviceClass) throws Exception {
        Deque<JobWorkItem> work = new ArrayDeque<>();
        // take() returns the id of the last matching job, or 0 when no items were found. With no
        // items, the loop below is skipped.
        int jobId = take(serviceClass, work);
        while (!work.isEmpty()) {
            // Starts at the number of items handed over. Each completeWork call lowers it, and the
            // wait below ends when it reaches zero.
            AtomicInteger pending = new AtomicInteger(work.size());
            IJobCallback.Stub callback = new IJobCallback.Stub() {
                @Override
                public JobWorkItem dequeueWork(int id) {
                    // The service may dequeue from its own worker thread while take() refills the
                    // deque on the test thread.
                    synchronized (work) {
                        // poll returns null on an empty deque, which tells the service there is no
                        // more work.
                        return work.poll();
                    }
                }

                @Override
                public boolean completeWork(int id, int workId) {
                    pending.decrementAndGet();
                    return true;
                }

                @Override
                public void acknowledgeStartMessage(int id, boolean ongoing) {
                }

                @Override
                public void acknowledgeStopMessage(int id, boolean reschedule) {
                }

                @Override
                public void jobFinished(int id, boolean reschedule) {
                }

                @Override
                public void acknowledgeGetTransferredDownloadBytesMessage(int id, int workId, long bytes) {
                }

                @Override
                public void acknowledgeGetTransferredUploadBytesMessage(int id, int workId, long bytes) {
                }

                @Override
                public void updateEstimatedNetworkBytes(int id, JobWorkItem item, long down, long up) {
                }

                @Override
                public void updateTransferredNetworkBytes(int id, JobWorkItem item, long down, long up) {
                }

                @Override
                public void setNotification(int id, int notificationId, Notification notification, int policy) {
                }
            };
            Service service = Robolectric.buildService(serviceClass).create().get();
            // The JobParameters carry the callback, so the service's dequeueWork and completeWork
            // calls reach the stub above.
            IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(new JobParameters(callback, null, jobId,
                    new PersistableBundle(), null, null, 0, false, false, false, null, null, null));
            // The wait is capped at 15 seconds of wall-clock time. Idling the main looper runs
            // what the service posts there, and the sleep gives worker threads time to proceed.
            long deadline = System.currentTimeMillis() + 15000;
            while (pending.get() > 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(serviceClass.getSimpleName() + " did not finish its work", pending.get() == 0);
            // A final idle lets anything posted after the last completeWork run before the queue
            // is read again.
            shadowOf(Looper.getMainLooper()).idle();
            // Takes the items the service enqueued for itself during this round. The outer loop
            // then runs again until none remain.
            take(serviceClass, work);
        }
    }

    /** Runs the work queued so far for any service, as run() does, to the end; true when there was some. */
    public static boolean runAll() throws Exception {
        boolean ran = false;
        while (true) {
            String service;
            synchronized (queued) {
                if (queued.isEmpty()) {
                    return ran;
                }
                // run() drains every entry for this service, so each pass shrinks the queue by at
                // least that service's entries.
                service = ((JobInfo) queued.get(0)[0]).getService().getClassName();
            }
            run(Class.forName(service).asSubclass(Service.class));
            ran = true;
        }
    }

    /**
     * Starts each scheduled job (WorkManager's, in its SystemJobService) that is due and whose network
     * constraint holds, as the system does, and waits until it is finished; true when there was one.
     */
    public static boolean runScheduled() throws Exception {
        NetworkInfo network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        List<JobInfo> due = new ArrayList<>();
        synchronized (scheduled) {
            // The loop iterates over a copy because it removes entries from scheduled as it goes.
            for (Object[] entry : new ArrayList<>(scheduled.values())) {
                JobInfo job = (JobInfo) entry[0];
                // A job is started only when it is due and either needs no network or the active
                // network is connected. For example, a network job with no active network stays
                // scheduled for a later call.
                if ((long) entry[1] <= SystemClock.elapsedRealtime() && (job.getRequiredNetwork() == null || network != null && network.isConnected())) {
                    due.add(job);
                    scheduled.remove(job.getId());
                }
            }
        }
        for (JobInfo job : due) {
            ServiceController<? extends Service> controller = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(Service.class)).create();
            JobService service = (JobService) controller.get();
            // There is no callback here. onStartJob's result says whether the job continues after
            // returning, and if so, the wait below watches the shadow's finished flag.
            boolean ongoing = service.onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
            long deadline = System.currentTimeMillis() + 15000;
            while (ongoing && !shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(job.getService().getShortClassName() + " did not finish its job", !ongoing || shadowOf(service).getIsJobFinished());
            // Destroying the service after each job means the next due job for the same class gets
            // a freshly created service.
            controller.destroy();
        }
        return !due.isEmpty();
    }

    private static int take(Class<? extends Service> serviceClass, Deque<JobWorkItem> work) {
        int jobId = 0;
        synchronized (queued) {
            // The loop iterates over a copy so that entries can be removed from queued while
            // scanning.
            for (Object[] entry : new ArrayList<>(queued)) {
                JobInfo job = (JobInfo) entry[0];
                if (serviceClass.getName().equals(job.getService().getClassName())) {
                    // When the service has several entries, the id of the last one wins.
                    jobId = job.getId();
                    work.add((JobWorkItem) entry[1]);
                    queued.remove(entry);
                }
            }
        }
        return jobId;
    }
}
