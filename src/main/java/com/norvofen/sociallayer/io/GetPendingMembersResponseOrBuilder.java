/*
 * Read-only accessors for a group's pending users, one page at a time, shared by a protobuf-lite
 * message and its builder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetPendingMembersResponseOrBuilder extends
        MessageLiteOrBuilder {

    java.lang.String getGroupId();

    ByteString
    getGroupIdBytes();

    List<AccountInfo>
    getPendingUsersList();

    AccountInfo getPendingUsers(int index);

    int getPendingUsersCount();

    java.lang.String getNextPageCursor();

    /**
     * UTF-8 bytes of getNextPageCursor.
     */
    ByteString
    getNextPageCursorBytes();
}
