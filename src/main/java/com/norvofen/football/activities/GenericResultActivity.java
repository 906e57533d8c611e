/*
 * Single-fragment host that builds its layout in code and, on first creation, adds the fragment
 * named by the intent; the Up button closes the screen.
 */
package com.norvofen.football.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import com.norvofen.R;
import com.norvofen.football.fragments.FootBallTeamFragment;

/**
 * Hosts the football screen its "fragment" extra names: "team_fragment", the matches of the team
 * of the "teamId" extra.
 */
public class GenericResultActivity extends FootBallActivityBase {

    @Override
    public String getName() {
        return "GenericResult";
    }

    @Override
    public void onUiUpdateRequest(String msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        // The fragment transaction targets this id, so the frame created in code must carry it.
        content.setId(R.id.content_frame);
        setContentView(content);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Skipped after recreation because the fragment manager restores the fragment it already
        // added; a missing "fragment" extra adds nothing, since equals is called on the literal.
        if (savedInstanceState == null && "team_fragment".equals(getIntent().getStringExtra("fragment"))) {
            FootBallTeamFragment fragment = new FootBallTeamFragment();
            // A missing teamId extra falls back to team 1.
            fragment.setTeamId(getIntent().getIntExtra("teamId", 1));
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
