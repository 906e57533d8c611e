/*
 * Shows one podcast episode in a bottom sheet, with a download or delete button chosen by the
 * download record stored for its media URL. Callers create it with newInstance and set the episode
 * and podcast through the setters before showing it. The instance is retained, so those fields
 * survive configuration changes. Download and delete both send a typed request Intent to the
 * DownloadManager service. Delete asks for confirmation first, and both close the sheet
 * afterwards.
 */
package com.norvofen.fragments.podcast;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.norvofen.R;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.library.BusProvider;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;

public class EpisodeDetailFragment extends BottomSheetDialogFragment {

    /**
     * Set only through setEpisode; it is null in a sheet the system recreated, which then shows
     * the bare layout.
     */
    private Episode episode;
    /**
     * startDownload reads the cover, summary, title and id from it, so it must be set before the
     * download button is pressed.
     */
    private Podcast podcast;

    public static EpisodeDetailFragment newInstance() {
        return new EpisodeDetailFragment();
    }

    /**
     * Retaining the instance keeps episode and podcast, which come only from the setters and are
     * not saved in a bundle, across configuration changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRetainInstance(true) is called right after creation, before the view is built.
        setRetainInstance(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getBus().unregister(this);
    }

    /**
     * Registration is paired with onPause, so the bus holds this sheet only while it is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);
    }

    private void confirmDelete(final Episode episode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("Are you sure you want to delete?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete request has type "delete", the file location and a Download carrying
                // titles, URL and location; the episode URL also goes under the art URI key.
                Intent intent = new Intent(getContext(), DownloadManager.class);
                intent.putExtra(MediaMetadataCompat.METADATA_KEY_ART_URI, episode.getMediaUrl());
                Download download = new Download();
                download.podcastEpisodeTitle = episode.getTitle();
                download.podcastTitle = episode.getPodcastTitle();
                download.mediaUrl = episode.getMediaUrl();
                download.downloadedLocation = episode.getDownloadLocation();
                intent.putExtra("downloadLocation", episode.getDownloadLocation());
                intent.putExtra("type", "delete");
                intent.putExtra("meta", download.toString());
                intent.putExtra("download", download);
                DownloadManager.startService(getContext(), intent);
                // The sheet is closed only after the request has been sent.
                dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.no, null);
        builder.show();
    }

    /**
     * The Download combines episode data with the podcast's cover, summary, title and id.
     * downloadedLocation starts empty, while the episode's own location goes in the "location"
     * extra. The author is copied into both author fields.
     */
    private void startDownload(Episode episode) {
        Download download = new Download();
        download.podcastEpisodeTitle = episode.getTitle();
        download.duration = episode.getDuration();
        download.size = episode.getSize();
        download.publishedDate = episode.getPublishedDate();
        download.imageUrl = podcast.getCoverImage();
        download.podcastDescription = podcast.getSummary();
        download.podcastTitle = podcast.getTitle();
        download.mediaUrl = episode.getMediaUrl();
        download.author = episode.getAuthor();
        download.authorName = episode.getAuthor();
        download.downloadedLocation = "";
        download.podcastId = podcast.getId();

        LogUtils.logDebug(EpisodeDetailFragment.class.getSimpleName(), "Starting service to download: " + download);
        LogUtils.logDebug(EpisodeDetailFragment.class.getSimpleName(), "Download size: " + download.size);

        Intent intent = new Intent(getContext(), DownloadManager.class);
        intent.putExtra("download", download);
        intent.putExtra("location", episode.getDownloadLocation());
        intent.putExtra("type", "request_download");
        DownloadManager.startService(getContext(), intent);
    }

    public void setEpisode(Episode episode) {
        this.episode = episode;
    }

    public void setPodcast(Podcast podcast) {
        this.podcast = podcast;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.podcast_episode_detail, container, false);

        // A sheet the system recreates (after the process was killed) never had setEpisode
        // called, so nothing of the episode is read without one.
        if (episode != null) {
            TextView title = (TextView) view.findViewById(R.id.title);
            title.setText(episode.getTitle());

            TextView info = (TextView) view.findViewById(R.id.info);
            info.setText(Episode.getPublishedDateWithDurationAndSize(episode));

            TextView summary = (TextView) view.findViewById(R.id.summary);
            summary.setText(episode.getSummary());

            TextView description = (TextView) view.findViewById(R.id.description);
            description.setText(episode.getDescription());

            ImageButton downloadOrDeleteIcon = (ImageButton) view.findViewById(R.id.download_delete_icon);
            // The record is looked up by media URL each time the view is built, so the button
            // reflects the current download state.
            AudioDownloadDataAccessHelper helper = new AudioDownloadDataAccessHelper(getContext());
            Download download = helper.getByUrl(episode.getMediaUrl());
            // No record offers download; a completed record offers delete; any other record hides
            // the button.
            if (download == null || download.downloadCompleted) {
                downloadOrDeleteIcon.setVisibility(View.VISIBLE);
                if (download == null) {
                    downloadOrDeleteIcon.setImageResource(R.drawable.ic_file_download);
                    downloadOrDeleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startDownload(episode);
                            dismiss();
                        }
                    });
                } else {
                    downloadOrDeleteIcon.setImageResource(R.drawable.ic_delete_download);
                    downloadOrDeleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmDelete(episode);
                        }
                    });
                }
            } else {
                downloadOrDeleteIcon.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
