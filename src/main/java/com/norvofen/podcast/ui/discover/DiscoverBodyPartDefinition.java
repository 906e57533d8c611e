/*
 * Builds one discover-list card for a podcast, showing its cover image, title, summary, author and
 * a subscribe button. The layout inflates podcast_discovery_contents into a DiscoveryBodyView. The
 * binder creates its listeners once in bindContext; bindViewHolder then stores the holder in
 * boundView, fills it and attaches the listeners. Tapping the cover or the top container asks the
 * context's action handler to show the podcast's details, passing its cover URL and id. Tapping
 * the subscribe button posts a PodcastSubscribeEvent whose deleted flag follows the button's
 * checked state at click time.
 */
package com.norvofen.podcast.ui.discover;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.ActiveTheme;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.ui.NepaliTextView;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.ThumborBuilder;
import com.norvofen.podcast.event.PodcastSubscribeEvent;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.widget.VectorFavouriteButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class DiscoverBodyPartDefinition implements SinglePartDefinition<Podcast, DiscoverBodyPartDefinition.DiscoveryBodyView> {

    private Podcast podcast;

    public DiscoverBodyPartDefinition(Podcast podcast) {
        this.podcast = podcast;
    }


    @Override
    public ViewLayout<DiscoveryBodyView> getViewLayout() {
        return new DiscoveryBodyViewLayout();
    }

    @Override
    public Binder<DiscoveryBodyView> createBinder(Podcast data) {
        // The data argument is ignored, and the binder uses the podcast given to this definition's
        // constructor.
        return new DiscoveryBodyBinder(podcast);
    }

    public static class DiscoveryBodyViewLayout implements ViewLayout<DiscoveryBodyView> {

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public DiscoveryBodyView createViewHolder(Context context, ViewGroup parent) {
            final LayoutInflater inflater = LayoutInflater.from(context);
            final View view = inflater.inflate(getLayoutResId(), parent, false);
            return new DiscoveryBodyView(view);
        }

        public int getLayoutResId() {
            return R.layout.podcast_discovery_contents;
        }
    }

    public static class DiscoveryBodyView extends RecyclerView.ViewHolder {
        private FrameLayout containerView;
        private ImageView coverImageView;
        private TextView titleView;
        private TextView summaryView;
        private TextView authorView;
        private VectorFavouriteButton subscribeButton;

        public DiscoveryBodyView(View view) {
            super(view);
            coverImageView = view.findViewById(R.id.cover_image);
            // These casts throw ClassCastException unless the layout declares both ids as
            // NepaliTextView. The fields themselves are only used as TextView.
            titleView = (NepaliTextView) view.findViewById(R.id.podcast_title);
            summaryView = (NepaliTextView) view.findViewById(R.id.summary);
            subscribeButton = view.findViewById(R.id.subscribe_toggle);
            containerView = view.findViewById(R.id.top_container);
            authorView = view.findViewById(R.id.author_view);

        }

        /**
         * The cover and its surrounding container get the same listener, so a tap on either opens
         * the details.
         */
        private void setCoverClickListener(View.OnClickListener onClickListener) {
            coverImageView.setOnClickListener(onClickListener);
            containerView.setOnClickListener(onClickListener);
        }

        public void bindPodcast(Podcast podcast) {

            // Requests a 100x100 dp cover with 10 dp round corners in the active theme's window
            // background; RGB_565 uses 2 bytes per pixel instead of 4 and drops alpha.
            ThumborBuilder thumborBuilder = ThumborBuilder.create(podcast.getCoverImage());
            thumborBuilder.setWidthDp(100);
            thumborBuilder.setHeightDp(100);
            thumborBuilder.setBlurRadiusDp(10);
            thumborBuilder.setBlurSigma(ActiveTheme.getInstance().getWindowBackground());
            String thumborURL = thumborBuilder.build();
            // Picasso loads the URL built above into the cover, and a new into() on the same
            // ImageView replaces any request still pending from a recycled holder. LOW priority
            // lets other loads go first. Tagging with Podcast.class lets callers pause, resume or
            // cancel all these cover loads as one group.
            RequestCreator requestCreator = Picasso.get().load(thumborURL);
            requestCreator.priority(Picasso.Priority.LOW);
            requestCreator.tag(Podcast.class);
            requestCreator.config(Bitmap.Config.RGB_565);
            requestCreator.into(coverImageView);

            LogUtils.logDebug("DiscoveryDefinition", " title is " + podcast.getTitle());
            titleView.setText(podcast.getTitle());
            summaryView.setText(podcast.getSummary());
            authorView.setText(podcast.getAuthor());
            subscribeButton.setChecked(podcast.isSubscribed());
        }

        private void setSubscribeClickListener(View.OnClickListener listener) {
            subscribeButton.setOnClickListener(listener);
        }
    }

    public static class DiscoveryBodyBinder implements Binder<DiscoveryBodyView> {

        /**
         * Makes bindContext build the listeners only once. Later calls keep the listeners and the
         * BinderContext from the first call.
         */
        private boolean bound = false;
        private Podcast podcast;
        private View.OnClickListener detailsListener;
        private DiscoveryBodyView boundView;
        private View.OnClickListener subscribeListener;

        public DiscoveryBodyBinder(Podcast podcast) {
            this.podcast = podcast;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (bound) {
                return;
            }
            detailsListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "viewPodcastDetails");

                    // The bundle carries the action name, the cover URL and the podcast id, and
                    // the first argument to onAction is null.
                    bundle.putString("coverImageURL", podcast.getCoverImage());
                    bundle.putLong("podcastId", podcast.getId());
                    context.getActionHandler().onAction(null, view, bundle);
                }
            };
            subscribeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PodcastSubscribeEvent event = new PodcastSubscribeEvent();
                    event.category = podcast.getCategory();
                    event.subCategory = podcast.getSubCategory();
                    event.title = podcast.getTitle();
                    event.coverImage = podcast.getCoverImage();
                    event.description = podcast.getDescription();
                    event.id = podcast.getId();
                    // deleted follows what the button reports when this listener runs: not checked
                    // gives deleted true, and checked gives false. With no holder bound yet,
                    // deleted keeps the event's default.
                    if (boundView != null && boundView.subscribeButton != null) {
                        event.deleted = !boundView.subscribeButton.isChecked();
                    }

                    BusProvider.getBus().post(event);
                }
            };

            bound = true;
        }

        @Override
        public void bindViewHolder(DiscoveryBodyView view) {
            view.subscribeButton.setChecked(podcast.isSubscribed());
            // The holder is stored before the listeners are attached, so the subscribe listener
            // reads the checked state of the last bound holder.
            boundView = view;
            view.bindPodcast(podcast);
            view.setCoverClickListener(detailsListener);
            view.setSubscribeClickListener(subscribeListener);
        }

        @Override
        public void unbind() {

        }
    }
}
