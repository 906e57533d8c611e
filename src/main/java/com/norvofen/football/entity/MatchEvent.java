package com.norvofen.football.entity;

import com.norvofen.R;

/**
 * One event of a match's timeline as the server sends it: the team it belongs to, its type code
 * ("D" a line across both columns, such as half time),
 * its description and the minute.
 */
public class MatchEvent {
    private int team_id;
    private String event_type;
    private String desc;
    private int time_elapsed;

    public int getTeam_id() {
        return team_id;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getDesc() {
        return desc;
    }

    public int getTime_elapsed() {
        return time_elapsed;
    }

    /** The icon shown beside the event: the pitch, the one football picture the app holds. */
    public int getImageResourceId() {
        return R.drawable.ic_field;
    }
}
