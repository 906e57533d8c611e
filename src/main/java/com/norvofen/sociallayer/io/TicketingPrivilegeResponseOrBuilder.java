/*
 * Empty extension of MessageLiteOrBuilder; declares no accessor methods.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TicketingPrivilegeResponseOrBuilder extends MessageLiteOrBuilder {
}
