/*
 * Builds a list row for one video, with its cover in a 16:9 frame as wide as the given width, held
 * to at most 440dp. The list gets the part from getPartDefinition. Its ViewLayout inflates the
 * row, and its binder fills the cover, title and partner from the component's VideoItem. A tap
 * bundles the item and hands it to the action handler that the list gave the binder through
 * bindContext, so bindContext must run before a row is tapped.
 */
package com.norvofen.video.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.HamroUtils;
import com.norvofen.R;
import com.norvofen.databinding.ListItemVideoPerColumnLgImageBinding;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.Utility;
import com.norvofen.video.models.VideoItem;
import com.squareup.picasso.Picasso;

/**
 * A video row with its cover image across the list's width (at most 440dp, as the list is
 * limited), its title and partner; a tap asks the list to play it ("video-action" "video-play",
 * with the item as "video-item").
 */
public class VideoHomeLgImgComponent implements VideoComponent<PartDefinition<VideoComponent>> {
    private final VideoItem videoItem;
    private final int widthDp;

    public VideoHomeLgImgComponent(VideoItem videoItem, int widthDp) {
        this.videoItem = videoItem;
        // Widths above 440dp are cut down: 600 becomes 440, while 320 stays 320.
        this.widthDp = Math.min(widthDp, 440);
    }

    public VideoItem getVideoItem() {
        return videoItem;
    }

    @Override
    public PartDefinition<VideoComponent> getPartDefinition() {
        // Each call makes a new definition that carries the clamped width.
        return new Definition(widthDp);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemVideoPerColumnLgImageBinding binding;

        ViewHolder(ListItemVideoPerColumnLgImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class Definition implements SinglePartDefinition<VideoComponent, ViewHolder> {
        private final int widthDp;

        Definition(int widthDp) {
            this.widthDp = widthDp;
        }

        @Override
        public ViewLayout<ViewHolder> getViewLayout() {
            return new ViewLayout<ViewHolder>() {
                @Override
                public int getLayoutResId() {
                    return R.layout.list_item_video_per_column_lg_image;
                }

                @Override
                public ViewHolder createViewHolder(Context context, ViewGroup parent) {
                    return new ViewHolder(ListItemVideoPerColumnLgImageBinding.inflate(
                            LayoutInflater.from(context), parent, false));
                }
            };
        }

        @Override
        public Binder<ViewHolder> createBinder(VideoComponent item) {
            // The item handed in must be a VideoHomeLgImgComponent, as its video is read through
            // this cast.
            final VideoItem videoItem = ((VideoHomeLgImgComponent) item).getVideoItem();
            return new Binder<ViewHolder>() {
                private BinderContext binderContext;

                @Override
                public void bindContext(BinderContext binderContext) {
                    this.binderContext = binderContext;
                }

                @Override
                public void bindViewHolder(ViewHolder holder) {
                    Context context = holder.itemView.getContext();
                    // The width is in pixels, and the height is 9/16 of it with integer division:
                    // a width of 720 pixels gives a 405-pixel cover.
                    int width = Utility.dpToPixels(context, widthDp);
                    // 16:9 cover
                    HamroUtils.setViewSize(holder.binding.imgVideoCover, width, width * 9 / 16);
                    // The dark fill shows behind the cover while it loads, or when there is no
                    // cover.
                    holder.binding.imgVideoCover.setBackgroundColor(0xFF37474F);
                    if (!TextUtils.isEmpty(videoItem.getThumbnail())) {
                        // Tagging each load with VideoItem.class lets Picasso pause, resume or
                        // cancel all video-cover loads together.
                        Picasso.get().load(videoItem.getThumbnail()).tag(VideoItem.class)
                                .into(holder.binding.imgVideoCover);
                    } else {
                        // A recycled row may still have a load pending for its earlier video.
                        // Cancelling it and clearing the image keeps that cover from landing on a
                        // video that has no thumbnail.
                        Picasso.get().cancelRequest(holder.binding.imgVideoCover);
                        holder.binding.imgVideoCover.setImageDrawable(null);
                    }
                    holder.binding.txtVideoTitle.setText(videoItem.getTitle());
                    holder.binding.txtPartnerName.setText(videoItem.getSource());
                    holder.itemView.setOnClickListener(v -> {
                        Bundle data = new Bundle();
                        data.putString("video-action", "video-play");
                        data.putSerializable("video-item", videoItem);
                        binderContext.getActionHandler().onAction(item, v, data);
                    });
                }

                // Nothing is released here: the next bind sets the image and the click listener
                // again.
                @Override
                public void unbind() {
                }
            };
        }
    }
}
