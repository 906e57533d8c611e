/*
 * Shows a titled row of favourite news sources as a horizontally scrolling list, with a "view all"
 * text that opens the manage screen. getPartDefinition returns a stateless ComponentDefinition
 * whose layout inflates the row and whose binder casts the component back and feeds the title and
 * sources into the view holder. The holder's setupRecyclerView must run before setSources, because
 * the adapter receiving the items is only created there.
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
import com.norvofen.news.personalization.MyFavouriteSourceAdapter;
import com.norvofen.news.personalization.MyNewsViewAllManageActivity;

import java.util.List;

/**
 * Holds only the row's data; the layout, binder and holder are built fresh by getPartDefinition.
 */
public class MyFavouriteSourceComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    private String title;
    private List<MyNewsSource> sources;

    public MyFavouriteSourceComponent(String title, List<MyNewsSource> sources) {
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


    /**
     * Keeps no state; createBinder expects a MyFavouriteSourceComponent, since the binder casts
     * the data to that type.
     */
    public static class ComponentDefinition implements SinglePartDefinition<NewsComponent, ComponentDefinition.ComponentViewHolder> {

        @Override
        public ViewLayout<ComponentViewHolder> getViewLayout() {
            return new ComponentViewLayout();
        }

        @Override
        public Binder<ComponentViewHolder> createBinder(NewsComponent data) {
            return new ComponentBinder(data);
        }

        public static class ComponentViewLayout implements ViewLayout<ComponentViewHolder> {
            public int getLayoutResId() {
                return R.layout.layout_my_favourite_source;
            }

            /**
             * Returns the layout resource id, so all rows of this kind share a single identifier.
             */
            @Override
            public int getLayoutIdentifier() {
                return getLayoutResId();
            }

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                // attachToRoot is false so the parent only provides layout params; the
                // RecyclerView attaches the view itself.
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view);
            }
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            private MyFavouriteSourceComponent component;

            public ComponentBinder(NewsComponent data) {
                // A NewsComponent of any other type throws ClassCastException here.
                this.component = (MyFavouriteSourceComponent) data;
            }

            @Override
            public void bindViewHolder(final ComponentViewHolder holder) {
                // Must precede setSources, which writes into the adapter this call creates.
                holder.setupRecyclerView();
                holder.setTitle(component.getTitle());
                holder.setSources(component.getSources());
                holder.viewAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes 0 to the manage screen, where the category row passes 1.
                        MyNewsViewAllManageActivity.start(holder.viewAllView.getContext(), 0);
                    }
                });
            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            /**
             * Recreated on every bind by setupRecyclerView and null before the first one.
             */
            private MyFavouriteSourceAdapter adapter;
            private RecyclerView recyclerView;
            private TextView titleView;
            private TextView viewAllView;

            public ComponentViewHolder(View inflate) {
                super(inflate);
                titleView = inflate.findViewById(R.id.sectionTitle);
                recyclerView = inflate.findViewById(R.id.recyclerView);
                viewAllView = inflate.findViewById(R.id.viewAllText);
            }

            public void setupRecyclerView() {
                // A fresh adapter per bind keeps a recycled holder from showing sources of a
                // previous bind.
                adapter = new MyFavouriteSourceAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // Guards against adding another 16dp spacing decoration each time the holder is
                // rebound, since this method runs on every bind.
                if (recyclerView.getItemDecorationCount() <= 0) {
                    int spaceSize = Utility.dpToPixels(recyclerView.getContext(), 16);
                    HorizontalSpaceItemDecoration spaceItemDecoration = new HorizontalSpaceItemDecoration(spaceSize);
                    spaceItemDecoration.setAddStartSpace(true);
                    spaceItemDecoration.setAddEndSpace(true);
                    recyclerView.addItemDecoration(spaceItemDecoration);
                }
                recyclerView.setAdapter(adapter);
                // Keeps the inner list from dispatching its scroll gestures to a nested-scrolling
                // parent.
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            }

            public void setTitle(String title) {
                // Skips the title when the layout has no sectionTitle view.
                if (titleView != null) {
                    titleView.setText(LanguageUtility.getLocalizedString(title));
                }
            }

            public void setSources(List<MyNewsSource> sources) {
                // Requires the adapter created in setupRecyclerView.
                adapter.setItems(sources);
            }
        }
    }
}
