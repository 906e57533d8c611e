package com.norvofen.everestdb;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.room.Room;

import com.norvofen.everestdb.db.EverestObjectRecord;
import com.norvofen.everestdb.db.EverestObjectRecordsDao;
import com.norvofen.everestdb.db.EverestObjectsLocalDb;
import com.norvofen.everestdb.rpc.EverestDbServiceGrpc;
import com.norvofen.everestdb.rpc.EverestObject;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlinx.coroutines.CoroutineScope;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ManagedChannel;
import com.norvofen.library.util.GrpcChannels;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

/**
 * Entry point of the Everest object store: collections of keyed documents kept on the backend's
 * EverestDbService, with the documents read so far held locally. initialize makes no backend
 * call; the channel is opened on the first remote call.
 * <p>
 * Collections under "local/" are kept on this device only, in the local object store
 * (EverestObjectsLocalDb: one record a document, by app, bucket (the collection path) and key).
 * <p>
 * The backend is reached at the system property "everestdb.target" (host:port) when it is set,
 * in plaintext when "everestdb.plaintext" is "true"; otherwise at {@link #DEFAULT_TARGET}.
 */
public class EverestDB {
    public static final String DEFAULT_TARGET = "everestdb-api.example:443";
    static final String AUTHORIZATION_HEADER = "Authorization";

    private static EverestDB instance;

    private final Context context;
    private final AppExecutors executors = new AppExecutors();
    /**
     * Documents read or written so far, by collection path and key, in the order they came.
     */
    private final Map<String, Map<String, DocumentSnapshot>> documents = new HashMap<>();
    /**
     * The snapshot listeners to run again when their collection changes.
     */
    final List<SnapshotChangeListener> batchUpdate = new CopyOnWriteArrayList<>();
    private ManagedChannel channel;
    private EverestObjectsLocalDb localDb;
    private MiniAppService miniAppService;

    private EverestDB(Context context) {
        this.context = context;
    }

    /**
     * Only the first call creates the store; later calls (the social layer initializes it too)
     * keep it.
     */
    public static synchronized void initialize(Context context) {
        if (instance != null) {
            return;
        }
        instance = new EverestDB(context.getApplicationContext());
        EverestBackendAuth.getInstance().restore(instance.context);
    }

