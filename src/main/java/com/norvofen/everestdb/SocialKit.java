package com.norvofen.everestdb;

/**
 * Entry point of the social backend (posts, comments, replies, reactions, accounts, events and
 * communities). It talks to the same backend as EverestDB, over its channel, as the user
 * EverestBackendAuth has signed in; the client is made on first use, so EverestDB must be
 * initialized by then.
 */
public class SocialKit {
    private static SocialKit instance;

    private final AppExecutors executors = new AppExecutors();
    private SocialKitClient client;

    private SocialKit() {
    }

    public static synchronized SocialKit getInstance() {
        if (instance == null) {
            instance = new SocialKit();
        }
        return instance;
    }

    public synchronized SocialKitClient getClient() {
        if (client == null) {
            client = new SocialKitClient(EverestDB.getInstance().getChannel(), new EverestDB.AuthInterceptor());
        }
        return client;
    }

    public PostReference getPostReference(String postUri) {
        return new PostReference(executors, postUri, SocialDatabaseService.getInstance());
    }

    public AccountReference getAccountReference(String accountId) {
        return new AccountReference(executors, accountId);
    }

    public RegionService getRegionService() {
        return new RegionService(executors);
    }

    public EventStore getEventStore() {
        return new EventStore(executors);
    }

    public CommunityApi getCommunityApi() {
        return new CommunityApi(executors);
    }
}
