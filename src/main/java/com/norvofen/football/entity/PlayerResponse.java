package com.norvofen.football.entity;

import java.util.List;

/**
 * A match's line-ups: the starting players and the substitutes of the first and second team.
 */
public class PlayerResponse {
    private List<Player> lineups;
    private List<Player> lineupsSecond;
    private List<Player> substitue;
    private List<Player> substitueSecond;

    public List<Player> getLineups() {
        return lineups;
    }

    public List<Player> getLineupsSecond() {
        return lineupsSecond;
    }

    public List<Player> getSubstitue() {
        return substitue;
    }

    public List<Player> getSubstitueSecond() {
        return substitueSecond;
    }
}
