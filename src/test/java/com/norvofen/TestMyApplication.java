package com.norvofen;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * MyApplication as the tests start it (robolectric.properties). On a device WorkManager is set up
 * by its androidx.startup initializer before the application's onCreate; Robolectric installs no
 * manifest providers, so this does it first, each start with its own in-memory work database.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        super.onCreate();
    }
}
