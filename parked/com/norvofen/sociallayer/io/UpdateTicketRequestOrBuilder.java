/*
 * Read-only ticket accessors implemented by UpdateTicketRequest and its Builder alike.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateTicketRequestOrBuilder extends MessageLiteOrBuilder {

  /**
   * Never null: an unset ticket reads as the default TicketModel.
   */
  TicketModel getTicket();

  boolean hasTicket();
}
