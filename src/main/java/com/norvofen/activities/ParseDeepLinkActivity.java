/*
 * Turns an incoming link into the app screens it names, then finishes or waits on a spinner.
 * processIntent takes the URI from the intent data or a "deeplink" extra. Links that isAppUri
 * rejects go to DynamicLinkHandler. The rest go to the social layer, the communities resolver or
 * routeUri, chosen by host. routeUri merges query parameters and intent extras into one Bundle and
 * picks a handler by the first path segment. Most handlers pass their intents to
 * startWithAnalytics, which adds a main-screen root unless "breakout" is set, launches them and
 * logs an event. A false return keeps this activity open; the instant-news and video paths use
 * that while InstantNewsFetchTask or VideoItemFetchTask load data and call back into
 * openInstantNews or openVideo.
 */
package com.norvofen.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.gson.Gson;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.activities.hamro_videos.HamroVideosHomeActivity;
import com.norvofen.activities.hamro_videos.VideoPlayerActivity;
import com.norvofen.activities.podcast.DiscoverPodcastActivity;
import com.norvofen.activities.podcast.EpisodeActivity;
import com.norvofen.activities.podcast.PodcastDetailActivity;
import com.norvofen.community.CommunityLinkData;
import com.norvofen.community.CommunityUrlResolver;
import com.norvofen.deeplink.DynamicLinkHandler;
import com.norvofen.entity.InstantNewsCheckDto;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestUser;
import com.norvofen.hamrotube.GenericResultActivity;
import com.norvofen.hamrotube.VideoPlayActivity;
import com.norvofen.jyotish.JyotishListActivity;
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2;
import com.norvofen.kundali.KundaliActivity;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.analytics.AnalyticsProperties;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nativeads.AdNetworks;
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.library.util.TempObjectCache;
import com.norvofen.library.util.Utility;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.service.NewsStore;
import com.norvofen.quiz.QuizChatActivity;
import com.norvofen.quiz.QuizDetailActivity;
import com.norvofen.quiz.QuizListActivity;
import com.norvofen.miniapp.activity.MiniAppBrowserActivity;
import com.norvofen.miniapp.activity.MiniAppDetailActivity;
import com.norvofen.miniapp.activity.MiniAppHomeActivity;
import com.norvofen.radio.activity.RadioHomeActivity;
import com.norvofen.sag.SagOverviewActivity;
import com.norvofen.cricket.CricketUtils;
import com.norvofen.cricket.CricketWorldCupActivity;
import com.norvofen.cricket.MatchDetailActivity;
import com.norvofen.cricket.TeamDetailActivity;
import com.norvofen.settings.SettingActivity;
import com.norvofen.sociallayer.SocialLayer;
import com.norvofen.sociallayer.SocialUiController;
import com.norvofen.sociallayer.SocialUiFactory;
import com.norvofen.video.models.VideoItem;
import com.norvofen.video.services.VideoStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.tordatia.utils.MusicUtils;

public class ParseDeepLinkActivity extends AppCompatActivity {
    /**
     * First path segments that isSupportedPath accepts for app links. routeUri sends every name
     * here either to a MainActivity tab (via tabConstants) or to a switch case, so a new path must
     * be added both here and in one of those places.
     */
    public static final Set<String> supportedPaths = new HashSet<>();
    public static final List<String> marketSchemes = new ArrayList<>();
    /**
     * Maps a first path segment to the MainActivity tab constant it opens. routeUri checks this
     * map before its switch, so a key here is never seen by the switch.
     */
    private static Map<String, String> tabConstants;
    /**
     * Event names logged when a tab path is opened, keyed by the same segment names as
     * tabConstants. routeUri looks a name up here only after it matched tabConstants.
     */
    private static Map<String, String> analyticsNames;
    /**
     * Domains whose URLs go through the instant-news check instead of straight to a browser,
     * tested by matchesTrustedNewsDomain.
     */
    private static List<String> trustedNewsDomains;

    /**
     * Released in onDestroy when it is non-null.
     */
    MusicUtils.ServiceToken serviceToken;

    static {
        // Double-brace initialisation: the list is an anonymous ArrayList subclass whose instance
        // initialiser adds the three domains.
        trustedNewsDomains = new ArrayList<String>() {{
            add("bbc.com");
            add("rajdhanidaily.com");
            add("annapurnapost.com");
        }};
        tabConstants = new LinkedHashMap<>();
        tabConstants.put("today", MainActivity.TAB_HOME);
        tabConstants.put("forex", MainActivity.TAB_FOREX);
        tabConstants.put("gold", MainActivity.TAB_GOLD);
        tabConstants.put("tarkari", MainActivity.TAB_VEGETABLE);
        tabConstants.put("ecards", MainActivity.TAB_ECARDS);
        tabConstants.put("converter", MainActivity.TAB_CONVERTER);

        analyticsNames = new LinkedHashMap<>();
        analyticsNames.put("today", "home");
        analyticsNames.put("calendar","calendar");
        analyticsNames.put("forex", "forex");
        analyticsNames.put("gold", "gold");
        analyticsNames.put("tarkari", "vegetable");
        analyticsNames.put("ecards", "ecards");
        analyticsNames.put("converter", "date_converter");
        analyticsNames.put("ads", "ads");
    }

    static {
        // Static blocks run once, in source order, when the class loads, so this clear() acts on
        // the empty set from the field initialiser.
        supportedPaths.clear();
        supportedPaths.add("radio");
        supportedPaths.add("videos");
        supportedPaths.add("rashifal");
        supportedPaths.add("photos");
        supportedPaths.add("news");
        supportedPaths.add("posts");
        supportedPaths.add("events");
        supportedPaths.add("date");
        supportedPaths.add("notes");
        supportedPaths.add("browser");
        supportedPaths.add("news_browser");
        supportedPaths.add("news_trending");
        supportedPaths.add("browser_standalone");
        supportedPaths.add("interactive");
        supportedPaths.add("news_standalone");
        supportedPaths.add("calendar");
        supportedPaths.add("login");
        supportedPaths.add("podcast");
        supportedPaths.add("games");
        supportedPaths.add("instant_news");
        supportedPaths.add("kundali");
        supportedPaths.add("jyotish");
        supportedPaths.add("jyotish_sewa");
        supportedPaths.add("profile");
        supportedPaths.add("settings");
        supportedPaths.add("sag_2019");
        supportedPaths.add("cricket");
        supportedPaths.add("today");
        supportedPaths.add("forex");
        supportedPaths.add("gold");
        supportedPaths.add("tarkari");
        supportedPaths.add("ecards");
        supportedPaths.add("converter");
        supportedPaths.add("magazine");
        supportedPaths.add("quiz");
        supportedPaths.add("miniapp");
    }

    static {
        marketSchemes.clear();
        marketSchemes.add("market://");
    }

    public static Uri toAppScheme(Uri uri) {
        if (isAppUri(uri)) {
            if (TextUtils.equals(uri.getScheme(), "http") || TextUtils.equals(uri.getScheme(), "https")) {
                return uri.buildUpon()
                        .scheme("norvofen")
                        .authority("app")
                        .build();
            }
        }
        return uri;
    }

    /**
     * Opens MainActivity (or the breakout variant) on the given tab, with the clear-top,
     * single-top and no-animation flags from buildMainIntent. extras may be null.
     */
    private void launchMainTab(String mainTab, Bundle extras) {
        startActivity(buildMainIntent(mainTab, extras, true));
    }

