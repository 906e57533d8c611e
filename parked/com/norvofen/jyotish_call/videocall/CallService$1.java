package com.norvofen.jyotish_call.videocall;

import com.norvofen.jyotish_call.videocall.model.CallState;

import java.util.TimerTask;

/**
 * Timeout task. States waiting on a consultant end as TIME_OUT, and any other inactive state ends
 * as NO_ANSWER. Active calls and a missing session are left alone.
 */
class CallService$1 extends TimerTask {
    public final CallService callService;

    @Override
    public final void run() {
        CallService context = this.callService;
        if (context.callSession != null) {
            CallState callState = context.callState;
            if (callState == CallState.CALL_WAITING ||
                    callState == CallState.CONSULTANT_ACKNOWLEDGED ||
                    callState == CallState.CONSULTANT_UNACKNOWLEDGED) {
                context.onTimeOut();
            } else if (!context.isCallActive()) {
                context.onNoAnswer();
            }
        }
    }

    public CallService$1(CallService service) {
        super();
        this.callService = service;
    }
}
