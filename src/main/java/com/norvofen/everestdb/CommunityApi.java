/*
 * Runs the SocialKit client's nearby-groups lookup on the network executor and returns its paged
 * result as a Task, which fails with whatever the client throws.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.everestdb.entities.Community;
import com.norvofen.everestdb.entities.EverestPagedEntities;

/**
 * The communities (groups) the backend holds.
 */
public class CommunityApi {
    private final AppExecutors executors;

    CommunityApi(AppExecutors executors) {
        this.executors = executors;
    }

    /**
     * The communities near the place.
     */
    public Task<EverestPagedEntities<Community>> getSuggestedCommunities(double latitude, double longitude) {
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().getNearbyGroups(latitude, longitude));
    }
}
