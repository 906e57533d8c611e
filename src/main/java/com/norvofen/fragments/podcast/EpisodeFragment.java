/*
 * Shows one of two episode lists in a RecyclerView, chosen by the "episode_type" argument: type 0
 * lists new episodes from favourite podcasts, and type 3 lists completed and incomplete downloads.
 * Each resume registers the fragment on the event bus and starts a sync that asks EpisodeProvider
 * for data. The results come back as NewEpisodeEvent, which fills the shared PodcastContent and
 * hands it to the adaptor as its single item. Play, delete, detail and download-status events also
 * arrive over the bus, so they are handled only between onResume and onPause.
 */
package com.norvofen.fragments.podcast;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvofen.R;
import com.norvofen.activities.podcast.PodcastDetailActivity;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.download.DownloadStatusUpdate;
import com.norvofen.library.BusProvider;
import com.norvofen.library.fragment.SyncableFragment;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.media.GenericProvider;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.event.EpisodeDeleteEvent;
import com.norvofen.podcast.event.EpisodePlayEvent;
import com.norvofen.podcast.event.NewEpisodeEvent;
import com.norvofen.podcast.event.PodcastViewDetailEvent;
import com.norvofen.podcast.helper.PodcastSortHelper;
import com.norvofen.podcast.helper.PodcastUtil;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.model.PodcastContent;
import com.norvofen.podcast.ui.discover.EpisodeGroupPartDefinition;
import com.norvofen.podcast.ui.newepisode.EpisodePartDefinition;
import com.norvofen.user.UserData;
import com.norvofen.user.UserDataDao;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.tordatia.utils.MusicUtils;

public class EpisodeFragment extends SyncableFragment {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private MultiRowAdaptor adaptor;
    /**
     * Holds every list shown. It is created in onCreateView, filled by onNewEpisodes and read when
     * an episode is played, so it stays null until the view exists.
     */
    private PodcastContent podcastContent;
    /**
     * 0 and 3 are the values the sync and event handlers act on; any other value starts no fetch
     * in startSync.
     */
    private int episodeType;
    /**
     * Keys of the stored favourites JSON object. They are filled as a side effect of
     * loadFavoritePodcasts and used both as the fetch list and as the filter for incoming new
     * episodes.
     */
    private Set<String> favPodcastIds = new HashSet<>();

    /**
     * Reads the favourites record by its string-resource key; its local value is a JSON object
     * whose keys are podcast ids and whose values deserialize to Podcast. It returns an empty list
     * when the record or its value is missing. Ids are added without clearing favPodcastIds, so
     * callers clear the set first to drop removed favourites.
     */
    private List<Podcast> loadFavoritePodcasts() {
        UserDataDao userDataDao = new UserDataDao(getContext());
        UserData favPodcastsUserData = userDataDao.findByKey(getResources().getString(R.string.fav_podcast));
        List<Podcast> favoritePodcasts = new ArrayList<>();
        if (favPodcastsUserData != null && favPodcastsUserData.getLocalValue() != null) {
            JsonObject localValue = favPodcastsUserData.getLocalValue();
            if (localValue != null) {
                for (Map.Entry<String, JsonElement> podcastJsonElementEntry :
                        localValue.entrySet()) {
                    favPodcastIds.add(podcastJsonElementEntry.getKey());
                    Podcast savedPodcast = GsonFactory.gson.fromJson(podcastJsonElementEntry.getValue(), Podcast.class);
                    favoritePodcasts.add(savedPodcast);
                }
            }
        }
        return favoritePodcasts;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_podcast_home, container, false);
        recyclerView = (RecyclerView) v.findViewById(R.id.podcast_category_list);
        recyclerView.setHasFixedSize(true);
        layoutManager = createLayoutManager();
        podcastContent = new PodcastContent();
        recyclerView.setLayoutManager(layoutManager);
        Bundle bundle = getArguments();
        // Arguments must be set, because getArguments is read without a null check; the type also
        // indexes statusNames on the next line, so it must lie within that array.
        episodeType = bundle.getInt("episode_type", 0);
        LogUtils.logInfo("EpisodeFragment", "Obtained type: " + EpisodePartDefinition.statusNames[episodeType]);
        // The adaptor gets a single PodcastContent as its only item, and that item is rendered by
        // an EpisodeGroupPartDefinition built for the current episodeType.
        adaptor = new MultiRowAdaptor<PodcastContent, EpisodeGroupPartDefinition>(this) {
            @Override
            public EpisodeGroupPartDefinition getPartDefinition(PodcastContent podcastContent) {
                return new EpisodeGroupPartDefinition(episodeType);
            }
        };
        recyclerView.setAdapter(adaptor);
        recyclerView.setItemAnimator(null);
        return v;
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * The provider starts at index 0 and playback starts at position 0, so the first item of the
     * list plays first; an empty list plays nothing.
     */
    private void playAudioList(List<AudioMediaItem> audioItems) {
        if (audioItems.size() > 0) {
            GenericProvider<AudioMediaItem> provider = MediaProviders.newAudioItemProvider(audioItems, 0);
            MusicUtils.play(getContext(), "audio_episode_list", provider, 0, false);
        }
    }

