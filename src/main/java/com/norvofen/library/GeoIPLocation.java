/*
 * Keeps the device's location as looked up from its IP address, and the push-messaging topics tied
 * to it. loadCachedResponse reads the last stored JSON into response, then refreshIfStale starts
 * at most one background refresh when the stored fetch time is over 15 days old. That refresh
 * downloads and parses a new location, adds a region from the region service, and stores the JSON
 * and timestamp. It then moves the city, country-code and region topic subscriptions from the old
 * values to the new ones.
 */
package com.norvofen.library;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvofen.CloudMessagingSubscriptionManager;
import com.norvofen.everestdb.SocialKit;
import com.norvofen.locationService.IPGeolocationResponse;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.util.HamroPreferenceManager;
import com.norvofen.library.util.LogUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class GeoIPLocation {
    private static GeoIPLocation instance = new GeoIPLocation();
    /**
     * Written by the background refresh and read by getResponse on other threads, so volatile
     * makes the new object visible without locking. Null until a cached or fresh response is
     * loaded.
     */
    private volatile IPGeolocationResponse response = null;
    /**
     * Set while a refresh runs, so overlapping loadCachedResponse calls do not start a second one.
     * The refresh's finally block clears it.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    private IPGeolocationResponse fetchGeoIpResponse() throws Exception {
        // The service's base URL: the system property "geoip.url" when set (a stand-in server).
        String baseUrl = System.getProperty("geoip.url");
        final DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl((TextUtils.isEmpty(baseUrl)
                ? "https://api.ipgeolocation.io" : baseUrl) + "/ipgeo?apiKey=YOUR_API_KEY");
        // Any status other than 200 becomes an IOException. Nothing is saved and the old timestamp
        // stays, so a later load retries.
        if (webResult.getStatusCode() != 200) {
            final String message = "Unable to fetch IP Location. Status Code =" + webResult.getStatusCode();
            throw new IOException(message);
        }
        final String content = webResult.getContent();
        final IPGeolocationResponse response = GsonFactory.gson.fromJson(content, IPGeolocationResponse.class);
        if (response != null) {
            try {
                final String city = response.getCity();
                final String countryName = response.getCountryName();
                Task<String> stringTask = SocialKit.getInstance().getRegionService().getRegion(city, countryName);
                // Blocks this background thread until the region lookup finishes. Any failure is
                // swallowed, so the location is still saved and returned with its region left as
                // parsed.
                String region = Tasks.await(stringTask);
                response.setRegion(region);
            } catch (Exception ignored) {
            }
            // saveResponse also writes the fetch timestamp, so only a successful fetch restarts
            // the 15-day staleness clock.
            saveResponse(GsonFactory.gson.toJson(response));
            return response;
        } else {
            throw new IOException("Invalid data structure found");
        }
    }

    private GeoIPLocation() {

    }

    public static GeoIPLocation getInstance() {
        return instance;
    }

    private void saveResponse(@NonNull String responseString) {
        final HamroPreferenceManager preferenceManager = new HamroPreferenceManager(HamroApplicationBase.getInstance());
        preferenceManager.saveValue("GEOIP_RESPONSE", responseString);
        // This key must match the one read in refreshIfStale, or every load would look stale.
        preferenceManager.saveValue("GEO_sdIP_LAST_FETCH_TIMESTAMP", System.currentTimeMillis());
    }

    private boolean isSubscriptionActive() {
        return new HamroPreferenceManager(HamroApplicationBase.getInstance()).getBooleanValue("GEOIP_SUBSCRIPTION_ACTIVE");
    }

    public IPGeolocationResponse getResponse() {
        return response;
    }

    public void loadCachedResponse() {
        final HamroPreferenceManager preferenceManager = new HamroPreferenceManager(HamroApplicationBase.getInstance());
        String responseString = preferenceManager.getValue("GEOIP_RESPONSE");
        if (!TextUtils.isEmpty(responseString)) {
            IPGeolocationResponse geolocationResponse = GsonFactory.gson.fromJson(responseString, IPGeolocationResponse.class);
            this.response = geolocationResponse;
        }
        //check for staleness
        refreshIfStale(preferenceManager);
    }


    private void refreshIfStale(HamroPreferenceManager preferenceManager) {
        // A missing timestamp defaults to 0, so the first run is always stale. For example, 15
        // days is 1,296,000,000 ms: a fetch 16 days ago exceeds that and triggers a refresh, while
        // one 3 days ago does not.
        long lastFetchTimeStamp = preferenceManager.getValue("GEO_sdIP_LAST_FETCH_TIMESTAMP", 0L);
        if ((System.currentTimeMillis() - lastFetchTimeStamp) > TimeUnit.DAYS.toMillis(15)
                && refreshing.compareAndSet(false, true)) {
            LogUtils.logDebug("GeoIPLocation", "loading geolocation");
            com.norvofen.library.util.Tasks.runInBackground(() -> {
                try {
                    String oldCity = null;
                    String oldCountryCode = null;
                    String oldRegion = null;

                    // The old values are captured before response is replaced, so the topics to
                    // leave are known.
                    final IPGeolocationResponse previous = response;
                    if (previous != null) {
                        oldCity = previous.getCity();
                        oldCountryCode = previous.getCountryCode();
                        oldRegion = previous.getRegion();
                    }
                    final IPGeolocationResponse fresh = fetchGeoIpResponse();
                    response = fresh;
                    String city = fresh.getCity();
                    String countryCode = fresh.getCountryCode();
                    String region = fresh.getRegion();

                    final boolean subscriptionActive = isSubscriptionActive();
                    // When the topics are already subscribed, each changed value leaves its old
                    // topic and then joins the new one. The subscribe is chained with
                    // continueWithTask, so it waits for the unsubscribe to complete.
                    if (subscriptionActive) {
                        if (!TextUtils.equals(oldCity, city)) {
                            CloudMessagingSubscriptionManager.getOrCreateInstance().unsubscribe(cityTopic(oldCity))
                                    .continueWithTask(task -> CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe(cityTopic(city)));
                        }

                        if (!TextUtils.equals(oldCountryCode, countryCode)) {
                            CloudMessagingSubscriptionManager.getOrCreateInstance().unsubscribe(countryTopic(oldCountryCode))
                                    .continueWithTask(task -> CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe(countryTopic(countryCode)));
                        }
                        // Region moves only to a non-empty new value, and analytics records it
                        // only in that case.
                        if (!TextUtils.equals(oldRegion, region) && !TextUtils.isEmpty(region)) {
                            CloudMessagingSubscriptionManager.getOrCreateInstance().unsubscribe(regionTopic(oldRegion))
                                    .continueWithTask(task -> CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe(regionTopic(region)));
                            trackRegion(region);
                        }
                    } else {
                        // On the first successful refresh, all three topics are joined outright.
                        // The flag is then set so later refreshes only move topics whose values
                        // changed.
                        CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe(countryTopic(countryCode));
                        CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe(cityTopic(city));
                        CloudMessagingSubscriptionManager.getOrCreateInstance().subscribe(regionTopic(region));
                        trackRegion(region);
                        markSubscriptionActive();
                    }

                } catch (Throwable throwable) {
                    // Any failure is only printed. A failed fetch leaves response at its earlier
                    // value.
                    throwable.printStackTrace();
                } finally {
                    // Always cleared, so a failed refresh does not block later ones.
                    refreshing.set(false);
                }
            });
        } else {
            LogUtils.logDebug("GeoIPLocation", "No need to freresh");
        }
    }

    private String regionTopic(String region) {
        return "topic-geo-region-" + sanitizeTopicPart(region);
    }

    private void markSubscriptionActive() {
        HamroPreferenceManager hamroPreferenceManager = new HamroPreferenceManager(HamroApplicationBase.getInstance());
        hamroPreferenceManager.saveValue("GEOIP_SUBSCRIPTION_ACTIVE", true);
    }

    /**
     * Turns each run of whitespace into one hyphen, so "New York" becomes "New-York". Null becomes
     * an empty string, so a topic built from a null value ends with its bare prefix.
     */
    private String sanitizeTopicPart(String input) {
        if (input != null) {
            return input.replaceAll("\\s+", "-");
        }
        return "";
    }

    private void trackRegion(@Nullable final String region) {
        try {
            final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(HamroApplicationBase.getInstance());
            final String COUSTOM_CRASH_KEY = "user_region";
            if (!TextUtils.isEmpty(region)) { // region
                analytics.setUserProperty(COUSTOM_CRASH_KEY, region);
            } else { // region null
                analytics.setUserProperty(COUSTOM_CRASH_KEY, "no_region");
            }
        } catch (Exception e) {
            // Analytics errors are reported to Crashlytics and never reach the refresh task.
            Crashlytics.logException(e);
        }
    }

    private String countryTopic(final String countryCode) {
        return "topic-geo-country-" + sanitizeTopicPart(countryCode);
    }

    private String cityTopic(final String city) {
        return "topic-geo-city-" + sanitizeTopicPart(city);
    }

}
