package com.norvofen.everestdb;

/**
 * A document read into a model class (DocumentSnapshot.toObject): the document's key, and its
 * "updatedAt" field, when it last changed.
 */
public class EverestModel {
    String key;
    private long updatedAt;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }
}
