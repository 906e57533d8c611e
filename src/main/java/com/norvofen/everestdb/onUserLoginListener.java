package com.norvofen.everestdb;

/**
 * Told by EverestBackendAuth when a user signs in to or out of the backend.
 */
public interface onUserLoginListener {
    void onLoggedIn(EverestUser everestUser);

    void onLoggedOut(EverestUser everestUser);
}
