/*
 * Draws a fixed section title as a single TextView row in a multi-row list of news components. The
 * title text and colour are set at construction. getViewLayout returns a layout that inflates
 * layout_my_news_title. Each binder ignores the item it was made for and only sets that text and
 * colour when bound.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.news.ui.instant.NewsComponent;

/**
 * A section title of "my news", in the given colour.
 */
public class MyNewsTitlePartDefinition implements SinglePartDefinition<NewsComponent, MyNewsTitlePartDefinition.TitleHolder> {
    private final String title;
    private final int color;

    public MyNewsTitlePartDefinition(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        final TextView titleView;

        TitleHolder(TextView itemView) {
            super(itemView);
            titleView = itemView;
        }
    }

    @Override
    public ViewLayout<TitleHolder> getViewLayout() {
        return new ViewLayout<TitleHolder>() {
            @Override
            public int getLayoutResId() {
                return R.layout.layout_my_news_title;
            }

            @Override
            public TitleHolder createViewHolder(Context context, ViewGroup parent) {
                // The cast assumes the root of layout_my_news_title is itself a TextView; any
                // wrapper view around it would throw ClassCastException here.
                return new TitleHolder((TextView) LayoutInflater.from(context).inflate(R.layout.layout_my_news_title, parent, false));
            }
        };
    }

    @Override
    public Binder<TitleHolder> createBinder(NewsComponent item) {
        return new Binder<TitleHolder>() {
            @Override
            public void bindContext(BinderContext binderContext) {
            }

            @Override
            public void unbind() {
            }

            @Override
            public void bindViewHolder(TitleHolder holder) {
                // The title is localized through LanguageUtility on each bind, not once when the
                // part is built.
                holder.titleView.setText(LanguageUtility.getLocalizedString(title));
                // setTextColor takes a resolved colour value, not a resource id, so callers pass
                // the final colour int.
                holder.titleView.setTextColor(color);
            }
        };
    }
}
