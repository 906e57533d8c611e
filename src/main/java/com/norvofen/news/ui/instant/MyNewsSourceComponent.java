/*
 * Shows a titled row with a horizontally scrolling list of news sources, plus a view-all link that
 * opens the manage screen with 0. The component holds the title and the source list. Its
 * single-part definition inflates the row layout, and its binder casts the item back to this
 * component, rebuilds the list's adapter and then sets the title and the sources. The adapter
 * exists only after setupRecyclerView has run, so setSources depends on being called after it.
 */
package com.norvofen.news.ui.instant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.ui.HorizontalSpaceItemDecoration;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.Utility;
import com.norvofen.news.model.MyNewsSource;
import com.norvofen.news.personalization.MyNewsSourceAdapter;
import com.norvofen.news.personalization.MyNewsViewAllManageActivity;

import java.util.List;

public class MyNewsSourceComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    private String title;
    private List<MyNewsSource> sources;

    public MyNewsSourceComponent(String title, List<MyNewsSource> sources) {
        this.title = title;
        this.sources = sources;
    }

    public List<MyNewsSource> getSources() {
        return sources;
    }

    public String getTitle() {
        return title;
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
        public Binder<ComponentViewHolder> createBinder(NewsComponent item) {
            return new ComponentBinder(item);
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            private MyNewsSourceComponent sourceComponent;

            public ComponentBinder(NewsComponent component) {
                // The cast assumes only MyNewsSourceComponent items reach this binder; any other
                // NewsComponent throws ClassCastException.
                sourceComponent = (MyNewsSourceComponent) component;
            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindViewHolder(ComponentViewHolder holder) {
                // Order matters here: setSources fills the adapter that setupRecyclerView creates.
                holder.setupRecyclerView();
                holder.setTitle(sourceComponent.getTitle());
                holder.setSources(sourceComponent.getSources());
            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            private MyNewsSourceAdapter adapter;
            private TextView titleView;
            private RecyclerView recyclerView;
            private TextView viewAllView;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.tvTitle);
                recyclerView = itemView.findViewById(R.id.rvNewsSource);
                viewAllView = itemView.findViewById(R.id.tvViewAll);
                // Attached once when the holder is created, since the target screen does not
                // depend on which sources are bound.
                viewAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyNewsViewAllManageActivity.start(v.getContext(), 0);
                    }
                });
            }

            public void setTitle(String title) {
                // Skips the text when the layout has no view with the tvTitle id; otherwise the
                // localised form of the title is shown.
                if (titleView != null) {
                    titleView.setText(LanguageUtility.getLocalizedString(title));
                }
            }

            public void setupRecyclerView() {
                // Each bind swaps in a brand new adapter, so a recycled holder never keeps the
                // adapter of the row it showed before.
                adapter = new MyNewsSourceAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
                // Adds the 16 dp spacing decoration only on this holder's first bind; later binds
                // find it already there and skip it.
                if (recyclerView.getItemDecorationCount() <= 0) {
                    HorizontalSpaceItemDecoration decoration = new HorizontalSpaceItemDecoration(Utility.dpToPixels(recyclerView.getContext(), 16));
                    decoration.setIncludeFirst(true);
                    decoration.setIncludeLast(true);
                    recyclerView.addItemDecoration(decoration);
                }
                recyclerView.setAdapter(adapter);
                // Nested scrolling is switched off for the horizontal list, keeping it out of the
                // parent's nested scroll handling.
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            }

            public void setSources(List<MyNewsSource> sources) {
                // Throws on a new holder if called before setupRecyclerView, because the adapter
                // is still null then.
                adapter.setItems(sources);
            }
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {
            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                View view = LayoutInflater.from(context)
                        .inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view);
            }

            public int getLayoutResId() {
                return R.layout.layout_my_news_source;
            }
        }
    }

}
