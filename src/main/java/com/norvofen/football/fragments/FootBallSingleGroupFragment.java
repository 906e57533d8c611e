/*
 * Shows the standings table of the group that a given match belongs to, as a single group row
 * reused from the group list. The match id travels in the fragment arguments set by newInstance;
 * reset looks the match up in the football store and binds its group through
 * FootBallGroupListFragment.bindGroup. onValueLoaded reloads the store's standings under this
 * fragment's key before calling reset.
 */
package com.norvofen.football.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norvofen.R;
import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.football.Group;

/** The table of a group match's group, a tab of the match's detail. */
public class FootBallSingleGroupFragment extends FootBallFragmentBase {
    private View mTable;

    public static FootBallSingleGroupFragment newInstance(int matchId) {
        FootBallSingleGroupFragment fragment = new FootBallSingleGroupFragment();
        Bundle args = new Bundle();
        args.putInt("matchId", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.football_single_group_fragment, container, false);
        // The list, empty and title views of the shared layout are hidden, so only the single
        // table added below is shown.
        view.findViewById(R.id.ListView01).setVisibility(View.GONE);
        view.findViewById(R.id.emptyList).setVisibility(View.GONE);
        view.findViewById(R.id.listTitle).setVisibility(View.GONE);
        ViewGroup tables = view.findViewById(R.id.linearLayout1);
        mTable = inflater.inflate(R.layout.football_group_list_item, tables, false);
        tables.addView(mTable);
        return view;
    }

    @Override
    public String getKey() {
        return "fifa_2022_group_standing";
    }

    @Override
    public void onValueLoaded(String value) {
        FootBallDataStoreImpl.getInstance().reloadFromDB(getActivity(), getKey());
        reset();
    }

    @Override
    public void onNoData() {
        reset();
    }

    @Override
    public void reset() {
        // Without a matchId argument, id 1 is used. Nothing is bound before the view exists or
        // when the match has no group.
        Group group = FootBallDataStoreImpl.getInstance().getMatchById(getArguments().getInt("matchId", 1)).getGroup();
        if (group != null && mTable != null) {
            FootBallGroupListFragment.bindGroup(mTable, group);
        }
    }

    @Override
    public String getShareString() {
        return "Group standings";
    }
}
