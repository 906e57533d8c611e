package com.norvofen.standin;

import java.io.File;
import java.io.IOException;

/**
 * Starts every backend stand-in (StandInServer with its gRPC services, StandInHttpServer with all
 * its contexts, StandInNotificationServer) from one data file, and points every host setting the
 * app reads (README, Settings) at them. The start command and the tests call it before
 * MyApplication starts.
 */
public class StandIns {
    /** The data file the start uses when -Dstandin.data names none. */
    public static final String DEFAULT_DATA = "src/test/resources/standin/backend.json";

    private final StandInServer grpc;
    private final StandInHttpServer http;
    private final StandInNotificationServer notifications;
    private StandInXmppServer xmpp;
    private StandInCallServer calls;
    private StandInChatCallServer chatCalls;

    private StandIns(StandInServer grpc, StandInHttpServer http, StandInNotificationServer notifications) {
        this.grpc = grpc;
        this.http = http;
        this.notifications = notifications;
    }

    /** The data file of -Dstandin.data, else the default one. */
    public static File dataFile() {
        return new File(System.getProperty("standin.data", DEFAULT_DATA));
    }

    public static StandIns start(File dataFile) throws IOException {
        StandIns standIns = new StandIns(StandInServer.start(dataFile, 0), StandInHttpServer.start(dataFile, 0),
                StandInNotificationServer.start(dataFile, 0));
        standIns.http.everest = standIns.grpc.getData();
        String grpcTarget = "localhost:" + standIns.grpc.getPort();
        String url = standIns.http.getUrl();
        System.setProperty("everestdb.target", grpcTarget);
        System.setProperty("everestdb.plaintext", "true");
        System.setProperty("radio.target", grpcTarget);
        System.setProperty("radio.plaintext", "true");
        System.setProperty("hamrotv.target", grpcTarget);
        System.setProperty("hamrotv.plaintext", "true");
        // services the backend stand-in doesn't hold: their calls stay on this machine and fail there
        System.setProperty("userpreference.target", grpcTarget);
        System.setProperty("userpreference.plaintext", "true");
        System.setProperty("hws.target", grpcTarget);
        System.setProperty("hws.plaintext", "true");
        System.setProperty("audience.target", grpcTarget);
        System.setProperty("radio.keyvalue", standIns.http.getKeyValueUrl());
        System.setProperty("radio.status.url", url);
        System.setProperty("appconfig.server", url + "/");
        System.setProperty("appconfig.keyvalue", standIns.http.getKeyValueUrl());
        System.setProperty("appconfig.wc2022", url + "/wc2022/");
        System.setProperty("taligali.story.url", url + "/stories/");
        System.setProperty("openweathermap.url", url);
        System.setProperty("youtube.api.url", url + "/youtube");
        System.setProperty("geoip.url", url);
        System.setProperty("timezone.url", url);
        System.setProperty("jyotish.api.url", url + "/jyotish-api/");
        System.setProperty("periodical.url", url + "/periodical/");
        System.setProperty("places.url", url + "/places");
        System.setProperty("quiz.url", standIns.http.getQuizUrl());
        System.setProperty("parewa.url", standIns.http.getParewaUrl());
        System.setProperty("ads.url", url + "/ads");
        System.setProperty("livekit.url", url + "/livekit");
        System.setProperty("hamrolivekit.url", url + "/hamrolive");
        System.setProperty("podcast.url", standIns.http.getPodcastUrl());
        System.setProperty("podcast.detail.url", standIns.http.getPodcastUrl());
        System.setProperty("lightspeed.notification.target", "localhost:" + standIns.notifications.getPort());
        System.setProperty("lightspeed.notification.plaintext", "true");
        standIns.xmpp = StandInXmppServer.start(dataFile, 0);
        System.setProperty("chat.xmpp.host", "localhost");
        System.setProperty("chat.xmpp.port", String.valueOf(standIns.xmpp.getPort()));
        System.setProperty("chat.xmpp.domain", standIns.xmpp.getDomain());
        System.setProperty("chat.api.url", url + "/chat/");
        // the chat server signs in the accounts its registration adds
        standIns.http.onChatAccountAdded(standIns.xmpp::addAccount);
        standIns.http.contactsSynced = standIns.xmpp::addContacts;
        standIns.calls = StandInCallServer.start(dataFile, 0);
        System.setProperty("call.signalling.url", standIns.calls.getUrl());
        standIns.chatCalls = StandInChatCallServer.start(dataFile, 0, standIns.xmpp);
        System.setProperty("chat.signalling.url", standIns.chatCalls.getUrl());
        return standIns;
    }

    public StandInServer getServer() {
        return grpc;
    }

    public StandInHttpServer getHttpServer() {
        return http;
    }

    public StandInXmppServer getXmppServer() {
        return xmpp;
    }

    public StandInCallServer getCallServer() {
        return calls;
    }

    public StandInChatCallServer getChatCallServer() {
        return chatCalls;
    }

    public void stop() throws InterruptedException, java.io.IOException {
        chatCalls.stop();
        calls.stop();
        xmpp.stop();
        notifications.stop();
        http.stop();
        grpc.stop();
    }
}
