/*
 * Renders one trending news row with a title, source, language label, relative update time and an
 * optional full-article badge. A tap asks the host to open the story's detail. The part definition
 * keeps the row's values and copies them into a new binder on each createBinder call; the
 * NewsComponent argument is not read. The binder needs bindContext before bindViewHolder: the
 * click listener is built in bindContext from the BinderContext's action handler but only attached
 * in bindViewHolder. The view holder caches its child views and the layout's original bottom
 * padding once, at inflation.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.Utility;
import com.norvofen.news.model.NewsItem;
import com.norvofen.news.service.NewsUtil;
import com.norvofen.news.ui.instant.NewsComponent;

public class MyNewsTrendingPartDefinition implements SinglePartDefinition<NewsComponent, MyNewsTrendingPartDefinition.MyNewsTrendingViewHolder> {
    private int languageId;
    private String title;
    private NewsItem newsItem;
    private boolean withBottomPadding;

    public static class MyNewsTrendingViewHolder extends RecyclerView.ViewHolder {
        private TextView languageLabel;
        private TextView titleView;
        private TextView sourceView;
        private TextView timeView;
        private View fullBadgeView;
        private ViewGroup paddingContainer;
        /**
         * Read from the freshly inflated layout before any bind changes it. This lets a recycled
         * holder return to the layout's value after an earlier bind set 16dp.
         */
        private int defaultBottomPadding;

        public MyNewsTrendingViewHolder(View itemView) {
            super(itemView);

            languageLabel = itemView.findViewById(R.id.language_label);
            titleView = itemView.findViewById(R.id.title);
            sourceView = itemView.findViewById(R.id.source);
            timeView = itemView.findViewById(R.id.time);
            fullBadgeView = itemView.findViewById(R.id.full_badge);
            paddingContainer = itemView.findViewById(R.id.padding_container);
            defaultBottomPadding = paddingContainer.getPaddingBottom();
        }
    }

    public static class MyNewsTrendingViewLayout implements ViewLayout<MyNewsTrendingViewHolder> {

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        public int getLayoutResId() {
            return R.layout.layout_my_news_trending;
        }

        @Override
        public MyNewsTrendingViewHolder createViewHolder(Context context, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new MyNewsTrendingViewHolder(view);
        }
    }

    public MyNewsTrendingPartDefinition(int languageId, String title, NewsItem newsItem, boolean withBottomPadding) {
        this.languageId = languageId;
        this.newsItem = newsItem;
        this.withBottomPadding = withBottomPadding;
        this.title = title;
    }

    @Override
    public ViewLayout<MyNewsTrendingViewHolder> getViewLayout() {
        return new MyNewsTrendingViewLayout();
    }

    @Override
    public Binder<MyNewsTrendingViewHolder> createBinder(NewsComponent data) {
        // Each binder gets its own copy of the four row values, so binders never share mutable
        // state with this part.
        return new MyNewsTrendingBinder(languageId, title, newsItem, withBottomPadding);
    }

    public static class MyNewsTrendingBinder implements Binder<MyNewsTrendingViewHolder> {
        private final int languageId;
        private final NewsItem newsItem;
        private final boolean withBottomPadding;
        private View.OnClickListener clickListener;
        private final String title;

        public MyNewsTrendingBinder(int languageId, String title, NewsItem newsItem, boolean withBottomPadding) {
            this.languageId = languageId;
            this.newsItem = newsItem;
            this.withBottomPadding = withBottomPadding;
            this.title = title;
        }

        @Override
        public void bindContext(BinderContext context) {
            // The listener captures the BinderContext and builds its arguments on each tap: action
            // "viewDetail", the item's id as newsId, and the section title. The first argument to
            // onAction is always null.
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle args = new Bundle();
                    args.putString("action", "viewDetail");
                    args.putLong("newsId", newsItem.getId());
                    args.putString("title", title);
                    context.getActionHandler().onAction(null, v, args);
                }
            };
        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindViewHolder(MyNewsTrendingViewHolder rowHolder) {
            // The label text comes from languageId through LanguageUtility.getLocalizedNumber, not
            // from the news item.
            rowHolder.languageLabel.setText(LanguageUtility.getLocalizedNumber(languageId));
            rowHolder.sourceView.setText(newsItem.getSource());
            rowHolder.titleView.setText(newsItem.getTitle());

            // The lastUpdate string is parsed to a date, turned into relative text, and prefixed
            // with a spaced bullet.
            String time = " \u2022 " + NewsUtil.getRelativeTime(NewsUtil.parseDate(newsItem.getLastUpdate()));

            // Badge visibility and the trailing bullet both follow isDisplayedFullOnAndroid, so
            // they always change together. For relative text R, a full item shows " • R • " and
            // any other item shows " • R".
            rowHolder.fullBadgeView.setVisibility(newsItem.isDisplayedFullOnAndroid() ? View.VISIBLE : View.GONE);

            String timeText = newsItem.isDisplayedFullOnAndroid() ? time + " \u2022 " : time;
            rowHolder.timeView.setText(timeText);

            // Bottom padding is 16dp for padded rows and the layout's own value otherwise.
            rowHolder.paddingContainer.setPadding(
                    rowHolder.paddingContainer.getPaddingLeft(),
                    rowHolder.paddingContainer.getPaddingTop(),
                    rowHolder.paddingContainer.getPaddingRight(),
                    withBottomPadding
                            ? Utility.dpToPixels(rowHolder.paddingContainer.getContext(), 16)
                            : rowHolder.defaultBottomPadding);

            // Set on each bind so a recycled holder never keeps another item's listener. This
            // stays null if bindContext has not run for this binder.
            rowHolder.itemView.setOnClickListener(clickListener);
        }
    }
}
