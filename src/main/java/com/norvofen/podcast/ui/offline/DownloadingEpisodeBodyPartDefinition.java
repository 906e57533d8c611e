/*
 * Builds one row for an episode that is still downloading, with the same split as the other rows:
 * a definition that creates a layout and a binder, and a view holder that fills the views. The
 * binder's bindContext creates the listeners that bindViewHolder then attaches, so it has to run
 * first. Tapping the row posts an EpisodePlayEvent on the shared bus. The cancel button looks up
 * the stored Download by the episode's media URL and sends it to DownloadManager with a
 * "cancelled" type.
 */
package com.norvofen.podcast.ui.offline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.download.DownloadManager;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LogUtils;
import com.norvofen.podcast.event.EpisodePlayEvent;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Row definition for one downloading episode; it stores its inputs and creates the layout and
 * binder on demand.
 */
public class DownloadingEpisodeBodyPartDefinition implements SinglePartDefinition<PodcastComponent, DownloadingEpisodeBodyPartDefinition.OfflineBodyPartView> {

    private Episode episode;
    private int position;

    public DownloadingEpisodeBodyPartDefinition(Episode episode, int position) {
        this.episode = episode;
        this.position = position;
    }

    @Override
    public ViewLayout<OfflineBodyPartView> getViewLayout() {
        return new OfflineBodyPartViewLayout();
    }

    /**
     * The component argument is ignored; each call returns a new binder built from the stored
     * episode and position.
     */
    @Override
    public Binder<OfflineBodyPartView> createBinder(PodcastComponent data) {
        return new OfflineBodyBinder(episode, position);
    }

    /**
     * Holds the play and cancel listeners for one row; both stay null until bindContext runs.
     */
    public static class OfflineBodyBinder implements Binder<OfflineBodyPartView> {
        private Episode episode;
        private View.OnClickListener playClickListener;
        private View.OnClickListener cancelClickListener;
        private int position;

        public OfflineBodyBinder(Episode episode, int position) {
            this.episode = episode;
            this.position = position;
        }

        @Override
        public void bindContext(BinderContext context) {
            playClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EpisodePlayEvent event = new EpisodePlayEvent();
                    event.podcastId = episode.getPodcastId();
                    event.podcastTitle = episode.getPodcastTitle();
                    event.episodeUrl = episode.getMediaUrl();
                    event.id = episode.getId();
                    event.downloadedLocation=episode.getDownloadLocation();
                    event.imageUrl=episode.getCoverImage();
                    event.episodeTitle = episode.getTitle();
                    // The episode type is 2 for this row, while the new-episode row sends 0.
                    event.episodeType = 2;
                    BusProvider.getBus().post(event);
                }
            };
            // The download is looked up at tap time, so the intent carries whatever record is
            // stored for the media URL at that moment.
            cancelClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    //Get download for mediaUrl
                    Download download = new AudioDownloadDataAccessHelper(context).getByUrl(episode.getMediaUrl());
                    Intent intent = new Intent(context, DownloadManager.class);
                    // Unlike a download request, this intent carries only the type and the
                    // Download object, with no location extra.
                    intent.putExtra("type", "cancelled");
                    intent.putExtra("download", download);
                    DownloadManager.startService(context, intent);
                }
            };

        }

        /**
         * Both listeners are set on every bind because a recycled view holder still carries the
         * previous row's listeners.
         */
        @Override
        public void bindViewHolder(OfflineBodyPartView targetView) {
            targetView.bind(episode, position);
            targetView.setClickListeners(playClickListener, cancelClickListener);
        }

        /**
         * Unbinding does nothing; the listeners stay attached until the next bind replaces them.
         */
        @Override
        public void unbind() {

        }
    }

    /**
     * The identifier and the inflated layout share getLayoutResId, so the view-type key matches
     * the view that gets inflated.
     */
    public static class OfflineBodyPartViewLayout implements ViewLayout<OfflineBodyPartView> {

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public OfflineBodyPartView createViewHolder(Context context, ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new OfflineBodyPartView(view);
        }

        public int getLayoutResId() {
            return R.layout.podcast_offline_pending_body;
        }
    }

    /**
     * Looks up its child views once in the constructor and reuses them on every bind.
     */
    public static class OfflineBodyPartView extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private TextView dateView;
        private ImageView imageView;
        private TextView podcastTitleView;
        private ImageView cancelButton;

        public OfflineBodyPartView(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = (TextView) itemView.findViewById(2131363121);
            dateView = (TextView) itemView.findViewById(R.id.description);
            imageView = (ImageView) itemView.findViewById(R.id.image);
            podcastTitleView = (TextView) itemView.findViewById(R.id.podcast_title);
            // The cancel button is found by the menuButton id, the same id the new-episode row
            // uses for its overflow button.
            cancelButton = (ImageView) itemView.findViewById(R.id.menuButton);
        }

        /**
         * A null episode leaves every view as it was; the position argument is not used.
         */
        public void bind(Episode episode, int position) {
            if (episode != null) {
                titleView.setText(episode.getTitle());
                LogUtils.logDebug("devuser ", "" + dateView);
                // The description view shows the combined published date, duration and size text.
                dateView.setText(Episode.getPublishedDateWithDurationAndSize(episode));
                //Bind cover image
                if (episode.getCoverImage() != null) {
                    String coverImage = episode.getCoverImage();
                    // The cover URL is rewritten for a 40 by 40 image, then loaded at low priority
                    // with the Podcast.class tag and two-byte RGB_565 pixels.
                    coverImage = ImageURLGenerator.getResizedImageUrl(coverImage, 40, 40, true);
                    RequestCreator creator = Picasso.get().load(coverImage);
                    creator.priority(Picasso.Priority.LOW);
                    creator.tag(Podcast.class);
                    creator.config(Bitmap.Config.RGB_565);
                    creator.into(imageView);
                }
                podcastTitleView.setText(episode.getPodcastTitle());
            }
        }

        /**
         * This method is private, but the binder can still call it because both are nested in the
         * same outer class.
         */
        private void setClickListeners(View.OnClickListener playClickListener, View.OnClickListener cancelClickListener) {
            rootView.setOnClickListener(playClickListener);
            cancelButton.setOnClickListener(cancelClickListener);
        }
    }
}
