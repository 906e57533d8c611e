/*
 * Marker type implemented by GetEventResponse and its Builder; adds no members.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetEventResponseOrBuilder extends MessageLiteOrBuilder {
}
