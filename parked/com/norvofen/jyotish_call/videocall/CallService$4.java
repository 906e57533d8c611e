package com.norvofen.jyotish_call.videocall;

import java.util.Timer;
import java.util.TimerTask;

class CallService$4 extends TimerTask {
    public final CallService callService;
    public final Timer timer;

    /**
     * One-shot task. The timer cancels itself so its thread ends, then the rebuilt client
     * negotiates as initiator.
     */
    @Override
    public final void run() {
        this.timer.purge();
        this.timer.cancel();
        int defaultValue = CallService.DEFAULT_VALUE;
        CallService service = this.callService;
        service.startPeerConnection();
        service.createOfferOrAnswer();
    }

    public CallService$4(CallService service, Timer timer) {
        super();
        this.callService = service;
        this.timer = timer;
    }
}
