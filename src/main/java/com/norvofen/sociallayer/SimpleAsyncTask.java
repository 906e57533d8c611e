package com.norvofen.sociallayer;

/**
 * Runs work off the main thread, then a follow-up on the main thread once the work is done.
 */
public class SimpleAsyncTask {
    public static void execute(Runnable background, Runnable onMainThreadAfter) {
        WorkerThreadHelper helper = WorkerThreadHelper.getInstance();
        helper.getWorkerExecutor().execute(() -> {
            background.run();
            helper.getMainThreadExecutor().execute(onMainThreadAfter);
        });
    }
}
