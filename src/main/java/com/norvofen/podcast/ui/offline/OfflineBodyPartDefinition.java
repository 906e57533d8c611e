/*
 * Shows one downloaded episode as a multirow part. Its holder displays the title, podcast name,
 * detail line and cover. The binder wires two clicks that each post an EpisodeEvent subclass,
 * filled from the same captured episode by toEvent. Whatever listens to the bus does the playing
 * or deleting.
 */
package com.norvofen.podcast.ui.offline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.podcast.event.EpisodeDeleteEvent;
import com.norvofen.podcast.event.EpisodeEvent;
import com.norvofen.podcast.event.EpisodePlayEvent;
import com.norvofen.podcast.model.Episode;
import com.squareup.picasso.Picasso;

/**
 * One downloaded episode: tapping the row plays it from its file, the delete button asks for the
 * download to be removed.
 */
public class OfflineBodyPartDefinition implements SinglePartDefinition<PodcastComponent, OfflineBodyPartDefinition.OfflineBodyView> {
    /**
     * Each part is tied to one episode for its whole life; the binder and toEvent both read it.
     */
    private final Episode episode;

    /**
     * The position argument is not stored.
     */
    public OfflineBodyPartDefinition(Episode episode, int position) {
        this.episode = episode;
    }

    @Override
    public ViewLayout<OfflineBodyView> getViewLayout() {
        return new ViewLayout<OfflineBodyView>() {
            @Override
            public int getLayoutResId() {
                return R.layout.podcast_offline_body;
            }

            @Override
            public OfflineBodyView createViewHolder(Context context, ViewGroup parent) {
                // Inflated with attachToRoot false, as the RecyclerView adds the row itself.
                return new OfflineBodyView(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
            }
        };
    }

    @Override
    public Binder<OfflineBodyView> createBinder(PodcastComponent item) {
        return new Binder<OfflineBodyView>() {
            @Override
            public void bindContext(BinderContext binderContext) {
            }

            @Override
            public void bindViewHolder(OfflineBodyView holder) {
                // Binding sets every text and loads the cover before the listeners are set, so a
                // recycled holder shows this episode's data.
                holder.bind(episode);
                // A new event is built on each click, so events already posted are never changed
                // by a later tap.
                holder.itemView.setOnClickListener(v -> BusProvider.getBus().post(toEvent(new EpisodePlayEvent())));
                // The delete button has its own listener, so tapping it posts a delete request
                // rather than a play request.
                holder.deleteButton.setOnClickListener(v -> BusProvider.getBus().post(toEvent(new EpisodeDeleteEvent())));
            }

            @Override
            public void unbind() {
            }
        };
    }

    /**
     * Type 1 marks the offline list, as statusNames has it.
     */
    private EpisodeEvent toEvent(EpisodeEvent event) {
        event.id = episode.getId();
        event.podcastId = episode.getPodcastId();
        event.podcastTitle = episode.getPodcastTitle();
        event.episodeTitle = episode.getTitle();
        event.episodeUrl = episode.getMediaUrl();
        // Carries the file location that PodcastUtil prefers over the URL when it builds the
        // player item.
        event.downloadedLocation = episode.getDownloadLocation();
        event.imageUrl = episode.getCoverImage();
        // Listeners can tell by this value that the event came from an offline row.
        event.episodeType = 1;
        return event;
    }

    public static class OfflineBodyView extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView podcastNameView;
        private final TextView detailsView;
        private final ImageView coverView;
        /**
         * Left package-visible so the binder can attach the delete listener.
         */
        final View deleteButton;

        public OfflineBodyView(View itemView) {
            super(itemView);
            // Each lookup depends on the ids being present in the podcast_offline_body layout.
            titleView = itemView.findViewById(R.id.podcastOfflineContent);
            podcastNameView = itemView.findViewById(R.id.podcastName);
            detailsView = itemView.findViewById(R.id.episodeDetails);
            coverView = itemView.findViewById(R.id.podcastCoverImage);
            deleteButton = itemView.findViewById(R.id.deleteEpisode);
        }

        void bind(Episode episode) {
            titleView.setText(episode.getTitle());
            podcastNameView.setText(episode.getPodcastTitle());
            // The detail line may be empty when the episode has no date, duration or size.
            detailsView.setText(Episode.getPublishedDateWithDurationAndSize(episode));
            if (episode.getCoverImage() != null) {
                // The cover is requested resized to 40 by 40.
                Picasso.get().load(ImageURLGenerator.getResizedImageUrl(episode.getCoverImage(), 40, 40, true)).into(coverView);
            }
        }
    }
}
