/*
 * Sets up the app process. onCreate registers the instance; initializes Firebase, the security
 * provider and EverestDB; listens for logins; loads user settings; and logs each step's time.
 * Login subscribes to a push topic named by the user's id and reloads settings, and logout
 * unsubscribes from it. The class also tracks foreground state through the process lifecycle,
 * clears the image cache under memory pressure, and reports device capacity.
 */
package com.norvofen.library;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.norvofen.CloudMessagingSubscriptionManager;
import com.norvofen.StepTimeLogger;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.everestdb.onUserLoginListener;
import com.norvofen.library.util.CustomPicasso;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.UserSettings;
import com.squareup.leakcanary.LeakCanary;

import java.text.MessageFormat;
import java.util.List;

public class HamroApplicationBase extends Application implements LifecycleObserver, ComponentCallbacks2, onUserLoginListener {

    private static HamroApplicationBase instance;
    /**
     * Set true on the process ON_START event and false on ON_STOP. It stays false until the first
     * start event.
     */
    public static boolean isInForeground;

    static {
        // Runs once when the class loads, before any activity exists, so vector drawables from
        // resources work through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private UserSettings userSettings;
    private static HamroPreferenceManager hamroPreferenceManager;

    public static String getApiKey() {
        return getInstance().getApplicationContext().getResources().getString(R.string.x_api_key);
    }

    /**
     * Null until onCreate passes the LeakCanary check, and it stays null in the analyzer process.
     */
    public static synchronized HamroApplicationBase getInstance() {
        return instance;
    }

    public static synchronized HamroPreferenceManager getHamroPreferenceManager() {
        // Created on first call from the application instance, so callers must wait until onCreate
        // has run.
        if (hamroPreferenceManager == null) {
            hamroPreferenceManager = new HamroPreferenceManager(getInstance());
        }
        return hamroPreferenceManager;
    }

    public ActivityManager.MemoryInfo getMemoryInfo(){
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        return mi;
    }

    @Override
    public void onCreate() {
        StepTimeLogger logger = StepTimeLogger.getInstance();
        super.onCreate();
        logger.logStep("Create");
        // In the LeakCanary analyzer process nothing else is set up, and onCreate returns before
        // touching instance or any SDK.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        logger.logStep("leakCanary");
        // Set before the steps below, so code that runs during them can already call getInstance.
        instance = this;
        FirebaseApp.initializeApp(this);
        logger.logStep("Firebase Init App");
        try {
            // Updates the security provider through Play services. If Play services is unavailable
            // or needs repair, the error is only printed and startup continues.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        logger.logStep("Provider Install");
        EverestDB.initialize(this);
        logger.logStep("EverestDB");
        // Registers for onLoggedIn and onLoggedOut before the first settings load.
        EverestBackendAuth.getInstance().addLoginListener(this);
        userSettings = new UserSettings(this);
        loadUserSettings(userSettings);
        logger.logStep("UserSettings");
        logger.logStep("BannerAds");
        logger.stop();
        String stepTimes = MessageFormat.format("{0}\nApplication Create time = {1}", logger.getStepSummary(), logger.getTotalTime());
        LogUtils.setDebugEnabled(false);
        LogUtils.logDebug("HamroApplicationBase", stepTimes);
        // Registered last. From here on, ON_START and ON_STOP drive isInForeground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        isInForeground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        isInForeground = true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes from secondary
        // dex files can load.
        MultiDex.install(this);
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    /**
     * Returns the settings task so callers can add their own listeners. Success forwards to
     * onUserSettingsLoaded, and failure is only logged.
     */
    public Task<List<String>> loadUserSettings(final UserSettings userSettings) {
        final Task<List<String>> task = userSettings.loadSettings();
        task.addOnSuccessListener(list -> {
            onUserSettingsLoaded(userSettings, list);
        });
        task.addOnFailureListener(e -> {
            LogUtils.logDebug("HamroApplicationBase", "Failed to load user settings " + e);
        });
        return task;
    }

    /**
     * An empty hook that subclasses override to act on loaded settings. It runs on every
     * successful load, including the one after each login.
     */
    public void onUserSettingsLoaded(UserSettings userSettings, List<String> allUserSettings) {
        //override this
    }

    @Override
    public void onLoggedIn(EverestUser everestUser) {
        loadUserSettings(userSettings);
        CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe(everestUser.getUid());
    }

    @Override
    public void onLoggedOut(EverestUser everestUser) {
        CloudMessagingSubscriptionManager.getOrCreateInstance().unsubscribe(everestUser.getUid());
    }

    public void clearImageCache() {
        CustomPicasso.clearCache();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        LogUtils.logError("HamroApplicationBase", "On Trim Memory Level:" + level);
        // The running-low, critical, moderate and complete levels clear the image cache and log
        // it. The background level clears it without logging, and any other level does nothing.
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                clearImageCache();
                LogUtils.logError("HamroApplicationBase", "Clearing Picaso Cache");
                break;

            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                clearImageCache();
                break;

            default:
                break;
        }
    }

    /**
     * All three conditions must hold: not a low-RAM device, at least 4 cores, and a per-app memory
     * class above 128 MB. For example, 8 cores with 192 MB counts as high end, while 8 cores with
     * 128 MB does not.
     */
    public boolean isHighEndDevice() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        return !ActivityManagerCompat.isLowRamDevice(activityManager)
                && Runtime.getRuntime().availableProcessors() >= 4
                && activityManager.getMemoryClass() > 128;
    }
}
