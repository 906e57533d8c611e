/*
 * Shows a featured extra-content card with an image, title, description and an optional
 * call-to-action button, built from a news row group. createBinder copies the group's first news
 * item and its CTA text into a FeaturedStory, which the binder then pushes into the view holder.
 * bindContext creates the click listener; on a tap it records the story's subtitle with QuizStore
 * and sends a click action carrying the deeplink. bindViewHolder attaches that listener to both
 * the card and the button, so it relies on bindContext having run first.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.news.model.FeaturedStory;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.model.NewsRowGroup;
import com.norvofen.quiz.QuizStore;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class NewsExtraContentCtaPartDefinition implements SinglePartDefinition<NewsRowGroup, NewsExtraContentCtaPartDefinition.NewsExtraView> {
    public NewsExtraContentCtaPartDefinition(NewsRowGroup extraContent) {

    }

    @Override
    public ViewLayout<NewsExtraView> getViewLayout() {
        return new ExtraContentViewLayout();
    }

    @Override
    public Binder createBinder(NewsRowGroup data) {
        // Needs at least one news item: get(0) throws on an empty list, and items after the first
        // are ignored. The item's kicker becomes the story subtitle, which is also the key later
        // passed to QuizStore.markVisited.
        FeaturedStory story = new FeaturedStory();
        NewsItem newsItem = data.getNews().get(0);
        story.setTitle(newsItem.getTitle());
        story.setDescription(newsItem.getSummary());
        story.setImageURL(newsItem.getImage_url());
        story.setDeeplink(newsItem.getLink());
        story.setCallToAction(data.getCta());
        story.setSubTitle(newsItem.getKicker());
        return new StoryBinder(story);
    }

    public static class StoryBinder implements Binder<NewsExtraView> {
        FeaturedStory story;
        private boolean bound = false;
        private View.OnClickListener clickListener;

        public StoryBinder(FeaturedStory story) {
            this.story = story;
        }

        @Override
        public void bindContext(BinderContext binderContext) {
            if (!bound) {
                bound = true;
            }
            // Built anew on each bindContext call. The subtitle is marked visited before the
            // action reaches the handler, and the action carries only "click" and the deeplink.
            clickListener = view -> {
                QuizStore.markVisited(story.getSubTitle());
                Bundle args = new Bundle();
                args.putString("action", "click");
                args.putString("deeplink", story.getDeeplink());
                binderContext.getActionHandler().onAction(null, view, args);
            };
        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindViewHolder(NewsExtraView rowHolder) {
            rowHolder.bindStory(story);
            rowHolder.setClickListener(clickListener);
        }
    }

    public static class NewsExtraView extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView descriptionView;
        private Button ctaButton;
        private TextView titleView;
        private View rootView;

        public NewsExtraView(View itemView) {
            super(itemView);
            rootView = itemView;
            imageView = itemView.findViewById(R.id.image);
            ctaButton = itemView.findViewById(R.id.cta_button);
            titleView = itemView.findViewById(R.id.title);
            descriptionView = itemView.findViewById(R.id.description);
        }

        public void loadImage(String url) {
            // TextUtils.isEmpty covers both null and empty URLs. For those, nothing is requested
            // and the image view is hidden.
            if (!TextUtils.isEmpty(url)) {
                RequestCreator requestCreator = Picasso.get().load(url);
                // Low priority keeps this image behind other loads. The request is grouped under
                // the NewsItem class tag, which Picasso can pause or cancel as one group. RGB_565
                // drops alpha and uses two bytes per pixel instead of four.
                requestCreator.priority(Picasso.Priority.LOW);
                requestCreator.tag(NewsItem.class);
                requestCreator.config(Bitmap.Config.RGB_565);
                requestCreator.into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        public void bindStory(FeaturedStory story) {
            // Each view is null-checked, so a layout that lacks any of these ids still binds the
            // rest.
            if (titleView != null) {
                titleView.setText(story.getTitle());
            }

            if (descriptionView != null) {
                descriptionView.setText(story.getDescription());
                descriptionView.setVisibility(View.VISIBLE);
            }

            if (ctaButton != null) {
                // Hiding the button when there is no CTA text matters for recycled holders, which
                // would otherwise keep an earlier card's visible button.
                if (!TextUtils.isEmpty(story.getCallToAction())) {
                    ctaButton.setText(story.getCallToAction());
                    ctaButton.setVisibility(View.VISIBLE);
                } else {
                    ctaButton.setVisibility(View.GONE);
                }
            }

            // Asks for a 120x100 resized image.
            loadImage(ImageURLGenerator.getResizedImageUrl(story.getImageURL(), 120, 100, false));
        }

        /**
         * The same listener goes on both the card root and the button, so either tap sends the
         * same action.
         */
        private void setClickListener(View.OnClickListener clickListener) {
            rootView.setOnClickListener(clickListener);
            if (ctaButton != null) {
                ctaButton.setOnClickListener(clickListener);
            }
        }
    }

    public static class ExtraContentViewLayout implements ViewLayout<NewsExtraContentCtaPartDefinition.NewsExtraView> {
        public int getLayoutResId() {
            return R.layout.list_item_news_featured_extra_with_cta;
        }

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public NewsExtraContentCtaPartDefinition.NewsExtraView createViewHolder(Context context, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new NewsExtraContentCtaPartDefinition.NewsExtraView(view);
        }
    }
}
