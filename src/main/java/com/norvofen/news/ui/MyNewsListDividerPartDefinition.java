/*
 * Reuses the header layout and binder of NewsListDividerPartDefinition to draw a divider row in a
 * list of news components. Each instance builds one layout from the style flag and returns it on
 * every getViewLayout call. Each createBinder call gets a fresh header binder that ignores the
 * item.
 */
package com.norvofen.news.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.news.ui.instant.NewsComponent;

/**
 * The divider row of "my news" (NewsListDividerPartDefinition's layouts for the news components).
 */
public class MyNewsListDividerPartDefinition implements SinglePartDefinition<NewsComponent, NewsListDividerPartDefinition.HeaderView> {
    private final NewsListDividerPartDefinition.HeaderViewLayout layout;

    public MyNewsListDividerPartDefinition(boolean normalStyle) {
        // The style flag is fixed at construction, so a different style needs another instance.
        layout = new NewsListDividerPartDefinition.HeaderViewLayout(normalStyle);
    }

    @Override
    public ViewLayout<NewsListDividerPartDefinition.HeaderView> getViewLayout() {
        return layout;
    }

    @Override
    public Binder<NewsListDividerPartDefinition.HeaderView> createBinder(NewsComponent item) {
        return new NewsListDividerPartDefinition.HeaderBinder();
    }
}
