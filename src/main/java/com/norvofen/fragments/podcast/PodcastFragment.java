/*
 * Builds the podcast home screen as a RecyclerView of six stacked sections: favourites, new
 * episodes, downloading, offline, categories and discover. Each section component reads its list
 * from one shared PodcastContent whenever its part definition is created. Background tasks and
 * key-value sync produce data, and the results arrive as bus events while the fragment is
 * registered between onResume and onPause. Each handler stores its list in PodcastContent and
 * calls refreshComponent, which rebinds that one row. Taps come back through the adapter's
 * onItemReady and open detail, discover or episode activities; request codes 123 and 124 trigger a
 * favourites reload on return.
 */
package com.norvofen.fragments.podcast;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadata;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.R;
import com.norvofen.activities.podcast.DiscoverPodcastActivity;
import com.norvofen.activities.podcast.EpisodeActivity;
import com.norvofen.activities.podcast.PodcastDetailActivity;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.download.DownloadStatusUpdate;
import com.norvofen.library.BusProvider;
import com.norvofen.library.db.Query;
import com.norvofen.library.fragment.CacheBasedKeyValueSupportFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.media.GenericProvider;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.sync.KeyValueUpdatedEvent;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;
import com.norvofen.library.util.Utility;
import com.norvofen.podcast.event.DownloadingEpisodesEvent;
import com.norvofen.podcast.event.EpisodeDeleteEvent;
import com.norvofen.podcast.event.EpisodePlayEvent;
import com.norvofen.podcast.event.FavouritePodcastsEvent;
import com.norvofen.podcast.event.NewEpisodeEvent;
import com.norvofen.podcast.event.OfflineEpisodesEvent;
import com.norvofen.podcast.event.PodcastViewDetailEvent;
import com.norvofen.podcast.helper.PodcastSortHelper;
import com.norvofen.podcast.helper.PodcastUtil;
import com.norvofen.podcast.model.CategoryPodcastDto;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.model.PodcastContent;
import com.norvofen.podcast.service.NewEpisodeDataProvider;
import com.norvofen.podcast.ui.categories.CategoriesGroupPartDefinition;
import com.norvofen.podcast.ui.discover.DiscoverMenuPartDefinition;
import com.norvofen.podcast.ui.myfavourite.MyFavouriteGroupPartDefinition;
import com.norvofen.podcast.ui.newepisode.NewEpisodeGroupPartDefinition;
import com.norvofen.podcast.ui.offline.DownloadedEpisodeGroupPartDefinition;
import com.norvofen.podcast.ui.offline.DownloadingEpisodeGroupPartDefinition;
import com.norvofen.user.UserData;
import com.norvofen.user.UserDataDao;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.tordatia.utils.MusicUtils;

public class PodcastFragment extends CacheBasedKeyValueSupportFragment {
    /** The screen's width in dp when the podcast home was last laid out (PodcastImageLayoutHelper's tiles). */
    public static int SCREEN_WIDHT_IN_DP;

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private MultiRowAdaptor<PodcastComponent, PartDefinition> adapter;
    /**
     * Built once per fragment instance by buildComponents. The same component objects are reused
     * when the view is recreated, so the component fields below keep matching the adapter's items.
     */
    private List<PodcastComponent> components;
    /**
     * The single data holder every component reads from. Event handlers write into it before
     * refreshing the matching component.
     */
    private PodcastContent content;
    /**
     * Kept as fields so refreshComponent can find each section by identity in the adapter's item
     * list.
     */
    private PodcastComponent favouriteComponent, newEpisodesComponent, downloadEpisodeComponent;
    private PodcastComponent offlineEpisodeComponent, discoverComponent;
    private CategoryComponent categoryComponent;

    /**
     * Created with the fragment, so openDiscoverPodcast's delayed launch runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * Filled from the background favourites task and read in loadNewEpisodes. Volatile because a
     * new set is built locally and then swapped in whole, so readers see either the old set or the
     * complete new one.
     */
    private volatile Set<String> favouritePodcastIds = new HashSet<>();
    private List<Podcast> favouritePodcasts = new ArrayList<>();

