/*
 * Group tables tab: the RecyclerView keeps no list of its own and reads the tournament store on
 * every count and bind, so after the store changes a notifyDataSetChanged in reset is all a redraw
 * needs. When its key's stored value loads or updates, the store is reloaded from the database
 * first and the tables are redrawn; with no stored value it only redraws.
 */
package com.norvofen.football.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Group;
import com.norvofen.football.TeamStanding;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The group tables: for each group its teams in rank order with matches played, won, drawn and
 * lost, goals for and against and points; a team opens its detail.
 */
public class FootBallGroupListFragment extends FootBallFragmentBase {
    /**
     * A store returning null groups gives zero items; bind fetches the list again, so it must
     * still hold more than position groups.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemCount() {
            List<Group> groups = FootBallDataStoreImpl.getInstance().getAllGroups();
            return groups == null ? 0 : groups.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.football_group_list_item, parent, false);
            // ViewHolder is abstract, so an empty subclass wraps the inflated card; bindGroup
            // finds its views by id on each bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindGroup(holder.itemView, FootBallDataStoreImpl.getInstance().getAllGroups().get(position));
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_group_fragment, container, false);
        RecyclerView groups = view.findViewById(R.id.groups);
        groups.setLayoutManager(new LinearLayoutManager(getContext()));
        groups.setAdapter(mAdapter);
        return view;
    }

    /** Shows a group's table in a football_group_list_item. */
    static void bindGroup(View card, Group group) {
        ((TextView) card.findViewById(R.id.title)).setText(group.getName());
        card.findViewById(R.id.title_second).setVisibility(View.GONE);
        String pkg = card.getContext().getPackageName();
        // Views are looked up by names built from a column prefix and a one-based row number, so
        // the layout must have a full set for each standing; a missing name gives id 0 and no
        // view.
        for (int i = 0; i < group.getTeamStandings().size(); i++) {
            TeamStanding standing = group.getTeamStandings().get(i);
            // Example: the third standing (i = 2) fills MP_3, W_3 through pts_3, teamName3, icon3
            // and row3.
            int row = i + 1;
            // values and columns are parallel arrays, so a new column must be added to both at the
            // same index.
            int[] values = {standing.getMP(), standing.getW(), standing.getD(), standing.getL(), standing.getGF(), standing.getGA(), standing.getPts()};
            String[] columns = {"MP_", "W_", "D_", "L_", "GF_", "GA_", "pts_"};
            for (int c = 0; c < columns.length; c++) {
                // getIdentifier resolves the name at run time in the app's own package.
                int id = card.getResources().getIdentifier(columns[c] + row, "id", pkg);
                ((TextView) card.findViewById(id)).setText(String.valueOf(values[c]));
            }
            ((TextView) card.findViewById(card.getResources().getIdentifier("teamName" + row, "id", pkg))).setText(standing.getTeam().getName());
            ImageView flag = card.findViewById(card.getResources().getIdentifier("icon" + row, "id", pkg));
            // Picasso loads the flag asynchronously into this row's icon.
            Picasso.get().load(standing.getTeam().getFlag_url()).into(flag);
            // Each iteration captures its own standing, so each row's click opens its own team.
            card.findViewById(card.getResources().getIdentifier("row" + row, "id", pkg))
                    .setOnClickListener(v -> FootBallUtil.showTeam(v.getContext(), standing.getTeam().getId()));
        }
    }

    @Override
    public String getKey() {
        // Matches one of FootBallActivity's UPDATE_KEYS and the key the base receiver filters on,
        // so this table is redrawn when an update for it arrives.
        return "fifa_2022_group_standing";
    }

    @Override
    public void onValueLoaded(String value) {
        // The table is drawn from the store rather than from value, so the store is reloaded for
        // this key before the redraw.
        FootBallDataStoreImpl.getInstance().reloadFromDB(getActivity(), getKey());
        reset();
    }

    @Override
    public void onNoData() {
        reset();
    }

    @Override
    public void reset() {
        // Rebinding every card is enough because the adapter holds no copy of the data.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getShareString() {
        return "Group standings";
    }

    @Override
    public String getFragmentTrackingName() {
        return "group_standing";
    }
}