    private boolean handleNewsTrending(Uri uri, Bundle extras, boolean checkUrl) {
        String newsUrl = uri.toString().replaceAll("norvofen://app/news_trending/", "");
        // routeUri always passes checkUrl as true. A trusted domain starts the background
        // instant-news check, and the false it returns keeps this activity and its spinner up.
        if (checkUrl && matchesTrustedNewsDomain(newsUrl)) {
            return fetchInstantNews(newsUrl, extras);
        } else {
            Intent browserIntent = new Intent(ParseDeepLinkActivity.this, WebBrowserActivity.class);
            browserIntent.putExtra("url", newsUrl);

            Intent newsIntent = new Intent(this, NewsViewPagerActivity.class);
            newsIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Analytics.trackWebPage(getIntent().getStringExtra("title"), newsUrl, getIntent().getStringExtra("medium"));
            // The list is [browser, news pager], plus the main intent that collectIntents appends.
            // After the reversal in startWithAnalyticsAt it launches as main, news pager, browser,
            // so the page sits on top and Back leads to the news list.
            return startWithAnalytics(extras, null, browserIntent, newsIntent);
        }
    }

    /**
     * Segments arrive as routeUri's mutable copy, starting with "jyotish". jyotish/in/en opens
     * JyotishListActivity with country "in" and key "en", and a missing third segment leaves key
     * null. A bare jyotish link opens KundaliActivity.
     */
    private boolean handleJyotish(List<String> segments, Bundle extras) {

        String medium = getIntent().getStringExtra("medium");
        // Drops the "jyotish" segment itself; this edits only the copy made in routeUri, not the
        // Uri.
        segments.remove(0);

        Intent kundaliActivityIntent = new Intent(this, KundaliActivity.class);
        if (!segments.isEmpty()) {
            String type = segments.remove(0);
            String lang = segments.isEmpty() ? null : segments.remove(0);
            Intent intent = new Intent(ParseDeepLinkActivity.this, JyotishListActivity.class)
                    .putExtra("country", type)
                    .putExtra("key", lang);
            return startWithAnalytics(extras, new AnalyticsParam("jyotish_list", null, medium), intent);
        } else {
            return startWithAnalytics(extras, new AnalyticsParam("kundali", null, medium), kundaliActivityIntent);
        }

    }

    /**
     * Returns the flag processIntent reads as "handled": true lets the activity finish, false
     * keeps the spinner layout showing.
     */
    private boolean routeUri(Uri uri) {
        if (!isSupportedPath(uri)) {
            // An unsupported app path falls back to the bare app link. It has no segments, so
            // isSupportedPath accepts it and the recursion runs one level and opens the home tab.
            Uri uriForHome = Uri.parse("norvofen://app");
            if (isSupportedPath(uriForHome)) {
                return routeUri(uriForHome);
            }
            return true;
        }
        List<String> segments = new ArrayList<>(uri.getPathSegments());
        // Query parameters come first, then the launching intent's extras overwrite keys with the
        // same name. Example: ?medium=web in the link and a "medium" extra of "push" leave "push"
        // in the bundle.
        Bundle extras = buildExtrasBundle(uri);
        Bundle initialExtras = getIntent().getExtras();
        if (initialExtras != null) {
            extras.putAll(initialExtras);
        }
        for (String str : segments) {
            LogUtils.logDebug("AppLink", "Seg:" + str);
        }
        boolean sendAnalyticsEvent = true;
        if (segments.size() == 0 || !isSupportedPath(uri)) {
            LogUtils.logDebug("AppLink", "No Segment Found: open defualt Page");
            launchMainTab(MainActivity.TAB_HOME, extras);
        } else {
            String mainTabname = segments.get(0);
            // Tab names are served before the switch: the main screen opens on that tab, and the
            // event is logged with the intent's title and medium extras.
            if (tabConstants.containsKey(mainTabname)) {
                launchMainTab(tabConstants.get(mainTabname), extras);
                String analyticsTab = analyticsNames.get(mainTabname);
                if (!TextUtils.isEmpty(analyticsTab)) {
                    String medium = getIntent().getStringExtra("medium");
                    Analytics.logEvent(analyticsTab, getIntent().getStringExtra("title"), medium);
                }
            } else {
                // Each case stores its handler's return value. Async handlers (instant news, video
                // fetch) return false so the activity stays alive until their task calls back.
                switch (mainTabname) {
                    case "calendar":
                        sendAnalyticsEvent = handleCalendar(extras);
                        break;
                    case "date":
                    case "events":
                        sendAnalyticsEvent = handleEvents(segments, extras);
                        break;
                    case "notes":
                        sendAnalyticsEvent = handleNotes(segments, extras);
                        break;
                    case "podcast":
                        sendAnalyticsEvent = handlePodcast(segments, extras);
                        break;

                    case "news":
                        sendAnalyticsEvent = handleNews(segments, extras);
                        break;

                    case "rashifal":
                        sendAnalyticsEvent = handleHoroscope(segments, extras);
                        break;

                    case "quiz":
                        sendAnalyticsEvent = handleQuiz(segments, extras);
                        break;

                    case "videos":
                        sendAnalyticsEvent = handleVideos(segments, extras);
                        break;

                    case "games":
                        sendAnalyticsEvent = handleGames(segments, uri, extras);
                        break;

                    case "photos":
                        sendAnalyticsEvent = handlePhotos(segments, extras);
                        break;

                    case "posts":
                        sendAnalyticsEvent = handleArticles(segments, extras);
                        break;

                    case "radio":
                        sendAnalyticsEvent = handleRadio(segments, extras);
                        break;

                    case "login":
                        sendAnalyticsEvent = handleLogin(segments, extras);
                        break;

                    case "browser":
                        sendAnalyticsEvent = handleBrowser(uri, extras);
                        break;

                    case "news_browser":
                        sendAnalyticsEvent = handleNewsBrowser(uri, extras, true);
                        break;

                    case "news_trending":
                        sendAnalyticsEvent = handleNewsTrending(uri, extras, true);
                        break;

                    case "browser_standalone":
                        sendAnalyticsEvent = handleBrowserStandalone(uri, extras, true);
                        break;

                    case "interactive":
                        sendAnalyticsEvent = handleInteractive(uri, extras);
                        break;

                    case "news_standalone":
                        sendAnalyticsEvent = handleNewsStandalone(uri, extras, true);
                        break;

                    case "magazine":
                        sendAnalyticsEvent = handleMagazine(segments);
                        break;
                    case "instant_news":
                        //check for instant news availability
                        String instantNewsUrl = uri.toString().replaceAll("norvofen://app/instant_news/", "");
                        sendAnalyticsEvent = fetchInstantNews(instantNewsUrl, extras);
                        break;
                    case "kundali":
                        sendAnalyticsEvent = handleKundali(segments, extras);
                        break;
                    case "profile":
                        sendAnalyticsEvent = handleProfile(segments, extras);
                        break;
                    case "jyotish":
                        sendAnalyticsEvent = handleJyotish(segments, extras);
                        break;
                    case "jyotish_sewa":
                        // Opens the consultation screen over the main screen with no path or query
                        // handling.
                        sendAnalyticsEvent = startWithAnalytics(extras, new AnalyticsParam("jyotish_sewa", null, getIntent().getStringExtra("medium")),
                                new Intent(this, JyotishSewaActivityV2.class));
                        break;
                    case "settings":
                        sendAnalyticsEvent = handleSettings(segments, extras);
                        break;
                    case "sag_2019":
                        sendAnalyticsEvent = handleSag(segments, extras);
                        break;
                    case "cricket":
                        sendAnalyticsEvent = handleCricket(segments, extras);
                        break;
                    case "miniapp":
                        sendAnalyticsEvent = handleMiniApp(uri, segments, extras);
                        break;
                    default:
                        // Opens the home tab but returns false, so processIntent also shows the
                        // spinner layout. The "home" event is logged only when a medium extra is
                        // present.
                        sendAnalyticsEvent = false;
                        launchMainTab(MainActivity.TAB_HOME, extras);
                        String medium = getIntent().getStringExtra("medium");
                        if (!TextUtils.isEmpty(medium)) {
                            Analytics.logEvent("home", getIntent().getStringExtra("title"), medium);
                        }
                }
            }
        }

        return sendAnalyticsEvent;
    }

