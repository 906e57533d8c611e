/*
 * Builds the favourite teams card of the football home as a single part that holds a nested list.
 * Each bind gives that list a fresh TeamsAdapter built from a copy of the current team ids, the
 * BinderContext last received and this component. The adapter looks up each team in the football
 * store when its row is bound. A row tap opens the team, while a star tap goes to the card's
 * action handler, which decides what a favourite change does.
 */
package com.norvofen.football.ui.components.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.football.FavouriteUtils;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Team;
import com.norvofen.football.ui.TeamHolder;
import com.norvofen.football.ui.components.FootballHomeComponent;
import com.norvofen.library.multirow.Binder;
import com.norvofen.library.multirow.BinderContext;
import com.norvofen.library.multirow.ListDiffable;
import com.norvofen.library.multirow.PartDefinition;
import com.norvofen.library.multirow.SinglePartDefinition;
import com.norvofen.library.multirow.ViewLayout;
import com.norvofen.library.util.ImageURLGenerator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-screen row listing the user's favourite teams (by team id): a team opens its detail, its
 * star hands the list's owner a "fav_changed" action with the team.
 */
public class FavouriteTeamsComponent implements FootballHomeComponent, ListDiffable {
    /**
     * Team ids in display order; setFavourites only replaces the reference, so a change appears at
     * the next bind.
     */
    private List<Integer> favourites;

    public FavouriteTeamsComponent(List<Integer> favourites) {
        this.favourites = favourites;
    }

    public void setFavourites(List<Integer> favourites) {
        this.favourites = favourites;
    }

    @Override
    public String getType() {
        return "favourites_component";
    }

    @NonNull
    @Override
    public Object diffIdentifier() {
        return "favourites_component";
    }

    @Override
    public boolean isContentSame(ListDiffable diffable) {
        // Never equal to another item, so a diff always treats this card's content as changed.
        return false;
    }

    @Override
    public PartDefinition<FootballHomeComponent> getPartDefinition() {
        // Kept so that the star action reports this component as its source.
        final FavouriteTeamsComponent component = this;
        return new SinglePartDefinition<FootballHomeComponent, RecyclerView.ViewHolder>() {
            @Override
            public ViewLayout<RecyclerView.ViewHolder> getViewLayout() {
                return new ViewLayout<RecyclerView.ViewHolder>() {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.layout_wc_2018_favourites;
                    }

                    @Override
                    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup group) {
                        View view = LayoutInflater.from(context).inflate(getLayoutResId(), group, false);
                        ((RecyclerView) view.findViewById(R.id.favourite)).setLayoutManager(new LinearLayoutManager(context));
                        return new RecyclerView.ViewHolder(view) {
                        };
                    }
                };
            }

            @Override
            public Binder<RecyclerView.ViewHolder> createBinder(FootballHomeComponent item) {
                return new Binder<RecyclerView.ViewHolder>() {
                    // Set by bindContext; while it is still null, star taps are dropped.
                    private BinderContext binderContext;

                    @Override
                    public void bindContext(BinderContext binderContext) {
                        this.binderContext = binderContext;
                    }

                    // Each bind creates a new adapter over a copy of the ids, so later
                    // setFavourites calls do not change rows already shown; passing true to
                    // swapAdapter makes RecyclerView recycle the old adapter's views instead of
                    // reusing them.
                    @Override
                    public void bindViewHolder(RecyclerView.ViewHolder holder) {
                        ((RecyclerView) holder.itemView.findViewById(R.id.favourite)).swapAdapter(
                                new TeamsAdapter(new ArrayList<>(favourites), binderContext, component), true);
                    }

                    @Override
                    public void unbind() {
                    }
                };
            }
        };
    }

    /**
     * Binds one team row for each id and reads the team fresh from the store on every bind.
     */
    private static class TeamsAdapter extends RecyclerView.Adapter<TeamHolder> {
        private final List<Integer> teams;
        private final BinderContext binderContext;
        private final FavouriteTeamsComponent component;

        TeamsAdapter(List<Integer> teams, BinderContext binderContext, FavouriteTeamsComponent component) {
            this.teams = teams;
            this.binderContext = binderContext;
            this.component = component;
        }

        @Override
        public int getItemCount() {
            return teams.size();
        }

        @NonNull
        @Override
        public TeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TeamHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TeamHolder holder, int position) {
            // The store must know every id, since the row reads the team's name, flag and id from
            // the result.
            final Team team = FootBallDataStoreImpl.getInstance().getTeamById(teams.get(position));
            holder.country.setText(team.getName());
            holder.group.setVisibility(View.GONE);
            Picasso.get().load(ImageURLGenerator.getResizedImageUrl(team.getFlag_url(), 70, 0)).into(holder.icon);
            // setTeam comes before the listener so a tap reports this row's current team;
            // FavouriteUtils.setFavourite then sets the star from the team id.
            holder.fav.setTeam(team);
            FavouriteUtils.setFavourite(holder.fav, team.getId());
            holder.itemView.setOnClickListener(v -> FootBallUtil.showTeam(v.getContext(), team.getId()));
            holder.fav.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The bundle carries the action name and the team id; the handler receives it
                // together with this component and the tapped view.
                bundle.putString("action", "fav_changed");
                bundle.putInt("team", team.getId());
                if (binderContext != null) {
                    binderContext.getActionHandler().onAction(component, v, bundle);
                }
            });
        }
    }
}
