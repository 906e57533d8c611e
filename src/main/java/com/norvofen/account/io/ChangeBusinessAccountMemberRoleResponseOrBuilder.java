/*
 * Shared read view of the role-change response and its builder; declares no accessors.
 */
package com.norvofen.account.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChangeBusinessAccountMemberRoleResponseOrBuilder extends MessageLiteOrBuilder {
}
