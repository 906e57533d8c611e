package com.norvofen;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.norvofen.standin.StandInHttpServer;
import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.util.Properties;

/**
 * MyApplication as the tests start it (robolectric.properties). On a device WorkManager is set up
 * by its androidx.startup initializer and Picasso takes its context from its provider before the
 * application's onCreate; Robolectric installs no manifest providers, so this does both first,
 * each start with its own in-memory work database. MyApplication's start looks up the device's
 * place ("geoip.url", GeoIPLocation): where the test started no stand-ins before, it asks an HTTP
 * stand-in (one a test JVM) that holds no place, so the lookup fails on this machine as it would
 * offline, instead of reaching the real service (and, with a place, the backend's region lookup).
 */
public class TestMyApplication extends MyApplication {
    private static StandInHttpServer geoIp;

    @Override
    public void onCreate() {
        if (System.getProperty("geoip.url") == null) {
            // Its start points the weather and app-server hosts at it too: those stay as the test set them.
            Properties hosts = (Properties) System.getProperties().clone();
            try {
                geoIp = StandInHttpServer.start(new File("src/test/resources/standin/empty.json"), 0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperties(hosts);
            System.setProperty("geoip.url", geoIp.getUrl());
        }
        // A device's runtime gives the process a default handler for uncaught exceptions, which
        // Crashlytics' own hands them on to (without one it ends the process); this one prints them as
        // the JVM does. Set at each start, so the handlers of earlier starts don't pile up.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
        // Robolectric links a bound service it holds none of with no binder, which Firebase's
        // sessions service client can't send to: here that service is not bindable, as where a
        // device can't start it (the client then logs that it couldn't connect).
        org.robolectric.Shadows.shadowOf(this).declareActionUnbindable(String.valueOf(android.os.Process.myPid()));
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        new PicassoProvider().attachInfo(this, null);
        super.onCreate();
    }
}
