/*
 * Binds a list of PlaylistItemDTO to ItemHomeHorizontalVideoHtBinding rows. setItems swaps in a
 * new list and redraws every row. onBindViewHolder fills the title, subtitle and cover for one
 * position and wires the tap to the OnItemClickListener given at construction. Picasso loads the
 * cover, and a plain color stands in while it loads, on error and when there is no thumbnail URL.
 */
package com.norvofen.hamro_tv.adapters;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.databinding.ItemHomeHorizontalVideoHtBinding;
import com.norvofen.hamro_tv.models.PlaylistItemDTO;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of a Hamro TV row side by side: cover, title and subtitle; a tap hands the video to
 * the click listener.
 */
public class HorizontalVideoListAdapterHT extends RecyclerView.Adapter<HorizontalVideoListAdapterHT.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, PlaylistItemDTO item);
    }

    private final OnItemClickListener listener;
    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private List<PlaylistItemDTO> items = new ArrayList<>();

    public HorizontalVideoListAdapterHT(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<PlaylistItemDTO> getItems() {
        // Returns the adapter's own list, not a copy; changing it without notifying the adapter
        // leaves rows stale.
        return items;
    }

    public void setItems(List<PlaylistItemDTO> items) {
        // Keeps the passed list itself; every row is rebound, with no per-item change animation.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeHorizontalVideoHtBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlaylistItemDTO item = items.get(position);
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvSubtitle.setText(item.getSubTitle());
        // A new drawable is made on each bind, in the chip_avatar color.
        ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(holder.itemView.getContext(), R.color.chip_avatar));
        // An empty URL skips Picasso and shows the color directly.
        if (item.getThumbnailUrl().isEmpty()) {
            holder.binding.ivCover.setImageDrawable(placeholder);
        } else {
            // Picasso cancels any earlier load into the same ImageView, so a recycled row does not
            // end up with an older cover.
            Picasso.get().load(item.getThumbnailUrl()).placeholder(placeholder).error(placeholder).into(holder.binding.ivCover);
        }
        // The lambda keeps this bind's item, so a tap reports the video shown on that row.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeHorizontalVideoHtBinding binding;

        ViewHolder(ItemHomeHorizontalVideoHtBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
