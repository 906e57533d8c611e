package com.norvofen.library.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norvofen.library.provider.KeyValueContentProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Key/value sync through KeyValueUpdateService against a key/value endpoint on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyValueSyncTest {
    /**
     * requestedPath is written by the server thread on each request, and the assertions read it
     * once the sync has returned.
     */
    private HttpServer server;
    private String requestedPath;
    /**
     * JUnit makes a new instance per test, so status is back to 200 unless a test changes it
     * before syncing.
     */
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; sync reads it back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/kv", exchange -> {
            requestedPath = exchange.getRequestURI().getPath();
            // The value field is itself JSON in escaped quotes, so what gets stored is
            // {"items":[]} with version 1700.
            byte[] body = "{\"list\":[{\"key\":\"horoscope_daily\",\"value\":\"{\\\"items\\\":[]}\",\"status\":\"MODIFIED\",\"lastUpdated\":1700}]}"
                    .getBytes(StandardCharsets.UTF_8);
            // The same body is sent even for status 500, so storing nothing on an error depends on
            // the service checking the status.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Registers the content provider under its authority so that the adaptors can reach it
        // inside Robolectric.
        Robolectric.setupContentProvider(KeyValueContentProvider.class, KeyValueContentProvider.AUTHORITY);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /**
     * The service is created and onHandleWork is called on the test thread, so the request and the
     * store have finished when sync returns.
     */
    private void sync(boolean useTempStore) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, KeyValueUpdateService.class)
                .putExtra(KeyValueUpdateService.KV_END_POINT, "http://127.0.0.1:" + server.getAddress().getPort() + "/kv")
                .putExtra(KeyValueUpdateService.KEYS, "horoscope_daily")
                .putExtra(KeyValueUpdateService.USE_DISK_CACHE_DB, useTempStore);
        KeyValueUpdateService service = Robolectric.buildService(KeyValueUpdateService.class, intent).create().get();
        service.onHandleWork(intent);
    }

    @Test
    public void syncStoresWhatTheEndpointServes() {
        sync(false);
        // The path names the key and the stored version, -1 when nothing is stored yet; after the
        // first sync it becomes 1700.
        assertEquals("/kv/horoscope_daily::-1", requestedPath);
        KeyValue stored = new KeyValueAdaptor(RuntimeEnvironment.getApplication()).get("horoscope_daily");
        assertEquals("{\"items\":[]}", stored.getValue());
        assertEquals(1700, stored.getLastUpdated());

        // the next request names the stored version
        sync(false);
        assertEquals("/kv/horoscope_daily::1700", requestedPath);
    }

    @Test
    public void cacheStoreKeepsItsOwnCopy() {
        // With USE_DISK_CACHE_DB true, the value lands only in the cache store and the main store
        // stays empty.
        sync(true);
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("{\"items\":[]}", new CacheBasedKeyValueAdaptor(context).getValue("horoscope_daily"));
        assertNull(new KeyValueAdaptor(context).getValue("horoscope_daily"));
    }

    @Test
    public void serverErrorStoresNothing() {
        // A 500 answer stores nothing, even though its body carries an entry.
        status = 500;
        sync(false);
        assertNull(new KeyValueAdaptor(RuntimeEnvironment.getApplication()).getValue("horoscope_daily"));
    }

    @Test
    public void syncManagerAsksOnlyForKeysThatAreDue() {
        Context context = RuntimeEnvironment.getApplication();
        SyncManager syncManager = SyncManager.getInstance();
        // A key is due at first. Once marked as being updated it is not due, and after a
        // successful update it is still not due.
        assertTrue(syncManager.timeForUpdate(context, "quotes"));
        syncManager.keyBeingUpdated(context, "quotes");
        assertTrue(!syncManager.timeForUpdate(context, "quotes"));
        syncManager.keyUpdatedSucessly(context, "quotes");
        assertTrue(!syncManager.timeForUpdate(context, "quotes"));
    }

    @Test
    public void loaderGivesNoValueForAStoredValueNotOfItsClass() {
        Context context = RuntimeEnvironment.getApplication();
        // The stored value is the plain text "horoscope", which the loader cannot turn into a
        // KeyValue, so doInBackground returns null without throwing.
        new KeyValueAdaptor(context).put("quotes", "horoscope", 1);
        assertNull(new KeyValueLoader<>(context, KeyValue.class).doInBackground("quotes"));
    }

    @Test
    public void tableSyncAskedWhileItsDailySyncRunsTellsTheListenerTheOutcome() {
        Context context = RuntimeEnvironment.getApplication();
        // The key is marked as being updated, so syncTable is asked while that update runs. The
        // outcome arrives through the KEY_VALUE_UPDATE broadcast for the same key once the main
        // looper idles; either callback sets the flag.
        SyncManager.getInstance().keyBeingUpdated(context, "news_table");
        boolean[] told = {false};
        SyncManager.getInstance().syncTable(context, "news_table", new SyncProgressListner() {
            public void syncStarted(String table) {}
            public void onSuccess(String tableName, int status, boolean myDataUpdated) { told[0] = true; }
            public void onError(String tableName, int status, String message) { told[0] = true; }
        });
        context.sendBroadcast(new Intent(KeyValueUpdateService.KEY_VALUE_UPDATE).putExtra("key", "news_table")
                .putExtra(KeyValueUpdateService.EVENT, KeyValueUpdateService.UPDATE_SUCESSFUL));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(told[0]);
    }
}
