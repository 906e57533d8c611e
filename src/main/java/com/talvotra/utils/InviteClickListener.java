package com.talvotra.utils;

import android.content.Context;
import android.content.Intent;

/**
 * ChatOperationRequestHandler's delayed retry of a request: the one that started a reconnect (0)
 * ends that attempt, so a connection still down gets reconnected again; then the request is
 * dispatched once more.
 */
public class InviteClickListener implements Runnable {

    private final Context context;
    private final Intent intent;
    private final int type;

    public InviteClickListener(Context context, Intent intent, int type) {
        this.context = context;
        this.intent = intent;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) ChatOperationRequestHandler.isReconnecting = false;
        ChatOperationRequestHandler.dispatchRequest(context, intent);
    }
}
