/*
 * Checks the podcast download path end to end on this machine. Before each test, an HttpServer on
 * a free local port serves a fixed 5000-byte episode at paths ending in /media/episode-1.mp3 and
 * 404 for anything else, and the test registers itself on the Otto bus to collect status messages.
 * requestDownload builds a Download for a file name, sends it to DownloadManager with the
 * request_download type, and runs the queued jobs before it returns. The success test compares the
 * saved file, the stored record and the last status; the failure test checks that no record exists
 * and that the last status reports failure.
 */
package com.norvofen.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.norvofen.QueuedJobs;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.library.BusProvider;
import com.squareup.otto.Subscribe;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A podcast episode download requested from DownloadManager, fetched by DownloadHandler from an
 * HTTP server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = QueuedJobs.class)
public class DownloadTest {
    /**
     * Filled with i cast to byte, so the values run 0 to 127, then -128 to 127, and repeat; a
     * wrong offset or a cut-short file changes the bytes compared.
     */
    private final byte[] episode = new byte[5000];
    /**
     * Appended by onStatus in arrival order; the tests read only the last entry.
     */
    private final List<String> statuses = new ArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        for (int i = 0; i < episode.length; i++) {
            episode[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port; requestDownload reads it back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/media/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/episode-1.mp3")) {
                // The content length is sent up front as the array length, 5000.
                exchange.sendResponseHeaders(200, episode.length);
                exchange.getResponseBody().write(episode);
            } else {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        // Registering lets onStatus receive each DownloadStatusUpdate posted on the bus;
        // stopServer unregisters before it stops the server.
        BusProvider.getBus().register(this);
    }

    @After
    public void stopServer() {
        BusProvider.getBus().unregister(this);
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Subscribe
    public void onStatus(DownloadStatusUpdate update) {
        statuses.add(update.getStatus());
    }

    private String requestDownload(String fileName) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Download download = new Download();
        download.podcastEpisodeTitle = "Episode 1";
        download.podcastTitle = "Morning Talk";
        download.mediaUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/media/" + fileName;
        Intent intent = new Intent(context, DownloadManager.class);
        intent.putExtra("download", download);
        intent.putExtra("type", "request_download");
        DownloadManager.startService(context, intent);

        // Runs the jobs queued under the QueuedJobs shadow named in @Config, so the tests can
        // check their results as soon as this returns.
        QueuedJobs.runAll();
        // The URL is the key under which the stored record is looked up.
        return download.mediaUrl;
    }

    @Test
    public void downloadCompletesFromLocalServer() throws Exception {
        String url = requestDownload("episode-1.mp3");

        // The file is expected in the download directory under the URL's last path segment.
        File file = new File(DownloadMediaService.getDownloadDirectory(), "episode-1.mp3");
        assertArrayEquals(episode, Files.readAllBytes(file.toPath()));
        Download stored = new AudioDownloadDataAccessHelper(RuntimeEnvironment.getApplication()).getByUrl(url);
        assertTrue(stored.downloadCompleted);
        assertEquals(file.getAbsolutePath(), stored.downloadedLocation);
        // size holds the byte count, 5000 here.
        assertEquals(episode.length, stored.size);
        assertEquals("Download Completed", statuses.get(statuses.size() - 1));
    }

    @Test
    public void failedDownloadLeavesNoRecord() throws Exception {
        String url = requestDownload("missing.mp3");

        assertNull(new AudioDownloadDataAccessHelper(RuntimeEnvironment.getApplication()).getByUrl(url));
        assertEquals("Download Failed", statuses.get(statuses.size() - 1));
    }
}
