/*
 * Runs the SocialKit client's nearby-events lookup on the network executor and returns its paged
 * result as a Task, which fails with whatever the client throws; it holds no state besides the
 * executors.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.EverestPagedEntities;
import com.norvofen.everestdb.entities.GroupEvent;

/**
 * The community events the backend holds.
 */
public class EventStore {
    private final AppExecutors executors;

    EventStore(AppExecutors executors) {
        this.executors = executors;
    }

    /**
     * The events near the place.
     */
    public Task<EverestPagedEntities<GroupEvent>> getFeaturedEvents(double latitude, double longitude) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().getNearbyEvents(latitude, longitude));
    }
}
