package com.norvofen.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norvofen.library.lightspeed.notification.grpc.FetchNotificationsRequest;
import com.norvofen.library.lightspeed.notification.grpc.FetchNotificationsResponse;
import com.norvofen.library.lightspeed.notification.grpc.NotificationServiceGrpc;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the lightspeed notification service, in plaintext on a local port. It holds the
 * notifications of the data file given (a JSON array of notifications, or an object holding
 * that array under "notifications") and answers a fetch with
 * those after the signature, which is the count already delivered. Clients reach it through the
 * system properties "lightspeed.notification.target" and "lightspeed.notification.plaintext".
 */
public class StandInNotificationServer extends NotificationServiceGrpc.NotificationServiceImplBase {
    private final List<String> notifications = new ArrayList<>();
    private Server server;

    @Override
    public synchronized void fetchNotifications(FetchNotificationsRequest request,
                                                StreamObserver<FetchNotificationsResponse> responseObserver) {
        int from = request.getSignature().isEmpty() ? 0 : Integer.parseInt(request.getSignature());
        responseObserver.onNext(FetchNotificationsResponse.newBuilder()
                .addAllNotifications(notifications.subList(Math.min(from, notifications.size()), notifications.size()))
                .setSignature(String.valueOf(notifications.size()))
                .build());
        responseObserver.onCompleted();
    }

    public static StandInNotificationServer start(File dataFile, int port) throws IOException {
        StandInNotificationServer standIn = new StandInNotificationServer();
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            JsonElement root = JsonParser.parseReader(reader);
            if (root.isJsonObject()) {
                root = root.getAsJsonObject().has("notifications")
                        ? root.getAsJsonObject().get("notifications") : new JsonArray();
            }
            for (JsonElement notification : root.getAsJsonArray()) {
                standIn.notifications.add(notification.toString());
            }
        }
        standIn.server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create())
                .addService(standIn)
                .build()
                .start();
        System.setProperty("lightspeed.notification.target", "localhost:" + standIn.server.getPort());
        System.setProperty("lightspeed.notification.plaintext", "true");
        return standIn;
    }

    public int getPort() {
        return server.getPort();
    }

    public void stop() throws InterruptedException {
        server.shutdownNow();
        server.awaitTermination(5, TimeUnit.SECONDS);
    }
}
