/*
 * Podcast card: a titled card with a nested RecyclerView of episodes and a "view all" button.
 * Callers set the card type, the titles and the episode list, and subclasses decide what a tap on
 * an episode or on "view all" does. render picks the item layout from the card type.
 * "podcast-card" gets a horizontal row of large items with the thumbnail and subtitle shown; any
 * other type gets a vertical, non-scrolling list with both hidden. A new PodcastCardAdapter is
 * created on every render.
 */
package com.norvofen.now;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.library.util.LanguageUtility;

import java.util.ArrayList;
import java.util.List;

abstract class PodcastCard implements InfoCard {

    private String subtitle;
    private long expiryTime;
    /**
     * Read from resources when the card is constructed; setSectionTitle replaces it.
     */
    private String sectionTitle = MyApplication.getAppContext().getString(R.string.audio);
    private List<PodcastCardDTO> episodes = new ArrayList<PodcastCardDTO>();
    private String cardType;

    public PodcastCard() {
        // Expires 15 minutes after the object is created, not after it is first shown.
        this.expiryTime = NowUtils.minutesFromNow(15);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup root) {
        View view = LayoutInflater.from(root.getContext()).inflate(R.layout.card_podcast, root, false);
        return new PodcastCardViewHolder(view);
    }

    @Override
    public long getExpiryTimeStamp() {
        return expiryTime;
    }

    @Override
    public String getID() {
        // Stays null until setCardType is called, and render calls equals on it, so the card type
        // must be set before render.
        return cardType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSectionTitle(String categoryTitle) {
        this.sectionTitle = categoryTitle;
    }

    @Override
    public void render(RecyclerView.ViewHolder holder) {
        PodcastCardViewHolder viewHolder = (PodcastCardViewHolder) holder;
        RecyclerView.LayoutManager layoutManager;
        int resId;
        if (getID().equals("podcast-card")) {
            layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext(), RecyclerView.HORIZONTAL, false);
            resId = R.layout.podcast_card_item_large;
            viewHolder.thumbnail.setVisibility(View.VISIBLE);
            viewHolder.subtitleView.setVisibility(View.VISIBLE);
        } else {
            // Vertical scrolling is disabled so the list lays out every episode inside the outer
            // feed instead of scrolling by itself.
            layoutManager = new LinearLayoutManager(viewHolder.episodeList.getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            resId = R.layout.podcast_card_item;
            viewHolder.thumbnail.setVisibility(View.GONE);
            viewHolder.subtitleView.setVisibility(View.GONE);
        }

        viewHolder.episodeList.setLayoutManager(layoutManager);
        viewHolder.titleView.setText(LanguageUtility.getLocalizedString(sectionTitle));
        viewHolder.subtitleView.setText(LanguageUtility.getLocalizedString(subtitle));

        final PodcastCardAdapter adapter = new PodcastCardAdapter(resId) {
            @Override
            public void onItemClicked(View view, PodcastCardDTO cardEvent) {
                onEpisodeClicked(view.getContext(), cardEvent);
            }
        };


        // With nested scrolling off, scroll gestures go to the outer list.
        viewHolder.episodeList.setNestedScrollingEnabled(false);
        viewHolder.episodeList.setAdapter(adapter);
        // The adapter is new, so its reference check in setItems always sees a change and
        // refreshes.
        adapter.setItems(episodes);

        viewHolder.viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewAllClicked(view.getContext());
            }
        });
        viewHolder.viewAllButton.setText(LanguageUtility.getLocalizedString(viewHolder.itemView.getContext(), R.string.podcast_episode_card_view_all));
    }

    protected abstract void onViewAllClicked(Context context);

    protected abstract void onEpisodeClicked(Context context, PodcastCardDTO cardEvent);

    public void setEpisodes(List<PodcastCardDTO> episodes) {
        this.episodes = episodes;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    @Override
    public int getViewType() {
        // Its own layout, as the upcoming events card's view holder takes view type 2.
        return R.layout.card_podcast;
    }

    @Override
    public int getSpanCount() {
        // Takes 14 spans of the feed grid.
        return 14;
    }

    @Override
    public void setOrdinal(double position) {

    }

    private class PodcastCardViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView subtitleView;
        private final RecyclerView episodeList;
        private final TextView viewAllButton;
        private final ImageView thumbnail;

        public PodcastCardViewHolder(View itemView) {
            super(itemView);
            episodeList = itemView.findViewById(R.id.podcast_list);
            titleView = itemView.findViewById(R.id.title);
            itemView.findViewById(R.id.card_description);
            subtitleView = itemView.findViewById(R.id.card_subtitle);
            viewAllButton = itemView.findViewById(R.id.view_all_button);
            thumbnail = itemView.findViewById(R.id.thumbnail);
        }
    }
}
