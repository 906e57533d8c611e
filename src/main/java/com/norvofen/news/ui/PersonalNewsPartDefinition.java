/*
 * Draws one news item as a row in a multi-row list. The same object is also the news component for
 * that row. The layout type given at construction picks which of three row layouts is inflated.
 * The binder fills the title, source, summary and relative time. It loads the picture only when
 * the layout has an image view and the item has an image URL. bindContext has to run before
 * bindViewHolder; otherwise the row is bound with a null tap listener.
 */
package com.norvofen.news.ui;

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
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.service.NewsUtil;
import com.norvofen.news.ui.instant.NewsComponent;
import com.squareup.picasso.Picasso;

/**
 * A news row of "my news", in the layout its type names (large image, small image, no image); a
 * tap asks the list to open the news ("viewDetail" with its id).
 */
public class PersonalNewsPartDefinition implements NewsComponent<PartDefinition<NewsComponent>>,
        SinglePartDefinition<NewsComponent, PersonalNewsPartDefinition.ViewHolder> {
    public enum LayoutType {LARGE_IMAGE, SMALL_IMAGE, NO_IMAGE}

    private final LayoutType layoutType;
    private final NewsItem newsItem;
    private final int screenWidthDp;

    public PersonalNewsPartDefinition(LayoutType layoutType, NewsItem newsItem, int screenWidthDp) {
        this.layoutType = layoutType;
        this.newsItem = newsItem;
        this.screenWidthDp = screenWidthDp;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        // Returning itself lets one object be both the list item and the part that draws it.
        return this;
    }

    @Override
    public ViewLayout<ViewHolder> getViewLayout() {
        return new ViewLayout<ViewHolder>() {
            @Override
            public int getLayoutResId() {
                // Any type other than LARGE_IMAGE and SMALL_IMAGE falls to the no-image layout;
                // that means NO_IMAGE.
                switch (layoutType) {
                    case LARGE_IMAGE:
                        return R.layout.list_item_news_personal_large_img;
                    case SMALL_IMAGE:
                        return R.layout.list_item_news_personal_small_img;
                    default:
                        return R.layout.list_item_news_personal_no_img;
                }
            }

            @Override
            public ViewHolder createViewHolder(Context context, ViewGroup parent) {
                // Inflates the same resource id that getLayoutResId returns, so the view type and
                // the inflated layout cannot drift apart.
                return new ViewHolder(LayoutInflater.from(context).inflate(getLayoutResId(), parent, false));
            }
        };
    }

    @Override
    public Binder<ViewHolder> createBinder(NewsComponent item) {
        return new Binder<ViewHolder>() {
            private View.OnClickListener clickListener;

            @Override
            public void bindContext(BinderContext context) {
                clickListener = v -> {
                    Bundle args = new Bundle();
                    args.putString("action", "viewDetail");
                    // The id comes from the item this part was built with, not from the item
                    // passed to createBinder.
                    args.putLong("newsId", newsItem.getId());
                    context.getActionHandler().onAction(null, v, args);
                };
            }

            @Override
            public void unbind() {
            }

            @Override
            public void bindViewHolder(ViewHolder holder) {
                holder.titleView.setText(newsItem.getTitle());
                holder.sourceView.setText(newsItem.getSource());
                holder.summaryView.setText(newsItem.getTrimedSummary());
                // A lastUpdate of 0 or less gives no date, and the time view is then set to an
                // empty string.
                holder.timeView.setText(NewsUtil.getRelativeTime(NewsUtil.parseDate(newsItem.getLastUpdate())));
                // The no-image layout may lack R.id.imageView, in which case findViewById left the
                // field null and the null check keeps that layout working. An empty URL starts no
                // load.
                if (holder.imageView != null && !TextUtils.isEmpty(newsItem.getImage_url())) {
                    Picasso.get().load(newsItem.getImage_url()).into(holder.imageView);
                }
                holder.itemView.setOnClickListener(clickListener);
            }
        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView sourceView;
        final TextView summaryView;
        final TextView timeView;
        final ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvSimilarNewsTitlte);
            sourceView = itemView.findViewById(R.id.sourceView);
            summaryView = itemView.findViewById(R.id.tvSummary);
            timeView = itemView.findViewById(R.id.publishTimeView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