    /**
     * norvofen://app/miniapp opens the mini app home, …/miniapp/id/<id> and …/miniapp/s/<slug> a
     * mini app's detail (the links of the service messages' buttons), …/miniapp/url/<url> the page.
     */
    private boolean handleMiniApp(Uri uri, List<String> segments, Bundle extras) {
        String medium = getIntent().getStringExtra("medium");
        // The kind is read only when an id, slug or URL follows it. Example: miniapp/id/42 gives
        // kind "id" and MINI_APP_ID "42"; miniapp/s/quiz gives MINI_APP_SLUG "quiz"; miniapp/id
        // alone falls back to the home screen with kind "".
        String kind = segments.size() > 2 ? segments.get(1) : "";
        Intent intent;
        if ("id".equals(kind) || "s".equals(kind)) {
            intent = new Intent(this, MiniAppDetailActivity.class).putExtra("id".equals(kind)
                    ? MiniAppDetailActivity.MINI_APP_ID : MiniAppDetailActivity.MINI_APP_SLUG, segments.get(2));
        } else if ("url".equals(kind)) {
            // The whole deep link, not a stripped URL, is handed to the browser activity as the
            // intent data.
            intent = new Intent(Intent.ACTION_VIEW, uri, this, MiniAppBrowserActivity.class);
        } else {
            intent = new Intent(this, MiniAppHomeActivity.class);
        }
        return startWithAnalytics(extras, new AnalyticsParam("miniapp", kind, medium), intent);
    }

    /**
     * Starts login through the social controller without startWithAnalytics, so no main-screen
     * root is added and "breakout" has no effect here.
     */
    private boolean handleLogin(List<String> segments, Bundle extras) {
        SocialUiController socialUiController = SocialUiFactory.getSocialController(this);
        // Boolean.parseBoolean gives true only for "true", ignoring case. A missing or
        // multi-valued autostart parameter (null from getString) gives false.
        boolean autoStart = Boolean.parseBoolean(extras.getString("autostart"));
        socialUiController.startLogin(autoStart);
        Analytics.trackLoginOpen(getIntent().getStringExtra("medium"));
        return true;
    }

    public static boolean isAppUri(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        boolean hamroproScheme = TextUtils.equals(scheme, "norvofen");
        boolean explicitIntent = TextUtils.equals(scheme, "android-app");
        boolean isNorvofenPackageOrHost = TextUtils.equals(host, "com.norvofen") || TextUtils.equals(host, "norvofen.com");
        boolean isBackwardCompatibilityScheme = TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https");
        boolean isNorvofenHost = TextUtils.equals(host, "norvofen.com") || TextUtils.equals(host, "www.norvofen.com");
        return hamroproScheme ||
                (explicitIntent && isNorvofenPackageOrHost) ||
                (isBackwardCompatibilityScheme && isNorvofenHost);
    }

    public static boolean isSupportedPath(Uri uri) {
        if (isAppUri(uri)) {
            List<String> segments = uri.getPathSegments();
            if (segments == null || segments.isEmpty()) {
                return true;
            }
            return supportedPaths.contains(segments.get(0));
        }
        return true;
    }

    /**
     * Matches only http or https links whose host is exactly norvofen.app.
     */
    private static boolean isHamroAppHost(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        boolean isBackwardCompatibilityScheme = TextUtils.equals(scheme, "http") || TextUtils.equals(scheme, "https");
        boolean isNewAppLinkDomain = TextUtils.equals(host, "norvofen.app");
        return isBackwardCompatibilityScheme && isNewAppLinkDomain;
    }

    public static boolean isAppLink(String appLink) {
        if (TextUtils.isEmpty(appLink)) {
            return false;
        }
        return isAppUri(Uri.parse(appLink.toLowerCase()));
    }

    public static boolean isSupportedDeepLink(String deepLink) {
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        try {
            // The path is lowercased too, so a mixed-case segment such as /News still matches the
            // lowercase supportedPaths entries. Any exception while parsing is logged to
            // Crashlytics and reported as unsupported.
            return isSupportedPath(Uri.parse(deepLink.toLowerCase()));
        } catch (Exception e) {
            Crashlytics.log(e.getLocalizedMessage() + " while processing deepling");
            return false;
        }
    }

    public static boolean isHamroAppLink(String backupUrl) {
        if (TextUtils.isEmpty(backupUrl)) {
            return false;
        }
        return isHamroAppHost(Uri.parse(backupUrl.toLowerCase()));
    }

