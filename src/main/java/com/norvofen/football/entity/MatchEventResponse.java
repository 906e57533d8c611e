/*
 * Wrapper for a list of match events; the list is null unless supplied.
 */
package com.norvofen.football.entity;

import java.util.List;

public class MatchEventResponse {
    private List<MatchEvent> events;

    public List<MatchEvent> getEvents() {
        return events;
    }
}
