/*
 * Builds one row of an episode list for a multi-row RecyclerView setup. The definition hands out a
 * layout that inflates podcast_episode_list into a PodcastEpisodeView, and a binder that carries
 * the episode, its podcast and the row position. The binder's bindContext has to run before
 * bindViewHolder, because it creates the two click listeners that bindViewHolder attaches. Tapping
 * the row posts an EpisodeClickEvent for that one episode. Tapping the action image marks the
 * episode as the podcast's current one and asks the context's action handler to open its detail.
 */
package com.norvofen.podcast.ui.details.episode;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.podcast.event.EpisodeClickEvent;
import com.norvofen.podcast.model.Episode;
import com.norvofen.podcast.model.Podcast;

public class EpisodeBodyPartDefinition implements SinglePartDefinition<Podcast, EpisodeBodyPartDefinition.PodcastEpisodeView> {
    private Episode episode;
    private Podcast podcast;
    private int position;

    public EpisodeBodyPartDefinition(Episode episode, Podcast podcast, int position) {
        this.episode = episode;
        this.podcast = podcast;
        this.position = position;
    }

    @Override
    public ViewLayout<PodcastEpisodeView> getViewLayout() {
        return new PodcastEpisodeViewLayout();
    }

    @Override
    public Binder<PodcastEpisodeView> createBinder(Podcast data) {
        // The data argument is ignored, and the binder is built from the episode, podcast and
        // position given to this definition's constructor. Each call returns a new binder with its
        // own bound flag.
        return new PodcastEpisodeBinder(episode, podcast, position);
    }

    public static class PodcastEpisodeViewLayout implements ViewLayout<PodcastEpisodeView> {

        @Override
        public int getLayoutIdentifier() {
            // Returns the same resource id that createViewHolder inflates, so the identifier and
            // the inflated layout match.
            return getLayoutResId();
        }

        @Override
        public PodcastEpisodeView createViewHolder(Context context, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because the parent only supplies layout params and the
            // RecyclerView adds the view itself.
            final View view = inflater.inflate(getLayoutResId(), parent, false);
            return new PodcastEpisodeView(view);
        }

        public int getLayoutResId() {
            return R.layout.podcast_episode_list;
        }
    }

    public static class PodcastEpisodeView extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View rootView;
        private TextView dateView;
        private ImageView actionImageView;
        private TextView indexView;
        public ImageView downloadIndicator;

        public PodcastEpisodeView(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = itemView.findViewById(R.id.episode_title);
            dateView = itemView.findViewById(R.id.published_date_view);
            actionImageView = itemView.findViewById(R.id.action_image_view);
            indexView = itemView.findViewById(R.id.episode_index);
            downloadIndicator = itemView.findViewById(R.id.download_status);
        }

        private void setRootClickListener(View.OnClickListener listener) {
            rootView.setOnClickListener(listener);
        }

        public void bindEpisode(Episode episode, int position) {

            // The position is shown exactly as given, followed by a dot, so position 3 shows "3.".
            indexView.setText(position + ".");
            titleView.setText(episode.getTitle());
            dateView.setText(Episode.getPublishedDateWithDurationAndSize(episode));

        }

        private void setActionClickListener(View.OnClickListener listener) {
            actionImageView.setOnClickListener(listener);
        }
    }

    public class PodcastEpisodeBinder implements Binder<PodcastEpisodeView> {

        /**
         * Makes bindContext build the listeners only once. Later calls return early and keep the
         * listeners, and the BinderContext they captured, from the first call.
         */
        private boolean bound = false;
        private final Episode episode;
        private View.OnClickListener playClickListener;
        private View.OnClickListener detailClickListener;
        private Podcast podcast;
        private int position;

        public PodcastEpisodeBinder(Episode episode, Podcast podcast, int position) {
            this.episode = episode;
            this.podcast = podcast;
            this.position = position;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (bound) {
                return;
            }
            playClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EpisodeClickEvent event = new EpisodeClickEvent();
                    event.episode = episode;
                    event.podcast = podcast;
                    event.playAll = false;
                    BusProvider.getBus().post(event);
                }
            };

            detailClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "viewEpisodeDetail");
                    // The episode is stored on the shared podcast before the action is dispatched,
                    // so whatever handles viewEpisodeDetail must read it from the podcast. The
                    // bundle itself carries only the action name.
                    podcast.setCurrentEpisode(episode);
                    context.getActionHandler().onAction(null, v, bundle);
                }
            };

            bound = true;
        }

        @Override
        public void bindViewHolder(PodcastEpisodeView view) {
            view.bindEpisode(episode, position);
            // If bindContext has not run yet, both listeners are still null, and these calls clear
            // any listener left on a recycled holder.
            view.setRootClickListener(playClickListener);
            view.setActionClickListener(detailClickListener);
            // Both branches set the visibility, so a recycled holder never keeps the indicator of
            // an earlier episode. A null or empty download location hides it.
            if (!TextUtils.isEmpty(episode.getDownloadLocation())) {
                view.downloadIndicator.setVisibility(View.VISIBLE);
            } else {
                view.downloadIndicator.setVisibility(View.GONE);
            }
        }

        @Override
        public void unbind() {

        }
    }
}
