package com.norvofen.jyotish_call.videocall;

import java.util.Timer;

/**
 * Replaces the call's timeout: the earlier timer is cancelled and a new one runs
 * CallService.TimeoutTask after the delay.
 */
class ScheduleTimeoutRunnable implements Runnable {
    private final CallService service;
    private final int delay;

    ScheduleTimeoutRunnable(CallService service, int delay) {
        this.service = service;
        this.delay = delay;
    }

    @Override
    public void run() {
        if (service.timeoutTimer != null) {
            service.timeoutTimer.cancel();
            service.timeoutTimer.purge();
        }
        service.timeoutTimer = new Timer();
        service.timeoutTimer.schedule(new CallService.TimeoutTask(service), delay);
    }
}
