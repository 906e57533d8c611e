// Stand-in for Groupie's com.xwray.groupie.GroupieAdapter (Groupie is not served by Maven Central):
// a RecyclerView adapter over a flat list of Items; update diffs the new list against the old one.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> {
    private final List<Item> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void update(@NonNull Collection<? extends Item> newItems) {
        final List<Item> oldItems = new ArrayList<>(items);
        final List<Item> updated = new ArrayList<>(newItems);
        // Unlike Groupie, this callback computes no change payload, so DiffUtil marks a changed
        // item for a full rebind.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return updated.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return updated.get(newPosition).isSameAs(oldItems.get(oldPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return updated.get(newPosition).hasSameContentAs(oldItems.get(oldPosition));
            }
        });
        items.clear();
        items.addAll(updated);
        diff.dispatchUpdatesTo(this);
    }

    /** Removes every item. */
    public void clear() {
        update(new ArrayList<Item>());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @NonNull
    @Override
    public GroupieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        for (Item item : items) {
            if (item.getLayout() == layoutResId) {
                return item.createViewHolder(itemView);
            }
        }
        throw new IllegalStateException("No item with layout " + layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupieViewHolder holder, int position) {
        Item item = items.get(position);
        holder.bind(item, onItemClickListener);
        item.bind(holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull GroupieViewHolder holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull GroupieViewHolder holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull GroupieViewHolder holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
