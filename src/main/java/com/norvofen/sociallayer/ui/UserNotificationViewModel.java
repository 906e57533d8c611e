/*
 * Android view model that builds a query over a fixed notification collection path and keeps
 * recycler options for it, bound to a caller's lifecycle owner. createUserNotificationQuery must
 * run before getUserNotificationOptions, or the options are still null.
 */
package com.norvofen.sociallayer.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.Query;
import com.norvofen.everestdb.ui.EverestDBRecyclerOptions;
import com.norvofen.sociallayer.UserNotification;

public class UserNotificationViewModel extends AndroidViewModel {

    public static final String USER_NOTIFICATION_PATH_ROOT = "users/~/social-notification";
    private String mActiveAccountId;
    private Query mActivityCollection;
    private boolean mIsSetupForBusinessAccount;
    private EverestDBRecyclerOptions<UserNotification> mUserNotificationOptions;

    public UserNotificationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call replaces both the stored query and the options, so the options follow the most
     * recent owner; the returned query is the same object kept in mActivityCollection.
     */
    private Query createActivityCollection(LifecycleOwner owner) {
        String activityCollectionPath = resolvePathForUserActivity();
        mActivityCollection = EverestDB.getInstance().collection(activityCollectionPath);
        mUserNotificationOptions = new EverestDBRecyclerOptions.Builder<UserNotification>()
                .setLifecycleOwner(owner)
                .setQuery(mActivityCollection, UserNotification.class)
                .build();
        return mActivityCollection;
    }

    private String resolvePathForUserActivity() {
        return USER_NOTIFICATION_PATH_ROOT;
    }

    public Query createUserNotificationQuery(LifecycleOwner owner) {
        return createActivityCollection(owner);
    }

    /**
     * Returns null until createUserNotificationQuery has run, otherwise the options from its
     * latest call.
     */
    public EverestDBRecyclerOptions<UserNotification> getUserNotificationOptions() {
        return mUserNotificationOptions;
    }

    /**
     * Both setup methods write the same id field, so the last call wins; the flag records which
     * kind of account it holds.
     */
    public void setupForBusinessAccount(String businessAccountId) {
        mActiveAccountId = businessAccountId;
        mIsSetupForBusinessAccount = true;
    }

    public void setupForUser(String userId) {
        mActiveAccountId = userId;
        mIsSetupForBusinessAccount = false;
    }
}
