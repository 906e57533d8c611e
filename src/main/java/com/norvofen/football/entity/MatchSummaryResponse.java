/*
 * Wrapper for a list of match summaries; the list is null unless supplied.
 */
package com.norvofen.football.entity;

import java.util.List;

public class MatchSummaryResponse {
    private List<MatchSummary> summaries;

    public List<MatchSummary> getSummaries() {
        return summaries;
    }
}
