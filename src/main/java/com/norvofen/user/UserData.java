/*
 * Holds one user record keyed by a string: a server JSON object, a local JSON object and a patch
 * JSON object, plus a user id and a version. Local and patch entries are keyed by a content id
 * turned into its decimal string, so putLocalValue(42, v) stores under "42". The local and patch
 * getters create and keep an empty object on first use, so callers never receive null from them.
 */
package com.norvofen.user;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.library.json.GsonFactory;

public class UserData {
    private String userId;
    private String key;
    private JsonObject serverValue;
    private JsonObject localValue;
    private JsonObject patchValue;
    private long version;

    public String getKey() {
        return key;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setServerValue(JsonObject serverValue) {
        this.serverValue = serverValue;
    }


    /**
     * When no server value is set, this returns a fresh empty object without storing it, so
     * changes made to that returned object are not kept.
     */
    public JsonObject getServerValue() {
        return serverValue == null ? new JsonObject() : serverValue;
    }

    public String getUserId() {
        return userId;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        // Serializes every field through the shared Gson instance, including fields that are still
        // null.
        return GsonFactory.gson.toJson(this);
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPatchValue(JsonObject patchValue) {
        this.patchValue = patchValue;
    }

    public JsonObject getPatchValue() {
        // Creates the object lazily and stores it, so later putPatchValue calls add to the same
        // object that this method returns.
        if (patchValue == null)
            patchValue = new JsonObject();
        return patchValue;
    }

    public void setLocalValue(JsonObject localValue) {
        this.localValue = localValue;
    }

    public JsonObject getLocalValue() {
        if (localValue == null) {
            localValue = new JsonObject();
        }
        return localValue;
    }

    /**
     * Adding under an existing content id replaces the previous element, since JsonObject keys are
     * unique.
     */
    public void putLocalValue(long contentId, JsonElement value) {
        getLocalValue().add(String.valueOf(contentId), value);
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void removeLocalValue(long contentId) {
        getLocalValue().remove(String.valueOf(contentId));
    }

    public void putPatchValue(long contentId, JsonElement value) {
        getPatchValue().add(String.valueOf(contentId), value);
    }

    public void removePatchValue(long contentId) {
        // Does nothing.
    }
}
