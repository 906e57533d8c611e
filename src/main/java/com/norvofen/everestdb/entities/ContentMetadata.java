package com.norvofen.everestdb.entities;

import java.util.HashMap;
import java.util.Map;

/**
 * The metadata of a content (title, deep link, image) that is sent to the backend as a string
 * map with the content's post.
 */
public class ContentMetadata {
    private final Map<String, String> map = new HashMap<>();

    public ContentMetadata title(String title) {
        return put("title", title);
    }

    public ContentMetadata deeplink(String deeplink) {
        return put("deeplink", deeplink);
    }

    public ContentMetadata image(String image) {
        return put("image", image);
    }

    public String getTitle() {
        return map.get("title");
    }

    public String getDeeplink() {
        return map.get("deeplink");
    }

    public String getImage() {
        return map.get("image");
    }

    public Map<String, String> getMap() {
        return map;
    }

    private ContentMetadata put(String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
        return this;
    }
}
