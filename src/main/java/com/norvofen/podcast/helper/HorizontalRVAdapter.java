/*
 * Shows podcast tiles in a RecyclerView, one per entry of its own list. setItems replaces the
 * whole list and rebinds every tile. Each bind sets the title, loads the cover through Picasso or
 * clears it, and installs a click listener that posts a PodcastViewDetailEvent on the shared bus.
 */
package com.norvofen.podcast.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.databinding.PodcastHorizontalScrollItemBinding;
import com.norvofen.library.BusProvider;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.podcast.event.PodcastViewDetailEvent;
import com.norvofen.podcast.model.CategoryPodcastDto;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Podcast tiles in a horizontal row; a tap asks for the podcast's detail page (the placeholder
 * tile's id -1234 opens discovery instead).
 */
public class HorizontalRVAdapter extends RecyclerView.Adapter<HorizontalRVAdapter.TileHolder> {
    private final Context context;
    /**
     * The adapter owns this list; callers' lists are copied into it, so later changes to them do
     * not reach the tiles.
     */
    private final List<CategoryPodcastDto.PodcastDTO> items = new ArrayList<>();

    public HorizontalRVAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument empties the row rather than failing; either way the old tiles are dropped
     * first.
     */
    public void setItems(List<CategoryPodcastDto.PodcastDTO> podcasts) {
        items.clear();
        if (podcasts != null) {
            items.addAll(podcasts);
        }
        // The whole list may change, so every bound tile is invalidated rather than single
        // positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TileHolder(PodcastHorizontalScrollItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        final CategoryPodcastDto.PodcastDTO podcast = items.get(position);
        holder.binding.podcastTitle.setText(podcast.title);
        // A null cover or the literal marker "noimage" both mean there is no image to load.
        if (podcast.coverImage != null && !"noimage".equals(podcast.coverImage)) {
            // The cover is requested resized to 100 by 100 before Picasso loads it into the tile.
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(podcast.coverImage, 100, 100, true)).into(holder.binding.podcastImage);
        } else {
            // A recycled tile may still have a load pending for its previous podcast; cancelling
            // it keeps that image from landing on this tile after it is cleared.
            Picasso.get().cancelRequest(holder.binding.podcastImage);
            holder.binding.podcastImage.setImageDrawable(null);
        }
        // The listener captures the podcast bound at this position, and the image view goes along
        // as the source view of the detail page.
        holder.itemView.setOnClickListener(v -> BusProvider.getBus().post(
                new PodcastViewDetailEvent(holder.binding.podcastImage, podcast.id, podcast.coverImage, podcast.title, podcast.summary)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final PodcastHorizontalScrollItemBinding binding;

        TileHolder(PodcastHorizontalScrollItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
