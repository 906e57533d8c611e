/*
 * Shows one team's matches in a scrolling list. onCreateView reads the team id from the fragment
 * arguments, loads that team's matches from the shared FootBallDataStoreImpl, and attaches a
 * MatchesAdapter that binds each match into a MatchHolder row. The list lives in mMatchList, which
 * the adapter reads on every count, bind and click. reset reloads it from the store and redraws,
 * and both data callbacks go through reset. Tapping a row opens the detail screen for that match's
 * id; each row shows either a kick-off time and countdown or the score and a status label, plus
 * flags loaded with Picasso.
 */
package com.norvofen.football.fragments;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Match;
import com.norvofen.football.ui.MatchHolder;
import com.norvofen.library.util.ImageURLGenerator;
import com.norvofen.library.util.LanguageUtility;
import com.squareup.picasso.Picasso;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FootBallTeamDetailFragment extends FootBallFragmentBase {
    private static final String TAG = "FootBallScheduleFragment";
    private MatchesAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView mMatches;
    /**
     * Fixed zone used only by getHourAndMinute, independent of the device's own zone.
     */
    private static TimeZone tz = TimeZone.getTimeZone("Asia/Katmandu");
    private List<Match> mMatchList;

    /**
     * Reads the current wall-clock hour (0 to 23) and minute in tz, so at 14:05 there it returns
     * {14, 5}.
     */
    public static int[] getHourAndMinute() {
        int retVal[] = new int[2];
        GregorianCalendar calendar = new GregorianCalendar(tz);
        retVal[0] = calendar.get(Calendar.HOUR_OF_DAY);
        retVal[1] = calendar.get(Calendar.MINUTE);
        return retVal;
    }

    private int getTeamId() {
        // The team id comes from the "team" argument; a fragment made by the no-argument
        // newInstance has no such key and so shows team 1.
        return getArguments().getInt("team", 1);
    }

    private void laodImage(ImageView icon, String url) {
        // Picasso loads asynchronously and replaces any earlier request for the same ImageView, so
        // a recycled row does not end up showing the previous match's flag.
        Picasso.get().load(ImageURLGenerator.getResizedImageUrl(url, 45, 30)).into(icon);
        show(icon);

    }

    public static FootBallTeamDetailFragment newInstance() {
        Bundle args = new Bundle();
        return newInstance(args);
    }

    /**
     * The bundle should carry the "team" int that getTeamId reads.
     */
    public static FootBallTeamDetailFragment newInstance(Bundle args) {
        FootBallTeamDetailFragment fragment = new FootBallTeamDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_team_detail_fragment, container, false);
        mMatches = view.findViewById(R.id.matches);
        mAdapter = getAdapter();
        mLayoutManager = new LinearLayoutManager(getContext());
        // Loaded before setAdapter so the adapter's first getItemCount already sees this team's
        // matches.
        mMatchList = FootBallDataStoreImpl.getInstance().getMatchForTeam(getTeamId());
        mMatches.setLayoutManager(mLayoutManager);
        mMatches.setAdapter(mAdapter);
        // Turned off so the list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        mMatches.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public String getKey() {
        return "fifa_2022_match_summary";
    }

    /**
     * Store updates and loaded values both end in reset, which rereads the whole list.
     */
    @Override
    public void onUiUpdateRequest(String key) {
        reset();
    }

    @Override
    public void reset() {
        // Needs mAdapter from onCreateView; the list reference is replaced as a whole, and
        // notifyDataSetChanged rebinds every visible row.
        mMatchList = FootBallDataStoreImpl.getInstance().getMatchForTeam(getTeamId());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onValueLoaded(String key) {
        reset();
    }

    @Override
    public String getFragmentTrackingName() {
        return "Team detail";
    }

    @Override
    public String getKeyForAutoUpdate() {
        return "fifa_2022_match_summary";
    }

    @Override
    public String getShareString() {
        return "Team schedule";
    }

    /**
     * Each call makes a new adapter; onCreateView keeps the one it gets in mAdapter, which reset
     * notifies.
     */
    public MatchesAdapter getAdapter() {
        return new MatchesAdapter();
    }



    /**
     * Holds no data of its own: count, bind and click all read the fragment's mMatchList, so the
     * next layout pass sees any reset.
     */
    public class MatchesAdapter extends RecyclerView.Adapter<MatchHolder> {

        // Status text colours of a freshly inflated row, restored on every bind.
        private ColorStateList mDefaultStatusColors;

        private MatchesAdapter() {}

        @Override
        public int getItemCount() {
            // A null list from the store counts as empty.
            return mMatchList == null ? 0 : mMatchList.size();
        }

        @NonNull
        @Override
        public MatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_match_single, parent, false);
            final MatchHolder holder = new MatchHolder(view);
            // Captured from the first inflated row, before any bind can change it, and reused by
            // every later bind.
            if (mDefaultStatusColors == null) {
                mDefaultStatusColors = holder.time_update1.getTextColors();
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than at creation because the
                    // holder is reused for other rows; NO_POSITION means the row is being removed
                    // or is not yet laid out, and the tap is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        Match match = mMatchList.get(position);
                        int matchID = match.getId();
                        FootBallUtil.showMatchDetail(view.getContext(), matchID);
                    }
                }
            });
            holder.team1_container.setEnabled(false);
            holder.team2_container.setEnabled(false);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MatchHolder holder, int position) {
            Match match = mMatchList.get(position);
            String localizedDate = LanguageUtility.getLocalizedDate(holder.itemView.getContext(), match.getDate(), "EEEE dd MMMM");
            holder.time1.setText(localizedDate);
            Date today = new Date();
            // Milliseconds until kick-off: a match two hours ahead gives 7,200,000, and a started
            // match gives a negative value. Only the not-played branch uses it.
            long remainingTime = match.getDate().getTime() - today.getTime();
            // Cleared first because a played status that matches none of the branches below sets
            // no text, and a recycled row would otherwise keep its old label.
            holder.time_update1.setText("");
            holder.time_update1.setTextColor(mDefaultStatusColors);
            // Uses the group name when the match has a group, and the match type otherwise; with
            // group A and stadium X the line reads "A | X".
            String groupOrType = match.getGroup() == null? match.getMatch_type(): match.getGroup().getName();
            String comment1 = groupOrType+ " | " +match.getStadium();
            holder.comment1.setText(comment1);
            // Match is not played
            if ("NS".equals(match.getMatchStatus())) {
                holder.time_update1.setText(FootBallUtil.getRemainingUnit(getActivity(), remainingTime));
                holder.time1.setText(getFormatedTime(match.getDate()));
            } else {
                // Every status other than the not-played one shows the score, so 2 and 1 give "2 -
                // 1"; the label below depends on which status matched.
                holder.time1.setText(match.getTeam1_score() + " - " + match.getTeam2_score());
                if ("OV".equals(match.getMatchStatus())) {
                    holder.time_update1.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.MATCH_STATUS_FT));
                } else if ("IP".equals(match.getMatchStatus())) {
                    holder.time_update1.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.MATCH_STATUS_LIVE) + " " + FootBallUtil.getElapsedTime(match.getElapsedTime()));
                    // The live colour is set here; every bind first restores the default colour,
                    // so a recycled holder does not keep it for a non-live match.
                    holder.time_update1.setTextColor(FootBallUtil.LIVE_COLOR);
                } else if ("HT".equals(match.getMatchStatus())) {
                    holder.time_update1.setText(LanguageUtility.getLocalizedString(getActivity(), R.string.MATCH_STATUS_HT));
                }
            }
            // handle penalty score
            if (match.getTeam1PenaltyScore() != -1) {
                holder.penalty1.setVisibility(View.VISIBLE);
                holder.penaltyScores1.setText(String.valueOf(match.getTeam1PenaltyScore()));
            } else {
                holder.penalty1.setVisibility(View.INVISIBLE);
            }

            if (match.getTeam2PenaltyScore() != -1) {
                holder.penalty2.setVisibility(View.VISIBLE);
                holder.penaltyScores2.setText(String.valueOf(match.getTeam2PenaltyScore()));
            } else {
                holder.penalty2.setVisibility(View.INVISIBLE);
            }

            // Team 1 goes on the left and team 2 on the right, each with its flag.
            holder.team1.setText(match.getTeam1().getName());
            holder.team1_right.setText(match.getTeam2().getName());
            laodImage(holder.icon1, match.getTeam1().getFlag_url());
            laodImage(holder.icon1_right, match.getTeam2().getFlag_url());
        }
    }


    public String getFormatedTime(java.util.Date date) {
        // The fixed US locale and the "hh:mm a" pattern give a 12-hour time with AM/PM, such as
        // 06:30 PM, whatever the app language.
        return LanguageUtility.getLocalizedDate(getActivity(), date, "hh:mm a", Locale.US);
    }

}
