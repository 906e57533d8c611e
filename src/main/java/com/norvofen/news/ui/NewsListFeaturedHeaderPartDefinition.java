/*
 * Shows the title and subtitle header placed above a group's featured stories. The featured
 * content given to the constructor is handed to each binder, which writes its title and subtitle
 * into the holder's two text views on every bind. The group passed to createBinder is not read.
 * Nothing is built in bindContext, so bindViewHolder works whether or not bindContext ran first.
 */
package com.norvofen.news.ui;

import android.content.Context;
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
import com.norvofen.news.model.FeaturedContent;
import com.norvofen.news.model.NewsRowGroup;

public class NewsListFeaturedHeaderPartDefinition implements SinglePartDefinition<NewsRowGroup, NewsListFeaturedHeaderPartDefinition.HeaderView> {
    private final FeaturedContent featuredContent;

    public NewsListFeaturedHeaderPartDefinition(FeaturedContent featuredContent) {
        this.featuredContent = featuredContent;
    }

    public static class HeaderView extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView subtitleView;

        public HeaderView(View itemView) {
            super(itemView);
            // Neither view is null-checked later, so the inflated layout must contain both the
            // title and subtitle ids.
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);
        }

        public void setSubtitle(String subtitle) {
            subtitleView.setText(subtitle);
        }

        public void setTitle(String title) {

            titleView.setText(title);
        }
    }

    public static class HeaderBinder implements Binder<HeaderView> {
        private final FeaturedContent featuredContent;
        private boolean bound = false;

        public HeaderBinder(FeaturedContent featuredContent) {
            this.featuredContent = featuredContent;
        }

        @Override
        public void bindContext(BinderContext binderContext) {
            if (!bound) {
                bound = true;
            }
        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindViewHolder(HeaderView headerView) {
            // Both texts are set on every bind, overwriting what a recycled holder showed for
            // another group.
            headerView.setTitle(featuredContent.getTitle());
            headerView.setSubtitle(featuredContent.getSubTitle());
        }
    }

    public static class HeaderViewLayout implements ViewLayout<HeaderView> {
        public int getLayoutResId() {
            return R.layout.list_item_news_featured_title;
        }

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        @Override
        public HeaderView createViewHolder(Context context, ViewGroup parent) {
            // Inflated without attaching to the parent, because RecyclerView adds the item view
            // itself.
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new HeaderView(view);
        }
    }

    @Override
    public ViewLayout<HeaderView> getViewLayout() {
        return new HeaderViewLayout();
    }

    @Override
    public Binder createBinder(NewsRowGroup data) {
        // Every binder from this part holds the same FeaturedContent object and reads it at bind
        // time.
        return new HeaderBinder(featuredContent);
    }
}
