/*
 * Reports to Firebase app indexing, as view actions, when the user starts and stops viewing a
 * titled URL.
 */
package com.norvofen.library;

import android.text.TextUtils;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;

public class HamroUserLog {
    public static void startUserAction(String title, String url) {
        // A missing title or URL makes the call a no-op.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return;
        }
        Action action = buildAction(title, url);
        FirebaseUserActions.getInstance().start(action);
    }

    public static void endUserAction(String title, String url) {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return;
        }
        Action action = buildAction(title, url);
        // The action is rebuilt from the title and URL, so end must receive the same pair that
        // start received.
        FirebaseUserActions.getInstance().end(action);

    }

    private static Action buildAction(String title, String url) {
        return Actions.newView(title, url);
    }
}
