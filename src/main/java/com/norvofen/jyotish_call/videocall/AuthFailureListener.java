package com.norvofen.jyotish_call.videocall;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs a failed token request; the call goes on with the session's own user.
 */
class AuthFailureListener implements OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        Log.w("CallService", "authentication failed", e);
    }
}
