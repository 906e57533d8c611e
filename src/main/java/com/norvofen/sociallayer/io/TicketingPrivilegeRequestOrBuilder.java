/*
 * Marker interface with no members beyond those of MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TicketingPrivilegeRequestOrBuilder extends MessageLiteOrBuilder {
}