    @Override
    protected String getBaseUrl() {
        // The system property podcast.url, when set, overrides the base URL from resources.
        return System.getProperty("podcast.url", getResources().getString(R.string.hamro_podcast_base_url));
    }

    @Override
    protected void onKeyValueMissing() {
        super.onKeyValueMissing();
        LogUtils.logDebug("PodcastFragment", getTableName() == null ? "Null table name" : getTableName());
        // New episodes are fetched only when favourites have already been loaded. The ids are
        // copied into a new list before the call.
        if (favouritePodcasts != null && favouritePodcasts.size() > 0) {
            NewEpisodeDataProvider.fetchNewEpisodes(new ArrayList<String>(favouritePodcastIds));
        }
    }

    @Override
    protected String getCacheKey() {
        return "podcast-featured-categories";
    }

    @Override
    public String getTableName() {
        return null;
    }

    public void refreshFavourites() {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                loadFavouritePodcasts();
            }
        });
    }

    public void updateNewEpisodeSubscriptions() {
        NewEpisodeDataProvider.updatePodcastIds(new ArrayList<String>(favouritePodcastIds));
    }

    /**
     * When we come back from detail podcast activity we need to load favourite
     * podcasts
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the discover activity and 124 is the podcast detail activity, as started below.
        // 125 (the episode lists) is excluded and returns without a reload.
        if ((requestCode == 123 || requestCode == 124) && resultCode == Activity.RESULT_OK) {
            refreshFavourites();
        }
    }

    @Override
    public void onDestroy() {
        // Stops pending Picasso requests tagged with Podcast.class before the fragment goes away.
        Picasso.get().cancelTag(Podcast.class);
        super.onDestroy();
    }

    @Override
    protected void onValueLoaded(String jsonString) {
        LogUtils.logDebug("PodcastFragment", "Value Loaded ::" + jsonString);
        // An empty or null cached value is treated like a missing key. Any other value is reposted
        // as a KeyValueUpdatedEvent under this fragment's cache key, so onDataLoaded handles
        // cached and synced data the same way.
        if (TextUtils.isEmpty(jsonString)) {
            onKeyValueMissing();
        } else {
            BusProvider.getBus().post(new KeyValueUpdatedEvent(getCacheKey(), jsonString));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podcast_home, container, false);
        // Captured on every view creation, so the static value follows the latest configuration.
        SCREEN_WIDHT_IN_DP = getResources().getConfiguration().screenWidthDp;
        // Must run before updateComponents, because initViews creates the adapter that
        // updateComponents fills. It also replaces content with a fresh PodcastContent.
        initViews(view);
        if (content == null) {
            content = new PodcastContent();
        }
        updateComponents();
        // Both loads run on background tasks and only post events, so the sections fill in later
        // through the subscribe handlers.
        refreshFavourites();
        refreshDownloads();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // After unregistering, bus events posted while paused no longer reach this fragment's
        // handlers. Data changed in that time shows only once a later load posts again.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
        stopRefreshing();
    }

    // **Downloads**
    private void loadOfflineEpisodes() {
        // Completed downloads (download_completed = 1), ordered by published_date and limited to
        // the first 4 rows. They are delivered as an OfflineEpisodesEvent, whose handler sorts
        // them again before storing.
        AudioDownloadDataAccessHelper dataAccessHelper = new AudioDownloadDataAccessHelper(getContext());
        Query.QueryBuilder queryBuilder = new Query().select();
        queryBuilder.from("downloads");
        queryBuilder.where("download_completed", "1");
        queryBuilder.orderBy("published_date", true);
        queryBuilder.limit(4);
        List<Download> downloads = dataAccessHelper.queryDownloads(queryBuilder.build().getSql());
        PodcastSortHelper.sortEpisodes(dataAccessHelper.toEpisodes(downloads));
        BusProvider.getBus().post(new OfflineEpisodesEvent(dataAccessHelper.toEpisodes(downloads)));
    }

    private void loadDownloadingEpisodes() {
        // Same query shape for unfinished downloads (download_completed = 0), ordered by _id and
        // limited to 4 rows. They are delivered through DownloadingEpisodesEvent.
        AudioDownloadDataAccessHelper dataAccessHelper = new AudioDownloadDataAccessHelper(getContext());
        Query.QueryBuilder queryBuilder = new Query().select();
        queryBuilder.from("downloads");
        queryBuilder.where("download_completed", "0");
        queryBuilder.orderBy("_id", false);
        queryBuilder.limit(4);
        List<Download> downloads = dataAccessHelper.queryDownloads(queryBuilder.build().getSql());
        BusProvider.getBus().post(new DownloadingEpisodesEvent(dataAccessHelper.toEpisodes(downloads)));
    }

    /**
     * Runs both queries in sequence on one background task. Download status updates also come
     * through here, so both sections are re-queried together.
     */
    private void refreshDownloads() {
        Tasks.execute(new Runnable() {
            @Override
            public void run() {
                loadDownloadingEpisodes();
                loadOfflineEpisodes();
            }
        });
    }

    private void loadFavouritePodcasts() {
        UserDataDao userDataDao = new UserDataDao(getActivity());
        // The favourites record is a JSON object whose keys are podcast ids and whose values are
        // serialized Podcast objects. A missing record yields an empty id set and an empty list.
        UserData userData = userDataDao.findByKey(getResources().getString(R.string.fav_podcast));
        List<Podcast> favouritePodcasts = new ArrayList<>();
        // This runs on a background task started by refreshFavourites. The id set is filled
        // locally and then replaces the field set, while the list is local and is handed over only
        // through FavouritePodcastsEvent.
        Set<String> favouritePodcastIds = new HashSet<>();

        if (userData != null && userData.getLocalValue() != null) {
            JsonObject fav_podcast = userData.getLocalValue();
            if (fav_podcast != null) {
                Set<Map.Entry<String, JsonElement>> entrysets = fav_podcast.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrysets) {
                    favouritePodcastIds.add(entry.getKey());

                    Podcast podcast = GsonFactory.gson.fromJson(entry.getValue(), Podcast.class);
                    // Inserting at index 0 reverses the iteration order. For example, entries A,
                    // B, C become the list [C, B, A].
                    favouritePodcasts.add(0, podcast);
                }
            }
        }
        this.favouritePodcastIds = favouritePodcastIds;
        // Update library
        updateNewEpisodeSubscriptions();

        BusProvider.getBus().post(new FavouritePodcastsEvent(favouritePodcasts));
    }

    @Subscribe
    public void loadNewEpisodes(NewEpisodeEvent event) {
        LogUtils.logDebug("PodcastFragment", "Got New Episodes");
        // Error or not-synced events leave the current new-episodes list unchanged.
        if (!event.isError() && !event.isNotSynced()) {
            List<Episode> episodes = event.getEpisodes();
            PodcastSortHelper.sortEpisodes(episodes);
            List<Episode> subscribedEpisodes = new ArrayList<>();

            // Keeps only episodes from favourite podcasts, in sorted order, capped at 4. After the
            // 4th match the size check 4 > 3 breaks the loop. The check runs after every episode,
            // matched or not.
            for (Episode episode : episodes) {
                if (favouritePodcastIds.contains(String.valueOf(episode.getPodcastId()))) {
                    subscribedEpisodes.add(episode);
                }
                if (subscribedEpisodes.size() > 3)
                    break;
            }

            LogUtils.logDebug("PodcastFragment", "Setting Episodes" + subscribedEpisodes.toString());

            content.setNewEpisodes(subscribedEpisodes);
            refreshComponent(newEpisodesComponent);
        } else {
            LogUtils.logError("PodcastFragment", "Error loading new episode:" + event.getErrMessage());
        }
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    private void updateCategories(String items) {
        // The value is parsed as a list of CategoryPodcastDto. A null or empty result leaves the
        // previous categories in place and refreshes nothing.
        List<CategoryPodcastDto> categoryPodcastDtos = GsonFactory.gson.fromJson(items, PodcastContent.PODCAST_CATEGORY_GSON_LIST_TYPE);
        if (categoryPodcastDtos != null && categoryPodcastDtos.size() > 0) {
            content.setCategoryPodcastDtos(categoryPodcastDtos);
            LogUtils.logDebug("PodcastFragment", "Setting Podcast" + content.toString());
            refreshComponent(categoryComponent);
            // The discover section is refreshed too, because DiscoverMenuPartDefinition is built
            // from the whole PodcastContent.
            refreshComponent(discoverComponent);
        }
    }

    @Subscribe
    public void onDataLoaded(KeyValueUpdatedEvent event) {
        String key = "KV Updated " + event.getKey();

        // Any exception from parsing or refreshing is printed and swallowed. In that case
        // stopRefreshing is skipped for this event.
        try {
            if (event != null && event.getValue() != null) {
                String itemKey = event.getKey();
                if ("podcast-featured-categories".equals(itemKey)) {
                    updateCategories(event.getValue());
                }
            }
            stopRefreshing();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onDownloadUpdate(DownloadStatusUpdate event) {
        // Ignores status updates until content exists. Otherwise it re-runs both download queries.
        if (content == null) {
            return;
        }
        refreshDownloads();
    }

    @Subscribe
    public void onDownloadingEpisodesReceived(DownloadingEpisodesEvent event) {
        content.setDownloadingEpisodes(event.getItems());
        refreshComponent(downloadEpisodeComponent);
    }

    @Subscribe
    public void onEpisodeDeleteEvent(final EpisodeDeleteEvent deleteEvent) {
        // Asks for confirmation first. Only the positive button sends the delete request to the
        // DownloadManager service. The negative button just dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent downloadIntent = new Intent(getActivity(), DownloadManager.class);
                deleteEvent.toString();
                // The episode URL is sent twice: under the MediaMetadata art-URI key here, and as
                // mediaUrl inside the Download extra. The file location also goes both as its own
                // extra and inside the Download.
                downloadIntent.putExtra(MediaMetadata.METADATA_KEY_ART_URI, deleteEvent.episodeUrl);
                Download download = new Download();
                download.podcastEpisodeTitle = deleteEvent.podcastTitle;
                download.mediaUrl = deleteEvent.episodeUrl;
                download.downloadedLocation = deleteEvent.downloadedLocation;
                downloadIntent.putExtra("downloadLocation", download.downloadedLocation);
                downloadIntent.putExtra("type", "delete");
                downloadIntent.putExtra("meta", download.toString());
                downloadIntent.putExtra("download", download);
                DownloadManager.startService(getActivity(), downloadIntent);
            }
        });
        builder.setNegativeButton(android.R.string.no, null);
        builder.show();
    }

    @Subscribe
    public void onEpisodePlayEvent(EpisodePlayEvent event) {
        int episodeType = event.episodeType;
        // prepare media items
        PodcastUtil podcastUtil = new PodcastUtil();
        List<AudioMediaItem> audioMediaItems = new ArrayList<>();
        List<Episode> episodeInfos = new ArrayList<>();
        // Type 0 plays the new-episodes list. Any other type plays downloading episodes followed
        // by offline episodes, in that order. Null lists are skipped.
        if (episodeType == 0) {
            if (content.getNewEpisodes() != null) {
                episodeInfos.addAll(content.getNewEpisodes());
            }
        } else {
            if (content.getDownloadingEpisodes() != null) {
                episodeInfos.addAll(content.getDownloadingEpisodes());
            }
            if (content.getOfflineEpisodes() != null) {
                episodeInfos.addAll(content.getOfflineEpisodes());
            }
        }
        int counter = 0;
        // Rotates the list until the tapped episode is at the front, so playback starts there and
        // the rest follow in their original order. Example: ids [5,7,9] with tap on 9 become
        // [9,5,7]. If the id is absent, the counter stops the loop after about size+1 turns. An
        // empty list skips the loop.
        while (!episodeInfos.isEmpty() && episodeInfos.get(0).getId() != event.id) {
            Episode episodeInfo = episodeInfos.remove(0);
            episodeInfos.add(episodeInfo);
            if (counter++ > episodeInfos.size()) break;
        }
        // Each episode in the rotated order is converted with PodcastUtil and played as one queue.
        for (Episode episodeInfo : episodeInfos) {
            AudioMediaItem item = podcastUtil.toAudioMediaItem(episodeInfo);
            audioMediaItems.add(item);
        }
        playAudioList(audioMediaItems);
    }

    @Subscribe
    public void onFavouritePodcastsReceived(FavouritePodcastsEvent event) {
        // The list is stored both here and in content. onKeyValueMissing checks this field to
        // decide whether new episodes can be fetched.
        favouritePodcasts = event.getItems();
        content.setMyFavourites(favouritePodcasts);
        refreshComponent(favouriteComponent);
    }

    @Subscribe
    public void onOfflineEpisodesReceived(OfflineEpisodesEvent event) {
        List<Episode> offlineEpisodes = event.getItems();
        PodcastSortHelper.sortEpisodes(offlineEpisodes);
        content.setOfflineEpisodes(offlineEpisodes);
        refreshComponent(offlineEpisodeComponent);
    }

    @Subscribe
    public void onPodcastViewDetailEvent(PodcastViewDetailEvent event) {
        Intent detailIntent = new Intent(getActivity(), PodcastDetailActivity.class);
        long podcastId = event.getPodcastId();
        // This id value is handled as a special case: it opens the discover screen with category 0
        // and an empty name instead of a podcast detail screen.
        if (podcastId == -1234) {
            //This is all
            openDiscoverPodcast(0, "");
            return;
        }
        detailIntent.putExtra("podcastId", String.valueOf(podcastId));
        String msg = "FIX podcast id:" + event.getPodcastId();

        if (!TextUtils.isEmpty(event.getCoverImage())) {
            // The cover image is passed as a 100x100 resized URL for the detail screen's
            // thumbnail.
            detailIntent.putExtra("thumbnailURL", ImageURLGenerator.getResizedImageUrl(event.getCoverImage(), 100, 100, true));
        }
        View sourceView = event.getSourceView();
        // The shared-element transition is used only on Lollipop or later and only when a source
        // view was supplied. The view's transition name is set to coverImage so it matches on the
        // detail screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && sourceView != null) {
            LogUtils.logDebug("PodcastFragment", "Starting with transition");
            sourceView.setTransitionName("coverImage");
            startActivityForResult(detailIntent, 124,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), sourceView,
                            sourceView.getTransitionName()).toBundle());
        } else {
            LogUtils.logDebug("PodcastFragment", "Starting without transition");
            startActivityForResult(detailIntent, 124);
        }
    }

    private void playAudioList(List<AudioMediaItem> items) {

        // Playback always starts at position 0, because onEpisodePlayEvent has already rotated the
        // tapped episode to the front. An empty list plays nothing.
        if (items.size() > 0) {
            int position = 0;
            GenericProvider<AudioMediaItem> audioProvider = MediaProviders.newAudioItemProvider(items, position);
            String category = "audio_episode_list";
            MusicUtils.play(getActivity(), category, audioProvider, position, false);
        }
    }

    private void initViews(View view) {
        Utility.init(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        // With the item animator removed, the remove-and-reinsert in refreshComponent rebinds the
        // row without animating.
        recyclerView.setItemAnimator(null);

        layoutManager = createLayoutManager();
        content = new PodcastContent();
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiRowAdaptor<PodcastComponent, PartDefinition>(this) {
            @Override
            public PartDefinition getPartDefinition(PodcastComponent item) {
                // A new part definition is created per binding, so a component shows whatever
                // PodcastContent holds at that moment.
                return item.createPartDefinition();
            }

            @Override
            public void onItemReady(PodcastComponent podcastComponent, View view, Bundle extras) {
                onComponentClick(view, extras);
            }
        };
        recyclerView.setAdapter(adapter);
        // Keeps the featured-categories key synced in the background, into the cache-based store
        // the screen reads it from. 54000L is the interval passed to SyncManager.
        SyncManager.getInstance().autoSyncKeyValue(getActivity(), getBaseUrl(), getCacheKey(), 54000L, true);
    }

    private void updateComponents() {
        // Components are built only once. A recreated view gets the existing objects set on its
        // new adapter.
        if (components == null) {
            components = buildComponents(content);
        }
        adapter.setItems(components);
    }

    private void openNewEpisodes() {
        Intent detailIntent = new Intent(getContext(), EpisodeActivity.class);
        detailIntent.putExtra("episode_type", 0);
        startActivityForResult(detailIntent, 125);
    }

    private void openOfflineEpisodes() {
        Intent detailIntent = new Intent(getContext(), EpisodeActivity.class);
        // Episode type 3 opens the stored-episode list. Both the offline and the downloading
        // headers lead here.
        detailIntent.putExtra("episode_type", 3);
        startActivityForResult(detailIntent, 125);
    }

    private void onComponentClick(View sourceView, Bundle extras) {
        final String action = extras.getString("action");
        final String headerName = extras.getString("headername");
        LogUtils.logInfo("PodcastFragment", "ClickEvent: " + action + " " + headerName);
        final Context context = getContext();
        // Header names are checked before the action, so a header matching offline, downloading or
        // new audio wins whatever the action says. Extras that match nothing are ignored.
        if (context.getString(R.string.offline).equals(headerName)) {
            openOfflineEpisodes();
        } else if (context.getString(R.string.downloading).equals(headerName)) {
            openOfflineEpisodes();
        } else if (context.getString(R.string.new_audio).equals(headerName)) {
            openNewEpisodes();
        } else if ("viewPodcastDetail".equals(action)) {
            Long podcastId = extras.getLong("podcastId");
            String coverImageUrl = extras.getString("coverImageURL");
            openPodcastDetail(sourceView, podcastId, coverImageUrl);
        } else if ("viewDiscovery".equals(action)) {
            openDiscoverPodcast(0, "");
        } else if ("discoverFeatured".equals(action)) {
            long featuredCategoryId = extras.getLong("featuredCategoryId");
            // The header name doubles as the category name shown by the discover screen.
            openDiscoverPodcast(featuredCategoryId, headerName);
        }
    }

    /**
     * Removing and re-inserting the same object at its old index makes the adapter rebind just
     * that row. A component not in the list (index -1) is left alone.
     */
    private void refreshComponent(PodcastComponent component) {
        int index = adapter.getItems().indexOf(component);
        if (index != -1) {
            adapter.remove(component);
            adapter.insertItems(index, Collections.singletonList(component));
        }
    }

    /**
     * The add order below is the on-screen order of the sections. A null content returns an empty
     * list and leaves the component fields unchanged.
     */
    private List<PodcastComponent> buildComponents(PodcastContent content) {
        List<PodcastComponent> components = new ArrayList<>();
        if (content == null) {
            return components;
        }
        favouriteComponent = new FavouritePodcastComponent();
        newEpisodesComponent = new NewEpisodesComponent();

        downloadEpisodeComponent = new DownloadEpisodeComponent();
        offlineEpisodeComponent = new OfflineEpisodeComponent();
        categoryComponent = new CategoryComponent();
        discoverComponent = new DiscoverPodcastComponent();
        components.add(favouriteComponent);
        components.add(newEpisodesComponent);
        components.add(downloadEpisodeComponent);
        components.add(offlineEpisodeComponent);
        components.add(categoryComponent);
        components.add(discoverComponent);
        return components;
    }

    private void openPodcastDetail(View sourceView, long podcastId, String coverImageUrl) {
        Intent detailIntent = new Intent(getActivity(), PodcastDetailActivity.class);
        // Unlike onPodcastViewDetailEvent, this path also sends position and podcastTitle extras
        // and always uses the transition on Lollipop or later.
        detailIntent.putExtra("position", 1);
        detailIntent.putExtra("podcastTitle", "discover more");
        detailIntent.putExtra("podcastId", String.valueOf(podcastId));
        if (!TextUtils.isEmpty(coverImageUrl)) {
            detailIntent.putExtra("thumbnailURL", ImageURLGenerator.getResizedImageUrl(coverImageUrl, 100, 100, true));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivityForResult(detailIntent, 124,
                    ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), sourceView,
                            "coverImage").toBundle());
        } else {
            startActivityForResult(detailIntent, 124);
        }
    }

    private void openDiscoverPodcast(final long categoryId, final String categoryName) {
        // The launch is posted 10 ms later through the handler instead of starting directly.
        // Category id 0 with an empty name is the unfiltered entry used by the generic discover
        // links.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.logInfo("PodcastFragment", "Opening podcast");
                Intent detailIntent = new Intent(getActivity(), DiscoverPodcastActivity.class);
                detailIntent.putExtra("position", 1);
                detailIntent.putExtra("podcastTitle", "discover more");
                detailIntent.putExtra("featuredCategoryId", categoryId);
                detailIntent.putExtra("featuredCategoryName", categoryName);
                startActivityForResult(detailIntent, 123);
            }
        }, 10);
    }

    @Override
    public String getLogTag() {
        return "PodcastFragment";
    }

    /**
     * Each component subclass only chooses a part definition and reads its data from the shared
     * content at creation time, so one refreshComponent call shows the latest list.
     */
    private class FavouritePodcastComponent extends PodcastComponent {

        @Override
        public PartDefinition<PodcastComponent> createPartDefinition() {
            return new MyFavouriteGroupPartDefinition(getFavourites());
        }

        public List<Podcast> getFavourites() {
            return content.getMyFavourites();
        }
    }

    private class NewEpisodesComponent extends PodcastComponent {

        @Override
        public PartDefinition<PodcastComponent> createPartDefinition() {
            return new NewEpisodeGroupPartDefinition(getNewEpisodes());
        }

        public List<Episode> getNewEpisodes() {
            return content.getNewEpisodes();
        }
    }

    private class DownloadEpisodeComponent extends PodcastComponent {

        @Override
        public PartDefinition<PodcastComponent> createPartDefinition() {
            return new DownloadingEpisodeGroupPartDefinition(getDownloadingEpisodes());
        }

        public List<Episode> getDownloadingEpisodes() {
            return content.getDownloadingEpisodes();
        }
    }

    private class OfflineEpisodeComponent extends PodcastComponent {

        @Override
        public PartDefinition<PodcastComponent> createPartDefinition() {
            return new DownloadedEpisodeGroupPartDefinition(getOfflineEpisodes());
        }

        public List<Episode> getOfflineEpisodes() {
            return content.getOfflineEpisodes();
        }
    }

    private class CategoryComponent extends PodcastComponent {

        @Override
        public PartDefinition<PodcastComponent> createPartDefinition() {
            List<CategoryPodcastDto> categoryPodcastDtos = getCategories();
            return new CategoriesGroupPartDefinition(categoryPodcastDtos);
        }

        private List<CategoryPodcastDto> getCategories() {
            return content.getCategoryPodcastDtos();
        }
    }

    private class DiscoverPodcastComponent extends PodcastComponent {

        @Override
        public PartDefinition<PodcastComponent> createPartDefinition() {
            return new DiscoverMenuPartDefinition(content);
        }
    }
}