    public static boolean matchesTrustedNewsDomain(String newsUrl) {
        for (String channel : trustedNewsDomains) {
            if (newsUrl.matches(".*" + channel + ".*")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cache-first lookup keyed by "instant-news-check." plus the URL. A cached JSON value is
     * parsed with the shared Gson. On a miss or an empty value it asks NewsStore and caches a
     * non-null result with the current time. A null result is not cached, so the store is asked
     * again on the next call. In this class it runs inside InstantNewsFetchTask.
     */
    public static InstantNewsCheckDto fetchInstantNewsCheck(String newsUrl) {
        final Gson gson = GsonFactory.gson;
        final CacheBasedKeyValueAdaptor adaptor = new CacheBasedKeyValueAdaptor(MyApplication.getInstance());
        String key = "instant-news-check." + newsUrl;
        String jsonString = adaptor.getValue(key);
        InstantNewsCheckDto instantNewsCheckDto = null;
        if (!TextUtils.isEmpty(jsonString)) {
            instantNewsCheckDto = gson.fromJson(jsonString, InstantNewsCheckDto.class);
        }

        // if instantNewsCheck is still null, fetch from store and cache
        if (instantNewsCheckDto == null) {
            instantNewsCheckDto = NewsStore.getInstance().checkInstantNews(newsUrl);
            if (instantNewsCheckDto != null) {
                adaptor.put(key, gson.toJson(instantNewsCheckDto), System.currentTimeMillis());
            }
        }
        return instantNewsCheckDto;
    }

    private boolean handleSettings(List<String> segments, Bundle extras) {
        Intent intent = new Intent(this, SettingActivity.class);
        // NEW_DOCUMENT lets the settings screen open as its own document task entry.
        intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        String medium = getIntent().getStringExtra("medium");
        String title = getIntent().getStringExtra("title");
        // Null extras make collectIntents always take its non-breakout branch, so settings opens
        // over a fresh main screen even when "breakout" was passed.
        return startWithAnalytics(null, new AnalyticsParam("settings", title, medium), intent);
    }

    /**
     * An empty uid opens the signed-in user's own profile; with no signed-in user it returns false
     * and the spinner layout stays. A given uid opens that profile, and the "b" parameter, parsed
     * like autostart, is passed along only in that case.
     */
    private boolean handleProfile(List<String> segments, Bundle extras) {

        final String uid = extras.getString("uid", "");
        final boolean autostart = Boolean.parseBoolean(extras.getString("b"));
        final SocialUiController socialUiController = SocialUiFactory.getSocialController(this);
        //send to my profile
        if (uid.isEmpty()) {
            EverestUser everestUser = EverestBackendAuth.getInstance().getCurrentUser();
            if (everestUser != null) {
                socialUiController.openUserProfile(everestUser.getUid(), false);
            } else {
                return false;
            }
        } else {
            socialUiController.openUserProfile(uid, autostart);
        }
        return true;
    }

    private boolean handleVideos(List<String> segments, Bundle extras) {
        String channelId = null;
        String playlistId = null;
        String videoId = null;
        // Every segment is scanned, and a later segment with the same prefix overwrites an earlier
        // one. Example: videos/channel:abc gives channelId "abc".
        for (String segment : segments) {
            if (segment.startsWith("channel:")) {
                channelId = segment.replace("channel:", "");
            } else if (segment.startsWith("playlist:")) {
                playlistId = segment.replace("playlist:", "");
            } else if (segment.startsWith("video:")) {
                videoId = segment.replace("video:", "");
            }
        }

        // The playlist value only decides whether this branch runs; just the channel goes into the
        // extras, and a video id takes priority over both.
        if (!(TextUtils.isEmpty(channelId) && TextUtils.isEmpty(playlistId) && TextUtils.isEmpty(videoId))) {
            if (!TextUtils.isEmpty(channelId)) {
                extras.putString("channel", channelId);
            }

            Intent intent = new Intent(this, HamroVideosHomeActivity.class);
            String medium = getIntent().getStringExtra("medium");
            final String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(videoId)) {
                Intent videoPlayIntent = new Intent(ParseDeepLinkActivity.this, VideoPlayActivity.class);
                videoPlayIntent.putExtra("videoId", videoId);
                Analytics.trackVideoOpen(title, videoId, medium);
                // With a video id the player opens over the videos home and the open is tracked
                // directly, so no AnalyticsParam is passed.
                return startWithAnalytics(extras, null, videoPlayIntent, intent);
            } else {
                return startWithAnalytics(extras, new AnalyticsParam("video", title, medium), intent);
            }
        }

        if (segments.size() > 0) {
            // Removes "videos" so handleVideoSegments sees the rest, e.g. [video, abc] for
            // videos/video/abc.
            segments.remove(0);
        }
        return handleVideoSegments(segments, extras);
    }

    /**
     * Runs from onCreate and onNewIntent, so it always reads the current intent. A missing intent
     * or a missing URI (neither data nor a non-empty "deeplink" extra) finishes at once.
     */
    private void processIntent() {
        final Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            String deeplink = intent.getStringExtra("deeplink");
            if (!TextUtils.isEmpty(deeplink)) {
                uri = Uri.parse(deeplink);
            }
        }
        if (uri == null) {
            finish();
            return;
        }

        if (!isAppUri(uri)) {
            // handle possible google dynamic links
            Task<Boolean> dynamicLinkTask = new DynamicLinkHandler(this)
                    .handle(uri);

            // if not dynamic link, open main page
            dynamicLinkTask.addOnSuccessListener(this, isDynamicLink -> {
                if (!isDynamicLink) {
                    launchMainTab(MainActivity.TAB_HOME, null);
                }
            });

            dynamicLinkTask.addOnCompleteListener(this, task -> finish());
            // The spinner layout shows while the dynamic-link task is pending.
            showDeeplinkFallback();
        } else {
            LogUtils.logDebug(ParseDeepLinkActivity.class.getSimpleName(), "intent data is " + uri);
            String host = uri.getHost();
            try {
                boolean handled;
                // Social-layer and communities links are matched on the host before the generic
                // path router. They are handled by their own resolvers, not by the supportedPaths
                // table.
                if (TextUtils.equals(host, "social-layer")) {
                    handled = handleSocialLayer(uri);
                } else if (TextUtils.equals(host, "communities")) {
                    handled = handleCommunity(uri);
                } else {
                    handled = routeUri(uri);
                }

                if (handled) {
                    finish();
                } else {
                    // A false result (async fetch started, profile without user, unresolved
                    // community link, default route) keeps this activity on screen with the
                    // spinner layout.
                    showDeeplinkFallback();
                }
            } catch (Exception e) {
                Crashlytics.logException(e);
                e.printStackTrace();
                finish();
            }
        }
    }

    private void showDeeplinkFallback() {
        // Swaps in the splash theme and a layout holding a progress bar, whose indeterminate
        // drawable is tinted white.
        setTheme(R.style.SplashTheme);
        setContentView(R.layout.activity_deeplink);
        ProgressBar pb = findViewById(R.id.progressBar1);
        pb.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // In-app messages stay suppressed while this routing activity exists and are re-enabled in
        // onDestroy.
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true);
        super.onCreate(savedInstanceState);
        // Ad networks are initialised before routing so screens opened from a link can show ads.
        AdNetworks.initialize(this);
        processIntent();
    }

    @Override
    public void onDestroy() {
        if (serviceToken != null) {
            MusicUtils.unbindFromService(serviceToken);
        }
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is required: the handlers read "medium", "title" and extras through
        // getIntent(), which would otherwise still return the first intent.
        setIntent(intent);
        processIntent();
    }

    private boolean handleCalendar(Bundle originalExtra) {
        // Passes no AnalyticsParam, so opening the calendar logs no event.
        return handleCalendarTab("CALENDAR", (AnalyticsParam) null, originalExtra);
    }

    private boolean handleEvents(List<String> segments, Bundle extras) {
        String medium = getIntent().getStringExtra("medium");
        String title = getIntent().getStringExtra("title");

        Intent intent = null;
        // events or date alone opens the upcoming-events tab of the calendar home.
        if (segments.size() == 1) {
            return handleCalendarTab("UpcomingEventFragment", new AnalyticsParam("upcoming_events", null, medium), extras);
        } else if (segments.size() > 1) {
            // events/<date>/<key>/<sub> joins the last two into eventKey "<key>/<sub>". With only
            // a date, eventKey stays null and nothing is tracked. Segments past the fourth are
            // ignored.
            String eventDate = segments.get(1);
            String eventKey = null;
            if (segments.size() > 2) {
                eventKey = segments.get(2);
            }
            if (segments.size() > 3) {
                eventKey += "/" + segments.get(3);
            }
            intent = new Intent(this, CalendarDaysActivity.class);
            intent.putExtra("eventDate", eventDate);
            intent.putExtra("eventKey", eventKey);
            // eventRootKey receives the same value as eventKey.
            intent.putExtra("eventRootKey", eventKey);
            intent.putExtra("panchangaExpanded", extras.getString("panchangaExpanded"));
            if (!TextUtils.isEmpty(eventKey)) {
                Analytics.trackContentOpen(title, eventKey, medium);
            }
        }

        return startWithAnalytics(extras, null, intent);
    }

    private boolean handleSocialLayer(Uri uri) {
        String medium = getIntent().getStringExtra("medium");
        if (!TextUtils.isEmpty(medium)) {
            // The medium extra is added to the URI as a query parameter so SocialLayer sees it;
            // its return value becomes the handled flag.
            uri = uri.buildUpon().appendQueryParameter("medium", medium).build();
        }
        return SocialLayer.INSTANCE.handleDeeplink(this, uri);
    }

    private boolean handlePodcast(List<String> segments, Bundle extras) {
        String thumbnailUrl = extras.getString("thumbnailURL", "");
        Intent audioIntent = new Intent(this, AudioActivity.class);

        Intent pdIntent = null;
        // Drops "podcast"; each later remove(0) consumes one more segment.
        segments.remove(0);
        String medium = getIntent().getStringExtra("medium");

        LogUtils.logDebug("ParseDeepLinkActivity", "Created audio path");

        if (!segments.isEmpty()) {
            String podcastId = segments.remove(0);
            switch (podcastId) {
                case "category":
                    // podcast/category/7 opens the discover screen with featured category 7.
                    // Without an id it uses "0", and Long.valueOf throws on a non-numeric value,
                    // which processIntent catches.
                    String categoryParam = "0";
                    if (!segments.isEmpty()) {
                        categoryParam = segments.remove(0);
                    }
                    String categoryName = extras.getString("category", "");
                    pdIntent = new Intent(this, DiscoverPodcastActivity.class);
                    pdIntent.putExtra("position", 1);
                    pdIntent.putExtra("title", "discover more");
                    pdIntent.putExtra("featuredCategoryId", Long.valueOf(categoryParam));
                    pdIntent.putExtra("featuredCategoryName", categoryName);
                    break;
                case "new_episodes":
                    // The episode_type values 0 and 3 are passed as they stand to EpisodeActivity.
                    pdIntent = new Intent(this, EpisodeActivity.class);
                    pdIntent.putExtra("episode_type", 0);
                    break;
                case "offline":
                    pdIntent = new Intent(this, EpisodeActivity.class);
                    pdIntent.putExtra("episode_type", 3);
                    break;
                default:
                    // Any other segment is taken as a podcast id. A following segment must parse
                    // as a long episode id, e.g. podcast/123/456 opens podcast "123" at episode
                    // 456.
                    pdIntent = new Intent(this, PodcastDetailActivity.class);
                    pdIntent.putExtra("podcastId", podcastId);
                    if (!thumbnailUrl.isEmpty()) {
                        LogUtils.logDebug("ParseDeepLinkActivity", "Assigning thumbnail with url:" + thumbnailUrl);
                        pdIntent.putExtra("thumbnailURL", thumbnailUrl);
                    }
                    LogUtils.logDebug("ParseDeepLinkActivity", "Created podcast path");
                    if (!segments.isEmpty()) {
                        pdIntent.putExtra("episodeId", Long.parseLong(segments.remove(0)));
                        LogUtils.logDebug("ParseDeepLinkActivity", "Created episode path");
                    }
                    break;
            }
        }
        AnalyticsParam analyticsParam = new AnalyticsParam("audio_home", null, medium);
        // With a sub-screen the stack is main, AudioActivity, then the podcast screen on top.
        // Either way the "audio_home" event is logged.
        return pdIntent != null ? startWithAnalytics(extras, analyticsParam, pdIntent, audioIntent)
                : startWithAnalytics(extras, analyticsParam, audioIntent);
    }

