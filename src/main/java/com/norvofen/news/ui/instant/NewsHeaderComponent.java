/*
 * Shows the header of one news item: its title, an optional wide image loaded with Picasso, and a
 * source area that opens the source's page and logs the click. layoutType is handed from the
 * component to the definition, then to the view layout and on to the holder constructor, while the
 * layout resource itself stays fixed. The binder casts the item back to this component and passes
 * its news item to bindNewsItem.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.activities.TopicDetailActivity;
import com.norvofen.library.analytics.Analytics;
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

public class NewsHeaderComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    private final NewsItem newsItem;
    private final int layoutType;

    public NewsHeaderComponent(NewsItem newsItem, int layoutType) {
        this.newsItem = newsItem;
        this.layoutType = layoutType;
    }

    NewsItem getNewsItem() {
        return newsItem;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition(layoutType);
    }

    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {
        private final int layoutType;

        ComponentDefinition(int layoutType) {
            this.layoutType = layoutType;
        }

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout(layoutType);
        }

        /**
         * Returns the raw Binder type, but the object is still a ComponentBinder for this
         * component.
         */
        @Override
        public Binder createBinder(NewsComponent item) {
            return new ComponentBinder(item);
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            public NewsHeaderComponent headerComponent;

            public ComponentBinder(NewsComponent component) {
                // The cast assumes only NewsHeaderComponent items reach this binder; any other
                // NewsComponent throws ClassCastException.
                headerComponent = (NewsHeaderComponent) component;
            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindViewHolder(ComponentViewHolder holder) {
                holder.bindNewsItem(headerComponent.getNewsItem());
            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView imageView;
            public LinearLayout sourceLayout;

            public ComponentViewHolder(View itemView, int layoutType) {
                super(itemView);
                titleView = itemView.findViewById(R.id.headerTitle);
                imageView = itemView.findViewById(R.id.widerImage);
                sourceLayout = itemView.findViewById(R.id.source);
            }

            public void bindNewsItem(NewsItem newsItem) {
                titleView.setText(newsItem.getTitle());
                String widerIcon = newsItem.getWiderIconImage();
                boolean hasWideImage = !TextUtils.isEmpty(widerIcon);
                String newTime = NewsUtil.getNewsTime(newsItem);
                // sourceDate is built in steps. It starts with the source and a space only when
                // there is no wide image, adds the author after a newline when there is one, and
                // adds the time only if something is already there. Example: no wide image, source
                // S, author A and time T give "S \nA\nT"; with a wide image and no author it stays
                // empty and the time is skipped.
                String sourceDate = "";
                if (!hasWideImage) {
                    sourceDate = newsItem.getSource() + " ";
                }
                if (!TextUtils.isEmpty(newsItem.getAuthor())) {
                    sourceDate += "\n" + newsItem.getAuthor();
                }
                if (!TextUtils.isEmpty(newTime) && !TextUtils.isEmpty(sourceDate)) {
                    sourceDate += "\n" + newTime;
                }
                // With no wide icon the image view is set to GONE, so a recycled holder neither
                // shows a previous item's picture nor keeps its space.
                if (!TextUtils.isEmpty(widerIcon)) {
                    imageView.setVisibility(View.VISIBLE);
                    // The URL goes through the resize helper before loading, and the request runs
                    // at high priority.
                    RequestCreator creator = Picasso.get()
                            .load(ImageURLGenerator.getResizedImageUrl(widerIcon, 0, 30));
                    creator.priority(Picasso.Priority.HIGH);
                    creator.into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }

                // Set again on every bind so the listener captures the item now bound; otherwise a
                // recycled holder would open the previous item's source. The click is logged with
                // the origin label "news_detail".
                sourceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TopicDetailActivity.openSource(imageView.getContext(), newsItem.getSource());
                        Analytics.logSourceClicked(newsItem.getSource(), "news_detail");
                    }
                });

            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {
            private final int layoutType;

            ComponentViewLayout(int layoutType) {
                this.layoutType = layoutType;
            }

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                View view = LayoutInflater.from(context)
                        .inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view, layoutType);
            }

            public int getLayoutResId() {
                return R.layout.layout_inews_header_title;
            }
        }
    }

}
