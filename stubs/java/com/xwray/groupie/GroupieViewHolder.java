// Stand-in for Groupie's com.xwray.groupie.GroupieViewHolder (Groupie is not served by Maven
// Central): the holder of one Item's view, forwarding taps to the adapter's click listener.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    void bind(@NonNull final Item<?> item, final OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(GroupieViewHolder.this.item, v);
                }
            });
        }
    }

    public void unbind() {
        item = null;
        itemView.setOnClickListener(null);
    }

    public Item<?> getItem() {
        return item;
    }
}
