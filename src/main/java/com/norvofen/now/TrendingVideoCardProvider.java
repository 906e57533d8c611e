/*
 * Builds a card of trending videos from a JSON list cached in a key-value store under the
 * "trending_videos" key, and plays a tapped video through an in-app deep link. createInfoCard
 * first asks SyncManager to keep that key synced on a five-minute interval, then reads whatever is
 * stored at that moment. Taps go from the card's onItemClick to a deep link URL, which is started
 * as a view intent tagged with the "card" medium.
 */
package com.norvofen.now;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.norvofen.MyApplication;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.video.models.VideoItem;

import java.lang.reflect.Type;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TrendingVideoCardProvider extends InfoCardProviderBase implements KeyValueBasedCardProvider {

    /**
     * Subclass only supplies the click behaviour; display comes from TrendingVideosCard.
     */
    private static class TrendingVideosCardClickHandler extends TrendingVideosCard {
        @Override
        protected void onItemClick(Context context, VideoItem videoItem) {
            handleClick(context, videoItem);
        }

        private void handleClick(Context context, VideoItem videoItem) {
            LogUtils.logDebug("TrendingVideoCardProvider", "Video " + videoItem + " clicked");
            String deeplink = MessageFormat.format("norvofen://app/videos/video/{0}?action=play&breakout=y", videoItem.getVideoId());
            openDeepLink(context, deeplink, videoItem);
        }

        private void openDeepLink(Context context, String deeplink, VideoItem videoItem) {
            LogUtils.logDebug("TrendingVideoCardProvider", "Starting deeplink: " + deeplink);
            // The intent starts only when ParseDeepLinkActivity accepts the link; otherwise the
            // tap does nothing.
            if (!TextUtils.isEmpty(deeplink) && ParseDeepLinkActivity.isSupportedDeepLink(deeplink)) {
                LogUtils.logDebug("TrendingVideoCardProvider", "Parsing deeplink");
                Uri uri = Uri.parse(deeplink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra("medium", "card");
                context.startActivity(intent);
            }
        }
    }

    /**
     * Returns null rather than an empty list when nothing is stored, which createInfoCard uses to
     * skip the card.
     */
    private List<VideoItem> loadCachedVideos() {
        KeyValueAdaptor keyValueAdaptor = new KeyValueAdaptor(MyApplication.getInstance().getApplicationContext());
        String newsListJson = keyValueAdaptor.getValue(getKey());
        if (!TextUtils.isEmpty(newsListJson)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // VideoItem objects for the list.
            Type listType = new TypeToken<ArrayList<VideoItem>>() {
            }.getType();
            return GsonFactory.gson.fromJson(newsListJson, listType);
        } else {
            return null;
        }
    }

    @Override
    public InfoCard createInfoCard() {
        LogUtils.logDebug("trending_videos", "creating Video card");
        // Requests a sync of the "trending_videos" key every five minutes (300000 ms) on each card
        // creation.
        SyncManager.getInstance().autoSyncKeyValue(MyApplication.getInstance().getApplicationContext(), "trending_videos", TimeUnit.MINUTES.toMillis(5));
        List<VideoItem> list = loadCachedVideos();
        if (list != null) {
            TrendingVideosCard card = new TrendingVideosCardClickHandler();
            card.setVideos(list);
            return card;
        } else {
            return null;
        }
    }

    @Override
    public int getPriority() {
        return 100;
    }

    @Override
    public String getName() {
        return "VideoC@rd";
    }

    /**
     * Must stay equal to the literal passed to autoSyncKeyValue, since loadCachedVideos reads the
     * value stored under this key.
     */
    @Override
    public String getKey() {
        return "trending_videos";
    }
}
