package com.norvofen.everestdb;

import com.google.gson.Gson;

/**
 * Maps a document's fields onto a class's fields by name, as DocumentSnapshot.toObject does.
 */
public class CustomClassMapper {
    private static final Gson GSON = new Gson();

    public static <T> T convertToCustomClass(Object data, Class<T> type) {
        return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), type);
    }
}
