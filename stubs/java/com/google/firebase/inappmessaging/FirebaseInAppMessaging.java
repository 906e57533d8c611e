package com.google.firebase.inappmessaging;

/**
 * Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (firebase-inappmessaging, not
 * served by any registry): no campaign is ever fetched or shown, so suppressing changes nothing.
 */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging instance = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return instance;
    }

    public void setMessagesSuppressed(Boolean suppressed) {
    }
}
