package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's GetTokenResult (firebase-auth, not served by the build's
 * registry): a user's ID token.
 */
public abstract class GetTokenResult {
    public abstract String getToken();
}
