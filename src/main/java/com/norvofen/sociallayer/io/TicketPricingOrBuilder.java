/*
 * Marker interface that adds no members to MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TicketPricingOrBuilder extends MessageLiteOrBuilder {
}
