/*
 * Builds the "new-episodes" card, which lists up to three episodes from the podcasts the user has
 * marked as favourites. The favourite podcast IDs are the keys of the fav_podcast user data
 * object. The candidate episodes come from the JSON list stored under the "NEW_EPISODE_KEY"
 * key-value entry. That list is filtered to favourite podcasts, ordered by PodcastSortHelper and
 * cut to three, then turned into TrendingNewsCard rows with podcast deep links. No card is
 * produced when no episode survives the filter.
 */
package com.norvofen.now;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.BusProvider;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.KeyValue;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.helper.PodcastSortHelper;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.PodcastContent;
import com.norvofen.user.UserData;
import com.norvofen.user.UserDataDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PodcastEpisodeCardProvider extends InfoCardProviderBase {

    public PodcastEpisodeCardProvider() {
        // Registers with the application bus on creation.
        BusProvider.getBus().register(this);
    }

    private TrendingNewsCard.CardModel buildCardModel(List<PodcastCardDTO> podcastCardDTOS) {
        TrendingNewsCard.CardModel cardModel = new TrendingNewsCard.CardModel();
        cardModel.title = MyApplication.getAppContext().getString(R.string.podcast_episode_card_new_episode);
        cardModel.viewAllText = MyApplication.getAppContext().getString(R.string.podcast_episode_card_view_all);
        cardModel.viewAllListener = TrendingNewsCard.createClickListener(
                "norvofen://app/podcast/new_episodes?breakout=true",
                "card_audio_trending_all",
                "audio_home"
        );
        cardModel.items = new ArrayList<>();
        for (int i = 0; i < 3 && i < podcastCardDTOS.size(); i++) {
            PodcastCardDTO podcastCardDTO = podcastCardDTOS.get(i);
            TrendingNewsCard.RowItem rowItem = new TrendingNewsCard.RowItem();
            rowItem.title = podcastCardDTO.title;
            rowItem.imageUrl = podcastCardDTO.imageUrl;
            rowItem.source = podcastCardDTO.subtitle;
            // A zero lastUpdate makes TrendingNewsCard hide the time text, so episode rows never
            // show one.
            rowItem.lastUpdate = 0;
            //only 3 items shown on the card
            rowItem.clickListener = TrendingNewsCard.createClickListener(
                    String.format(Locale.getDefault(), "norvofen://app/podcast/%d/%d?breakout=y", podcastCardDTO.podcastId, podcastCardDTO.id),
                    "card_audio_trending",
                    rowItem.title);
            cardModel.items.add(rowItem);
        }

        return cardModel;
    }

    private List<PodcastCardDTO> getEpisodeCards() {
        List<String> podcastIDs = getFavoritePodcastIds(MyApplication.getAppContext());
        return fetchEpisodes(podcastIDs);
    }

    @Override
    public String getName() {
        return "new-episodes";
    }

    @Override
    public InfoCard createInfoCard() {
        LogUtils.logDebug("PodcastEpisodeCardProvider", "Requesting new episodes fetch");
        List<PodcastCardDTO> podcastEpisodes = getEpisodeCards();
        if (podcastEpisodes.isEmpty()) {
            return null;
        }
        return new TrendingNewsCard("episode-card", buildCardModel(podcastEpisodes));
    }

    private List<PodcastCardDTO> fetchEpisodes(List<String> podcastIds) {

        List<PodcastCardDTO> episodes = new ArrayList<>();

        // With no favourites nothing could match, so the stored episodes are not read at all.
        if (podcastIds.isEmpty()) {
            return episodes;
        }

        KeyValueAdaptor kvAdapter = new KeyValueAdaptor(MyApplication.getInstance());
        KeyValue newEpisodesKV = kvAdapter.get("NEW_EPISODE_KEY");
        LogUtils.logDebug("PodcastEpisodeCardProvider", "Finding episodes from podcasts: " + podcastIds.toString());
        List<Episode> episodeList = new ArrayList<>();
        if (newEpisodesKV != null) {
            String json = newEpisodesKV.getValue();
            if (!TextUtils.isEmpty(json)) {
                episodeList = GsonFactory.gson.fromJson(json, PodcastContent.EPISODE_GSON_LIST_TYPE);
                LogUtils.logDebug("PodcastEpisodeCardProvider", episodeList.toString());
                Iterator<Episode> iterator = episodeList.iterator();
                while (iterator.hasNext()) {
                    Episode episode = iterator.next();
                    // Podcast IDs are compared as strings against the favourites keys, so an
                    // episode of podcast 12 is kept only if "12" is a key of that object.
                    if (!podcastIds.contains(String.valueOf(episode.getPodcastId())))
                        iterator.remove();
                }
            }
        }
        // Also runs on an empty list when the key-value entry is missing or blank.
        PodcastSortHelper.sortEpisodes(episodeList);

        for (int i = 0; i < 3 && i < episodeList.size(); i++) {
            Episode episode = episodeList.get(i);
            PodcastCardDTO dto = new PodcastCardDTO();
            dto.imageUrl = episode.getCoverImage();
            dto.id = episode.getId();
            dto.podcastId = episode.getPodcastId();
            dto.title = episode.getTitle();

            String subTitle = episode.getDescription();
            // An empty description falls back to the published date as the subtitle.
            if (TextUtils.isEmpty(subTitle)) {
                subTitle = episode.getPublishedDate();
            }
            dto.subtitle = subTitle;
            episodes.add(dto);
        }
        return episodes;
    }

    //Getting favorite podcasts ID
    private List<String> getFavoritePodcastIds(Context context) {
        // Collects only the keys of the stored favourites object and does not parse its values; a
        // missing entry or local value gives an empty list.
        UserDataDao userDataDao = new UserDataDao(context);
        UserData favPodcastUserData = userDataDao.findByKey(context.getResources().getString(R.string.fav_podcast));
        List<String> podcastIDs = new ArrayList<>();
        if (favPodcastUserData == null || favPodcastUserData.getLocalValue() == null) {
            return podcastIDs;
        }
        JsonObject jsonObject = favPodcastUserData.getLocalValue();
        if (jsonObject == null) {
            return podcastIDs;
        }
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            podcastIDs.add(entry.getKey());
        }
        return podcastIDs;
    }

    @Override
    public int getPriority() {
        return 1350;
    }

}
