/*
 * Lists the fixtures day by day from the shared football store. DaysAdapter reads the store's day
 * groups on every call instead of keeping a list, so a store reload followed by reset is enough to
 * show new data. Each day becomes a card whose fixed match rows bindMatch fills, and a tapped row
 * opens that match's detail. The today button scrolls to the index from getTodayPosition.
 * onValueLoaded reloads the store under this fragment's key before refreshing, so the adapter
 * reads the reloaded days.
 */
package com.norvofen.football.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Match;
import com.norvofen.football.MatchGroupedByDay;
import com.norvofen.football.ui.MatchHolder;
import com.norvofen.library.util.LanguageUtility;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The fixtures: a card for each day with its matches (up to four), each with its score or
 * kick-off time; a match opens its detail. "Today" scrolls to the first day not yet over.
 */
public class FootBallMatchListFragment extends FootBallFragmentBase {
    /**
     * Row views of a day card in display order; the array's length caps how many matches a card
     * shows, so a day's fifth and later matches are not shown.
     */
    private static final int[] ROWS = {R.id.row1, R.id.row2, R.id.row3, R.id.row4};
    private static final int[] DIVIDERS = {R.id.row1_divider, R.id.row2_divider, R.id.row3_divider};
    private RecyclerView mMatches;
    /**
     * Created once with the fragment and kept across view rebuilds; it has no fields of its own
     * and reads the store on every call.
     */
    private final DaysAdapter mAdapter = new DaysAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_match_fragment, container, false);
        mMatches = view.findViewById(R.id.matches);
        mMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        mMatches.setAdapter(mAdapter);
        TextView today = view.findViewById(R.id.today_jump);
        today.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.today));
        today.setOnClickListener(v -> {
            // Read at tap time, so the jump uses the days as the store holds them now; with no
            // data loaded yet the tap does nothing.
            List<MatchGroupedByDay> days = FootBallDataStoreImpl.getInstance().getAllMatchsByDay();
            if (days != null) {
                mMatches.scrollToPosition(getTodayPosition(days));
            }
        });
        return view;
    }

    /** The first day with a match not yet started or played, or the last day once all are over. */
    static int getTodayPosition(List<MatchGroupedByDay> days) {
        long now = System.currentTimeMillis();
        for (int i = 0; i < days.size(); i++) {
            List<Match> matches = days.get(i).getMatches();
            // A day stays current until two hours (7,200,000 ms) after the kick-off of its last
            // listed match: a last match kicking off at 18:00 keeps its day as the target until
            // 20:00. Days are checked in list order, so the first such day wins.
            if (matches.get(matches.size() - 1).getDate().getTime() + 2 * 60 * 60 * 1000 > now) {
                return i;
            }
        }
        // Every day is over, so the last day is used; an empty list gives -1.
        return days.size() - 1;
    }

    @Override
    public String getKey() {
        return "fifa_2022_match_summary";
    }

    @Override
    public void onValueLoaded(String value) {
        // The reload comes first so that the notify in reset makes the adapter read the fresh
        // days.
        FootBallDataStoreImpl.getInstance().reloadFromDB(getActivity(), getKey());
        reset();
    }

    @Override
    public void onNoData() {
        reset();
    }

    @Override
    public void reset() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public String getShareString() {
        return "Match schedule";
    }

    @Override
    public String getFragmentTrackingName() {
        return "match_schedule";
    }

    /** Shows a match in a row: the teams, their flags, the score (or kick-off time) and status. */
    static void bindMatch(MatchHolder holder, Match match) {
        // A match without a group labels its row with its match type instead of a group name.
        holder.comment1.setText(match.getGroup() == null ? match.getMatch_type() : match.getGroup().getName());
        // Cleared first because rows are reused: a status other than OV or IP leaves this empty
        // instead of keeping a label from an earlier match.
        holder.time_update1.setText("");
        // A missing status is treated like NS, so the row shows the kick-off time instead of a
        // score.
        if ("NS".equals(match.getMatchStatus()) || match.getMatchStatus() == null) {
            holder.time1.setText(FootBallUtil.getFormatedTime(holder.itemView.getContext(), match.getDate()));
        } else {
            holder.time1.setText(match.getTeam1_score() + " - " + match.getTeam2_score());
            if ("OV".equals(match.getMatchStatus())) {
                holder.time_update1.setText(LanguageUtility.getLocalizedString(holder.itemView.getContext(), R.string.MATCH_STATUS_FT));
            } else if ("IP".equals(match.getMatchStatus())) {
                holder.time_update1.setText(LanguageUtility.getLocalizedString(holder.itemView.getContext(), R.string.MATCH_STATUS_LIVE)
                        + " " + FootBallUtil.getElapsedTime(match.getElapsedTime()));
            }
        }
        // A score of -1 marks a team with no shoot-out score and hides its container; the text is
        // set either way. For a 1 - 1 draw decided 4-3 on penalties, both containers show.
        holder.penalty1.setVisibility(match.getTeam1PenaltyScore() != -1 ? View.VISIBLE : View.GONE);
        holder.penaltyScores1.setText(String.valueOf(match.getTeam1PenaltyScore()));
        holder.penalty2.setVisibility(match.getTeam2PenaltyScore() != -1 ? View.VISIBLE : View.GONE);
        holder.penaltyScores2.setText(String.valueOf(match.getTeam2PenaltyScore()));
        holder.team1.setText(match.getTeam1().getName());
        holder.team1_right.setText(match.getTeam2().getName());
        Picasso.get().load(match.getTeam1().getFlag_url()).into(holder.icon1);
        Picasso.get().load(match.getTeam2().getFlag_url()).into(holder.icon1_right);
    }

    /**
     * Holds one card's title and one MatchHolder for each entry of ROWS, each wrapping the row
     * view found by that id.
     */
    private static class DayHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final MatchHolder[] matches = new MatchHolder[ROWS.length];

        DayHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // The card layout's match type and second title views are not used by this list, so
            // they are hidden once, at creation.
            itemView.findViewById(R.id.match_type).setVisibility(View.GONE);
            itemView.findViewById(R.id.title2).setVisibility(View.GONE);
            for (int i = 0; i < ROWS.length; i++) {
                matches[i] = new MatchHolder(itemView.findViewById(ROWS[i]));
            }
        }
    }

    private class DaysAdapter extends RecyclerView.Adapter<DayHolder> {
        private List<MatchGroupedByDay> days() {
            return FootBallDataStoreImpl.getInstance().getAllMatchsByDay();
        }

        @Override
        public int getItemCount() {
            // No loaded data counts as zero days, so the list stays empty until a reset after
            // loading.
            return days() == null ? 0 : days().size();
        }

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.football_match_list_item, parent, false);
            return new DayHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            List<Match> matches = days().get(position).getMatches();
            holder.title.setText(LanguageUtility.getLocalizedDate(holder.itemView.getContext(), days().get(position).getDate(), "EEEE dd MMMM"));
            for (int i = 0; i < ROWS.length; i++) {
                View row = holder.matches[i].itemView;
                // Rows beyond the day's match count are hidden, not removed, so the card keeps all
                // its rows for later reuse.
                row.setVisibility(i < matches.size() ? View.VISIBLE : View.GONE);
                if (i < DIVIDERS.length) {
                    // A divider shows only when a match follows it: with three matches, dividers 1
                    // and 2 show, while divider 3 and row 4 are hidden.
                    holder.itemView.findViewById(DIVIDERS[i]).setVisibility(i + 1 < matches.size() ? View.VISIBLE : View.GONE);
                }
                if (i < matches.size()) {
                    Match match = matches.get(i);
                    bindMatch(holder.matches[i], match);
                    row.setOnClickListener(v -> FootBallUtil.showMatchDetail(v.getContext(), match.getId()));
                }
            }
        }
    }
}
