/*
 * Wrapper for a list of scorers; the list is null unless supplied.
 */
package com.norvofen.football.entity;

import java.util.List;

public class TopScoreResponse {
    private List<TopScore> scorer;

    public List<TopScore> getScorer() {
        return scorer;
    }
}
