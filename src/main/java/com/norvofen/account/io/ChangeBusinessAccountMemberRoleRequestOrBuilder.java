/*
 * Read view type for the role-change request; adds no accessors beyond MessageLiteOrBuilder.
 */
package com.norvofen.account.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ChangeBusinessAccountMemberRoleRequestOrBuilder extends MessageLiteOrBuilder {
}