    @Override
    protected void startSync() {
        // Replaces the refresh icon with a progress view; onNewEpisodes puts the icon back when
        // results arrive, since the fetch itself runs asynchronously.
        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, R.layout.indeterminate_progress_action);
        }
        startRefreshing();
        LogUtils.logDebug("EpisodeFragment", "Refreshing episodes");
        switch (episodeType) {
            case 0:
                // Favourites are re-read on every type 0 sync so that changes are picked up.
                favPodcastIds.clear();
                loadFavoritePodcasts();
                // The result returns later as a NewEpisodeEvent of type 0 and is handled by
                // onNewEpisodes.
                EpisodeProvider.fetchNewEpisodes(favPodcastIds);
                break;
            case 3:
                LogUtils.logDebug("EpisodeFragment", "Refreshing offline episodes");
                // Completed and incomplete downloads are posted as two separate events, types 1
                // and 2.
                EpisodeProvider.postDownloadEpisodes(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters from the bus; onResume registers again, so events arrive only between those two
        // calls.
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration comes before startSync so that results posted by the sync can reach this
        // fragment.
        BusProvider.getBus().register(this);
        startSync();
    }

    @Override
    public String getFragmentTrackingName() {
        return "New Episodes";
    }

    @Override
    public String getTableName() {
        return "not-used";
    }

    @Subscribe
    public void onDownloadUpdate(DownloadStatusUpdate statusUpdate) {
        LogUtils.logDebug("EpisodeFragment", "DownloadStatusUpdate received");
        // Skips updates that arrive before onCreateView has created the content; for type 3, any
        // status change reloads both download lists.
        if (podcastContent == null) {
            return;
        }
        if (episodeType != 3) {
            return;
        }
        EpisodeProvider.postDownloadEpisodes(getActivity());
    }

    @Subscribe
    public void onEpisodeDeleteEvent(final EpisodeDeleteEvent deleteEvent) {

        // Asks for confirmation first. On yes, the delete is handed to the DownloadManager service
        // as an intent with type "delete", carrying the episode URL, the stored location and a
        // Download built from the event; no just closes the dialog.
        final AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        adb.setMessage("Are you sure you want to delete?");
        adb.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int whatButton) {
                Intent downloadIntent = new Intent(getContext(), DownloadManager.class);
                deleteEvent.toString();
                downloadIntent.putExtra("android.media.metadata.ART_URI", deleteEvent.episodeUrl);
                Download download = new Download();
                download.podcastEpisodeTitle = deleteEvent.podcastTitle;
                download.mediaUrl = deleteEvent.episodeUrl;
                download.downloadedLocation = deleteEvent.downloadedLocation;
                downloadIntent.putExtra("downloadLocation", deleteEvent.downloadedLocation);

                downloadIntent.putExtra("type", "delete");
                downloadIntent.putExtra("meta", download.toString());
                downloadIntent.putExtra("download", download);
                DownloadManager.startService(getContext(), downloadIntent);
            }
        });
        adb.setNegativeButton(android.R.string.no, null);
        adb.show();
    }

    @Subscribe
    public void onEpisodePlayEvent(EpisodePlayEvent episodePlayEvent) {
        PodcastUtil podcastUtil = new PodcastUtil();
        List<AudioMediaItem> audioItems = new ArrayList<>();
        List<Episode> episodes = new ArrayList<>();
        // The playlist mirrors what this type shows: new episodes for type 0, otherwise the
        // downloading episodes followed by the offline ones.
        if (episodeType == 0) {
            LogUtils.logInfo("EpisodeFragment", "Adding new episodes");
            if (podcastContent.getNewEpisodes() != null) {
                episodes.addAll(podcastContent.getNewEpisodes());
            }
        } else {
            LogUtils.logInfo("EpisodeFragment", "Adding downloaded episodes");
            if (podcastContent.getDownloadingEpisodes() != null) {
                episodes.addAll(podcastContent.getDownloadingEpisodes());
            }
            if (podcastContent.getOfflineEpisodes() != null) {
                episodes.addAll(podcastContent.getOfflineEpisodes());
            }
        }
        // Rotate the list so that the selected episode plays first
        int i = 0;
        // Rotates until the chosen episode is first, keeping the order of the rest; for example,
        // [A,B,C] with C chosen becomes [C,A,B]. The counter stops the loop after about one full
        // turn when the id is absent. An empty list skips the loop. The ids are compared with
        // !=, which for boxed ids tests identity.
        while (!episodes.isEmpty() && episodes.get(0).getId() != episodePlayEvent.id) {
            Episode removedStart = episodes.remove(0);
            episodes.add(removedStart);
            if (i > episodes.size()) {
                break;
            }
            i++;
        }
        // Each episode becomes an audio item in the rotated order, so the chosen episode is first
        // in the queue.
        for (Episode episode : episodes) {
            audioItems.add(podcastUtil.toAudioMediaItem(episode));
        }
        playAudioList(audioItems);
    }

    @Subscribe
    public void onNewEpisodes(final NewEpisodeEvent event) {
        stopRefreshing();
        // Errors report a sync failure and return before the list is touched; events marked not
        // synced are ignored as well.
        if (event.isError()) {
            LogUtils.logError("EpisodeFragment", "Error loading new episode:" + event.getErrMessage());
            onSyncError("", -1, "");
            return;
        }
        if (event.isNotSynced()) {
            return;
        }
        List<Episode> episodes = new ArrayList<>();
        int eventEpisodeType = event.getEpisodeType();
        // Type 0 keeps only episodes whose podcast id, as a string, is in favPodcastIds, then
        // sorts them. For example, with favourites {"7"}, episodes from podcasts 7, 9 and 7 give a
        // list of two.
        if (episodeType == 0 && episodeType == eventEpisodeType) {
            for (Episode episode : event.getEpisodes()) {
                if (favPodcastIds.contains(String.valueOf(episode.getPodcastId()))) {
                    episodes.add(episode);
                }
            }
            PodcastSortHelper.sortEpisodes(episodes);
            podcastContent.setNewEpisodes(episodes);
        } else {
            // Type 3 stores event type 1 as offline and type 2 as downloading, so the two download
            // events fill separate fields and either can arrive first. An event whose type does
            // not match changes nothing, but the list below is still redrawn.
            if (3 == episodeType) {
                episodes = event.getEpisodes();
                PodcastSortHelper.sortEpisodes(episodes);
                if (1 == eventEpisodeType) {
                    podcastContent.setOfflineEpisodes(episodes);
                } else if (2 == eventEpisodeType) {
                    podcastContent.setDownloadingEpisodes(episodes);
                }
            }
            LogUtils.logError("EpisodeFragment", "Loading offline episodes");
        }

        LogUtils.logDebug("EpisodeFragment", "Setting Episodes");
        // The adaptor is reset to the single PodcastContent, so the whole list is redrawn with
        // every field set so far.
        adaptor.clear();
        adaptor.setItems(Arrays.asList(podcastContent));

        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, (View) null);
        }
        stopRefreshing();
    }

    @Subscribe
    public void onPodcastViewDetailEvent(PodcastViewDetailEvent podcastViewDetailEvent) {
        Intent intent = new Intent(getContext(), PodcastDetailActivity.class);
        // The podcast id is passed as a string; a 100x100 resized cover URL is added only when the
        // cover image is non-empty.
        intent.putExtra("podcastId", String.valueOf(podcastViewDetailEvent.getPodcastId()));
        String logMessage = "FIX podcast id:" + podcastViewDetailEvent.getPodcastId();
        if (!TextUtils.isEmpty(podcastViewDetailEvent.getCoverImage())) {
            intent.putExtra("thumbnailURL", ImageURLGenerator.getResizedImageUrl(podcastViewDetailEvent.getCoverImage(), 100, 100, true));
        }
        startActivity(intent);
    }
}
