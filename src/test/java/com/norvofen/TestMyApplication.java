package com.norvofen;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.squareup.picasso.PicassoProvider;

/**
 * MyApplication as the tests start it (robolectric.properties). On a device WorkManager is set up
 * by its androidx.startup initializer and Picasso takes its context from its provider before the
 * application's onCreate; Robolectric installs no manifest providers, so this does both first,
 * each start with its own in-memory work database.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        new PicassoProvider().attachInfo(this, null);
        super.onCreate();
    }
}
