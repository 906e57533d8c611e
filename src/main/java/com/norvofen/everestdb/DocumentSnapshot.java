/*
 * Converts between the backend's Value trees and plain Java values in both directions. fromObject
 * walks an EverestObject's properties through toJava into an ordered map. The write path turns an
 * object or map into a Gson JSON tree and then into Values through toValues and toValue. get,
 * getString and toObject all read the data map, which is null for a missing document. toObject
 * maps through Gson as well, so a class's field names must match the map's keys.
 */
package com.norvofen.everestdb;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.norvofen.everestdb.rpc.ArrayValue;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.MapValue;
import com.norvofen.everestdb.rpc.Value;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One document of a collection: its key, its fields (strings, Longs, Doubles, Booleans, Maps and
 * Lists) and where it was read from. A snapshot of a missing document has no data.
 */
public class DocumentSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final Map<String, Object> data;
    private final SnapshotMetadata metadata;

    DocumentSnapshot(String key, Map<String, Object> data, SnapshotMetadata metadata) {
        this.key = key;
        this.data = data;
        this.metadata = metadata;
    }

    /**
     * Only a CACHE source marks the snapshot as from the cache; the version is taken from the
     * object itself.
     */
    static DocumentSnapshot fromObject(EverestObject object, Source source) {
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map.Entry<String, Value> entry : object.getPropertiesMap().entrySet()) {
            data.put(entry.getKey(), toJava(entry.getValue()));
        }
        return new DocumentSnapshot(object.getKey(), data,
                new SnapshotMetadata(source == Source.CACHE, false, object.getVersion(), source));
    }

    public String getKey() {
        return key;
    }

    /**
     * Data is null only for a missing document; a stored object with no properties still exists,
     * with an empty map.
     */
    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        // A read-only view over the same map, not a copy of it.
        return data == null ? null : Collections.unmodifiableMap(data);
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        Object value = get(field);
        // A field holding a Long or any other non-string type gives null, not its text.
        return value instanceof String ? (String) value : null;
    }

    /**
     * Maps the fields onto the class's fields by name, as Gson does; a model gets the key too.
     */
    public <T> T toObject(Class<T> type) {
        if (data == null) {
            return null;
        }
        T object = GSON.fromJson(GSON.toJsonTree(data), type);
        // The key is set after Gson has filled the fields, so the model ends up with the
        // document's key.
        if (object instanceof EverestModel) {
            ((EverestModel) object).key = key;
        }
        return object;
    }

    static Object toJava(Value value) {
        // Conversion is recursive: integers become Long, doubles become Double, maps become
        // LinkedHashMap and arrays become ArrayList.
        switch (value.getKindCase()) {
            case BOOLEAN_VALUE:
                return value.getBooleanValue();
            case INTEGER_VALUE:
                return value.getIntegerValue();
            case DOUBLE_VALUE:
                return value.getDoubleValue();
            case STRING_VALUE:
                return value.getStringValue();
            case MAP_VALUE: {
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<String, Value> entry : value.getMapValue().getFieldsMap().entrySet()) {
                    map.put(entry.getKey(), toJava(entry.getValue()));
                }
                return map;
            }
            case ARRAY_VALUE: {
                List<Object> list = new ArrayList<>();
                for (Value item : value.getArrayValue().getValuesList()) {
                    list.add(toJava(item));
                }
                return list;
            }
            // This also covers a Value with no kind set, which is how toValue encodes a JSON null.
            default:
                return null;
        }
    }

    /**
     * The fields of a map or an object, as the backend stores them; null fields are left out.
     */
    static Map<String, Value> toValues(Object object) {
        Map<String, Value> values = new LinkedHashMap<>();
        // A tree that is not a JSON object, such as a string, a number or null, yields an empty
        // map, so set with such data writes a document with no fields.
        JsonElement tree = GSON.toJsonTree(object);
        if (tree.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : tree.getAsJsonObject().entrySet()) {
                values.put(entry.getKey(), toValue(entry.getValue()));
            }
        }
        return values;
    }

    /**
     * A JsonNull, such as a null item inside a list, matches none of the branches and yields a
     * Value with no kind set, which toJava reads back as null.
     */
    private static Value toValue(JsonElement element) {
        Value.Builder builder = Value.newBuilder();
        if (element.isJsonObject()) {
            MapValue.Builder map = MapValue.newBuilder();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.putFields(entry.getKey(), toValue(entry.getValue()));
            }
            builder.setMapValue(map.build());
        } else if (element.isJsonArray()) {
            ArrayValue.Builder array = ArrayValue.newBuilder();
            for (JsonElement item : (JsonArray) element) {
                array.addValues(toValue(item));
            }
            builder.setArrayValue(array.build());
        } else if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = (JsonPrimitive) element;
            if (primitive.isBoolean()) {
                builder.setBooleanValue(primitive.getAsBoolean());
            } else if (primitive.isNumber()) {
                // The kind is chosen from the number's text. A double 2.0 prints as "2.0" and
                // stays a double, and 1.0E10 is caught by the "E". An int or long 2 prints as "2"
                // and is stored as an integer, so large longs keep their exact value.
                String number = primitive.getAsString();
                if (number.contains(".") || number.contains("e") || number.contains("E")) {
                    builder.setDoubleValue(primitive.getAsDouble());
                } else {
                    builder.setIntegerValue(primitive.getAsLong());
                }
            } else {
                // Every remaining primitive is a string, including chars, which Gson writes as
                // strings.
                builder.setStringValue(primitive.getAsString());
            }
        }
        return builder.build();
    }
}
