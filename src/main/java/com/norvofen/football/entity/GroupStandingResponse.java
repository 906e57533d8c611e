/*
 * Wrapper for a list of standings; the list is null unless supplied.
 */
package com.norvofen.football.entity;

import java.util.List;

public class GroupStandingResponse {
    private List<GroupStanding> groups;

    public List<GroupStanding> getGroups() {
        return groups;
    }
}
