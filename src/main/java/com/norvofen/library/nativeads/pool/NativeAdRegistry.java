/*
 * Turns comma-separated "type:unit" strings into lists of NativeAdRequest for three placements:
 * news list, news detail and fallback. Each loader builds a default string from string resources
 * and parses it. The detail and fallback loaders first register that default with RemoteConfig and
 * parse the remote value, using the default when nothing usable comes out. The news list and
 * fallback lists are cached in fields until they come back empty, while the news detail list is
 * rebuilt on every call. The class is a lazily created singleton whose getters are synchronized on
 * it.
 */
package com.norvofen.library.nativeads.pool;

import android.content.Context;
import android.text.TextUtils;

import com.norvofen.library.R;
import com.norvofen.library.remoteconfig.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class NativeAdRegistry {
    /**
     * Keys under which placement strings are kept in RemoteConfig; the values use the format
     * parseString reads.
     */
    public static final String NEWS_LIST_NATIVE_REMOTE_KEY_CONFIG_KEY = "news_list_native_ads";
    public static final String NEWS_DETAIL_NATIVE_REMOTE_KEY_CONFIG_KEY = "news_detail_native_ads";
    public static final String FAIL_BACK_NATIVE_REMOTE_KEY_CONFIG_KEY = "fail_back_native_ads";
    /**
     * Type names used in placement strings. parseString maps only seven of them: AD_TYPE_FACEBOOK,
     * AD_TYPE_ADMOB_BANNER, AD_TYPE_FACEBOOK_BANNER, AD_TYPE_MOPUB, AD_TYPE_GOOGLE_APP,
     * AD_TYPE_GOOGLE_CONTENT and AD_TYPE_HAMRO_NATIVE. Entries with any other name are dropped.
     */
    public static final String AD_TYPE_ADMOB_BANNER = "admob_banner";
    public static final String AD_TYPE_GOOGLE_APP = "google_app";
    public static final String AD_TYPE_GOOGLE_CONTENT = "google_content";
    public static final String AD_TYPE_FACEBOOK = "facebook";
    public static final String AD_TYPE_MOPUB = "mopub";
    public static final String AD_TYPE_WATER_FALL = "waterfall";
    public static final String AD_TYPE_MOPUB_BANNER = "mopub_banner";
    public static final String AD_TYPE_FACEBOOK_BANNER = "facebook_banner";
    public static final String AD_TYPE_HAMRO_BANNER = "hamro_banner";
    public static final String AD_TYPE_HAMRO_NATIVE = "hamro_native";
    public static final String AD_TYPE_MOPUB_FULLSCREEN = "mopub_fullscreen";
    public static final String AD_TYPE_ADMOB_FULLSCREEN = "admob_fullscreen";
    public static final String AD_TYPE_FACEBOOK_FULLSCREEN = "facebook_fullscreen";
    public static final String AD_TYPE_APPLOVIN_NATIVE = "applovin";
    public static final String AD_TYPE_HAMRO_FULLSCREEN = "hamro_fullscreen";
    public static final String AD_TYPE_HAMRO_ROADBLOCK = "hamro_roadblock";
    private static volatile NativeAdRegistry instance;
    /**
     * One Random is shared by every shuffle, so the news list and news detail orders vary from
     * call to call.
     */
    private static Random random = new Random();
    /**
     * Cached request lists start empty, and an empty list is what triggers a reload.
     */
    private List<NativeAdRequest> nativeAdRequestsForNewsList = new ArrayList<>();
    private List<NativeAdRequest> nativeAdRequestsForNewsDetail = new ArrayList<>();
    private List<NativeAdRequest> nativeAdRequestsForFailback = new ArrayList<>();

    private NativeAdRegistry() {
    }

    /**
     * Double-checked lazy init; the field is volatile.
     */
    public static NativeAdRegistry getInstance() {
        // The outer check skips the lock once the instance exists. The inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (NativeAdRegistry.class) {
                if (instance == null) {
                    instance = new NativeAdRegistry();
                }
            }
        }

        return instance;
    }

    @Deprecated
    private synchronized List<NativeAdRequest> getNewsListAdRequests(Context context) {
        // The list is reloaded only while empty, so a parse that yields nothing is retried on the
        // next call. A non-empty result keeps its shuffled order for all later calls.
        if (nativeAdRequestsForNewsList.isEmpty()) {
            nativeAdRequestsForNewsList = loadNativeAdForNewsList(context);
        }
        return nativeAdRequestsForNewsList;
    }

    @Deprecated
    public synchronized List<NativeAdRequest> getFailbackAdRequests(Context context) {
        // Same caching as the news list: a non-empty fallback list is loaded once and then kept.
        if (nativeAdRequestsForFailback.isEmpty()) {
            nativeAdRequestsForFailback = loadNativeAdForFailback(context);
        }
        return nativeAdRequestsForFailback;
    }

    private List<NativeAdRequest> loadNativeAdForFailback(Context context) {
        String mopub1 = context.getString(R.string.mopub_fallback_1_native_id);
        String mopub2 = context.getString(R.string.mopub_fallback_2_native_id);
        String mopub3 = context.getString(R.string.mopub_fallback_3_native_id);

        // The default is three AD_TYPE_MOPUB entries, one per fallback resource, for example
        // "mopub:A,mopub:B,mopub:C" for ids A, B and C.
        StringBuilder stringBuilder = new StringBuilder();
        String defaultValue = stringBuilder.append("mopub:")
                .append(mopub1)
                .append(",mopub:")
                .append(mopub2)
                .append(",mopub:")
                .append(mopub3)
                .toString();
        RemoteConfig.getInstance().setDefault(
                FAIL_BACK_NATIVE_REMOTE_KEY_CONFIG_KEY,
                defaultValue
        );
        final String remoteValue = RemoteConfig.getInstance().getString(FAIL_BACK_NATIVE_REMOTE_KEY_CONFIG_KEY);
        List<NativeAdRequest> nativeAdRequests = parseString(remoteValue);
        // If the remote string parses to nothing, for example because it names only unknown types,
        // the built-in default is parsed instead. Unlike the other two loaders, this list is not
        // shuffled, so its order is kept.
        if (nativeAdRequests.isEmpty()) {
            nativeAdRequests = parseString(defaultValue);
        }
        return nativeAdRequests;
    }

    @Deprecated
    private synchronized List<NativeAdRequest> getNewsDetailAdRequests(Context context) {
        // There is no cache check here: every call reparses and reshuffles, replacing the stored
        // list.
        nativeAdRequestsForNewsDetail = loadNativeAdForNewsDetail(context);
        return nativeAdRequestsForNewsDetail;
    }

    private List<NativeAdRequest> loadNativeAdForNewsDetail(Context context) {
        String nativeGoogleContent = context.getString(R.string.ad_unit_news_list_native_advanced_content);
        String nativeGoogleApp = context.getString(R.string.ad_unit_news_list_native_advanced);
        String nativeFb = context.getString(R.string.ad_unit_news_list_native_facebook);//ad unit of facebook
        String nativeMopub = context.getString(R.string.ad_unit_news_list_native_mopub);
        String bannerAdmob = context.getString(R.string.ad_unit_home_screen_admob);
        String bannerFb = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";

        StringBuilder stringBuilder = new StringBuilder();
        // The default lists six entries in order: AD_TYPE_ADMOB_BANNER, AD_TYPE_FACEBOOK_BANNER,
        // AD_TYPE_FACEBOOK, AD_TYPE_GOOGLE_APP, AD_TYPE_MOPUB and AD_TYPE_GOOGLE_CONTENT, each
        // followed by ':' and its unit.
        String defaultValue = stringBuilder.append(AD_TYPE_ADMOB_BANNER).append(":").append(bannerAdmob).append(",")
                .append(AD_TYPE_FACEBOOK_BANNER).append(":").append(bannerFb)
                .append(",").append(AD_TYPE_FACEBOOK).append(":").append(nativeFb).append(",")
                .append(AD_TYPE_GOOGLE_APP).append(":").append(nativeGoogleApp).append(",").append(AD_TYPE_MOPUB).append(":").append(nativeMopub).append(",").append(AD_TYPE_GOOGLE_CONTENT).append(":").append(nativeGoogleContent).toString();

        RemoteConfig.getInstance().setDefault(
                NEWS_DETAIL_NATIVE_REMOTE_KEY_CONFIG_KEY,
                defaultValue
        );
        final String remoteValue = RemoteConfig.getInstance().getString(NEWS_DETAIL_NATIVE_REMOTE_KEY_CONFIG_KEY);
        List<NativeAdRequest> nativeAdRequests = parseString(remoteValue);
        if (nativeAdRequests.isEmpty()) {
            nativeAdRequests = parseString(defaultValue);
        }
        // Shuffling comes after the fallback to the default, so the list is in random order
        // whichever source it came from.
        Collections.shuffle(nativeAdRequests, random);
        return nativeAdRequests;
    }

    private List<NativeAdRequest> loadNativeAdForNewsList(Context context) {
        String nativeGoogleContent = context.getString(R.string.ad_unit_news_list_native_advanced_content);
        String nativeGoogleApp = context.getString(R.string.ad_unit_news_list_native_advanced);
        String nativeFb = context.getString(R.string.ad_unit_news_list_native_facebook);//ad unit of facebook
        String nativeMopub = context.getString(R.string.ad_unit_news_list_native_mopub);
        String bannerAdmob = context.getString(R.string.ad_unit_home_screen_admob);
        String bannerFb = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID";

        StringBuilder stringBuilder = new StringBuilder();
        String defaultValue = stringBuilder.append(AD_TYPE_ADMOB_BANNER).append(":").append(bannerAdmob).append(",")
                .append(AD_TYPE_FACEBOOK_BANNER).append(":").append(bannerFb)
                .append(",").append(AD_TYPE_FACEBOOK).append(":").append(nativeFb).append(",")
                .append(AD_TYPE_GOOGLE_APP).append(":").append(nativeGoogleApp).append(",").append(AD_TYPE_MOPUB).append(":").append(nativeMopub).append(",").append(AD_TYPE_GOOGLE_CONTENT).append(":").append(nativeGoogleContent).toString();

        // This list is built only from the resource default; RemoteConfig is not consulted.
        List<NativeAdRequest> nativeAdRequests = parseString(defaultValue);
        if (nativeAdRequests.isEmpty()) {
            nativeAdRequests = parseString(defaultValue);
        }
        Collections.shuffle(nativeAdRequests, random);
        return nativeAdRequests;
    }

    private List<NativeAdRequest> parseString(String content) {
        // A null or empty string gives an empty list rather than an exception.
        if (TextUtils.isEmpty(content)) {
            return Collections.emptyList();
        }
        List<NativeAdRequest> nativeAdRequests = new ArrayList<>();
        // Entries are split on ',' and then on ':', and nothing is trimmed. So " facebook:id" has
        // the type " facebook" and is dropped as unknown.
        final String[] split = content.split(",");
        for (String str : split) {
            final String[] strVariables = str.split(":");
            // Only entries with exactly two parts count. Because split drops trailing empty
            // strings, "facebook:" gives one part and is skipped. "a:b:c" gives three parts and is
            // skipped too, so an ad unit containing ':' cannot be expressed.
            if (strVariables.length == 2) {
                final String adType = strVariables[0];
                final String adUnit = strVariables[1];
                // Leading empty strings survive split, so ":abc" has an empty type and is skipped
                // here.
                if (TextUtils.isEmpty(adType) || TextUtils.isEmpty(adUnit)) {
                    continue;
                }

                NativeAdType nativeAdType = null;
                switch (adType) {
                    case AD_TYPE_FACEBOOK:
                        nativeAdType = NativeAdType.FACEBOOK;
                        break;
                    case AD_TYPE_ADMOB_BANNER:
                        nativeAdType = NativeAdType.ADMOB_BANNER_AD;
                        break;
                    case AD_TYPE_FACEBOOK_BANNER:
                        nativeAdType = NativeAdType.FACEBOOK_BANNER_AD;
                        break;
                    case AD_TYPE_MOPUB:
                        nativeAdType = NativeAdType.MOPUB;
                        break;
                    case AD_TYPE_GOOGLE_APP:
                        nativeAdType = NativeAdType.GOOGLE_APP_INTALL;
                        break;
                    case AD_TYPE_GOOGLE_CONTENT:
                        nativeAdType = NativeAdType.GOOGLE_CONTENT;
                        break;
                    case AD_TYPE_HAMRO_NATIVE:
                        nativeAdType = NativeAdType.HAMRO_NATIVE_AD;
                        break;
                    default:
                        //unknown ad type is skipped
                        break;

                }
                // Unknown types leave nativeAdType null and add nothing. Duplicates are kept, so
                // listing a unit twice gives two requests. Example: "facebook:F,waterfall:W,x"
                // yields one FACEBOOK request for F.
                if (nativeAdType != null) {
                    NativeAdRequest nativeAdRequest = new NativeAdRequest(nativeAdType, adUnit);
                    nativeAdRequests.add(nativeAdRequest);
                }
            }
        }
        return nativeAdRequests;
    }
}
