package com.norvofen.jyotish_call.videocall;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The signed-in user's backend token for a call with no peer yet; the call registers with the
 * session's own user, so the token is not used further.
 */
class AuthSuccessListener implements OnSuccessListener<String> {
    private final CallService service;

    AuthSuccessListener(CallService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(String token) {
    }
}
