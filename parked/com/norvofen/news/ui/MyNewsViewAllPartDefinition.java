/*
 * Builds a single clickable "view all" row for a news block. The part definition supplies a layout
 * that inflates layout_my_news_view_all into a plain holder. It also supplies a binder that turns
 * a tap anywhere on the row into opening MyNewsViewAllActivity. The block given to the constructor
 * is the only data source: it is passed into each binder that createBinder makes, and the
 * NewsComponent argument is never read.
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
import com.norvofen.news.model.Block;
import com.norvofen.news.personalization.MyNewsViewAllActivity;
import com.norvofen.news.ui.instant.NewsComponent;

public class MyNewsViewAllPartDefinition implements SinglePartDefinition<NewsComponent, MyNewsViewAllPartDefinition.MyNewsViewAllViewHolder> {
    private final Block block;

    public MyNewsViewAllPartDefinition(Block block) {
        this.block = block;
    }

    /**
     * Looks up no child views, since binding only touches itemView.
     */
    public static class MyNewsViewAllViewHolder extends RecyclerView.ViewHolder {
        public MyNewsViewAllViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class MyNewsViewAllBinder implements Binder<MyNewsViewAllViewHolder> {
        private final Block block;

        public MyNewsViewAllBinder(Block block) {
            this.block = block;
        }

        @Override
        public void bindContext(BinderContext binderContext) {

        }

        @Override
        public void unbind() {

        }

        @Override
        public void bindViewHolder(MyNewsViewAllViewHolder holder) {
            // The listener is replaced on every bind, so a recycled holder never keeps an earlier
            // block's tap target. The block's title and more-action data are read only when the
            // tap happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyNewsViewAllActivity.start(v.getContext(), block.getTitle(), block.getMoreActionData());
                }
            });
        }
    }


    public static class MyNewsViewallViewLayout implements ViewLayout<MyNewsViewAllViewHolder> {

        @Override
        public int getLayoutIdentifier() {
            // The identifier is the layout resource id itself, so every instance of this layout
            // reports the same value.
            return getLayoutResId();
        }

        public int getLayoutResId() {
            return R.layout.layout_my_news_view_all;
        }

        @Override
        public MyNewsViewAllViewHolder createViewHolder(Context context, ViewGroup parent) {
            // Inflated without attaching to the parent, because RecyclerView adds the item view
            // itself.
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
            return new MyNewsViewAllViewHolder(view);
        }
    }

    @Override
    public ViewLayout<MyNewsViewAllViewHolder> getViewLayout() {
        // A fresh layout object is returned per call. It holds no state, so any instance behaves
        // the same.
        return new MyNewsViewallViewLayout();
    }

    @Override
    public Binder<MyNewsViewAllViewHolder> createBinder(NewsComponent data) {
        return new MyNewsViewAllBinder(block);
    }
}
