/*
 * Finds and keeps the views of one match row, so binders such as bindMatch can fill them without
 * repeated lookups.
 */
package com.norvofen.football.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

/**
 * A match row (layout_match_row_single): both teams with their flags, the score or kick-off time,
 * the status and the shoot-out scores.
 */
public class MatchHolder extends RecyclerView.ViewHolder {
    /**
     * penalty1 and penalty2 wrap penaltyScores1 and penaltyScores2, so hiding a container hides
     * that team's shoot-out score.
     */
    public final View team1_container, team2_container, penalty1, penalty2;
    /**
     * team1 and icon1 belong to the first team, team1_right and icon1_right to the second; time1
     * carries the score or kick-off time, time_update1 the status text, and comment1 the group or
     * match type.
     */
    public final TextView time1, time_update1, comment1, penaltyScores1, penaltyScores2, team1, team1_right;
    public final ImageView icon1, icon1_right;

    public MatchHolder(@NonNull View itemView) {
        super(itemView);
        team1_container = itemView.findViewById(R.id.team1_container);
        team2_container = itemView.findViewById(R.id.team2_container);
        penalty1 = itemView.findViewById(R.id.penaltyContainer);
        penalty2 = itemView.findViewById(R.id.penaltyContainer_right);
        time1 = itemView.findViewById(R.id.time1);
        time_update1 = itemView.findViewById(R.id.time_update1);
        comment1 = itemView.findViewById(R.id.comment1);
        penaltyScores1 = itemView.findViewById(R.id.penaltyScore);
        penaltyScores2 = itemView.findViewById(R.id.penaltyScore_right);
        team1 = itemView.findViewById(R.id.teamName1);
        team1_right = itemView.findViewById(R.id.teamName1_right);
        icon1 = itemView.findViewById(R.id.icon1);
        icon1_right = itemView.findViewById(R.id.icon1_right);
    }
}