    public static synchronized EverestDB getInstance() {
        if (instance == null) {
            throw new IllegalStateException("EverestDB.initialize(Context) has not been called");
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public <M extends EverestModel> EverestDAO<M> dao(CoroutineScope scope, String path, Class<M> type) {
        return new EverestDAO<>(scope, path, type);
    }

    public CounterGroupReference counterGroup(String group) {
        return new CounterGroupReference(this, group);
    }

    /**
     * Drops the local copy of the query's collection; the backend keeps its documents.
     */
    public Task<Void> removeQuery(Query query) {
        return Tasks.call(executors.diskIO(), () -> {
            synchronized (EverestDB.this) {
                documents.remove(resolvePath(query.getPath()));
                if (isLocalOnly(query.getPath())) {
                    putLocalDocuments(resolvePath(query.getPath()), new LinkedHashMap<>(), true);
                }
            }
            notifyChanged(query.getPath());
            return null;
        });
    }

    void notifyChanged(String path) {
        String resolved = resolvePath(path);
        for (SnapshotChangeListener listener : batchUpdate) {
            if (resolvePath(listener.getPath()).equals(resolved)) {
                listener.refresh();
            }
        }
    }

    Context getContext() {
        return context;
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    synchronized ManagedChannel getChannel() {
        if (channel == null) {
            channel = GrpcChannels.buildManaged("everestdb", DEFAULT_TARGET);
        }
        return channel;
    }

    public PaymentService getPaymentService() {
        return new PaymentService();
    }

    public synchronized MiniAppService getMiniAppService() {
        if (miniAppService == null) {
            miniAppService = new MiniAppService(this);
        }
        return miniAppService;
    }

    EverestDbServiceGrpc.EverestDbServiceBlockingStub getDbService() {
        return EverestDbServiceGrpc.newBlockingStub(getChannel()).withInterceptors(new AuthInterceptor());
    }

    /**
     * "~" in a path stands for the signed-in user's uid.
     */
    public static String resolvePath(String path) {
        EverestUser user = EverestBackendAuth.getInstance().getCurrentUser();
        if (user != null && path.contains("~")) {
            return path.replace("~", user.getUid());
        }
        return path;
    }

    /**
     * Collections under "local/" stay on this device; they are never sent to the backend.
     */
    static boolean isLocalOnly(String path) {
        return path.startsWith("local/");
    }

    private synchronized EverestObjectRecordsDao getLocalStore() {
        if (localDb == null) {
            localDb = Room.databaseBuilder(context, EverestObjectsLocalDb.class, "everest_objects.db")
                    .addMigrations(EverestObjectsLocalDb.migration3To4)
                    .build();
        }
        return localDb.getEverestObjectRecordsDao();
    }

    /**
     * The store's records of one collection (its listing query holds every bucket's).
     */
    private List<EverestObjectRecord> localRecords(String path) {
        List<EverestObjectRecord> records = new ArrayList<>();
        for (EverestObjectRecord record : getLocalStore().listRecords(context.getPackageName(), path)) {
            if (record.getAppId().equals(context.getPackageName()) && record.getBucket().equals(path)) {
                records.add(record);
            }
        }
        return records;
    }

    synchronized Map<String, DocumentSnapshot> getLocalDocuments(String path) {
        if (isLocalOnly(path)) {
            Map<String, DocumentSnapshot> stored = new LinkedHashMap<>();
            for (EverestObjectRecord record : localRecords(path)) {
                try {
                    stored.put(record.getObjectKey(), DocumentSnapshot.fromObject(EverestObject.getDefaultInstance().getParserForType().parseFrom(record.getEverstObjectInfo()), Source.CACHE));
                } catch (InvalidProtocolBufferException e) {
                    throw new IllegalStateException(e);
                }
            }
            return stored;
        }
        Map<String, DocumentSnapshot> collection = documents.get(path);
        if (collection == null) {
            return new LinkedHashMap<>();
        }
        return new LinkedHashMap<>(collection);
    }

    synchronized void putLocalDocuments(String path, Map<String, DocumentSnapshot> collection, boolean replace) {
        if (isLocalOnly(path)) {
            for (EverestObjectRecord record : replace ? localRecords(path) : new ArrayList<EverestObjectRecord>()) {
                getLocalStore().deleteRecord(record);
            }
            for (DocumentSnapshot document : collection.values()) {
                EverestObjectRecord record = getLocalStore().getRecord(context.getPackageName(), path, document.getKey());
                boolean stored = record != null;
                if (!stored) {
                    record = new EverestObjectRecord();
                    record.setAppId(context.getPackageName());
                    record.setBucket(path);
                    record.setObjectKey(document.getKey());
                }
                record.setEverstObjectInfo(EverestObject.newBuilder().setNamespace(path).setKey(document.getKey())
                        .putAllProperties(DocumentSnapshot.toValues(document.getData())).build().toByteArray());
                if (stored) {
                    getLocalStore().updateRecord(record);
                } else {
                    getLocalStore().insertRecord(record);
                }
            }
            return;
        }
        Map<String, DocumentSnapshot> local = documents.get(path);
        if (local == null || replace) {
            local = new LinkedHashMap<>();
            documents.put(path, local);
        }
        local.putAll(collection);
    }

    synchronized void removeLocalDocument(String path, String key) {
        EverestObjectRecord record = isLocalOnly(path) ? getLocalStore().getRecord(context.getPackageName(), path, key) : null;
        if (record != null) {
            getLocalStore().deleteRecord(record);
        }
        Map<String, DocumentSnapshot> local = documents.get(path);
        if (local != null) {
            local.remove(key);
        }
    }

    /**
     * Adds the signed-in user's token to every call; calls without a user go out without it.
     */
    static class AuthInterceptor implements ClientInterceptor {
        private static final Metadata.Key<String> AUTHORIZATION =
                Metadata.Key.of(AUTHORIZATION_HEADER, Metadata.ASCII_STRING_MARSHALLER);

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, Channel next) {
            return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
                @Override
                public void start(Listener<RespT> responseListener, Metadata headers) {
                    String token = EverestBackendAuth.getInstance().currentAccessToken();
                    if (!TextUtils.isEmpty(token)) {
                        headers.put(AUTHORIZATION, "Bearer " + token);
                    }
                    super.start(responseListener, headers);
                }
            };
        }
    }
}
