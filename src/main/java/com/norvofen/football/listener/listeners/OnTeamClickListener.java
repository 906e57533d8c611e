/*
 * Callback for a team tap, given the tapped view, team slug and id.
 */
package com.norvofen.football.listener.listeners;

import android.view.View;

public interface OnTeamClickListener {
    void onClick(View view, String teamSlug, int teamId);
}
