/*
 * Adapts a list of Stats entries into rows of a layout chosen by the caller. Each row shows an
 * optional type label, a 30-by-30 image and "player - score" text. The language is read once at
 * construction and decides whether the Nepali type text is used when it is present.
 */
package com.norvofen.football.ui.components.components;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.Team;
import com.norvofen.football.entity.Stats;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StatsAdapter extends RecyclerView.Adapter<StatsHolder> {
    private final List<Stats> stats;
    private final int layout;
    /**
     * Fixed for the adapter's life, so a later language change shows only in a newly built
     * adapter.
     */
    private final boolean isNepali;

    public StatsAdapter(List<Stats> stats, int layout) {
        this.stats = stats;
        this.layout = layout;
        this.isNepali = "ne".equals(LanguageUtility.getCurrentLanguage());
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StatsHolder holder, int position) {
        Stats data = stats.get(position);

        // The type is left unset when the layout has no type view; when the data has no type the
        // text is cleared.
        if (holder.type != null && !TextUtils.isEmpty(data.getType())) {
            String type = data.getTypeNepali();
            // The Nepali text is used only when the language is "ne" and that text is non-empty.
            // Otherwise the default type text is used.
            if(isNepali && !TextUtils.isEmpty(type)) {
                holder.type.setText(type);
            } else {
                holder.type.setText(data.getType());
            }
        } else if (holder.type != null) {
            holder.type.setText("");
        }

        // With no image URL, the row shows the team flag, looked up by the entry's country through
        // FootBallDataStoreImpl.
        if (TextUtils.isEmpty(data.getImageUrl())) {
            Team team = FootBallDataStoreImpl.getInstance().getTeamById(data.getCountry());
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(
                    team.getFlag_url(), 30, 30)
            ).into(holder.image);
        } else {
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(
                    data.getImageUrl(), 30, 30)
            ).into(holder.image);
        }

        // For example, player "P" and score 5 give "P - 5".
        holder.name.setText(data.getPlayer() + " - " + data.getScore());
    }

    @NonNull
    @Override
    public StatsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row is inflated from the layout id given to the constructor; the adapter has a
        // single view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new StatsHolder(view);
    }
}