    private boolean handleRadio(List<String> segments, Bundle extras) {
        String selectedCountry = null;
        if (segments.size() > 1) {
            // Underscores become spaces, e.g. radio/some_place selects "some place" in the
            // all-stations list.
            selectedCountry = segments.get(1).replaceAll("_", " ");
        }

        String medium = getIntent().getStringExtra("medium");
        // The event is logged here, so startWithAnalytics gets no AnalyticsParam and the event is
        // not logged twice.
        Analytics.logEvent("radio_list", null, medium);
        Intent intent = TextUtils.isEmpty(selectedCountry) ?
                RadioHomeActivity.createIntent(null, null, medium) :
                RadioHomeActivity.createIntent("allstation", selectedCountry, medium);

        return startWithAnalytics(extras, null, intent);
    }

    private boolean handleHoroscope(List<String> segments, Bundle extras) {
        String medium = getIntent().getStringExtra("medium");
        Intent horoscopeIntent = new Intent(this, HoroscopeViewPagerActivity.class);
        AnalyticsParam analyticsParam = new AnalyticsParam("horoscope_list", null, medium);
        Intent horoscopeDetailIntent = null;
        if (segments.size() > 1) {
            String segment = segments.get(1);
            // Only the four period names set a tab; any other second segment opens the default
            // list.
            if ("yearly".equals(segment) || "monthly".equals(segment) || "weekly".equals(segment) || "daily".equals(segment)) {
                horoscopeIntent.putExtra("tabName", segment);
                analyticsParam = new AnalyticsParam("horoscope_list", segment, medium);
                try {
                    if (segments.size() > 2) {
                        // A third segment must be an integer, e.g. rashifal/daily/3 opens the
                        // detail at index 3. On NumberFormatException the catch leaves only the
                        // list, still on the chosen tab, with its list event.
                        int day = Integer.parseInt(segments.get(2));
                        horoscopeDetailIntent = new Intent(this, GenericActivityWithCollapsableBar.class);
                        horoscopeDetailIntent.putExtra("fragment", "HOROSCOPE_DETAIL");
                        horoscopeDetailIntent.putExtra("horoscopeIndex", day);
                        horoscopeDetailIntent.putExtra("horoscopeKey", "horoscope_daily");
                        analyticsParam = new AnalyticsParam("horoscope_detail", String.valueOf(day), medium);
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return horoscopeDetailIntent == null ? startWithAnalytics(extras, analyticsParam, horoscopeIntent)
                : startWithAnalyticsAt(extras, analyticsParam, 1, horoscopeDetailIntent, horoscopeIntent);
    }

    private boolean handleGames(List<String> segments, Uri uri, Bundle originalExtras) {
        // Drops "games". Any further segment opens HamroGameActivity over the dashboard; the
        // segment's value is not passed on, only the merged extras.
        segments.remove(0);
        Intent gameDashboardIntent = new Intent(this, GamezopActivity.class);
        String medium = getIntent().getStringExtra("medium");
        AnalyticsParam analyticsParam = new AnalyticsParam("games", null, medium);
        if (!segments.isEmpty()) {
            Intent intent = new Intent(this, HamroGameActivity.class);
            intent.putExtras(originalExtras);
            return startWithAnalytics(originalExtras, analyticsParam, intent, gameDashboardIntent);
        } else {
            return startWithAnalytics(originalExtras, analyticsParam, gameDashboardIntent);
        }
    }

    public static String normalizeDeepLink(String uriWithoutScheme) {
        if (TextUtils.isEmpty(uriWithoutScheme)) {
            return uriWithoutScheme;
        }
        return toAppScheme(Uri.parse(uriWithoutScheme).normalizeScheme()).toString();
    }

    public static String stripNewsPrefixes(String url) {
        String[] paths = {
                "news_browser",
                "news_trending",
                "browser_standalone",
                "instant_news"
        };
        String newsUrl = url;
        for (String path : paths) {
            newsUrl = newsUrl.replaceAll("norvofen://app/" + path + "/", "");
        }

        if (newsUrl.isEmpty()) {
            Crashlytics.log(String.format("Obtained %s news url for deeplink %s", newsUrl, url));
        }
        return newsUrl;
    }

    private boolean handleQuiz(List<String> segments, Bundle originalExtras) {
        String medium = getIntent().getStringExtra("medium");

        segments.remove(0);
        Intent quizListActivity = new Intent(this, QuizListActivity.class);
        if (!segments.isEmpty()) {
            String quizName = segments.remove(0);
            final Intent intent;
            final AnalyticsParam param;
            // quiz/chat opens the chat screen; any other second segment is taken as a quiz id,
            // e.g. quiz/q1 opens the detail for "q1". Either opens over the quiz list.
            if (quizName.equals("chat")) {
                intent = new Intent(this, QuizChatActivity.class);
                param = new AnalyticsParam("quiz_chat", quizName, medium);
            } else {
                intent = new Intent(this, QuizDetailActivity.class).putExtra("quiz_id", quizName);
                param = new AnalyticsParam("quiz_detail", quizName, medium);
            }

            return startWithAnalytics(originalExtras, param, intent, quizListActivity);
        } else {
            return startWithAnalytics(originalExtras, new AnalyticsParam("quiz_list", null, medium), quizListActivity);
        }

    }

    private boolean handleNews(List<String> segments, Bundle extras) {
        Intent mainActivityIntent = new Intent(getApplicationContext(), MainActivity.class);
        int intflags = Intent.FLAG_ACTIVITY_NO_ANIMATION;
        // setFlags replaces all flags with NO_ANIMATION. collectIntents still appends its own
        // default main intent, so the launch order is default main, this main intent, then the
        // news pager on top.
        mainActivityIntent.setFlags(intflags);
        Intent newsViewPagerActivity = new Intent(this, NewsViewPagerActivity.class);
        newsViewPagerActivity.putExtra("genericType", "NewsActivity");
        String medium = getIntent().getStringExtra("medium");
        return startWithAnalytics(extras, new AnalyticsParam("news_list", null, medium), newsViewPagerActivity, mainActivityIntent);
    }

    private boolean handleNotes(List<String> segments, Bundle originalExtra) {
        // A bare notes link starts nothing but returns true, so the activity just finishes.
        if (segments.size() < 2) {
            return true;
        }
        String date = segments.get(1);
        Intent intent = new Intent(this, NoteViewerActivity.class);
        // The second segment is passed as written under NEPALI_DATE, with no parsing or checking.
        intent.putExtra("NEPALI_DATE", date);
        return startWithAnalytics(originalExtra, null, intent);
    }

    private boolean handlePhotos(List<String> segments, Bundle extras) {
        // photos/<album>/<id> opens the media collection for that album at that photo. A missing
        // id is stored as null.
        if (segments.size() > 1) {
            String photosCategory = segments.get(1);
            String photoId = segments.size() > 2 ? segments.get(2) : null;
            Intent intent = new Intent(this, GenericResultActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.putExtra("fragment", "mediaCollection");
            intent.putExtra("album_name", photosCategory);
            intent.putExtra("photo_id", photoId);
            String medium = getIntent().getStringExtra("medium");
            return startWithAnalytics(extras, new AnalyticsParam("photo_album", photosCategory, medium), intent);
        } else {
            String medium = getIntent().getStringExtra("medium");
            // Without an album the photos tab opens without clear-top flags. The usual default
            // main intent is appended beneath it, unless "breakout" is set.
            return startWithAnalytics(extras, new AnalyticsParam("photo_album", null, medium), buildMainIntent(MainActivity.TAB_PHOTOS, extras, false));
        }
    }

    private boolean handleSag(List<String> segments, Bundle extras) {
        return startWithAnalytics(extras, new AnalyticsParam("sag_2019", null, getIntent().getStringExtra("medium")), new Intent(this, SagOverviewActivity.class));
    }

    // cricket/<season>, cricket/<season>/matches/<match> or cricket/<season>/teams/<team>
    private boolean handleCricket(List<String> segments, Bundle extras) {
        // Without a season segment the season key comes from the cricket remote config.
        String season = segments.size() > 1 ? segments.get(1) : CricketUtils.getCricketRemoteConfig().getSeasonKey();
        Intent home = CricketWorldCupActivity.getCricketIntent(this, season);
        AnalyticsParam param = new AnalyticsParam("cricket", season, getIntent().getStringExtra("medium"));
        // A "matches" or "teams" third segment needs a fourth with the id, e.g.
        // cricket/s1/matches/m9 opens match "m9" over the season home. Anything else opens only
        // the season home.
        if (segments.size() > 3 && TextUtils.equals(segments.get(2), "matches")) {
            return startWithAnalytics(extras, param, MatchDetailActivity.getMatchIntent(this, season, segments.get(3)), home);
        }
        if (segments.size() > 3 && TextUtils.equals(segments.get(2), "teams")) {
            return startWithAnalytics(extras, param, TeamDetailActivity.getTeamIntent(this, season, segments.get(3)), home);
        }
        return startWithAnalytics(extras, param, home);
    }

    private boolean handleVideoSegments(List<String> segments, Bundle extras) {
        List<Intent> intents = new ArrayList<>();
        intents.add(new Intent(this, HamroVideosHomeActivity.class));
        // remove(0) inside the condition consumes the segment even when it is not "video".
        // videos/video/abc starts a fetch for "abc" and returns false so the activity waits. A
        // bare videos/video falls through to the videos home.
        if (!segments.isEmpty() && TextUtils.equals(segments.remove(0), "video")) {
            if (!segments.isEmpty()) {
                // the video is fetched in the background and opened afterwards
                startVideoFetch(segments.remove(0), extras);
                return false;
            }
        }

        String medium = getIntent().getStringExtra("medium");
        final String title = getIntent().getStringExtra("title");
        return startWithAnalytics(extras, new AnalyticsParam("video", title, medium), intents.toArray(new Intent[0]));
    }


    private boolean handleCommunity(Uri uri) {
        // A null resolution returns false, leaving the spinner layout showing.
        CommunityLinkData data = CommunityUrlResolver.resolve(uri);
        if (data == null) {
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDeeplink()));
        String eventName = "community_click";
        // The event name is event_click for events, post_click for posts and community_click
        // otherwise. The medium comes from the link's own query, not from the intent extras.
        if (data.isEvent()) {
            eventName = "event_click";
        } else if (data.isPost()) {
            eventName = "post_click";
        }
        String medium = uri.getQueryParameter("medium");

        AnalyticsProperties.Builder analyticsProperties = new AnalyticsProperties.Builder(eventName);
        if (!TextUtils.isEmpty(medium)) {
            analyticsProperties.setMedium(medium);
        }
        analyticsProperties.send();
        // The raw intent extras are used here, not the merged bundle, so "breakout" counts only
        // when it was an intent extra.
        return startWithAnalytics(getIntent().getExtras(), null, intent);
    }

    /**
     * Any "breakout" key, whatever its value, selects MainActivityBreakout. TABNAME is written
     * after the bundle is copied, so a TABNAME extra in the link cannot override the tab.
     */
    private Intent buildMainIntent(String tab, Bundle bundle, boolean clearStack) {
        Intent intent;
        if (bundle != null && bundle.containsKey("breakout")) {
            intent = new Intent(getApplicationContext(), MainActivityBreakout.class);
        } else {
            intent = new Intent(getApplicationContext(), MainActivity.class);
        }
        if (clearStack) {
            int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP;
            flags |= Intent.FLAG_ACTIVITY_SINGLE_TOP;
            flags |= Intent.FLAG_ACTIVITY_NO_ANIMATION;
            intent.setFlags(flags);
        }
        if (bundle != null) {
            LogUtils.logDebug("ParseDeepLinkActivity", "extra= " + bundle.toString());
            intent.putExtras(bundle);
        }
        intent.putExtra("TABNAME", tab);
        return intent;
    }

    /**
     * Used by collectIntents as the bottom of every non-breakout back stack.
     */
    private Intent buildDefaultIntent(Bundle extras) {
        return buildMainIntent(MainActivity.TAB_HOME, extras, true);
    }

    private boolean handleCalendarTab(String tabName, AnalyticsParam analyticsParam, Bundle extras) {
        Intent intent = new Intent(this, CalendarHomeActivity.class);
        // TABNAME is set after the extras are copied, so the requested calendar tab always wins
        // over a TABNAME in the link.
        intent.putExtras(extras);
        intent.putExtra("TABNAME", tabName);
        return startWithAnalytics(extras, analyticsParam, intent);
    }

    private boolean handleInteractive(Uri uri, Bundle extras) {
        // Everything after the prefix, query included, becomes the URL loaded by
        // InteractiveBrowserActivity.
        String url = uri.toString().replaceAll("norvofen://app/interactive/", "");
        Intent interactiveIntent = new Intent(this, InteractiveBrowserActivity.class);
        interactiveIntent.putExtra("url", url);
        Analytics.trackWebPage(getIntent().getStringExtra("title"), url, getIntent().getStringExtra("medium"));
        return startWithAnalytics(extras, null, interactiveIntent);
    }

    private boolean handleBrowserStandalone(Uri uri, Bundle extras, boolean checkUrl) {
        String url = uri.toString().replaceAll("norvofen://app/browser_standalone/", "");
        // Same trusted-domain check as news_trending, but an untrusted URL opens the browser alone
        // over the main screen, with no news list beneath it.
        if (checkUrl && matchesTrustedNewsDomain(url)) {
            return fetchInstantNews(url, extras);
        } else {
            Intent browserIntent = new Intent(this, WebBrowserActivity.class);
            browserIntent.putExtra("url", url);
            Analytics.trackWebPage(getIntent().getStringExtra("title"), url, getIntent().getStringExtra("medium"));
            return startWithAnalytics(extras, null, browserIntent);
        }
    }

    private void startVideoFetch(String videoId, Bundle extras) {
        // The task holds the activity weakly and posts the result back to the main looper, where
        // openVideo continues.
        final Runnable videoCoreTask = new VideoItemFetchTask(this, videoId, extras);
        Tasks.execute(videoCoreTask);
    }

    /**
     * Names come from queryParamNames in the order they appear. getQueryParameters returns the
     * decoded values for each name.
     */
    private Map<String, List<String>> queryParamsMap(Uri deeplink) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (String queryParamName : queryParamNames(deeplink)) {
            List<String> queryParameters = deeplink.getQueryParameters(queryParamName);
            values.put(queryParamName, queryParameters);
        }
        return values;
    }

    private boolean handleArticles(List<String> segments, Bundle extras) {
        Intent intent = null, articleIntent = null;
        boolean articleDetailLaunched = false;
        AnalyticsParam analyticsParam = null;
        String category;
        // A bare posts link opens the article list on the tab named by a tabName query parameter,
        // which may be null.
        if (segments.size() == 1) {
            articleIntent = new Intent(this, ArticlesViewPagerActivity.class);
            if (extras != null) {
                articleIntent.putExtras(extras);
            }
            String tabName = extras.getString("tabName");
            String medium = getIntent().getStringExtra("medium");
            return startWithAnalytics(extras, new AnalyticsParam("article_list", tabName, medium), articleIntent);
        } else {
            category = segments.get(1);
            if (segments.size() > 2) {
                String articleCode = segments.get(2);
                articleCode = articleCode == null ? "" : articleCode;
                category = category == null ? "" : category;
                articleDetailLaunched = true;
                intent = new Intent(this, ArticleDetailActivityV2.class);
                // Hyphens become underscores in both keys, e.g. posts/travel-tips/my-post gives
                // CATEGORY_KEY "travel_tips" and ARTICLE_KEY "my_post".
                intent.putExtra("ARTICLE_KEY", articleCode.replaceAll("-", "_"));
                intent.putExtra("CATEGORY_KEY", category.replaceAll("-", "_"));
                if (extras != null) {
                    intent.putExtras(extras);
                }
                // An article detail is tracked here as a content open; analyticsParam stays null,
                // so no list event is logged for it.
                Analytics.trackContentOpen(getIntent().getStringExtra("title"), articleCode, getIntent().getStringExtra("medium"));
            }

            articleIntent = new Intent(this, ArticlesViewPagerActivity.class);
            // The list intent copies extras after setting tabName, so a tabName query parameter
            // overrides the category from the path.
            articleIntent.putExtra("tabName", category);
            if (extras != null) {
                articleIntent.putExtras(extras);
            }
        }

        if (!articleDetailLaunched) {
            String medium = getIntent().getStringExtra("medium");
            analyticsParam = new AnalyticsParam("article_list", category, medium);
        }
        // With a detail, the launch order is main, list, detail, so Back from the article lands on
        // its category list.
        return intent != null ? startWithAnalytics(extras, analyticsParam, intent, articleIntent)
                : startWithAnalytics(extras, analyticsParam, articleIntent);
    }

    private void startIntents(List<Intent> newIntent) {
        Intent[] intents = newIntent.toArray(new Intent[0]);
        // The list runs bottom to top. Started one by one, each intent covers the previous;
        // startActivities builds the same stack in one call with the last intent on top.
        if (Utility.isSequentialLaunchRequired() && !Utility.isBatchLaunchSupported()) {
            for (Intent i : intents) {
                startActivity(i);
            }
        } else {
            startActivities(intents);
        }
    }

    private boolean handleNewsBrowser(Uri uri, Bundle extras, boolean checkUrl) {
        String url = uri.toString().replaceAll("norvofen://app/news_browser/", "");
        if (checkUrl && matchesTrustedNewsDomain(url)) {
            return fetchInstantNews(url, extras);
        } else {
            // An untrusted URL opens as a web page over the news list, because newsEvent is true.
            return openWebPage(uri, extras, true);
        }
    }

    private Bundle buildExtrasBundle(Uri uri) {
        Bundle extras = new Bundle();
        Map<String, List<String>> queryParams = queryParamsMap(uri);
        if (queryParams == null) {
            return extras;
        }
        for (String key : queryParams.keySet()) {
            List<String> values = queryParams.get(key);
            if (values != null) {
                // One value becomes a String, several become a String ArrayList. ?tag=a&tag=b
                // therefore stores a list, and getString("tag") in a handler would return null.
                if (values.size() == 1) {
                    extras.putString(key, values.get(0));
                } else if (values.size() > 1) {
                    extras.putStringArrayList(key, new ArrayList<>(values));
                }
            }
        }
        return extras;
    }

    /**
     * Splits the raw query on '&' and takes each name up to its first '='. "a=1&b&c=3" gives a, b,
     * c. The separator > end test stops an '=' from a later pair being used, so "b" is read whole.
     * Names are decoded, duplicates collapse, and first-seen order is kept. An empty query string
     * yields one empty name; a trailing '&' adds nothing.
     */
    private Set<String> queryParamNames(Uri uri) {
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptySet();
        }

        Set<String> names = new LinkedHashSet<>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            names.add(Uri.decode(name));

            // Move start past the next '&'.
            start = end + 1;
        } while (start < query.length());

        return Collections.unmodifiableSet(names);
    }

    private boolean handleMagazine(List<String> segments) {
        try {
            boolean startedMagazineApp = Utility.isPackageInstalled(getApplicationContext(), "com.norvofen.magazine");
            if (startedMagazineApp) {
                StringBuilder magazineIntentUri = new StringBuilder("hamromagazine://app");
                for (String str : segments) {
                    magazineIntentUri.append("/").append(str);
                }

                Intent magazineIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(magazineIntentUri.toString()));
                startActivity(magazineIntent);
                String medium = getIntent().getStringExtra("medium");
                Analytics.trackMagazineOpen(getIntent().getStringExtra("title"), medium);
            } else {
                // Otherwise the referral screen receives the segments so it can rebuild the same
                // target.
                Intent magazineReferralActivity = new Intent(this, MagazineReferralActivity.class);
                magazineReferralActivity.putStringArrayListExtra("segments", new ArrayList<>(segments));
                startActivity(magazineReferralActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    private boolean handleKundali(List<String> segments, Bundle extras) {
        Intent kundaliIntent = new Intent(this, KundaliActivity.class);
        String medium = getIntent().getStringExtra("medium");
        return startWithAnalytics(extras, new AnalyticsParam("kundali", null, medium), kundaliIntent);
    }

    private boolean handleNewsStandalone(Uri uri, Bundle extras, boolean checkUrl) {
        // Same flow as browser_standalone with its own prefix: a trusted domain goes to the
        // instant-news check, anything else opens a bare browser over the main screen.
        String url = uri.toString().replaceAll("norvofen://app/news_standalone/", "");
        if (checkUrl && matchesTrustedNewsDomain(url)) {
            return fetchInstantNews(url, extras);
        } else {
            Intent standaloneIntent = new Intent(this, WebBrowserActivity.class);
            standaloneIntent.putExtra("url", url);
            Analytics.trackWebPage(getIntent().getStringExtra("title"), url, getIntent().getStringExtra("medium"));
            return startWithAnalytics(extras, null, standaloneIntent);
        }
    }

    private boolean fetchInstantNews(String newsUrl, Bundle extras) {
        // Always false, so processIntent keeps the activity and its spinner up until the task
        // calls openInstantNews.
        Tasks.execute(new InstantNewsFetchTask(this, newsUrl, extras));
        return false;
    }

    /**
     * Called from InstantNewsFetchTask. Title and medium come from the merged extras bundle, not
     * from getIntent().
     */
    void openInstantNews(String newsUrl, InstantNewsCheckDto instantNewsCheckDto, Bundle extras) {
        String title = extras.getString("title");
        String medium = extras.getString("medium");

        Intent newsIntent = new Intent(this, NewsViewPagerActivity.class);
        Intent webBrowserIntent = null;
        AnalyticsParam analyticsParam = null;

        // The article opens in the app only when the check says to show it and carries an item. A
        // null check result or any other case loads the raw URL in the browser and tracks it as a
        // web page.
        if (instantNewsCheckDto != null && instantNewsCheckDto.isShowInstantNews() && instantNewsCheckDto.getInstantNews() != null) {
            String newsListCacheKey = "news-list-" + newsUrl;
            NewsItem instantNewsItem = instantNewsCheckDto.getInstantNews().getNewsItemFromInstantNews();

            // The single-item list is cached under "news-list-" plus the URL. NewsDetailActivityV2
            // finds it through the NEWS_LIST_KEY extra.
            TempObjectCache.getInstance()
                    .put(newsListCacheKey, Collections.singletonList(instantNewsItem));

            Intent newsDetailIntent = new Intent(this, NewsDetailActivityV2.class);
            newsDetailIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            newsDetailIntent.putExtra("medium", medium);
            newsDetailIntent.putExtra("showAds", true);
            newsDetailIntent.putExtra("NEWS_LIST_KEY", newsListCacheKey);
            analyticsParam = new AnalyticsParam("news", instantNewsItem.getTitle(), medium);

            webBrowserIntent = newsDetailIntent;
        } else {
            webBrowserIntent = new Intent(ParseDeepLinkActivity.this, WebBrowserActivity.class);
            webBrowserIntent.putExtra("url", newsUrl);
            webBrowserIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            Analytics.trackWebPage(title, newsUrl, medium);
        }

        // Both branches open over the news pager and, outside breakout, over a main screen below
        // it.
        startWithAnalytics(extras, analyticsParam, webBrowserIntent, newsIntent);
    }

    /**
     * Runs on the main looper, posted by VideoItemFetchTask. The video item is cached under its
     * id, which the player receives as "video-to-play".
     */
    void openVideo(VideoItem videoItem, Bundle extras) {
        String title = extras.getString("title");
        String medium = extras.getString("medium");
        Intent hamroVideosHomeIntent = new Intent(ParseDeepLinkActivity.this, HamroVideosHomeActivity.class);
        AnalyticsParam analyticsParam = new AnalyticsParam("video", title, medium);

        if (videoItem != null) {
            String videoListCacheKey = videoItem.getVideoId();
            TempObjectCache.getInstance()
                    .put(videoListCacheKey, videoItem);

            Intent videoPlayerIntent = new Intent(this, VideoPlayerActivity.class);
            videoPlayerIntent.putExtra("video-to-play", videoItem.getVideoId());
            videoPlayerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startWithAnalytics(extras, analyticsParam, videoPlayerIntent, hamroVideosHomeIntent);
        } else {
            // A null item (the fetch gave nothing) shows the network error toast and opens only
            // the videos home.
            Toast.makeText(this, LanguageUtility.getLocalizedString(ParseDeepLinkActivity.this, R.string.error_network), Toast.LENGTH_SHORT).show();
            startWithAnalytics(extras, analyticsParam, hamroVideosHomeIntent);
        }

    }

    private boolean handleBrowser(Uri uri, Bundle extras) {
        return openWebPage(uri, extras, false);
    }

    private boolean openWebPage(Uri uri, Bundle extras, boolean newsEvent) {
        String url = uri.toString();
        if (newsEvent) {
            url = url.replaceAll("norvofen://app/news_browser/", "");
        } else {
            url = url.replaceAll("norvofen://app/browser/", "");
        }
        Intent browserIntent = new Intent(this, WebBrowserActivity.class);
        browserIntent.putExtra("url", url);

        Analytics.trackWebPage(getIntent().getStringExtra("title"), url, getIntent().getStringExtra("medium"));
        // A non-empty breakout value starts the browser alone: no main root, no news list, and the
        // merged extras are not copied to it.
        if (!TextUtils.isEmpty(extras.getString("breakout"))) {
            startActivity(browserIntent);
            return true;
        } else {
            return newsEvent ? startWithAnalytics(extras, null, browserIntent, new Intent(this, NewsViewPagerActivity.class))
                    : startWithAnalytics(extras, null, browserIntent);
        }
    }

    private boolean startWithAnalytics(Bundle extras, AnalyticsParam analyticsParam, Intent... intents) {
        return startWithAnalyticsAt(extras, analyticsParam, 0, intents);
    }

    /**
     * Returns true in every case. The intents are listed top screen first; the list is reversed so
     * the root launches first and the first intent ends on top. The event is logged after the
     * launch.
     */
    private boolean startWithAnalyticsAt(Bundle extras, AnalyticsParam analyticsParam, int index, Intent... intents) {
        List<Intent> list = new ArrayList<>(collectIntents(extras, index, intents));
        Collections.reverse(list);
        startIntents(list);
        if (analyticsParam != null) {
            Analytics.logEvent(analyticsParam.eventName, analyticsParam.eventDetail, analyticsParam.medium);
        }
        return true;
    }

    /**
     * Any "breakout" key keeps only intents 0 to index and copies the extras onto the one at
     * index. Example: news_trending in breakout mode keeps just the browser intent. Otherwise a
     * home-tab main intent built from the extras is appended as the future bottom of the stack.
     */
    private List<Intent> collectIntents(Bundle extras, int index, Intent[] intents) {
        List<Intent> intentList;
        if (extras != null && extras.containsKey("breakout")) {
            intentList = Arrays.asList(Arrays.copyOf(intents, index + 1));
            intentList.get(index).putExtras(extras);
        } else {
            Intent defaultIntent = buildDefaultIntent(extras);
            intentList = new ArrayList<>(Arrays.asList(intents));
            intentList.add(defaultIntent);
        }
        return intentList;
    }

    /**
     * Event name, optional detail (a title, segment or id, often null) and medium, passed to
     * Analytics.logEvent.
     */
    private class AnalyticsParam {
        String eventName;
        String eventDetail;
        String medium;

        AnalyticsParam(String eventName, String eventDetail, String medium) {
            this.eventName = eventName;
            this.eventDetail = eventDetail;
            this.medium = medium;
        }
    }

    private static class InstantNewsFetchTask implements Runnable {
        /**
         * A weak reference lets the activity be collected while the check runs. If it is gone when
         * the check ends, the result is dropped.
         */
        final WeakReference<ParseDeepLinkActivity> activityRef;
        final String newsKey;
        final Bundle extras;

        InstantNewsFetchTask(ParseDeepLinkActivity activity, String newsKey, Bundle extras) {
            activityRef = new WeakReference<>(activity);
            this.newsKey = newsKey;
            this.extras = extras;
        }

        @Override
        public void run() {
            // The newsKey is the article URL. The lookup may read the cache or call NewsStore
            // before the activity is resolved.
            InstantNewsCheckDto instantNewsCheckDto = ParseDeepLinkActivity.fetchInstantNewsCheck(newsKey);
            final ParseDeepLinkActivity activity = activityRef.get();
            if (activity != null) {
                activity.openInstantNews(newsKey, instantNewsCheckDto, extras);
            }
        }
    }

    private static class VideoItemFetchTask implements Runnable {
        /**
         * Holds the activity weakly, like InstantNewsFetchTask, so a slow fetch does not keep a
         * finished activity alive.
         */
        final WeakReference<ParseDeepLinkActivity> activityRef;
        final String videoId;
        final Bundle extras;

        VideoItemFetchTask(ParseDeepLinkActivity activity, String videoId, Bundle extras) {
            activityRef = new WeakReference<>(activity);
            this.videoId = videoId;
            this.extras = extras;
        }

        @Override
        public void run() {
            final VideoItem videoItem = fetchVideoItem(videoId);
            final ParseDeepLinkActivity activity = activityRef.get();
            if (activity != null) {
                // openVideo starts activities and may show a Toast, so it is posted to the main
                // looper, not run on the fetching thread.
                new Handler(Looper.getMainLooper())
                        .post(() -> activity.openVideo(videoItem, extras));
            }
        }

        private VideoItem fetchVideoItem(String videoId) {
            // The result can be null; openVideo then shows the network error and opens the videos
            // home.
            return VideoStore.getInstance().fetchVideo(videoId);
        }
    }
}
