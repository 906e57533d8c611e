/*
 * Defines one list row for a podcast episode, where the integer viewType picks the layout, the
 * debug name and the action-menu behaviour. The class acts as its own ViewLayout, and
 * createViewHolder inflates the layout chosen by viewType. createBinder returns a
 * PodcastEpisodeBinder whose menu listener depends on viewType: 2 cancels the download through the
 * DownloadManager service, 1 opens a view/delete menu, and 0 opens a view/download menu. A click
 * on the row itself posts an EpisodePlayEvent on the bus, but only once bindContext has run before
 * bindViewHolder. Menu actions either post events on the shared bus or start DownloadManager with
 * an Intent whose "type" extra names the request.
 */
package com.norvofen.podcast.ui.newepisode;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.event.EpisodeDeleteEvent;
import com.norvofen.podcast.event.EpisodeEvent;
import com.norvofen.podcast.event.EpisodePlayEvent;
import com.norvofen.podcast.event.PodcastViewDetailEvent;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.podcast.model.PodcastContent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class EpisodePartDefinition implements SinglePartDefinition<PodcastContent, EpisodePartDefinition.EpisodeView>,
        ViewLayout<EpisodePartDefinition.EpisodeView> {

    private static final String TAG = "EpisodePartDefinition";
    private final Episode episode;
    /**
     * Must be between 0 and 3, because the constructor and createViewHolder index statusNames with
     * it; any other value throws ArrayIndexOutOfBoundsException. With 3, the row gets the "new"
     * layout and no menu listener.
     */
    private int viewType;

    /**
     * Used only in debug log messages, looked up by viewType.
     */
    public static final String[] statusNames = new String[]{
            "EPISODE_NEW",
            "EPISODE_DOWNLOADED",
            "EPISODE_DOWNLOADING",
            "EPISODE_OFFLINE"
    };

    public EpisodePartDefinition(Episode episode, int viewType) {
        this.episode = episode;
        this.viewType = viewType;
        LogUtils.logDebug(TAG, "Creating part definition for " + statusNames[viewType]);
    }

    public int getLayoutResId() {
        // Index 1 maps to the offline layout and index 2 to the downloading layout; 0, 3 and any
        // other value fall through to the "new" layout.
        switch (viewType) {
            case 1:
                return R.layout.podcast_episode_activity_list_offline;
            case 2:
                return R.layout.podcast_episode_activity_list_downloading;
            case 0:
            default:
                return R.layout.podcast_episode_activity_list_new;
        }
    }

    private void showNewEpisodeMenu(View view) {
        final Context context = view.getContext();
        // Local final ints set from constants are compile-time constants, which lets them serve as
        // the case labels below; VIEW_PODCAST has the same value in both menus.
        final int VIEW_PODCAST = 2544;
        final int DOWNLOAD_PODCAST = 2556;
        PopupMenu menu = new PopupMenu(context, view);
        Menu items = menu.getMenu();
        String viewPodcastTitle = LanguageUtility.getLocalizedString(context, R.string.view_podcast);
        String downloadPodcastTitle = LanguageUtility.getLocalizedString(context, R.string.download_episode);
        items.add(0, VIEW_PODCAST, 0, viewPodcastTitle);
        items.add(0, DOWNLOAD_PODCAST, 0, downloadPodcastTitle);

        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case VIEW_PODCAST: {
                        LogUtils.logDebug(TAG, "Action: ViewPodcast");
                        // The first argument is null, and the event carries the podcast's id,
                        // cover, title and summary from the episode for whatever subscribes on the
                        // bus.
                        PodcastViewDetailEvent event = new PodcastViewDetailEvent(
                                null,
                                episode.getPodcastId(),
                                episode.getCoverImage(),
                                episode.getPodcastTitle(),
                                episode.getPodcastSummary());
                        BusProvider.getBus().post(event);
                        break;
                    }
                    case DOWNLOAD_PODCAST: {

                        LogUtils.logDebug(TAG, "Action: DownloadEpisode");
                        // author is copied into both author and authorName, and downloadedLocation
                        // stays empty because the target location travels separately in the
                        // "location" extra.
                        Download download = new Download();
                        download.podcastEpisodeTitle = episode.getTitle();
                        download.duration = episode.getDuration();
                        download.size = episode.getSize();
                        download.publishedDate = episode.getPublishedDate();
                        download.imageUrl = episode.getCoverImage();
                        download.podcastDescription = episode.getDescription();
                        download.podcastTitle = episode.getPodcastTitle();
                        download.mediaUrl = episode.getMediaUrl();
                        download.author = episode.getAuthor();
                        download.authorName = episode.getAuthor();
                        download.downloadedLocation = "";
                        download.podcastId = episode.getPodcastId();
                        LogUtils.logDebug(TAG, "Download size: " + download.size);
                        // The "request_download" type asks the service to start downloading the
                        // Download object passed in the "download" extra.
                        Intent service = new Intent(context, DownloadManager.class);
                        service.putExtra("download", download);
                        service.putExtra("location", episode.getDownloadLocation());
                        service.putExtra("type", "request_download");
                        DownloadManager.startService(context, service);
                        break;
                    }
                    default:
                        // Returning false for unknown ids leaves the click unconsumed; the two
                        // handled actions return true.
                        return false;
                }
                return true;
            }


        });
        menu.show();
    }

    private void showDownloadedEpisodeMenu(View view) {
        final Context context = view.getContext();
        final int VIEW_PODCAST = 2544;
        final int DELETE_PODCAST = 2555;
        PopupMenu menu = new PopupMenu(context, view);
        Menu items = menu.getMenu();
        String viewPodcastTitle = LanguageUtility.getLocalizedString(context, R.string.view_podcast);
        String deletePodcastTitle = LanguageUtility.getLocalizedString(context, R.string.delete_podcast);

        items.add(0, VIEW_PODCAST, 0, viewPodcastTitle);
        items.add(0, DELETE_PODCAST, 0, deletePodcastTitle);

        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case VIEW_PODCAST: {
                        LogUtils.logDebug(TAG, "Action: ViewPodcast");
                        PodcastViewDetailEvent event = new PodcastViewDetailEvent(
                                null,
                                episode.getPodcastId(),
                                episode.getCoverImage(),
                                episode.getPodcastTitle(),
                                episode.getPodcastSummary());
                        BusProvider.getBus().post(event);
                        break;
                    }
                    case DELETE_PODCAST: {
                        LogUtils.logDebug(TAG, "Action: DeleteEpisode");
                        // The delete event carries the media URL, id, downloaded location and
                        // cover for its subscriber; the episode title goes into podcastTitle.
                        EpisodeEvent episodeEvent = new EpisodeDeleteEvent();
                        episodeEvent.podcastTitle = episode.getTitle();
                        episodeEvent.episodeUrl = episode.getMediaUrl();
                        episodeEvent.id = episode.getId();
                        episodeEvent.downloadedLocation = episode.getDownloadLocation();
                        episodeEvent.imageUrl = episode.getCoverImage();
                        BusProvider.getBus().post(episodeEvent);
                        break;
                    }
                    default:
                        return false;
                }
                return true;
            }

        });
        menu.show();
    }

    @Override
    public Binder<EpisodeView> createBinder(PodcastContent episodeContent) {
        // The binder receives this definition's episode, and the switch attaches one menu listener
        // per viewType; with 3 no case matches, so menuClickListener stays null.
        PodcastEpisodeBinder binder = new PodcastEpisodeBinder(episode);
        switch (viewType) {
            case 2: {
                binder.setMenuClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Context context = v.getContext();
                        // Each click opens a new data-access helper and looks up the stored
                        // download by the episode's media URL, then sends it with type
                        // "cancelled".
                        AudioDownloadDataAccessHelper downloadDataAccessHelper = new AudioDownloadDataAccessHelper(context);
                        Download download = downloadDataAccessHelper.getByUrl(episode.getMediaUrl());
                        Intent service = new Intent(context, DownloadManager.class);
                        service.putExtra("type", "cancelled");
                        service.putExtra("download", download);
                        DownloadManager.startService(context, service);
                    }
                });
                break;
            }
            case 1: {
                binder.setMenuClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDownloadedEpisodeMenu(v);
                    }
                });
                break;
            }
            case 0: {
                binder.setMenuClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNewEpisodeMenu(v);
                    }
                });
                break;
            }
        }
        return binder;
    }

    @Override
    public EpisodeView createViewHolder(Context ctx, ViewGroup parent) {
        View view = LayoutInflater.from(ctx).inflate(getLayoutResId(), parent, false);
        LogUtils.logDebug(TAG, "Creating episode view for " + statusNames[viewType]);
        return new EpisodeView(view, viewType);
    }

    @Override
    public ViewLayout<EpisodeView> getViewLayout() {
        // The definition implements ViewLayout itself, so it returns itself rather than a separate
        // layout object.
        return this;
    }

    /**
     * An inner class, so each binder keeps a reference to the enclosing definition; the menu
     * listener comes in through setMenuClickListener from createBinder.
     */
    public class PodcastEpisodeBinder implements Binder<EpisodeView> {
        private final Episode episode;
        private View.OnClickListener menuClickListener;
        private View.OnClickListener playClickListener;

        public PodcastEpisodeBinder(Episode episode) {
            this.episode = episode;
        }

        @Override
        public void bindContext(final BinderContext context) {
            // The listener copies the episode's fields into a fresh EpisodePlayEvent on every
            // click, so each post carries the current getter values.
            playClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EpisodeEvent episodeEvent = new EpisodePlayEvent();
                    episodeEvent.podcastId = episode.getPodcastId();
                    episodeEvent.podcastTitle = episode.getPodcastTitle();
                    episodeEvent.episodeUrl = episode.getMediaUrl();
                    episodeEvent.id = episode.getId();
                    episodeEvent.downloadedLocation = episode.getDownloadLocation();
                    episodeEvent.imageUrl = episode.getCoverImage();
                    episodeEvent.episodeTitle = episode.getTitle();
                    BusProvider.getBus().post(episodeEvent);
                }
            };
        }

        @Override
        public void bindViewHolder(EpisodeView holder) {
            holder.bind(this.episode);
            holder.setClickListener(playClickListener);
            // When no menu listener was set, the holder's action view keeps whatever listener it
            // already had.
            if (this.menuClickListener != null) {
                holder.setMenuClickListener(this.menuClickListener);
            }
        }

        @Override
        public void unbind() {
        }

        public void setMenuClickListener(View.OnClickListener menuClickListener) {
            this.menuClickListener = menuClickListener;
        }

    }

    /**
     * Also an inner class; the viewType constructor argument is not stored.
     */
    public class EpisodeView extends RecyclerView.ViewHolder {

        private final View rootView;
        private TextView titleView, dateView, podcastTitleView;
        private ImageView coverView, actionView;

        public EpisodeView(View itemView, int viewType) {
            super(itemView);
            this.rootView = itemView;
            this.titleView = itemView.findViewById(R.id.episodeTitle);
            this.dateView = itemView.findViewById(R.id.tvTime);
            this.coverView = itemView.findViewById(R.id.podcast_cover);
            this.podcastTitleView = itemView.findViewById(R.id.podcastTitle);
            this.actionView = itemView.findViewById(R.id.action_menu);
        }

        public void bind(Episode episode) {
            this.titleView.setText(episode.getTitle());
            // The date line text comes from a static Episode helper that takes the whole episode.
            String date = Episode.getPublishedDateWithDurationAndSize(episode);
            this.dateView.setText(date);
            this.podcastTitleView.setText(episode.getPodcastTitle());
            if (episode.getCoverImage() != null) {
                // The resized image URL is requested at 40 by 40.
                int height = 40;
                int width = 40;
                String coverImageUri = ImageURLGenerator.getResizedImageUrl(episode.getCoverImage(), width, height, true);
                RequestCreator requestCreator = Picasso.get().load(coverImageUri);
                // Low priority defers these loads behind others; the Podcast.class tag lets
                // Picasso pause or cancel all such loads as a group; RGB_565 uses 2 bytes per
                // pixel instead of 4 and drops alpha.
                requestCreator.priority(Picasso.Priority.LOW);
                requestCreator.tag(Podcast.class);
                requestCreator.config(Bitmap.Config.RGB_565);
                // Holders are recycled, so a gray filter left by an earlier bind without a cover
                // has to be removed before the new image loads.
                coverView.clearColorFilter();
                requestCreator.into(this.coverView);
            } else {
                // With no cover image, the load is skipped and a gray filter is applied instead.
                // Any pending load and earlier image from a previous bind are cleared first.
                Picasso.get().cancelRequest(coverView);
                coverView.setImageDrawable(null);
                coverView.setColorFilter(Color.GRAY);
            }

        }

        public void setClickListener(View.OnClickListener clickListener) {
            rootView.setOnClickListener(clickListener);
        }

        public void setMenuClickListener(View.OnClickListener menuClickListener) {
            // Not every layout has an action_menu view, so findViewById may have returned null for
            // it.
            if (this.actionView != null) {
                this.actionView.setOnClickListener(menuClickListener);
            }
        }
    }
}
