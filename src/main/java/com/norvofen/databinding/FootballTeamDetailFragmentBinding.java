/*
 * Wraps the football_team_detail_fragment layout, whose root element is itself a RecyclerView.
 * inflate builds the tree and bind wraps it directly. No child lookups run, because the only view
 * exposed is the root.
 */
package com.norvofen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvofen.R;

public final class FootballTeamDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView matches;

    private FootballTeamDetailFragmentBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView matches) {
        this.rootView = rootView;
        this.matches = matches;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FootballTeamDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FootballTeamDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.football_team_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FootballTeamDetailFragmentBinding bind(@NonNull View rootView) {
        // This explicit check gives a null root a clear failure, since no lookup runs here that
        // would otherwise catch it. The message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // matches and the root are the same object, so getRoot() and matches are interchangeable.
        // The cast throws ClassCastException if the layout root is not a RecyclerView.
        RecyclerView matches = (RecyclerView) rootView;

        return new FootballTeamDetailFragmentBinding((RecyclerView) rootView, matches);
    }
}
