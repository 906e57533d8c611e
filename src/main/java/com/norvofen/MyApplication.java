package com.norvofen;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.lightspeed.notification.Notifications;
import com.norvofen.notification.DailyNotificationReceiver;
import com.norvofen.notification.HamroNotificationListener;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.userPreference.AppPreference;
import com.norvofen.userPreference.UserPreference;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.sociallayer.SocialLoginConfig;
import com.norvofen.sociallayer.SocialNotificationSettingHandler;

import java.util.Locale;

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

    public HamroPreferenceManager getPreferences() {
        return getHamroPreferenceManager();
    }

    /** A context whose resources follow the language chosen in the app, not the device's. */
    public static Context getLocaleContext() {
        Configuration configuration = new Configuration(appContext.getResources().getConfiguration());
        configuration.setLocale(new Locale(LanguageUtility.getCurrentLanguage()));
        return appContext.createConfigurationContext(configuration);
    }

    /** Receivers built before onCreate (the football MatchAlarm's fields) find the app's context from here on. */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        appContext = base;
    }

    @Override
    public void onCreate() {
        instance = this;
        appContext = getApplicationContext();
        super.onCreate();
        com.norvofen.locationService.GeoIPLocation.initialize(this);
        HostMiniAppBridge.init();
        AppPreference.initialize(this);
        UserPreference.Companion.initialize(this);
        SocialLayer.INSTANCE.init(this, new SocialLoginConfig());
        SocialLayer.INSTANCE.setSubscriptionHandler(new SocialNotificationSettingHandler());
        SocialLayer.setLanguageTranslator(LanguageUtility::getLocalizedString);
        // a post's link (its header card) opens through the app's link router, when the router knows it
        SocialLayer.setUriHandler((context, uri) -> {
            if (!ParseDeepLinkActivity.isAppLink(uri.toString()) || !ParseDeepLinkActivity.isSupportedDeepLink(uri.toString())) {
                return false;
            }
            context.startActivity(new Intent(context, ParseDeepLinkActivity.class).setData(uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        });
        Notifications.addListener(new HamroNotificationListener());
        Notifications.enablePolling(this);
        // the daily 7 am alarm: set once a boot, the first start after it sets it again
        DailyNotificationReceiver.checkRebootAndSchedule(this, true);
        com.norvofen.library.GeoIPLocation.getInstance().loadCachedResponse();
        com.norvofen.hamrolivekit.HamroLiveKitManager.INSTANCE.initialize(new com.norvofen.now.LiveStreamCallBack(),
                new com.norvofen.hamrolivekit.LocalizationText(), false);
        // the calendar's events (calendar.db), fetched once a start here (not again by HWSMainActivity), whichever screen opens first
        com.norvofen.service.DataFetchService.startService(this,
                new android.content.Intent(this, com.norvofen.service.DataFetchService.class).putExtra("data", "calendar"));
    }

    /**
     * The user's preferences for the home page, synced by HWSMainActivity, go to the open screens.
     */
    public void onApplyUserPreference(java.util.Map<String, ?> prefValuesMap, boolean shouldRefresh, boolean shouldRunInBg) {
        UserPreference.Companion.getInstance().applyUserPreference(shouldRefresh, shouldRunInBg);
    }
}
