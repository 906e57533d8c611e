/*
 * Subclasses decide what a tap on a video does, and callers hand over the list with setVideos.
 * createViewHolder sets the horizontal layout once. Each render then attaches a new adapter that
 * reads the card's current list at bind time.
 */
package com.norvofen.now;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.util.Utility;
import com.norvofen.video.models.VideoItem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-width card with a row of video covers; a tap on a cover goes to onItemClick. It expires 5
 * minutes after it is made, as the trending list is synced at most that often.
 */
public abstract class TrendingVideosCard implements InfoCard {
    /**
     * Fixed when the card is constructed, not when it is rendered.
     */
    private final long expiresAt = NowUtils.minutesFromNow(5);
    /**
     * Starts empty, so rendering before setVideos shows no covers. setVideos keeps the given list
     * itself, not a copy.
     */
    private List<VideoItem> videos = new ArrayList<>();

    protected abstract void onItemClick(Context context, VideoItem videoItem);

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    @Override
    public String getID() {
        return "trending_videos";
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type.
        return R.layout.card_trending_videos;
    }

    @Override
    public long getExpiryTimeStamp() {
        return expiresAt;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_trending_videos, parent, false);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        // A horizontal row, set once per holder; render only swaps the adapter.
        list.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void render(RecyclerView.ViewHolder holder) {
        RecyclerView list = holder.itemView.findViewById(R.id.recyclerView);
        // A fresh adapter on each render makes the row rebind from the current list.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_trending_videos_item, parent, false);
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position) {
                VideoItem video = videos.get(position);
                ImageView cover = itemHolder.itemView.findViewById(R.id.img_video_cover);
                Picasso.get().load(Utility.youtubeThumbnailUrl(video.getVideoId())).tag("NOW_IMAGE_TAG").into(cover);
                // Each row's listener holds the video bound at that position.
                itemHolder.itemView.setOnClickListener(v -> onItemClick(v.getContext(), video));
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        });
    }
}
