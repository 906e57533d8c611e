package com.norvofen;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Times the steps of a start-up sequence: each logStep records the time since the previous step,
 * stop ends the run, and the summary lists every step with its duration.
 */
public class StepTimeLogger {

    private static StepTimeLogger instance;

    private final List<String> steps = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private long startTime;
    private long lastStepTime;
    private long stopTime = -1;

    private StepTimeLogger() {
        startTime = SystemClock.elapsedRealtime();
        lastStepTime = startTime;
    }

    public static synchronized StepTimeLogger getInstance() {
        if (instance == null) {
            instance = new StepTimeLogger();
        }
        return instance;
    }

    public synchronized void logStep(String step) {
        long now = SystemClock.elapsedRealtime();
        steps.add(step);
        durations.add(now - lastStepTime);
        lastStepTime = now;
    }

    public synchronized void stop() {
        stopTime = SystemClock.elapsedRealtime();
    }

    /**
     * Milliseconds from the first getInstance to stop (or to now while running).
     */
    public synchronized long getTotalTime() {
        long end = stopTime < 0 ? SystemClock.elapsedRealtime() : stopTime;
        return end - startTime;
    }

    public synchronized String getStepSummary() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < steps.size(); i++) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append(steps.get(i)).append(" = ").append(durations.get(i)).append(" ms");
        }
        return builder.toString();
    }
}
