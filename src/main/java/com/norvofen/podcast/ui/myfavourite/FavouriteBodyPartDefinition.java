/*
 * Turns a list of favourite podcasts into display entries, appends one trailing "add favourites"
 * placeholder, and shows them all as a horizontal scrolling row inside a multirow list. The part
 * definition pairs a layout, which inflates the row's view holder, with a binder, which pushes the
 * entry list and a click listener into that holder. The binder builds its listener in bindContext,
 * so that call must come before bindViewHolder, or the holder receives a null listener. A click on
 * the row's root sends a "viewPodcastDetail" action through the binder context's action handler
 * with a null model.
 */
package com.norvofen.podcast.ui.myfavourite;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.fragments.podcast.PodcastComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.podcast.helper.HorizontalRVAdapter;
import com.norvofen.podcast.model.CategoryPodcastDto;
import com.norvofen.podcast.model.Podcast;

import java.util.ArrayList;
import java.util.List;

public class FavouriteBodyPartDefinition implements SinglePartDefinition<PodcastComponent, FavouriteBodyPartDefinition.MyFavouriteBodyView> {

    /**
     * Filled once in the constructor and handed by reference to every binder this definition
     * creates, so all of them share one list instance.
     */
    private List<CategoryPodcastDto.PodcastDTO> podcastDtos
            = new ArrayList<>();

    public FavouriteBodyPartDefinition(List<Podcast> podcasts) {
        // Each podcast copies only its cover, id, summary and title, keeping input order; an empty
        // input leaves just the placeholder below.
        for (Podcast podcast : podcasts) {
            CategoryPodcastDto.PodcastDTO dto = new CategoryPodcastDto.PodcastDTO();
            dto.coverImage = podcast.getCoverImage();
            dto.id = podcast.getId();
            dto.summary = podcast.getSummary();
            dto.title = podcast.getTitle();
            podcastDtos.add(dto);
        }

        // Trailing placeholder tile that invites the user to add favourites
        CategoryPodcastDto.PodcastDTO dto = new CategoryPodcastDto.PodcastDTO();
        dto.coverImage = "noimage";
        dto.id = -1234L;
        dto.summary = "nosummary";
        dto.title = MyApplication.getAppContext().getString(R.string.add_favorites);
        // Added after the loop, so the placeholder is always the last tile in the row.
        podcastDtos.add(dto);
    }

    @Override
    public ViewLayout<MyFavouriteBodyView> getViewLayout() {
        return new MyFavouriteBodyViewLayout();
    }

    @Override
    public Binder<MyFavouriteBodyView> createBinder(PodcastComponent model) {
        // The model argument is ignored; every binder gets the same shared entry list.
        return new MyFavouriteBodyBinder(podcastDtos);
    }

    public static class MyFavouriteBodyBinder implements Binder<MyFavouriteBodyView> {

        private boolean initialized = false;
        private List<CategoryPodcastDto.PodcastDTO> podcastDtos;
        private View.OnClickListener clickListener;

        public MyFavouriteBodyBinder(List<CategoryPodcastDto.PodcastDTO> podcastDtos) {
            this.podcastDtos = podcastDtos;
        }

        @Override
        public void bindContext(BinderContext context) {
            if (initialized) {
                return;
            }
            // The listener captures the binder context and reads its action handler only at click
            // time, not when the listener is built.
            clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle arg = new Bundle();
                    arg.putString("action", "viewPodcastDetail");
                    context.getActionHandler().onAction(null, v, arg);
                }
            };
        }

        @Override
        public void bindViewHolder(MyFavouriteBodyView holder) {
            // The list goes to the adapter before the listener is set; a null listener leaves the
            // row root with no click handler.
            holder.setPodcasts(podcastDtos);
            holder.setClickListener(clickListener);
        }

        @Override
        public void unbind() {

        }
    }

    public static class MyFavouriteBodyView extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        HorizontalRVAdapter adapter;
        private View rootView;


        /**
         * A horizontal LinearLayoutManager and its own adapter are set up once per holder, and
         * nested scrolling is switched off so the inner row does not join the parent list's nested
         * scrolling.
         */
        public MyFavouriteBodyView(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new HorizontalRVAdapter(itemView.getContext());
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);

            this.rootView = itemView;
        }

        private void setClickListener(View.OnClickListener clickListener) {
            rootView.setOnClickListener(clickListener);
        }

        public void setPodcasts(List<CategoryPodcastDto.PodcastDTO> podcastDTOS) {
            adapter.setItems(podcastDTOS);
        }
    }

    public static class MyFavouriteBodyViewLayout implements ViewLayout<MyFavouriteBodyView> {

        public int getLayoutResId() {
            return R.layout.podcast_favourite_body;
        }

        @Override
        public MyFavouriteBodyView createViewHolder(Context ctx, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches the inflated view itself.
            View view = LayoutInflater.from(ctx).inflate(getLayoutResId(), parent, false);
            return new MyFavouriteBodyView(view);
        }
    }
}
