/*
 * Implemented by the request message and its Builder; adds no accessors.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoveDirectJoinInvitationLinkRequestOrBuilder extends
    MessageLiteOrBuilder {
}
