/*
 * Shows a titled row of favourite categories as a horizontally scrolling list, with a "view all"
 * text that opens the manage screen. getPartDefinition returns a stateless ComponentDefinition:
 * its layout inflates the row, and its binder casts the component back and pushes the title and
 * category list into the view holder. Within the holder, setupRecyclerView must run before
 * setCategories, because the adapter that receives the items is created there.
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
import com.norvofen.news.model.MyNewsCategory;
import com.norvofen.news.personalization.MyFavouriteCategoryAdapter;
import com.norvofen.news.personalization.MyNewsViewAllManageActivity;

import java.util.List;

/**
 * Holds only the data for one row; everything needed to draw it is created fresh by
 * getPartDefinition.
 */
public class MyFavouriteCategoryComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    private String title;
    private List<MyNewsCategory> categories;

    public MyFavouriteCategoryComponent(String title, List<MyNewsCategory> categories) {
        this.title = title;
        this.categories = categories;
    }

    public List<MyNewsCategory> getCategories() {
        return categories;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public PartDefinition<NewsComponent> getPartDefinition() {
        return new ComponentDefinition();
    }


    /**
     * Keeps no state, so each call hands out new layout and binder objects; the data given to
     * createBinder must be a MyFavouriteCategoryComponent because the binder casts it.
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
                return R.layout.layout_my_favourite_category;
            }

            /**
             * Uses the layout resource id as the identifier, so every row of this kind shares one
             * identifier.
             */
            @Override
            public int getLayoutIdentifier() {
                return getLayoutResId();
            }

            @Override
            public ComponentViewHolder createViewHolder(Context context, ViewGroup parent) {
                // Passing false for attachToRoot lets the parent supply layout params without
                // adding the view, leaving the RecyclerView to attach it.
                View view = LayoutInflater.from(context).inflate(getLayoutResId(), parent, false);
                return new ComponentViewHolder(view);
            }
        }

        public static class ComponentBinder implements Binder<ComponentViewHolder> {
            private MyFavouriteCategoryComponent component;

            public ComponentBinder(NewsComponent data) {
                // Throws ClassCastException if any other NewsComponent is handed in.
                this.component = (MyFavouriteCategoryComponent) data;
            }

            @Override
            public void bindViewHolder(final ComponentViewHolder holder) {
                // Setup comes first because it creates the adapter that setCategories fills;
                // reversing these calls would reach setItems on a null adapter the first time.
                holder.setupRecyclerView();
                holder.setTitle(component.getTitle());
                holder.setCategories(component.getCategories());
                holder.viewAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The value 1 passed here differs from the 0 the source row passes to the
                        // same start method.
                        MyNewsViewAllManageActivity.start(holder.viewAllView.getContext(), 1);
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
             * Replaced on every bind by setupRecyclerView; null until the first bind.
             */
            private MyFavouriteCategoryAdapter adapter;
            private RecyclerView recyclerView;
            private TextView titleView;
            private TextView viewAllView;

            public ComponentViewHolder(View inflate) {
                super(inflate);
                titleView = inflate.findViewById(R.id.sectionTitle);
                viewAllView = inflate.findViewById(R.id.viewAllText);
                recyclerView = inflate.findViewById(R.id.recyclerView);
            }

            public void setupRecyclerView() {
                // A new adapter per bind means a recycled holder never shows items left over from
                // an earlier bind.
                adapter = new MyFavouriteCategoryAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // setupRecyclerView runs on every bind, so without this check each rebind would
                // stack another 16dp spacing decoration on the same list.
                if (recyclerView.getItemDecorationCount() <= 0) {
                    int spaceSize = Utility.dpToPixels(recyclerView.getContext(), 16);
                    HorizontalSpaceItemDecoration spaceItemDecoration = new HorizontalSpaceItemDecoration(spaceSize);
                    spaceItemDecoration.setAddStartSpace(true);
                    spaceItemDecoration.setAddEndSpace(true);
                    recyclerView.addItemDecoration(spaceItemDecoration);
                }
                recyclerView.setAdapter(adapter);
                // Scroll gestures on the inner list are then not dispatched to a nested-scrolling
                // parent.
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            }

            public void setTitle(String title) {
                // The title view may be absent from the layout, in which case the title is skipped
                // rather than failing.
                if (titleView != null) {
                    titleView.setText(LanguageUtility.getLocalizedString(title));
                }
            }

            public void setCategories(List<MyNewsCategory> categories) {
                // Depends on adapter having been created by setupRecyclerView.
                adapter.setItems(categories);
            }
        }
    }
}
