/*
 * Plain holder for a group-table row; nothing here derives one figure from another, so points,
 * goals and rank are only what a caller set.
 */
package com.norvofen.football;

/**
 * One team's row in its group table: matches played, won, drawn, lost, goals for and against,
 * points and rank.
 */
public class TeamStanding {
    /**
     * The team's name, flag and id fill the row's label, icon and click target.
     */
    private Team team;
    /**
     * FootBallGroupListFragment shows every figure except rank, in the columns MP, W, D, L, GF, GA
     * and pts; the row a team lands in comes from its list position, not from rank.
     */
    private int MP, W, D, L, GF, GA, pts, rank;

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public int getMP() {
        return MP;
    }

    public void setMP(int MP) {
        this.MP = MP;
    }

    public int getW() {
        return W;
    }

    public void setW(int w) {
        W = w;
    }

    public int getD() {
        return D;
    }

    public void setD(int d) {
        D = d;
    }

    public int getL() {
        return L;
    }

    public void setL(int l) {
        L = l;
    }

    public int getGF() {
        return GF;
    }

    public void setGF(int GF) {
        this.GF = GF;
    }

    public int getGA() {
        return GA;
    }

    public void setGA(int GA) {
        this.GA = GA;
    }

    public int getPts() {
        return pts;
    }

    public void setPts(int pts) {
        this.pts = pts;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
