package com.norvofen.entity;

/**
 * A newspaper or magazine of the periodical service, with its latest issue.
 */
public class PublicationDTO {
    private String id;
    private PublicationIssue latestIssue;

    public String getId() {
        return id;
    }

    public PublicationIssue getLatestIssue() {
        return latestIssue;
    }
}
