/*
 * Adapter for the episode list inside PodcastCard. The card passes the item layout at construction
 * and the episodes through setItems. Every row is inflated from that one layout whatever the view
 * type. Each row binds a resized image, the title and an optional subtitle, and reports taps on
 * its container through the abstract onItemClicked.
 */
package com.norvofen.now;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.library.util.ImageURLGenerator;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

abstract class PodcastCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int layoutResId;
    private List<PodcastCardDTO> items;

    public PodcastCardAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract void onItemClicked(View view, PodcastCardDTO cardEvent);

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView titleView;
        TextView subtitleView;
        FrameLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.episode_image);
            titleView = itemView.findViewById(R.id.episode_title);
            subtitleView = itemView.findViewById(R.id.episode_description);
            container = itemView.findViewById(R.id.episode_container);
        }
    }

    protected View.OnClickListener createClickListener(View view, PodcastCardDTO cardEvent) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicked(view, cardEvent);
            }
        };
    }

    public void setItems(List<PodcastCardDTO> items) {
        // Compares by reference, so passing the same list object again, even after changing its
        // contents, skips notifyDataSetChanged.
        if (this.items != items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Before any list is set, the adapter counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        PodcastCardDTO item = items.get(position);
        ImageView imageView = itemViewHolder.imageView;
        // Asks for a 100 by 100 version of the episode image.
        String imageUrl = ImageURLGenerator.getResizedImageUrl(item.imageUrl, 100, 100);

        RequestCreator requestCreator = Picasso.get().load(imageUrl);
        requestCreator.priority(Picasso.Priority.LOW);
        // Tagged with a class object so all of these image requests can be paused or cancelled as
        // a group.
        requestCreator.tag(PodcastCardEpisodeDTO.class);
        requestCreator.config(Bitmap.Config.RGB_565); // Less memory in this format
        requestCreator.into(imageView);

        itemViewHolder.titleView.setText(item.title);
        TextView subtitleView = itemViewHolder.subtitleView;
        // The subtitle view may be missing from the inflated layout, which depends on layoutResId.
        if (subtitleView != null) {
            subtitleView.setText(item.subtitle);
        }
        View.OnClickListener onClickListener = createClickListener(itemViewHolder.imageView, item);
        // Taps anywhere on the container, not just the image, pass the bound item to
        // onItemClicked.
        itemViewHolder.container.setOnClickListener(onClickListener);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new ItemViewHolder(view);
    }

}
