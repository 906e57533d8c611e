/*
 * Wraps the backend calls and on-device state for one account id. Profile updates and activity
 * reads run the SocialKit client on the network executor. The feed marker is read and written on
 * the disk executor against the social-layer preferences. Every preference key ends with the
 * account id, so each account keeps its own values. Each task completes with the client's result
 * or fails with whatever the call throws.
 */
package com.norvofen.everestdb;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.EverestPagedEntities;
import com.norvofen.everestdb.entities.EverestUserActivity;

/**
 * One account of the social backend: its profile, its activity feed, and what of the feed this
 * device has seen (kept on the device, per account).
 */
public class AccountReference {
    private final AppExecutors executors;
    private final String accountId;

    AccountReference(AppExecutors executors, String accountId) {
        this.executors = executors;
        this.accountId = accountId;
    }

    /**
     * Looked up on every call rather than held in a field, using the context of the EverestDB
     * singleton.
     */
    private SharedPreferences preferences() {
        return SocialLayerPreferences.getPreferences(EverestDB.getInstance().getContext());
    }

    public Task<Void> updateProfile(EverestUser user) {
        return Tasks.call(executors.networkExecutor(), () -> {
            SocialKit.getInstance().getClient().updateUserProfile(user);
            return null;
        });
    }

    /**
     * The account's activities of one type.
     */
    public Task<EverestPagedEntities<EverestUserActivity>> getActivity(int type, String businessAccountId, String pageToken) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().listUserActivity(type, businessAccountId, pageToken));
    }

    /**
     * The account's notification feed: activities of every type.
     */
    public Task<EverestPagedEntities<EverestUserActivity>> getAllActivities(String businessAccountId, String pageToken) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().getNotificationFeed(businessAccountId, pageToken));
    }

    public Task<Long> getLatestFeedItem() {
        // Gives 0 when nothing has been saved for this account, for example before the first
        // saveLatestFeedItem.
        return Tasks.call(executors.diskIO(), () -> preferences().getLong("latest-feed-item-" + accountId, 0L));
    }

    public Task<Void> saveLatestFeedItem(long feedItem) {
        return Tasks.call(executors.diskIO(), () -> {
            // apply() writes to disk in the background, so the task completes once the edit is in
            // memory, not once it is on disk.
            preferences().edit().putLong("latest-feed-item-" + accountId, feedItem).apply();
            return null;
        });
    }

    /**
     * Unlike the other methods, this runs on the calling thread and returns nothing, and it uses
     * its own "activity-seen-" key, apart from the feed marker.
     */
    public void setActivitySeenTimeStamp(long timestamp) {
        preferences().edit().putLong("activity-seen-" + accountId, timestamp).apply();
    }
}
