package com.norvofen.everestdb.entities;

import java.util.List;

/**
 * One page of entities from the backend with the token of the next page (empty on the last one).
 */
public class EverestPagedEntities<T> {
    private final List<T> entities;
    private final String nextPageToken;

    public EverestPagedEntities(List<T> entities, String nextPageToken) {
        this.entities = entities;
        this.nextPageToken = nextPageToken;
    }

    public List<T> getEntities() {
        return entities;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
