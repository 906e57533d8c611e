/*
 * Builds the rows of one Discover category: a header row holding the category name, followed by
 * one row per podcast when the category is set to show its sub-category podcasts. getParts decides
 * the row list, each single part definition supplies a ViewLayout that inflates the row and a
 * Binder that holds the click handling, and the holder fills the views. Each binder must get
 * bindContext before bindViewHolder, because the click listeners are only created in bindContext.
 * Clicks are passed to the BinderContext action handler as a Bundle whose "action" key names the
 * request, while a subscribe tap is posted as a PodcastSubscribeEvent on the shared bus.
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
import com.norvofen.Utilities;
import com.norvofen.library.BusProvider;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.GroupPartDefinition;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.podcast.event.PodcastSubscribeEvent;
import com.norvofen.podcast.model.Category;
import com.norvofen.podcast.model.Podcast;
import com.norvofen.widget.VectorFavouriteButton;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCategoryPartDefinition implements GroupPartDefinition<Category> {

    @Override
    public List<PartDefinition<Category>> getParts(Category category) {
        // The header row always comes first; podcast rows follow in the order the category returns
        // them, so a category showing three podcasts yields four parts, and one with a null or
        // empty podcast list yields only the header.
        List<PartDefinition<Category>> partDefinitions = new ArrayList<>();
        partDefinitions.add(new DiscoverCategorySinglePartDefinition());
        // The size check runs after the null check, so a category whose podcast list is null never
        // reaches the loop.
        if (category.isShowingSubCategoryPodcast() && category.getPodcasts() != null && category.getPodcasts().size() > 0) {
            for (Podcast podcast : category.getPodcasts()) {
                partDefinitions.add(new DiscoverSubCategoryPodcastSinglePartDefinition(podcast));
            }
        }
        return partDefinitions;
    }

    /**
     * Header row for a category; the binder it creates is given the category item itself, which
     * both the label and the click action use.
     */
    public static class DiscoverCategorySinglePartDefinition implements SinglePartDefinition<Category, DiscoverCategorySinglePartDefinition.DiscoverCategoryPartView> {

        @Override
        public ViewLayout<DiscoverCategoryPartView> getViewLayout() {
            return new DiscoverCategoryPartViewLayout();
        }

        @Override
        public Binder<DiscoverCategoryPartView> createBinder(Category item) {
            return new DiscoverCategoryBinder(item);
        }

        public static class DiscoverCategoryPartView extends RecyclerView.ViewHolder {

            /**
             * The whole inflated row, kept so the click listener covers the full row and not just
             * the text.
             */
            private View rowView;
            private TextView nameView;

            public DiscoverCategoryPartView(View itemView) {
                super(itemView);
                rowView = itemView;
                nameView = itemView.findViewById(R.id.name);
            }

            /**
             * Private, so the listener can only be attached through the binder defined alongside.
             */
            private void setRowClickListener(View.OnClickListener clickListener) {
                rowView.setOnClickListener(clickListener);
            }

            public void bindCategory(Category category) {
                nameView.setText(category.getName());
            }
        }

        public static class DiscoverCategoryPartViewLayout implements ViewLayout<DiscoverCategoryPartView> {

            /**
             * Returns the layout resource id itself, so header rows and podcast rows, which
             * inflate different layouts, report different identifiers.
             */
            @Override
            public int getLayoutIdentifier() {
                return getLayoutResId();
            }

            @Override
            public DiscoverCategoryPartView createViewHolder(Context context, ViewGroup vg) {
                // Inflates with the parent for layout parameters but without attaching, leaving
                // the RecyclerView to add the view.
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), vg, false);
                return new DiscoverCategoryPartView(view);
            }

            public int getLayoutResId() {
                return R.layout.podcast_discover_category_row;
            }

        }

        public static class DiscoverCategoryBinder implements Binder<DiscoverCategoryPartView> {

            /**
             * Guards bindContext so the listener is built only once per binder and keeps the first
             * BinderContext it was given.
             */
            private boolean bound = false;
            private View.OnClickListener clickListener;
            private Category category;

            public DiscoverCategoryBinder(Category category) {
                this.category = category;
            }

            @Override
            public void bindContext(BinderContext binderContext) {
                if (bound) {
                    return;
                }
                // The listener captures binderContext and reads its action handler at click time,
                // passing the category as the item and the clicked view.
                clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        data.putString("action", "viewDiscovery");
                        binderContext.getActionHandler().onAction(category, v, data);
                    }
                };
                bound = true;
            }

            @Override
            public void bindViewHolder(DiscoverCategoryPartView groupPart) {
                groupPart.setRowClickListener(clickListener);
                groupPart.bindCategory(category);
            }

            /**
             * Releases nothing, so the listener built in bindContext stays in place and is reused
             * if this binder binds another holder.
             */
            @Override
            public void unbind() {

            }
        }
    }


    /**
     * One row per podcast of the category; the podcast is fixed at construction, while the
     * category arrives later through createBinder and goes to the binder with it.
     */
    public static class DiscoverSubCategoryPodcastSinglePartDefinition implements SinglePartDefinition<Category, DiscoverSubCategoryPodcastSinglePartDefinition.DiscoverSubCategoryPodcastPartView> {

        private Podcast podcast;

        public DiscoverSubCategoryPodcastSinglePartDefinition(Podcast podcast) {
            this.podcast = podcast;
            String podcastDetailsText = "Podcast: " + podcast.getTitle();
        }

        @Override
        public ViewLayout<DiscoverSubCategoryPodcastPartView> getViewLayout() {
            return new DiscoverSubCategoryPodcastPartViewLayout();
        }

        @Override
        public Binder<DiscoverSubCategoryPodcastPartView> createBinder(Category category) {
            // A new binder is made on each call, and each one marks its podcast as the category's
            // selected podcast.
            return new DiscoverSubCategoryPodcastBinder(podcast, category);
        }

        /**
         * Podcast row with a title, a summary, a cover image, a favourite toggle, and a content
         * frame that acts as the row's main tap target.
         */
        public static class DiscoverSubCategoryPodcastPartView extends RecyclerView.ViewHolder {

            private TextView titleView;
            private TextView summaryView;
            private ImageView coverImageView;
            private VectorFavouriteButton favouriteButton;
            private FrameLayout contentFrame;

            public DiscoverSubCategoryPodcastPartView(View view) {
                super(view);
                titleView = view.findViewById(R.id.title_view);
                summaryView = view.findViewById(R.id.summary_view);
                coverImageView = view.findViewById(R.id.cover_image_view);
                favouriteButton = view.findViewById(R.id.favourite_btn_view);
                contentFrame = view.findViewById(R.id.content_frame);
            }

            /**
             * Tapping either the content frame or the cover image opens the same details action.
             */
            private void bindDetailsListener(View.OnClickListener clickListener) {
                contentFrame.setOnClickListener(clickListener);
                coverImageView.setOnClickListener(clickListener);
            }

            private void bindSubscribeListener(View.OnClickListener clickListener) {
                favouriteButton.setOnClickListener(clickListener);
            }

            public void bindPodcast(Podcast podcast) {
                // Passes 15 as the limit for the title, leaving the shortening to Utilities.
                Utilities.setTrimmedText(titleView, podcast.getTitle(), 15);
                summaryView.setText(podcast.getSummary());
                // Requests a 120 by 120 version of the cover image URL to match the small cover
                // slot.
                String url = ImageURLGenerator.getResizedImageUrl(podcast.getCoverImage(), 120, 120);
                RequestCreator creator = Picasso.get().load(url);
                // Low priority lets other image loads go first, the Podcast.class tag groups these
                // requests so they can be paused or cancelled together by tag, and RGB_565 uses
                // two bytes per pixel instead of four, at the cost of alpha.
                creator = creator.priority(Picasso.Priority.LOW);
                creator = creator.tag(Podcast.class);
                creator = creator.config(Bitmap.Config.RGB_565);
                creator.into(coverImageView);

                // The favourite toggle mirrors the podcast's subscribed flag on every bind.
                favouriteButton.setChecked(podcast.isSubscribed());
            }
        }

        public static class DiscoverSubCategoryPodcastBinder implements Binder<DiscoverSubCategoryPodcastPartView> {

            private Podcast podcast;
            /**
             * The holder this binder last bound; the subscribe listener reads the favourite
             * button's checked state from it.
             */
            private DiscoverSubCategoryPodcastPartView partView;
            private boolean bound = false;
            private View.OnClickListener detailsListener;
            private View.OnClickListener subscribeListener;
            private Category category;

            public DiscoverSubCategoryPodcastBinder(Podcast podcast, Category category) {
                this.podcast = podcast;
                this.category = category;
                // Runs when the binder is created, before any click, so the category's selected
                // podcast is set to this binder's podcast from then on.
                this.category.setSelectedPodcast(podcast);
            }

            @Override
            public void bindContext(BinderContext binderContext) {
                if (bound) {
                    return;
                }
                // The details Bundle carries the action name, the cover image URL and the podcast
                // id, and the category is passed as the item.
                detailsListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle data = new Bundle();
                        data.putString("action", "viewPodcastDetails");
                        data.putString("coverImageURL", podcast.getCoverImage());
                        data.putLong("podcastId", podcast.getId());
                        binderContext.getActionHandler().onAction(category, v, data);
                    }
                };
                // Copies the podcast fields into a new event at click time, so the event reflects
                // the podcast as it is then.
                subscribeListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String checkedState = "Checked:" + partView.favouriteButton.isChecked();
                        PodcastSubscribeEvent event = new PodcastSubscribeEvent();
                        event.title = podcast.getTitle();
                        event.category = podcast.getCategory();
                        event.subCategory = podcast.getSubCategory();
                        event.coverImage = podcast.getCoverImage();
                        event.description = podcast.getDescription();
                        event.id = podcast.getId();
                        // The deleted flag is true when the button reads unchecked at the moment
                        // of the click.
                        if (partView != null && partView.favouriteButton != null) {
                            event.deleted = !partView.favouriteButton.isChecked();
                        }
                        BusProvider.getBus().post(event);
                    }
                };
                bound = true;
            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindViewHolder(DiscoverSubCategoryPodcastPartView groupPart) {
                // Sets the toggle before the listeners are attached, and bindPodcast then sets it
                // again from the same flag.
                groupPart.favouriteButton.setChecked(podcast.isSubscribed());
                String podcastDetailsText = "Podcast: " + podcast.getTitle() + ", suscribed: " + podcast.isSubscribed();
                groupPart.bindDetailsListener(detailsListener);
                groupPart.bindSubscribeListener(subscribeListener);
                groupPart.bindPodcast(podcast);
                // Stored after binding so the subscribe listener reads the button of the holder
                // most recently bound to this binder.
                partView = groupPart;
            }
        }

        public static class DiscoverSubCategoryPodcastPartViewLayout implements ViewLayout<DiscoverSubCategoryPodcastPartView> {

            @Override
            public int getLayoutIdentifier() {
                // The layout id doubles as the identifier, as with the header row, so podcast rows
                // share one view type.
                return getLayoutResId();
            }

            @Override
            public DiscoverSubCategoryPodcastPartView createViewHolder(Context context, ViewGroup vg) {
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), vg, false);
                return new DiscoverSubCategoryPodcastPartView(view);
            }

            public int getLayoutResId() {
                return R.layout.podcast_discovery_contents;
            }
        }
    }
}
