/*
 * Supplies a divider row between news sections. The row has no data to bind: the binder's methods
 * do nothing and the holder only wraps the inflated view. The only choice is which layout to
 * inflate, set by the style flag that the constructor passes to each layout object it creates.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.news.model.NewsRowGroup;

public class NewsListDividerPartDefinition implements SinglePartDefinition<NewsRowGroup, NewsListDividerPartDefinition.HeaderView> {
    private boolean normalStyle;

    public static class HeaderView extends RecyclerView.ViewHolder {
        public HeaderView(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderBinder implements Binder<HeaderView> {
        @Override
        public void bindContext(BinderContext binderContext) {
        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindViewHolder(HeaderView headerView) {

        }
    }

    public static class HeaderViewLayout implements ViewLayout<HeaderView> {
        private boolean normalStyle;

        public HeaderViewLayout(boolean normalStyle) {
            this.normalStyle = normalStyle;
        }


        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        /**
         * A true flag selects list_item_news_divider and a false flag selects
         * list_item_news_detail_divider. Because the identifier is the resource id, the two styles
         * report different identifiers.
         */
        public int getLayoutResId() {
            return normalStyle ? R.layout.list_item_news_divider : R.layout.list_item_news_detail_divider;
        }

        @Override
        public HeaderView createViewHolder(Context context, ViewGroup parent) {
            // Inflated without attaching to the parent, because RecyclerView adds the item view
            // itself.
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new HeaderView(view);
        }
    }

    public NewsListDividerPartDefinition(boolean normalStyle) {
        this.normalStyle = normalStyle;
    }

    @Override
    public ViewLayout<HeaderView> getViewLayout() {
        return new HeaderViewLayout(normalStyle);
    }

    @Override
    public Binder createBinder(NewsRowGroup data) {
        // A new empty binder is returned per call. The group data is ignored because the divider
        // looks the same for every group.
        return new HeaderBinder();
    }
}
