/*
 * Keeps the header text view of a section title row, looked up once when the holder is created.
 */
package com.norvofen.football.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;

/** A section title of the team list. */
public class TeamHeaderHolder extends RecyclerView.ViewHolder {
    public final TextView header;

    public TeamHeaderHolder(@NonNull View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.header);
    }
}
