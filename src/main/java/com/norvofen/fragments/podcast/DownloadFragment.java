/*
 * Lists downloaded podcast episodes from the local download database and reacts to bus events for
 * download progress, deletion and playback. onCreateView creates the single PodcastContent shown
 * as one adapter row, whose part definition is built from content's offline episodes. onResume and
 * each DownloadStatusUpdate reload the finished and unfinished downloads into content and redraw
 * that row. offlineEpisodes mirrors the finished list and supplies the play queue. The bus is
 * listened to only between onResume and onPause.
 */
package com.norvofen.fragments.podcast;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.download.DownloadStatusUpdate;
import com.norvofen.library.BusProvider;
import com.norvofen.library.fragment.CacheBasedKeyValueSupportFragment;
import com.norvofen.library.media.GenericProvider;
import com.norvofen.library.media.MediaProviders;
import com.norvofen.library.media.model.AudioMediaItem;
import com.norvofen.library.multirow.MultiRowAdaptor;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.event.EpisodeDeleteEvent;
import com.norvofen.podcast.event.EpisodePlayEvent;
import com.norvofen.podcast.helper.PodcastUtil;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.PodcastContent;
import com.norvofen.podcast.ui.offline.DownloadedEpisodeGroupPartDefinition;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.tordatia.utils.MusicUtils;

public class DownloadFragment extends CacheBasedKeyValueSupportFragment {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Same object as adapter, held under the plain adapter type that setAdapter takes.
     */
    private RecyclerView.Adapter contentAdapter;
    private PodcastContent content;

    private MultiRowAdaptor<PodcastContent, DownloadedEpisodeGroupPartDefinition> adapter;

    /**
     * Episodes used to build the play queue; the field is replaced on each reload, never added to.
     */
    private List<Episode> offlineEpisodes = new ArrayList<>();

    /**
     * Completed downloads converted to episodes, using a new helper on each call.
     */
    private List<Episode> getDownloadedEpisodes() {
        AudioDownloadDataAccessHelper helper = new AudioDownloadDataAccessHelper(getContext());
        List<Download> downloads = helper.getCompletedDownloads();
        return helper.toEpisodes(downloads);
    }

    /**
     * Downloads not yet complete, converted the same way as completed ones.
     */
    private List<Episode> getDownloadingEpisodes() {
        AudioDownloadDataAccessHelper helper = new AudioDownloadDataAccessHelper(getContext());
        List<Download> downloadsInProgress = helper.getIncompleteDownloads();
        return helper.toEpisodes(downloadsInProgress);
    }

    /**
     * Builds episodes by copying fields from every stored download, complete or not; the podcast
     * description fills both description and summary. A null or empty result from the store gives
     * an empty list.
     */
    private List<Episode> buildEpisodesFromDownloads() {
        List<Episode> episodes = new ArrayList<>();
        AudioDownloadDataAccessHelper helper = new AudioDownloadDataAccessHelper(getActivity());
        List<Download> downloads = helper.getAllDownloads();
        if (downloads != null) {
            if (downloads.size() > 0) {
                for (Download download : downloads) {
                    Episode episode = new Episode();
                    episode.setTitle(download.podcastEpisodeTitle);
                    episode.setPodcastId(download.podcastId);
                    episode.setCoverImage(download.imageUrl);
                    episode.setDescription(download.podcastDescription);
                    episode.setDownloadLocation(download.downloadedLocation);
                    episode.setPodcastTitle(download.podcastTitle);
                    episode.setPodcastSummary(download.podcastDescription);
                    episode.setPublishedDate(download.publishedDate);
                    episode.setDuration(download.duration);
                    episode.setSize(download.size);
                    episode.setMediaUrl(download.mediaUrl);
                    episodes.add(episode);
                }
            }
        }
        return episodes;
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * The adapter holds exactly one item, the shared content, so a redraw clears it and sets it
     * again.
     */
    public void refreshAdapter() {
        adapter.clear();
        adapter.setItems(Collections.singletonList(content));
    }

    @Override
    protected void onValueLoaded(String value) {

    }

    @Override
    protected String getCacheKey() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt from stored downloads each time onResume() runs, so deletions made elsewhere show on
        // return.
        content = new PodcastContent();
        // refreshContent fills the new content first, so offlineEpisodes below takes the freshly
        // loaded finished list.
        refreshContent(content);
        offlineEpisodes = content.getOfflineEpisodes();

        refreshAdapter();
        BusProvider.getBus().register(this);
    }

