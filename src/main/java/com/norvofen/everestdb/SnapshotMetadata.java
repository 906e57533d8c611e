package com.norvofen.everestdb;

/**
 * How fresh a snapshot is: read from the local copy or the server, with local writes still
 * pending or not, the version it reflects, and the cursor of the next page, if any.
 */
public class SnapshotMetadata {
    private final boolean fromCache;
    private final boolean pendingWrites;
    private final long version;
    private final Source source;
    private String cursor;

    SnapshotMetadata(boolean fromCache, boolean pendingWrites, long version, Source source) {
        this.fromCache = fromCache;
        this.pendingWrites = pendingWrites;
        this.version = version;
        this.source = source;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean hasPendingWrites() {
        return pendingWrites;
    }

    public long getVersion() {
        return version;
    }

    public Source getSource() {
        return source;
    }

    public String getCursor() {
        return cursor;
    }

    void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
