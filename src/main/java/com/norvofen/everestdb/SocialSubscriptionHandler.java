package com.norvofen.everestdb;

/**
 * Turns the social notifications of a user on or off; uid is null when nobody is signed in.
 */
public interface SocialSubscriptionHandler {
    void subscribe(String uid);

    void unsubscribe(String uid);
}