    @Subscribe
    public void onDownloadUpdate(DownloadStatusUpdate statusUpdate) {

        // content is first assigned in onCreateView, so updates that arrive before that point are
        // ignored.
        if (content == null) {
            return;
        }
        // On each status update, finished and unfinished downloads are reloaded separately;
        // offlineEpisodes, which playback uses, takes the finished ones.
        refreshContent(content);
        offlineEpisodes = content.getOfflineEpisodes();
        refreshAdapter();
    }

    @Subscribe
    public void onEpisodeDeleteEvent(final EpisodeDeleteEvent deleteEvent) {
        // Only the positive button sends the delete; the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The delete request goes to the DownloadManager service with type "delete", the
                // file location, the episode URL under the art URI key, and a Download built from
                // the event.
                Intent intent = new Intent(getActivity(), DownloadManager.class);

                String tmp = deleteEvent.toString();
                intent.putExtra(MediaMetadataCompat.METADATA_KEY_ART_URI, deleteEvent.episodeUrl);

                Download download = new Download();
                download.podcastEpisodeTitle = deleteEvent.podcastTitle;
                download.mediaUrl = deleteEvent.episodeUrl;
                download.downloadedLocation = deleteEvent.downloadedLocation;
                intent.putExtra("downloadLocation", download.downloadedLocation);
                intent.putExtra("type", "delete");
                intent.putExtra("meta", download.toString());
                intent.putExtra("download", download);
                DownloadManager.startService(getActivity(), intent);
            }
        });
        builder.setNegativeButton(android.R.string.no, null);
        builder.show();
    }

    @Subscribe
    public void onEpisodePlayEvent(EpisodePlayEvent episodeEvent) {
        // Queue order is the tapped episode first, then every offline episode with a different
        // media URL in stored order, and playback starts at index 0. Example: offline A, B, C with
        // B tapped gives B, A, C.
        PodcastUtil podcastUtil = new PodcastUtil();
        AudioMediaItem currentAudioMediaItem = podcastUtil.toAudioMediaItem(episodeEvent);
        List<AudioMediaItem> mediaItemList = new ArrayList<>();
        mediaItemList.add(currentAudioMediaItem);
        if (offlineEpisodes.size() > 0) {
            for (Episode episode : offlineEpisodes) {
                if (!episode.getMediaUrl().equals(episodeEvent.episodeUrl)) {
                    mediaItemList.add(podcastUtil.toAudioMediaItem(episode));
                }
            }
        }
        GenericProvider<AudioMediaItem> itemProvider = MediaProviders.newAudioItemProvider(mediaItemList, 0);
        MusicUtils.play(getActivity(), "audio_download_list", itemProvider, 0, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_podcast_home, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        layoutManager = createLayoutManager();
        // content is created here so the part definition and the initial episode list have an
        // object before onResume replaces it.
        content = new PodcastContent();

        recyclerView.setLayoutManager(layoutManager);

        adapter = new MultiRowAdaptor<PodcastContent, DownloadedEpisodeGroupPartDefinition>(this) {

            // Reads the field content, not model; the two are the same object because
            // refreshAdapter passes content. A new part definition is built on each call.
            @Override
            public DownloadedEpisodeGroupPartDefinition getPartDefinition(PodcastContent model) {
                return new DownloadedEpisodeGroupPartDefinition(content.getOfflineEpisodes());
            }

            @Override
            public void onItemReady(PodcastContent model, View view, Bundle args) {

            }

        };
        contentAdapter = adapter;

        recyclerView.setAdapter(contentAdapter);
        // This first list includes unfinished downloads too; onResume later narrows
        // offlineEpisodes to completed ones.
        offlineEpisodes = buildEpisodesFromDownloads();
        content.setOfflineEpisodes(offlineEpisodes);

        return view;
    }

    /**
     * Loads both lists into the given content. The local offlineEpisodes shadows the field, so
     * callers copy the result into the field themselves.
     */
    private void refreshContent(PodcastContent content) {
        // Refresh content
        List<Episode> downloadingEpisodes = getDownloadingEpisodes();
        List<Episode> offlineEpisodes = getDownloadedEpisodes();
        content.setDownloadingEpisodes(downloadingEpisodes);
        content.setOfflineEpisodes(offlineEpisodes);
        LogUtils.logDebug(DownloadFragment.class.getSimpleName(), "Loaded " + offlineEpisodes.size() + " downloaded episodes");
        LogUtils.logDebug(DownloadFragment.class.getSimpleName(), "Loaded " + downloadingEpisodes.size() + " downloading episodes");
    }

    @Override
    public String getTableName() {
        return null;
    }
}
