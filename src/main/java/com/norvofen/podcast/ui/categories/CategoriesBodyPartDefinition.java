/*
 * Builds a row that holds a horizontal, nested RecyclerView of podcasts for one category. The part
 * definition keeps the podcast list and passes it to a new binder on each createBinder call. The
 * layout inflates podcast_category_body, and the view holder sets up the inner list with a
 * horizontal LinearLayoutManager and a HorizontalRVAdapter. bindContext creates a click listener
 * that sends a viewPodcastDetail action to the context's action handler. bindViewHolder then
 * pushes the podcasts into the adapter and sets that listener on the row's root view.
 */
package com.norvofen.podcast.ui.categories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.podcast.helper.HorizontalRVAdapter;
import com.norvofen.podcast.model.CategoryPodcastDto;

import java.util.List;

public class CategoriesBodyPartDefinition implements SinglePartDefinition<PodcastComponent, CategoriesBodyPartDefinition.CategoryBodyView> {

    /**
     * The same list reference goes to every binder this definition creates.
     */
    List<CategoryPodcastDto.PodcastDTO> podcasts;

    public CategoriesBodyPartDefinition(List<CategoryPodcastDto.PodcastDTO> categoryDto) {
        this.podcasts = categoryDto;
    }

    @Override
    public ViewLayout<CategoryBodyView> getViewLayout() {
        return new CategoryBodyViewLayout();
    }

    @Override
    public Binder<CategoryBodyView> createBinder(PodcastComponent component) {
        return new CategoryBodyBinder(podcasts);
    }

    public static class CategoryBodyBinder implements Binder<CategoryBodyView> {
        private List<CategoryPodcastDto.PodcastDTO> podcasts;
        private View.OnClickListener clickListener;

        private boolean bound = false;


        public CategoryBodyBinder(List<CategoryPodcastDto.PodcastDTO> podcastDTO) {
            // Stores the reference as given; the adapter receives it on each bindViewHolder.
            this.podcasts = podcastDTO;

        }

        @Override
        public void bindContext(BinderContext context) {
            if (bound) {
                return;
            }
            // When bindContext runs before bindViewHolder this listener is ready; otherwise the
            // root view is given a null listener.
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle params = new Bundle();
                    // The Bundle carries only the action key; the clicked view v is passed
                    // alongside it to the handler.
                    params.putString("action", "viewPodcastDetail");
                    context.getActionHandler().onAction(null, v, params);
                }
            };

        }

        @Override
        public void bindViewHolder(CategoryBodyView partView) {
            // Items are pushed to the inner adapter on every bind, so a recycled holder shows this
            // binder's list.
            partView.setPodcasts(podcasts);
            partView.setClickListener(clickListener);
        }

        @Override
        public void unbind() {

        }
    }

    public static class CategoryBodyView extends RecyclerView.ViewHolder {
        RecyclerView podcastList;
        HorizontalRVAdapter adapter;

        private View rootView;

        public CategoryBodyView(View itemView, Context context) {
            super(itemView);
            podcastList = itemView.findViewById(R.id.rvHorizontal);
            // Horizontal and not reversed, so the podcasts scroll sideways inside the vertical
            // outer list.
            podcastList.setLayoutManager(new LinearLayoutManager(podcastList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The adapter is built once per holder with the inflating context and reused across
            // binds; only its items change.
            adapter = new HorizontalRVAdapter(context);
            podcastList.setAdapter(adapter);
            // Nested scrolling is turned off for the inner list, so its scrolls are not dispatched
            // to a nested-scrolling parent.
            podcastList.setNestedScrollingEnabled(false);

            this.rootView = itemView;
        }

        public void setPodcasts(List<CategoryPodcastDto.PodcastDTO> podcasts) {
            adapter.setItems(podcasts);
        }


        private void setClickListener(View.OnClickListener listener) {
            rootView.setOnClickListener(listener);
        }
    }

    public static class CategoryBodyViewLayout implements ViewLayout<CategoryBodyView> {

        @Override
        public int getLayoutIdentifier() {
            return getLayoutResId();
        }

        public int getLayoutResId() {
            return R.layout.podcast_category_body;
        }

        @Override
        public CategoryBodyView createViewHolder(Context context, ViewGroup viewGroup) {
            View view = LayoutInflater.from(context).inflate(getLayoutResId(), viewGroup, false);
            // The inflating context is passed on so the view holder can build its adapter with it.
            return new CategoryBodyView(view, context);
        }
    }
}
