/*
 * Marker type implemented by GetEventsOfDayRequest and its Builder; adds no members.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetEventsOfDayRequestOrBuilder extends MessageLiteOrBuilder {
}
