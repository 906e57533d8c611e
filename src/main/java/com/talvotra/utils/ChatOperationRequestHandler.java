package com.talvotra.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.talvotra.AppUtils;
import com.talvotra.service.ChatService;

/**
 * Handles chat operation requests by dispatching them to the ChatService if the connection is available.
 * If not, the connection is restored and the request is retried after a specified delay.
 */
public final class ChatOperationRequestHandler {

    /** Flag to indicate whether a reconnect attempt is in progress. */
    public static boolean isReconnecting;

    /**
     * Dispatches a chat operation request.
     *
     * @param context The context to be used for starting the service.
     * @param intent  The intent containing the request data.
     */
    public static void dispatchRequest(Context context, Intent intent) {
        // When connected, the intent goes straight to the service.
        if (ChatService.isConnected()) {
            context.startService(intent);
        } else {
            // Only the first request while disconnected starts a reconnect. Later requests are
            // just retried after 3000 ms on the main looper. Nothing in this class clears the
            // flag.
            if (!isReconnecting) {
                // If not currently reconnecting, try to reconnect
                AppUtils.logMessage("ChatOperationRequestHandler", "RECONNECT called from reconnectChat()");
                context.startService(new Intent(context, ChatService.class).setAction("com.zalderio.reconnect"));

                // The last argument is 0 for the request that triggered the reconnect and 1 for
                // requests queued behind it.
                new Handler(Looper.getMainLooper()).postDelayed(new InviteClickListener(context, intent, 0), 3000);
                isReconnecting = true;
            } else {
                // If already reconnecting, retry the request after a delay
                new Handler(Looper.getMainLooper()).postDelayed(new InviteClickListener(context, intent, 1), 3000);
            }
        }
    }
}
