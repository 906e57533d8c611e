/*
 * Builds one list row that shows one or two featured stories side by side. The part definition
 * gives the same story list to its layout and to its binder. The layout picks a one-story or
 * two-story layout resource from the size of that list. In bindContext the binder turns each story
 * into a bind item holding an image URL, a formatted date, a click handler and a background
 * colour. bindViewHolder then walks the stories by index and pushes each story, with its matching
 * bind item, into the view holder. So bindContext must run first, items must line up index for
 * index with stories, and the holder ignores any index past the story slots it found in the
 * inflated layout.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.Utilities;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ColorUtils;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.news.model.FeaturedStory;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.model.NewsRowGroup;
import com.norvofen.news.service.NewsUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * The NewsRowGroup passed to createBinder is not read, so what the row shows comes only from the
 * story list given to the constructor.
 */
public class NewsListFeaturedStoryPartDefinition implements SinglePartDefinition<NewsRowGroup, NewsListFeaturedStoryPartDefinition.FeaturedStoryView> {
    private final List<FeaturedStory> featuredStories;

    public NewsListFeaturedStoryPartDefinition(final List<FeaturedStory> featuredStories) {
        this.featuredStories = featuredStories;
    }

    @Override
    public ViewLayout<FeaturedStoryView> getViewLayout() {
        // A new layout object is made on each call, and it shares this list, so the layout choice
        // follows the list's size at the time of the call.
        return new FeaturedStoryViewLayout(featuredStories);
    }

    @Override
    public Binder createBinder(NewsRowGroup object) {
        return new StoryBinder(featuredStories);
    }

    /**
     * Per-story values worked out once in bindContext, so bindViewHolder only copies them onto
     * views; imageWidth and imageHeight are in dp.
     */
    private static class StoryBindItem {
        private String imageUrl;
        private int imageWidth;
        private int imageHeight;
        private String formattedDate;
        private View.OnClickListener clickListener;
        private int backgroundColor;
    }

    /**
     * items is built by bindContext in the same order as stories, and bindViewHolder reads
     * items.get(i) for each story index, so bindContext has to run before bindViewHolder.
     */
    public static class StoryBinder implements Binder<FeaturedStoryView> {
        private boolean bound = false;
        List<StoryBindItem> items;
        List<FeaturedStory> stories;

