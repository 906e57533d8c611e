/*
 * Caches the three views of a statistics row, looked up once when the holder is created, so a
 * binder can set the picture and both texts directly on each bind.
 */
package com.norvofen.football.ui.components.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

/** A statistics row (layout_stats_list_item): picture, "player - score" and what it counts. */
public class StatsHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView name;
    public final TextView type;

    public StatsHolder(@NonNull View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.image);
        name = itemView.findViewById(R.id.name);
        type = itemView.findViewById(R.id.type);
    }
}
