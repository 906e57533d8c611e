/*
 * Plain data holder with the same eight fields and accessors as UserActivity: reaction type,
 * account type and id, app id, content type and id, summary and a UUID time. The two classes share
 * no supertype, so moving data between them means copying each field. Nothing is validated, and
 * any field stays null until its setter is called.
 */
package com.norvofen.sociallayer;

import java.util.UUID;

public class UserNotification {
    private UUID time;

    private ReactionType reactionType;

    private AccountType accountType;

    private String accountId;

    private String appId;

    private ContentType contentType;

    private String contentId;

    private String summary;

    public String getAccountId() {
        return accountId;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    public String getAppId() {
        return appId;
    }

    public String getContentId() {
        return contentId;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public ReactionType getReactionType() {
        return reactionType;
    }

    public String getSummary() {
        return summary;
    }

    public UUID getTime() {
        return time;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void setReactionType(ReactionType reactionType) {
        this.reactionType = reactionType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTime(UUID time) {
        this.time = time;
    }
}
