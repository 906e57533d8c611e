package com.norvofen.everestdb.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * The modifiedProperties column of EverestObjectRecord: the map kept as JSON text, null as NULL.
 */
public class EverestObjectRecordsTypeConverters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromProperties(Map<String, Object> properties) {
        return properties == null ? null : GSON.toJson(properties);
    }

    @TypeConverter
    public static Map<String, Object> toProperties(String json) {
        return json == null ? null : GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
