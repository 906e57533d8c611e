package com.norvofen.football.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norvofen.football.Team;
import com.norvofen.football.listener.listeners.OnTeamClickListener;

/**
 * The star that marks a team as a favourite; FavouriteUtils.setFavourite sets its image.
 */
public class FavouriteImageView extends AppCompatImageView {
    private Team mTeam;

    public FavouriteImageView(Context context) {
        super(context);
    }

    public FavouriteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTeam(Team team) {
        mTeam = team;
    }

    /**
     * Taps report the team bound last by setTeam, so a recycled row reports its current team.
     */
    public void setOnClickListener(final OnTeamClickListener listener) {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, mTeam.getEngName(), mTeam.getId());
            }
        });
    }
}
