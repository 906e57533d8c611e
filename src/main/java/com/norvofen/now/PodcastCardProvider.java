/*
 * Builds the "podcast" info card for the Now screen. It prefers the user's favourite podcasts and
 * falls back to the first four podcasts of the featured "Trending" category when there are none.
 * createInfoCard first requests a key-value sync for the featured-category key that getKey
 * reports. It then reads favourites from the user data store and, only if that yields nothing, the
 * locally stored featured-category JSON. The returned card is a nested subclass whose click
 * handlers open podcast deep links, tagging each intent with a "card" medium.
 */
package com.norvofen.now;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.activities.ParseDeepLinkActivity;
import com.norvofen.library.BusProvider;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.model.CategoryPodcastDto;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.model.PodcastContent;
import com.norvofen.user.UserData;
import com.norvofen.user.UserDataDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PodcastCardProvider extends InfoCardProviderBase implements KeyValueBasedCardProvider {

    /**
     * Holds the card built by the last successful createInfoCard call; each such call replaces it,
     * and it is left unchanged when null is returned.
     */
    private PodcastCard card;

    public PodcastCardProvider() {
        // Registers this instance with the application bus as soon as it is created.
        BusProvider.getBus().register(this);
    }

    /**
     * Returns an empty list when the stored JSON parses to null or to an empty list. Only the
     * first category named exactly "Trending" is used: the outer break stops the search even when
     * that category holds fewer than four podcasts.
     */
    private List<PodcastCardDTO> getFeaturedPodcastCards() {
        KeyValueAdaptor kvAdapter = new KeyValueAdaptor(MyApplication.getInstance());
        String featuredCategoryJson = kvAdapter.getValue(PODCAST_FEATURED_CATEGORY);
        List<CategoryPodcastDto> featuredPodcastCategories = GsonFactory.gson.fromJson(
                featuredCategoryJson, PodcastContent.PODCAST_CATEGORY_GSON_LIST_TYPE);
        List<PodcastCardDTO> podcasts = new ArrayList<>();
        if (featuredPodcastCategories != null && featuredPodcastCategories.size() > 0) {
            // take at most 4 podcasts from the first "Trending" category
            for (CategoryPodcastDto category : featuredPodcastCategories) {
                if (category.name.equals("Trending")) {
                    for (CategoryPodcastDto.PodcastDTO podcast : category.podcasts) {
                        PodcastCardDTO dto = new PodcastCardDTO();
                        dto.id = podcast.id;
                        dto.imageUrl = podcast.coverImage;
                        dto.title = podcast.title;
                        podcasts.add(dto);
                        // The check runs after each add, so the loop stops once the list holds
                        // four entries; with six trending podcasts the size goes 1, 2, 3, 4 and
                        // the fourth add triggers the break.
                        if (podcasts.size() > 3) {
                            break;
                        }
                    }
                    break;
                }
            }
        }
        return podcasts;
    }

    @Override
    public InfoCard createInfoCard() {

        // A "podcast.url" system property, when set, replaces the base URL taken from the string
        // resource.
        String podcastBaseUrl = System.getProperty("podcast.url",
                MyApplication.getAppContext().getResources().getString(R.string.hamro_podcast_base_url));

        // sync the featured podcast categories from server
        SyncManager.getInstance().autoSyncKeyValue(MyApplication.getAppContext(), podcastBaseUrl, getKey(), DateUtils.MINUTE_IN_MILLIS * 15, false);

        LogUtils.logDebug("PodcastCardProvider", "Requesting favourite podcast fetch");
        Context context = MyApplication.getAppContext();
        String sectionTitle = context.getString(R.string.audio);
        String subsectionTitle = context.getString(R.string.my_favorites);
        List<PodcastCardDTO> cardDTOs = getFavoritePodcasts(context);
        // Favourites take precedence, and the subtitle switches to the trending title only when
        // the featured list is used; when both sources are empty no card is shown.
        if (cardDTOs.isEmpty()) {
            // show featured podcasts instead
            LogUtils.logDebug("PodcastCardProvider", "Requesting featured podcast fetch");
            cardDTOs = getFeaturedPodcastCards();
            if (cardDTOs.isEmpty()) {
                return null;
            }
            subsectionTitle = context.getString(R.string.trending_audio_card_title);
        }

        card = new PodcastCardWithClickHandler();
        card.setCardType("podcast-card");
        card.setSectionTitle(sectionTitle);
        card.setSubtitle(subsectionTitle);
        card.setEpisodes(cardDTOs);
        return card;
    }

    /**
     * Reads the fav_podcast user data entry, whose local value is a JSON object holding one
     * podcast per entry, and parses each value as a Podcast; a missing entry or value gives an
     * empty list.
     */
    private List<PodcastCardDTO> getFavoritePodcasts(Context context) {

        UserDataDao userDataDao = new UserDataDao(context);
        UserData favPodcastUserData = userDataDao.findByKey(context.getResources().getString(R.string.fav_podcast));
        List<PodcastCardDTO> cardDTOs = new ArrayList<>();
        if (favPodcastUserData == null || favPodcastUserData.getLocalValue() == null) {
            return cardDTOs;
        }

        JsonObject jsonObject = favPodcastUserData.getLocalValue();

        if (jsonObject == null) {
            return cardDTOs;
        }

        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            Podcast podcast = GsonFactory.gson.fromJson(entry.getValue(), Podcast.class);
            PodcastCardDTO dto = new PodcastCardDTO();
            dto.title = podcast.getTitle();
            dto.id = podcast.getId();
            dto.imageUrl = podcast.getCoverImage();
            dto.subtitle = podcast.getDescription();
            // Inserting at index 0 reverses the object's entry order: entries A, B, C, D, E become
            // E, D, C, B, A, and the sublist below keeps E, D, C, B, the last four stored.
            cardDTOs.add(0, dto);
        }
        // return only 4 items
        return cardDTOs.subList(0, Math.min(4, cardDTOs.size()));
    }

    @Override
    public String getName() {
        return "podcast";
    }

    @Override
    public void setListener(InfoCardProvider.InfoCardUpdateListener listener) {
        // do nothing
    }

    // used for update podcast KEY
    private static final String PODCAST_FEATURED_CATEGORY = "podcast-featured-categories";

    @Override
    public String getKey() {
        return PODCAST_FEATURED_CATEGORY;
    }

    /**
     * "View all" opens the podcast list, and tapping a row opens that podcast; both links use
     * breakout mode.
     */
    private static class PodcastCardWithClickHandler extends PodcastCard {

        private static final String TAG = "PodcastCardProvider";

        private void openPodcastList(Context context) {
            String deeplinkUrl = "norvofen://app/podcast?breakout=y";
            startDeepLink(context, deeplinkUrl);
        }

        @Override
        protected void onViewAllClicked(Context context) {
            openPodcastList(context);
        }

        @Override
        protected void onEpisodeClicked(Context context, PodcastCardDTO podcastCardDTO) {
            openPodcast(context, podcastCardDTO);
        }

        private void openPodcast(Context context, PodcastCardDTO podcastCardDTO) {
            LogUtils.logDebug(TAG, "Podcast " + podcastCardDTO + " clicked");
            // Uri.encode keeps reserved characters in the image URL, such as ?, & and =, from
            // being read as parts of the deep link's own query.
            String deeplinkUrl = "norvofen://app/podcast/" + podcastCardDTO.id + "?breakout=y";
            // The image URL is URL-encoded before it is appended.
            deeplinkUrl += "&thumbnailURL=" + Uri.encode(podcastCardDTO.imageUrl);
            startDeepLink(context, deeplinkUrl);
        }

        private void startDeepLink(Context context, String deepLinkUrl) {
            LogUtils.logDebug(TAG, "Starting deeplink: " + deepLinkUrl);
            // Links that are empty or rejected by ParseDeepLinkActivity.isSupportedDeepLink are
            // dropped, so the tap does nothing.
            if (!TextUtils.isEmpty(deepLinkUrl) && ParseDeepLinkActivity.isSupportedDeepLink(deepLinkUrl)) {
                LogUtils.logDebug(TAG, "Parsing deeplink");
                Uri uri = Uri.parse(deepLinkUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.putExtra("medium", "card");
                context.startActivity(intent);
            }
        }

    }

    @Override
    public int getPriority() {
        // Fixed priority, compared with 1350 for the new-episodes card and 1500 for the trending
        // news card.
        return 56;
    }
}
