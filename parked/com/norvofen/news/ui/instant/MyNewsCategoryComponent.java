/*
 * Shows a titled row holding a horizontally scrolling list of news categories, plus a view-all
 * link that opens the manage screen. The component only carries the title and the category list.
 * getPartDefinition hands out a single-part definition whose layout inflates the row and whose
 * binder casts the item back to this component, then copies its data into the view holder. On each
 * bind the holder must build its adapter in setupRecyclerView before setCategories fills it,
 * because a freshly created holder has no adapter until then.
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
import com.norvofen.news.personalization.MyNewsCategoryAdapter;
import com.norvofen.news.personalization.MyNewsViewAllManageActivity;

import java.util.List;

public class MyNewsCategoryComponent implements NewsComponent<PartDefinition<NewsComponent>> {
    private String title;
    private List<MyNewsCategory> categories;

    /**
     * Keeps the list reference as given, so each bind reads whatever the list holds at that
     * moment; nothing here checks for null.
     */
    public MyNewsCategoryComponent(String title, List<MyNewsCategory> categories) {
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
        // Returns a fresh, stateless definition on each call; the row's data reaches the view only
        // through the item later passed to createBinder.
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
            private MyNewsCategoryComponent categoryComponent;

            /**
             * The cast assumes this definition is only bound with MyNewsCategoryComponent items;
             * any other NewsComponent throws ClassCastException here.
             */
            public ComponentBinder(NewsComponent component) {
                categoryComponent = (MyNewsCategoryComponent) component;
            }

            @Override
            public void bindContext(BinderContext binderContext) {

            }

            @Override
            public void unbind() {

            }

            @Override
            public void bindViewHolder(ComponentViewHolder holder) {
                // setupRecyclerView must run before setCategories, because it creates the adapter
                // that setCategories writes into.
                holder.setupRecyclerView();
                holder.setTitle(categoryComponent.getTitle());
                holder.setCategories(categoryComponent.getCategories());
            }
        }

        public static class ComponentViewHolder extends RecyclerView.ViewHolder {
            private MyNewsCategoryAdapter adapter;
            private TextView titleView;
            private RecyclerView recyclerView;
            private TextView viewAllView;

            public ComponentViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.title);
                recyclerView = itemView.findViewById(R.id.recyclerView);
                viewAllView = itemView.findViewById(R.id.viewAll);
                // Wired once per holder because the target does not depend on the bound data; it
                // passes 1, where the source row passes 0 and the topic row passes 2.
                viewAllView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyNewsViewAllManageActivity.start(v.getContext(), 1);
                    }
                });
            }

            public void setTitle(String title) {
                // Leaves the text untouched when the inflated layout has no view with the title
                // id; the title goes through the localisation lookup before display.
                if (titleView != null) {
                    titleView.setText(LanguageUtility.getLocalizedString(title));
                }
            }

            public void setupRecyclerView() {
                // A new adapter replaces the old one on every bind, so a recycled holder never
                // shows the previous row's categories.
                adapter = new MyNewsCategoryAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
                // The count check stops a recycled holder from stacking one more 16 dp spacing
                // decoration on each bind; on the third bind the list still has exactly one.
                if (recyclerView.getItemDecorationCount() <= 0) {
                    HorizontalSpaceItemDecoration decoration = new HorizontalSpaceItemDecoration(Utility.dpToPixels(recyclerView.getContext(), 16));
                    decoration.setIncludeFirst(true);
                    decoration.setIncludeLast(true);
                    recyclerView.addItemDecoration(decoration);
                }
                recyclerView.setAdapter(adapter);
                // Turns off nested scrolling for the horizontal list, so it stays out of the
                // parent's nested scroll handling.
                ViewCompat.setNestedScrollingEnabled(recyclerView, false);
            }

            public void setCategories(List<MyNewsCategory> categories) {
                adapter.setItems(categories);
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
                return R.layout.layout_my_news_category;
            }
        }
    }

}
