/*
 * Read-side type of TicketModel and its Builder; declares nothing of its own.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TicketModelOrBuilder extends MessageLiteOrBuilder {
}
