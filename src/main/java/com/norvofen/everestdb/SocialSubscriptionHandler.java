package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;

/**
 * Turns the social notifications of a user on or off; uid is null when nobody is signed in. The
 * task ends when the change is made.
 */
public interface SocialSubscriptionHandler {
    Task<Void> subscribe(String uid);

    Task<Void> unsubscribe(String uid);
}
