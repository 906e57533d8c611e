/*
 * Wraps the blocking client lookup in a task that runs on the network executor.
 */
package com.norvofen.everestdb;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Looks up the backend's region for a place.
 */
public class RegionService {
    private final AppExecutors executors;

    RegionService(AppExecutors executors) {
        this.executors = executors;
    }

    public Task<String> getRegion(String city, String countryName) {
        // The client takes the country first, the reverse of this method's order.
        return Tasks.call(executors.networkExecutor(), () -> SocialKit.getInstance().getClient().getRegion(countryName, city));
    }
}