        public StoryBinder(List<FeaturedStory> stories) {
            this.stories = stories;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (!bound) {
                bound = true;
            }
            // The item list is rebuilt from scratch on every call, so a second bind replaces the
            // earlier items instead of adding to them.
            items = new ArrayList<>(stories.size());
            for (final FeaturedStory story : stories) {
                StoryBindItem item = new StoryBindItem();
                // Each story gets a fixed image size of 80 by 80 dp, whatever the layout. A story
                // with an empty image URL leaves imageUrl null, and loadImage then hides the
                // image.
                item.imageWidth = 80;
                item.imageHeight = 80;
                if (!TextUtils.isEmpty(story.getImageURL())) {
                    String imageURL = story.getImageURL();
                    Utilities.dpToPx(80);
                    Utilities.dpToPx(80);
                    item.imageUrl = ImageURLGenerator.getResizedImageUrl(imageURL, 80, 80, false);
                }
                // The listener captures this loop's story and the bind context. A tap sends a
                // "click" action, carrying the story's deeplink and link, to the context's action
                // handler with no row object.
                item.clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("action", "click");
                        bundle.putString("deeplink", story.getDeeplink());
                        bundle.putString("link", story.getLink());
                        context.getActionHandler().onAction(null, v, bundle);
                    }
                };
                // The published date is parsed and reformatted once here instead of on every view
                // bind.
                item.formattedDate = NewsUtil.formatDate(NewsUtil.parseDate(story.getPublishedDate()));
                items.add(item);
                // Each story keeps its own background colour on its bind item, which is applied to
                // that story's image.
                // An empty or unrecognised colour string is shown as white.
                final String colorString = story.getBackgroundColor();
                item.backgroundColor = ColorUtils.resolveColor(Color.WHITE, colorString, colorString);
            }
        }

        @Override
        public void bindViewHolder(FeaturedStoryView view) {
            // Loops over the stories, not the view slots, and each view method skips an index it
            // has no slot for. For example, three stories in the two-item layout fill slots 0 and
            // 1 and skip index 2.
            for (int i = 0; i < stories.size(); i++) {
                final FeaturedStory story = stories.get(i);
                final StoryBindItem item = items.get(i);
                view.bindStory(i, story);
                view.loadImage(i, item.imageWidth, item.imageHeight, item.imageUrl);
                view.setClickListener(i, item.clickListener);
                view.setMetaText(i, item.formattedDate);
                view.setImageBackgroundColor(i, item.backgroundColor);
            }
        }


        @Override
        public void unbind() {

        }
    }

    /**
     * Chooses the layout only from the story count. Exactly one story gets the one-item layout;
     * any other count, including zero or more than two, gets the two-item layout.
     */
    public static class FeaturedStoryViewLayout implements ViewLayout<FeaturedStoryView> {
        private final List<FeaturedStory> stories;

        public FeaturedStoryViewLayout(List<FeaturedStory> stories) {
            this.stories = stories;
        }

        public int getLayoutResId() {
            if (stories.size() == 1) {
                return R.layout.list_item_news_featured_story_one_item;
            }
            return R.layout.list_item_news_featured_story_two_items;
        }

        @Override
        public FeaturedStoryView createViewHolder(Context context, ViewGroup parent) {
            // Inflated with attachToRoot false, because RecyclerView adds the item view to the
            // parent itself.
            final View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new FeaturedStoryView(view);
        }
    }

    /**
     * Views of one story slot. Fields looked up by id may be null when the layout lacks that id.
     * bindStory checks its optional views before use, but image, metaText and root are used
     * without a check.
     */
    private static class StoryViewContainer {
        private View root;
        private ImageView image;
        private TextView metaText;
        private TextView title;
        private TextView subTitle;
        private TextView description;
        private TextView site;
        private Button actionButton;
        private View videoIcon;
    }

    /**
     * containers holds only the slots found in the inflated layout, in id order, so its size is
     * the number of stories this holder can show.
     */
    public static class FeaturedStoryView extends RecyclerView.ViewHolder {
        List<StoryViewContainer> containers = new ArrayList<>();

        public FeaturedStoryView(View itemView) {
            super(itemView);
            int[] containerIds = new int[2];
            containerIds[0] = R.id.news_item_featured_story_one;
            containerIds[1] = R.id.news_item_featured_story_two;
            for (int i = 0; i < containerIds.length; i++) {
                View container = itemView.findViewById(containerIds[i]);
                if (container != null) {
                    StoryViewContainer storyViewContainer = new StoryViewContainer();
                    storyViewContainer.root = container;
                    storyViewContainer.image = container.findViewById(R.id.news_item_image);
                    storyViewContainer.site = container.findViewById(R.id.news_item_featured_story_site);
                    storyViewContainer.actionButton = container.findViewById(R.id.news_item_action_button);
                    storyViewContainer.videoIcon = container.findViewById(R.id.news_item_video_icon);
                    storyViewContainer.metaText = container.findViewById(R.id.news_item_meta);
                    storyViewContainer.title = container.findViewById(R.id.news_item_heading);
                    storyViewContainer.subTitle = container.findViewById(R.id.news_item_featured_story_subtitle);
                    storyViewContainer.description = container.findViewById(R.id.news_item_featured_story_desc);
                    containers.add(storyViewContainer);
                }
            }
        }

        /**
         * Like every per-index setter in this holder, this returns early for an index past the
         * found slots.
         */
        public void setImageBackgroundColor(int i, int backgroundColor) {
            if (i >= containers.size()) {
                return;
            }
            // -1 is the int value of Color.WHITE: a white colour restores the image's own (empty)
            // background, so no colour from an earlier story stays.
            if (backgroundColor != -1) {
                containers.get(i).image.setBackgroundColor(backgroundColor);
            } else {
                containers.get(i).image.setBackground(null);
            }
        }

        /**
         * Site and title are set only when their views exist. Description, subtitle and action
         * button are each shown only when the story has a non-empty call to action, and are set to
         * GONE otherwise. So a story without one shows none of the three, even if it has a
         * description or subtitle.
         */
        public void bindStory(int i, FeaturedStory story) {
            if (i >= containers.size()) {
                return;
            }
            StoryViewContainer container = containers.get(i);
            if (container.site != null) {
                container.site.setText(story.getSite());
            }
            if (container.title != null) {
                container.title.setText(story.getTitle());
            }
            if (container.description != null) {
                if (!TextUtils.isEmpty(story.getCallToAction())) {
                    container.description.setText(story.getDescription());
                    container.description.setVisibility(View.VISIBLE);
                } else {
                    container.description.setVisibility(View.GONE);
                }
            }
            if (container.subTitle != null) {
                if (!TextUtils.isEmpty(story.getCallToAction())) {
                    container.subTitle.setText(story.getSubTitle());
                    container.subTitle.setVisibility(View.VISIBLE);
                } else {
                    container.subTitle.setVisibility(View.GONE);
                }
            }
            if (container.actionButton != null) {
                if (!TextUtils.isEmpty(story.getCallToAction())) {
                    container.actionButton.setText(story.getCallToAction());
                    container.actionButton.setVisibility(View.VISIBLE);
                } else {
                    container.actionButton.setVisibility(View.GONE);
                }
            }
        }

        /**
         * An empty URL hides the image and leaves its size as it was. Otherwise, visibility is set
         * back to VISIBLE because a recycled holder may have hidden the image for an earlier
         * story.
         */
        public void loadImage(int i, int width, int height, String url) {
            if (i >= containers.size()) {
                return;
            }
            StoryViewContainer container = containers.get(i);
            if (!TextUtils.isEmpty(url)) {
                // Picasso loads at low priority and is tagged with NewsItem.class, so these
                // requests can be paused or cancelled as a group by that tag. RGB_565 uses two
                // bytes per pixel instead of four.
                final RequestCreator requestCreator = Picasso.get().load(url);
                requestCreator.priority(Picasso.Priority.LOW);
                requestCreator.tag(NewsItem.class);
                requestCreator.config(Bitmap.Config.RGB_565);
                requestCreator.into(container.image);
                container.image.setVisibility(View.VISIBLE);

                // Converts the dp size to pixels for the current display. For example, 80 dp at
                // density 2.0 becomes 160 px.
                final ViewGroup.LayoutParams params = container.image.getLayoutParams();
                params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, container.image.getResources().getDisplayMetrics());
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, container.image.getResources().getDisplayMetrics());
                container.image.setLayoutParams(params);
            } else {
                container.image.setVisibility(View.GONE);
            }
        }

        /**
         * The listener goes on the slot's root, so a tap anywhere in the story triggers it.
         */
        private void setClickListener(int i, View.OnClickListener listener) {
            if (i >= containers.size()) {
                return;
            }
            StoryViewContainer container = containers.get(i);
            container.root.setOnClickListener(listener);
        }

        public void setMetaText(int i, String metaText) {
            if (i >= containers.size()) {
                return;
            }
            StoryViewContainer container = containers.get(i);
            // metaText is used without a null check, so every slot in the layout needs the
            // news_item_meta view.
            container.metaText.setText(metaText);
        }
    }
}
