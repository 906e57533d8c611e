/*
 * Shows a vertical list of up to 32 teams from FootBallDataStoreImpl and marks which of them are
 * favourites. onResume rebuilds the adapter's list from the store, and a favourites observer
 * refreshes the favourite flags on the rows already listed. Rows whose name matches one of two
 * label strings are drawn as section headers. Any other row opens that team's page when tapped,
 * and its star toggles the team's favourite status through FavouriteUtils.
 */
package com.norvofen.football.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.football.FavouriteUtils;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Group;
import com.norvofen.football.Team;
import com.norvofen.football.listener.listeners.OnTeamClickListener;
import com.norvofen.football.ui.TeamHeaderHolder;
import com.norvofen.football.ui.TeamHolder;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.Utility;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing the list of teams.
 * <p/>
 * Use the {@link FootBallTeamListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FootBallTeamListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    public static final String TAG = "FootBallTeamsFragment";
    private RecyclerView mTeams;
    private TeamListAdatper mTeamsAdapter;
    private int mImageThumbSize;
    private int mImageThumbSpacing;

    public FootBallTeamListFragment() {

    }

    @Override
    public String getFragmentTrackingName() {
        return "team_list";
    }

    public static FootBallTeamListFragment newInstance() {
        FootBallTeamListFragment fragment = new FootBallTeamListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.grid_thumbnail_size);
        // The spacing resource is doubled, so it counts a gap on both sides of a thumbnail.
        mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.grid_thumbnail_spacing) * 2;
        View resturl = inflater.inflate(R.layout.football_team_list_fragment, container, false);
        mTeams = (RecyclerView) resturl.findViewById(R.id.teams);
        // The observer is registered before mTeamsAdapter is assigned below, so the adapter null
        // check covers a change delivered before then.
        FavouriteUtils.addFavouriteTeamListener(this, new Observer<List<Integer>>() {
            @Override
            public void onChanged(@Nullable List<Integer> favouriteTeams) {
                if (getTeamsAdapter(FootBallTeamListFragment.this) != null) {
                    getTeamsAdapter(FootBallTeamListFragment.this).reevaluateFavouritesTeams(favouriteTeams);
                }
            }
        });
        // The new adapter starts with an empty list and is only filled when onResume calls
        // refreshAdaptedTeams.
        mTeamsAdapter = new TeamListAdatper();
        mTeams.setLayoutManager(new LinearLayoutManager(getContext()));

        mTeams.setAdapter(mTeamsAdapter);

        final double itemCount = Math.floor(Utility.getScreenWidthDp(getActivity())
                / (mImageThumbSize + mImageThumbSpacing));

        return resturl;
    }

    /**
     * Static accessor used by the favourites observer to reach the fragment's current adapter.
     */
    public static TeamListAdatper getTeamsAdapter(FootBallTeamListFragment footBallTeamListSlug) {
        return footBallTeamListSlug.mTeamsAdapter;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View v, final int position, final long id) {
        // Converts the zero-based list position into a one-based team number, so position 0 maps
        // to team 1.
        FootBallUtil.showTeam(getActivity(), position + 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in onCreateView, so it is null if no view has been made yet.
        if (mTeamsAdapter != null) {
            // Rebuilds the list from the store on every resume, which also resets each team's
            // favourite flag, and then redraws every row.
            mTeamsAdapter.refreshAdaptedTeams(mTeamsAdapter);
            mTeamsAdapter.notifyDataSetChanged();
        }
    }

    public class TeamListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_TYPE_HEADER = 0;
        private static final int VIEW_TYPE_TEAM = 1;
        /**
         * A team whose name equals one of these two labels is treated as a header row, not as a
         * real team.
         */
        private static final String LABEL_FAVOURITE_TEAMS = "en:Favourite teams";
        private static final String LABEL_ALL_TEAMS = "en:All teams";
        /**
         * Holds the same list object that FavouriteUtils.getFavouriteTeams returned, and
         * reevaluateFavouritesTeams refills it in place.
         */
        private final List<Integer> mFavouriteTeams;
        private List<Team> mAdaptedTeams = new ArrayList<>();

        public TeamListAdatper() {
            mFavouriteTeams = FavouriteUtils.getFavouriteTeams();
        }

        public static List getAdaptedTeams(TeamListAdatper teamListAdatper) {
            return teamListAdatper.mAdaptedTeams;
        }

        public static void refreshAdaptedTeams(TeamListAdatper teamListAdatper) {
            teamListAdatper.reevaluateAdaptedTeams();
        }

        private void laodImage(ImageView imageView, String url) {
            // Asks ImageURLGenerator for a resized flag URL with the arguments 75 and 50, and
            // Picasso then loads that URL into the row's icon.
            String newUrl = ImageURLGenerator.getResizedImageUrl(url, 75, 50);
            Picasso.get().load(newUrl).into(imageView);
        }

        private void reevaluateAdaptedTeams() {
            mAdaptedTeams.clear();
            List<Team> teams = FootBallDataStoreImpl.getInstance().getAllTeams();
            // Only the first 32 teams from the data store are shown, or all of them if the store
            // holds fewer than 32. subList returns a view backed by the store's list, not a copy.
            teams = teams.subList(0, Math.min(32, teams.size()));
            // Sets the favourite flag directly on the Team objects taken from the store, so the
            // change also shows in the store's own list.
            for (Team team : teams) {
                if (FavouriteUtils.isFavourite(team.getId())) {
                    team.setFavourite(true);
                } else {
                    team.setFavourite(false);
                }
            }
            // Copies the teams into mAdaptedTeams, which was cleared above, so calling this again
            // replaces the list and does not append to it.
            mAdaptedTeams.addAll(teams);
        }

        @Override
        public int getItemCount() {
            return mAdaptedTeams.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Type is decided by the team's name alone: a team named "en:All teams" gives
            // VIEW_TYPE_HEADER (0), and any other name gives VIEW_TYPE_TEAM (1).
            Team team = mAdaptedTeams.get(position);
            int viewType = VIEW_TYPE_TEAM;
            //means it is a Header Event
            if (TextUtils.equals(team.getName(), LABEL_FAVOURITE_TEAMS) || TextUtils.equals(team.getName(), LABEL_ALL_TEAMS)) {
                viewType = VIEW_TYPE_HEADER;
            }
            return viewType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Team team = mAdaptedTeams.get(position);
            // Branches on the holder's own view type, which onCreateViewHolder chose from
            // getItemViewType.
            if (holder.getItemViewType() == VIEW_TYPE_TEAM) {
                TeamHolder teamHolder = (TeamHolder) holder;
                teamHolder.country.setText(team.getName());
                Group group = FootBallDataStoreImpl.getInstance().getGroupById(team.getGroup_id());
                // The group label is only written when the store knows the team's group id.
                if (group != null) {
                    teamHolder.group.setText(group.getName());
                }
                laodImage(teamHolder.icon, mAdaptedTeams.get(position).getFlag_url());
                teamHolder.fav.setTeam(team);
                // Sets the star's look from the team's current favourite status at bind time.
                FavouriteUtils.setFavourite(teamHolder.fav, team.getId());
            } else if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
                TeamHeaderHolder teamHeaderHolder = (TeamHeaderHolder) holder;
                // Header rows pass their label name through LanguageUtility to get the text shown.
                teamHeaderHolder.header.setText(LanguageUtility.getLocalizedString(team.getName()));
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            RecyclerView.ViewHolder viewHolder;
            if (viewType == VIEW_TYPE_HEADER) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_list_header, parent, false);
                viewHolder = new TeamHeaderHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_list_item, parent, false);
                final TeamHolder holder = new TeamHolder(view);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the position when the click happens, not when the holder is
                        // created, so a recycled holder opens the team it shows now; -1 is
                        // RecyclerView.NO_POSITION.
                        if (holder.getAdapterPosition() != -1) {
                            Team team = (Team) getAdaptedTeams(TeamListAdatper.this).get(holder.getAdapterPosition());
                            // Opens the team by its id and not by its list position.
                            FootBallUtil.showTeam(getActivity(), team.getId());
                        }
                    }
                });
                holder.fav.setOnClickListener(new OnTeamClickListener() {
                    @Override
                    public void onClick(View view, String teamSlug, int teamId) {
                        // Toggles the favourite first and then redraws the star, so the star shows
                        // the new state.
                        FavouriteUtils.toggleFavourite(teamId);
                        FavouriteUtils.setFavourite(holder.fav, teamId);
                    }
                });
                viewHolder = holder;
            }
            return viewHolder;
        }

        public void reevaluateFavouritesTeams(List<Integer> favouriteTeams) {
            mFavouriteTeams.clear();
            mFavouriteTeams.addAll(favouriteTeams);
            // Favourite status comes from FavouriteUtils.isFavourite for each team, not from the
            // favouriteTeams argument directly.
            for (Team team : mAdaptedTeams) {
                if (FavouriteUtils.isFavourite(team.getId())) {
                    team.setFavourite(true);
                } else {
                    team.setFavourite(false);
                }
            }
        }
    }


}
