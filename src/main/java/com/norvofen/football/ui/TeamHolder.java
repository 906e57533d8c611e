/*
 * Caches the views of one team row; fav is a FavouriteImageView, so binders call its setTeam
 * before a tap can report the team.
 */
package com.norvofen.football.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

/** A team row of the team list: flag, name, group and the favourite star. */
public class TeamHolder extends RecyclerView.ViewHolder {
    public final TextView country, group;
    public final ImageView icon;
    /**
     * The favourite id must name a FavouriteImageView in the layout, or the generic lookup fails
     * with a class cast.
     */
    public final FavouriteImageView fav;

    public TeamHolder(@NonNull View itemView) {
        super(itemView);
        country = itemView.findViewById(R.id.country);
        group = itemView.findViewById(R.id.group);
        icon = itemView.findViewById(R.id.flag);
        fav = itemView.findViewById(R.id.favourite);
    }
}
