package com.norvofen;

import android.content.Context;

import com.norvofen.library.HamroApplicationBase;

/**
 * The app's Application: HamroApplicationBase does the shared setup; this keeps the process-wide
 * handles that the app's screens, services and widgets reach statically.
 */
public class MyApplication extends HamroApplicationBase {

    public static MyApplication instance;
    public static Context appContext;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        instance = this;
        appContext = getApplicationContext();
        super.onCreate();
    }
}
