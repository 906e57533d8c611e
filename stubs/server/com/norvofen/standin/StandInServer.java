package com.norvofen.standin;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerInterceptors;
import io.grpc.okhttp.OkHttpServerBuilder;

/**
 * Stand-in for the app's gRPC backend (EverestDbService, the account, social and community services, the
 * radio status service, the app bundle service and the news feed and sources services), served in plaintext on a local port over grpc-okhttp's server
 * transport. It holds what
 * clients write, seeded from the data file given. Clients reach it through the system
 * properties "everestdb.target" and "radio.target" (host:port) and "everestdb.plaintext" and
 * "radio.plaintext" (true), which start sets.
 */
public class StandInServer {
    private final StandInData data;
    private final StandInSocial social;
    private final Server server;

    private StandInServer(StandInData data, int port) {
        this.data = data;
        this.social = new StandInSocial(data);
        StandInAuth auth = new StandInAuth(data);
        this.server = OkHttpServerBuilder.forPort(port, InsecureServerCredentials.create())
                .addService(ServerInterceptors.intercept(new StandInEverestDbService(data), auth))
                .addService(ServerInterceptors.intercept(new StandInUserProfileService(data), auth))
                .addService(ServerInterceptors.intercept(new StandInPostService(social), auth))
                .addService(ServerInterceptors.intercept(new StandInReactionService(social), auth))
                .addService(ServerInterceptors.intercept(new StandInCommentService(social), auth))
                .addService(ServerInterceptors.intercept(new StandInReplyService(social), auth))
                .addService(ServerInterceptors.intercept(new StandInUserActivityService(social), auth))
                .addService(ServerInterceptors.intercept(new StandInReactionUsersService(social), auth))
                .addService(new StandInRadioService(data))
                .addService(new StandInPlaylistViewService(data))
                .addService(new StandInVideoViewService(data).detailService())
                .addService(new StandInVideoViewService(data).analyticsService())
                .addService(ServerInterceptors.intercept(new StandInMiniAppService(data), auth))
                .addService(ServerInterceptors.intercept(new StandInCommunityService(data), auth))
                .addService(ServerInterceptors.intercept(new StandInCommunityEventService(data), auth))
                .addService(new StandInAppBundleService(data))
                .addService(new StandInNewsService(data))
                .addService(new StandInNewsService(data).feedService())
                .build();
    }

    /**
     * Starts a server on the port (0 picks a free one) and points the app's clients at it.
     */
    public static StandInServer start(File dataFile, int port) throws IOException {
        StandInServer standIn = new StandInServer(StandInData.load(dataFile), port);
        standIn.server.start();
        System.setProperty("everestdb.target", "localhost:" + standIn.getPort());
        System.setProperty("everestdb.plaintext", "true");
        System.setProperty("radio.target", "localhost:" + standIn.getPort());
        System.setProperty("radio.plaintext", "true");
        System.setProperty("hamrotv.target", "localhost:" + standIn.getPort());
        System.setProperty("hamrotv.plaintext", "true");
        System.setProperty("news.target", "localhost:" + standIn.getPort());
        System.setProperty("news.plaintext", "true");
        return standIn;
    }

    public int getPort() {
        return server.getPort();
    }

    public StandInData getData() {
        return data;
    }

    public StandInSocial getSocial() {
        return social;
    }

    public void stop() throws InterruptedException {
        server.shutdownNow();
        server.awaitTermination(5, TimeUnit.SECONDS);
    }
}
