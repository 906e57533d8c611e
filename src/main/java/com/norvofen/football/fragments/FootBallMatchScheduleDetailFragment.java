/*
 * Fills the schedule detail of the match whose id the host MatchDetailActivity holds: the two team
 * names, the day, the kick-off time, the stadium and the city. All of it is read once from the
 * football store when the view is built and is not refreshed afterwards.
 */
package com.norvofen.football.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.FootBallUtil;
import com.norvofen.football.Match;
import com.norvofen.football.activities.MatchDetailActivity;
import com.norvofen.library.util.LanguageUtility;

/** Where and when the match of its screen is played: the day, kick-off time, stadium and city. */
public class FootBallMatchScheduleDetailFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_match_detail_fragment, container, false);
        // The cast requires the fragment to sit in a MatchDetailActivity, and the store must know
        // the match, since every line below reads from it. The day is written as the full weekday,
        // a two-digit day and the full month name.
        Match match = FootBallDataStoreImpl.getInstance().getMatchById(MatchDetailActivity.getMatchId((MatchDetailActivity) getActivity()));
        ((TextView) view.findViewById(R.id.main_title)).setText(match.getTeam1().getName() + " - " + match.getTeam2().getName());
        ((TextView) view.findViewById(R.id.title)).setText(LanguageUtility.getLocalizedDate(getActivity(), match.getDate(), "EEEE dd MMMM"));
        ((TextView) view.findViewById(R.id.time1)).setText(FootBallUtil.getFormatedTime(getActivity(), match.getDate()));
        ((TextView) view.findViewById(R.id.stadium)).setText(match.getStadium());
        ((TextView) view.findViewById(R.id.city)).setText(match.getCity());
        return view;
    }
}
