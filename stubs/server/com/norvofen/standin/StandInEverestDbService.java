/*
 * Each call names a bucket and passes checkOwner. It then reads or changes that bucket's map in
 * the shared StandInData while holding a lock on that object, the same monitor its synchronized
 * finders use. toJson turns request Values into stored JSON, and toObject with toValue turns
 * stored JSON back. So a number written with a fraction comes back as a double, and one without as
 * an integer.
 */
package com.norvofen.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.Empty;
import com.norvofen.everestdb.rpc.ArrayValue;
import com.norvofen.everestdb.rpc.DeleteEverestObjectRequest;
import com.norvofen.everestdb.rpc.EverestDbServiceGrpc;
import com.norvofen.everestdb.rpc.EverestObject;
import com.norvofen.everestdb.rpc.ListEverestObjectsRequest;
import com.norvofen.everestdb.rpc.ListEverestObjectsResponse;
import com.norvofen.everestdb.rpc.MapValue;
import com.norvofen.everestdb.rpc.UpdateEverestObjectRequest;
import com.norvofen.everestdb.rpc.Value;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the backend's EverestDbService: keeps the objects clients write per bucket and
 * lists them back in pages. Buckets under "users/<uid>/" belong to that user alone. A "${name}" in a
 * string it serves is the system property of that name (e.g. chat.api.url, which start sets).
 */
public class StandInEverestDbService extends EverestDbServiceGrpc.EverestDbServiceImplBase {
    /** A "${name}" in a served string: the system property of that name. */
    private static final Pattern SETTING = Pattern.compile("\\$\\{([^}]+)}");
    private final StandInData data;

    public StandInEverestDbService(StandInData data) {
        this.data = data;
    }

    @Override
    public void listEverestObjects(ListEverestObjectsRequest request, StreamObserver<ListEverestObjectsResponse> responseObserver) {
        try {
            String bucket = request.getParent().replaceFirst("^buckets/", "");
            checkOwner(bucket);
            List<EverestObject> page = new ArrayList<>();
            int start = request.getPageToken().isEmpty() ? 0 : Integer.parseInt(request.getPageToken());
            int size = request.getPageSize() > 0 ? request.getPageSize() : 100;
            String next = "";
            synchronized (data) {
                List<Map.Entry<String, JsonObject>> entries = new ArrayList<>(bucket(bucket).entrySet());
                for (int i = start; i < entries.size() && i < start + size; i++) {
                    page.add(toObject(bucket, entries.get(i).getKey(), entries.get(i).getValue()));
                }
                if (start + size < entries.size()) {
                    next = String.valueOf(start + size);
                }
            }
            responseObserver.onNext(ListEverestObjectsResponse.newBuilder().addAllEverestObjects(page).setNextPageToken(next).build());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void updateEverestObject(UpdateEverestObjectRequest request, StreamObserver<EverestObject> responseObserver) {
        try {
            checkOwner(request.getNamespace());
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, Value> entry : request.getPropertiesMap().entrySet()) {
                fields.add(entry.getKey(), toJson(entry.getValue()));
            }
            synchronized (data) {
                bucket(request.getNamespace()).put(request.getKey(), fields);
            }
            responseObserver.onNext(toObject(request.getNamespace(), request.getKey(), fields));
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    @Override
    public void deleteEverestObject(DeleteEverestObjectRequest request, StreamObserver<Empty> responseObserver) {
        try {
            checkOwner(request.getNamespace());
            synchronized (data) {
                bucket(request.getNamespace()).remove(request.getKey());
            }
            responseObserver.onNext(Empty.getDefaultInstance());
            responseObserver.onCompleted();
        } catch (StatusRuntimeException e) {
            responseObserver.onError(e);
        }
    }

    private void checkOwner(String bucket) {
        if (bucket.startsWith("users/")) {
            StandInData.User user = StandInAuth.requireUser();
            if (!bucket.startsWith("users/" + user.uid + "/")) {
                throw new StatusRuntimeException(Status.PERMISSION_DENIED.withDescription(bucket));
            }
        }
    }

    private Map<String, JsonObject> bucket(String name) {
        return data.objects.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    private static EverestObject toObject(String bucket, String key, JsonObject fields) {
        Map<String, Value> properties = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            properties.put(entry.getKey(), toValue(entry.getValue()));
        }
        return EverestObject.newBuilder().setNamespace(bucket).setKey(key).putAllProperties(properties).build();
    }

    private static Value toValue(JsonElement element) {
        Value.Builder builder = Value.newBuilder();
        if (element.isJsonObject()) {
            MapValue.Builder map = MapValue.newBuilder();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.putFields(entry.getKey(), toValue(entry.getValue()));
            }
            builder.setMapValue(map.build());
        } else if (element.isJsonArray()) {
            ArrayValue.Builder array = ArrayValue.newBuilder();
            for (JsonElement item : element.getAsJsonArray()) {
                array.addValues(toValue(item));
            }
            builder.setArrayValue(array.build());
        } else if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                builder.setBooleanValue(primitive.getAsBoolean());
            } else if (primitive.isNumber()) {
                String number = primitive.getAsString();
                if (number.contains(".") || number.contains("e") || number.contains("E")) {
                    builder.setDoubleValue(primitive.getAsDouble());
                } else {
                    builder.setIntegerValue(primitive.getAsLong());
                }
            } else {
                builder.setStringValue(SETTING.matcher(primitive.getAsString())
                        .replaceAll(setting -> Matcher.quoteReplacement(System.getProperty(setting.group(1), setting.group()))));
            }
        }
        return builder.build();
    }

    private static JsonElement toJson(Value value) {
        switch (value.getKindCase()) {
            case BOOLEAN_VALUE:
                return new JsonPrimitive(value.getBooleanValue());
            case INTEGER_VALUE:
                return new JsonPrimitive(value.getIntegerValue());
            case DOUBLE_VALUE:
                return new JsonPrimitive(value.getDoubleValue());
            case STRING_VALUE:
                return new JsonPrimitive(value.getStringValue());
            case MAP_VALUE: {
                JsonObject object = new JsonObject();
                for (Map.Entry<String, Value> entry : value.getMapValue().getFieldsMap().entrySet()) {
                    object.add(entry.getKey(), toJson(entry.getValue()));
                }
                return object;
            }
            case ARRAY_VALUE: {
                JsonArray array = new JsonArray();
                for (Value item : value.getArrayValue().getValuesList()) {
                    array.add(toJson(item));
                }
                return array;
            }
            default:
                return JsonNull.INSTANCE;
        }
    }
}
