/*
 * Read accessors for a success flag and a ticket id, the id as text or UTF-8 bytes.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateTicketResponseOrBuilder extends MessageLiteOrBuilder {

  boolean getSuccess();

  String getTicketId();

  ByteString getTicketIdBytes();
}
