package com.talvotra.utils;

import androidx.annotation.Nullable;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 from the chat API: the token cannot be renewed here, so the request is not
 * retried and the user stays logged out of chat until the profile is fetched again.
 */
public class TokenAuthenticator implements Authenticator {

    @Nullable
    @Override
    public Request authenticate(@Nullable Route route, Response response) {
        SharedPreferenceManager.setString("authToken", "");
        return null;
    }
}
