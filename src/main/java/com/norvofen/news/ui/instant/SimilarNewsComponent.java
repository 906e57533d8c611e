/*
 * Shows one related story as a tappable card below an article. The component wraps a NewsItem, and
 * its binder pulls that item out once in the constructor. On binding, the binder fills the
 * holder's source, title, summary, thumbnail and time from the item. A tap anywhere on the card
 * sends a Bundle with action "similarNewsItemClick" to the BinderContext's action handler, and
 * passes the component so the handler can reach the item. The holder caches the thumbnail's
 * original background so each bind can restore it before tinting it with the item's colour.
 */
package com.norvofen.news.ui.instant;

import com.norvofen.HamroUtils;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.service.NewsUtil;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class SimilarNewsComponent implements NewsComponent<PartDefinition<NewsComponent>> {

    private final NewsItem newsItem;

    public SimilarNewsComponent(NewsItem newsItem) {
        this.newsItem = newsItem;
    }

    public NewsItem getNewsItem() {
        return newsItem;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition();
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public Binder createBinder(NewsComponent component) {
            return new ComponentBinder(component);
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {

            public NewsItem newsItem;
            public NewsComponent component;

            private View.OnClickListener clickListener;
            /**
             * Keeps the first listener built in bindContext, so later calls do not replace it or
             * the context it captured.
             */
            private boolean listenerCreated = false;


            public ComponentBinder(NewsComponent component) {
                this.component = component;
                // The cast throws ClassCastException unless the component is a
                // SimilarNewsComponent.
                this.newsItem = ((SimilarNewsComponent) component).getNewsItem();
            }

            @Override
            public void bindContext(BinderContext binderContext) {
                if (!listenerCreated) {
                    clickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle data = new Bundle();
                            data.putString("action", "similarNewsItemClick");
                            binderContext.getActionHandler().onAction(component, view, data);
                        }
                    };
                }
                listenerCreated = true;
            }

            @Override
            public void bindViewHolder(ComponentViewHolder componentViewHolder) {
                componentViewHolder.bindNewsItem(newsItem);
                componentViewHolder.bindClickListener(clickListener);
            }

            @Override
            public void unbind() {

            }

        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {

            public AppCompatTextView sourceText, titleText, summaryText;
            public TextView timeText;
            public ImageView thumbnail;
            public View fullViewIndicator, rootView;
            /**
             * Holds the background as it was after inflation. newDrawable yields a fresh copy on
             * each bind, so a tint applied to one item does not carry over to the next item shown
             * in a recycled holder. The value is null when the layout gives the thumbnail no
             * background, and then no reset takes place.
             */
            private final Drawable.ConstantState thumbnailBackground;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                thumbnail = itemView.findViewById(R.id.thumbnail);
                Drawable background = thumbnail.getBackground();
                thumbnailBackground = background != null ? background.getConstantState() : null;
                sourceText = itemView.findViewById(R.id.newsSource);
                timeText = itemView.findViewById(R.id.time);
                titleText = itemView.findViewById(R.id.newsTitle);
                summaryText = itemView.findViewById(R.id.newsSummary);
                fullViewIndicator = itemView.findViewById(R.id.fullViewIndicator);
            }

            public void bindNewsItem(NewsItem newsItem) {
                HamroUtils.setText(sourceText, newsItem.getSource());
                HamroUtils.setText(titleText, newsItem.getTitle());
                // The same full-view flag also adds a trailing separator to the time text further
                // down.
                fullViewIndicator.setVisibility(newsItem.isDisplayedFullOnAndroid() ? View.VISIBLE : View.GONE);
                HamroUtils.setText(summaryText, newsItem.getSummary());
                String url = newsItem.getImage_url();
                // A null or empty URL hides the thumbnail and skips both the tint and the image
                // load.
                if (!TextUtils.isEmpty(url)) {
                    if (thumbnailBackground != null) {
                        // The previous item's colour was applied to a mutated drawable, so the
                        // fresh copy must replace that drawable before the next tint.
                        thumbnail.setBackground(thumbnailBackground.newDrawable());
                    }
                    // Color.parseColor throws IllegalArgumentException on a value it cannot parse;
                    // an empty or unparseable value keeps the default background.
                    if (!TextUtils.isEmpty(newsItem.getBackgroundColor())) {
                        Drawable backgroundDrawable = thumbnail.getBackground();
                        // Only GradientDrawable backgrounds are tinted, and other drawable types
                        // keep their colours. mutate() gives this view its own drawable state, so
                        // setColor does not change other drawables built from the same resource.
                        if (backgroundDrawable instanceof GradientDrawable) {
                            GradientDrawable gradientDrawable = (GradientDrawable) backgroundDrawable.mutate();
                            try {
                                gradientDrawable.setColor(Color.parseColor(newsItem.getBackgroundColor()));
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                    }
                    // The image is requested at a resized 100 by 100 URL. It loads at low priority
                    // and decodes as RGB_565, which uses two bytes per pixel and keeps no alpha
                    // channel.
                    RequestCreator requestCreator = Picasso.get().
                            load(ImageURLGenerator.getResizedImageUrl(url, 100, 100, true));
                    requestCreator.priority(Picasso.Priority.LOW);
                    requestCreator.config(Bitmap.Config.RGB_565);
                    requestCreator.into(thumbnail);
                    thumbnail.setVisibility(View.VISIBLE);
                } else {
                    thumbnail.setVisibility(View.GONE);
                }
                // The item's last-update string is parsed to a date and then rendered as a
                // relative time.
                final String time = NewsUtil.getRelativeTime(NewsUtil.parseDate(newsItem.getLastUpdate()));
                // With a relative time of "2h", a full-view item shows "  •  2h  •  " and any
                // other item shows "  •  2h".
                String checkedButton = newsItem.isDisplayedFullOnAndroid() ? time + "  •  " : time;
                timeText.setText("  •  " + checkedButton);
            }

            public void bindClickListener(View.OnClickListener clickListener) {
                // The listener goes on the root view, so the whole card is the tap target.
                rootView.setOnClickListener(clickListener);
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {


            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                final int LAYOUT_TO_INFLATE = getLayoutResId();

                View view = LayoutInflater.from(context).inflate(LAYOUT_TO_INFLATE, parent, false);
                return new ComponentViewHolder(view);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_similar;
            }
        }
    }
}
