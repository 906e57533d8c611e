package com.norvofen;

import com.norvofen.standin.StandInHttpServer;
import com.norvofen.standin.StandInServer;
import com.norvofen.standin.StandIns;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Stand-ins a test class starts before its tests and stops after them, as its @ClassRule:
 * Robolectric runs it before each test's MyApplication starts, so the app reads the hosts their
 * start sets. Data files are named as they lie in src/test/resources/standin.
 */
public class StandInRule<T> extends ExternalResource {
    /** How the stand-in stops. */
    public interface Stop<T> {
        void stop(T standIn) throws Exception;
    }

    private final Callable<T> start;
    private final Stop<T> stop;
    private T standIn;

    public StandInRule(Callable<T> start, Stop<T> stop) {
        this.start = start;
        this.stop = stop;
    }

    private static File data(String name) {
        return new File("src/test/resources/standin/" + name);
    }

    /** Every stand-in (StandIns) from the start's data file (-Dstandin.data, else the default). */
    public static StandInRule<StandIns> standIns() {
        return standIns(StandIns::dataFile);
    }

    public static StandInRule<StandIns> standIns(String name) {
        return standIns(() -> data(name));
    }

    /** Every stand-in from the data file the test writes (asked for once, before they start). */
    public static StandInRule<StandIns> standIns(Callable<File> dataFile) {
        return new StandInRule<>(() -> StandIns.start(dataFile.call()), StandIns::stop);
    }

    /** The gRPC backend only. */
    public static StandInRule<StandInServer> server(String name) {
        return new StandInRule<>(() -> StandInServer.start(data(name), 0), StandInServer::stop);
    }

    /** The HTTP stand-in only. */
    public static StandInRule<StandInHttpServer> httpServer(String name) {
        return new StandInRule<>(() -> StandInHttpServer.start(data(name), 0), StandInHttpServer::stop);
    }

    /** The HTTP stand-in, the app's key-value host too. */
    public static StandInRule<StandInHttpServer> keyValueServer(String name) {
        return new StandInRule<>(() -> keyValueServer(name, 0), StandInHttpServer::stop);
    }

    /** Starts the HTTP stand-in on the port (0: any free one) as the app's key-value host too. */
    public static StandInHttpServer keyValueServer(String name, int port) throws IOException {
        StandInHttpServer server = StandInHttpServer.start(data(name), port);
        System.setProperty("appconfig.keyvalue", server.getKeyValueUrl());
        return server;
    }

    public T get() {
        return standIn;
    }

    /** The stand-in a test started again after stopping it: the one stopped after the class. */
    public T startAgain(Callable<T> start) throws Exception {
        standIn = start.call();
        return standIn;
    }

    @Override
    protected void before() throws Throwable {
        standIn = start.call();
    }

    @Override
    protected void after() {
        try {
            stop.stop(standIn);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
