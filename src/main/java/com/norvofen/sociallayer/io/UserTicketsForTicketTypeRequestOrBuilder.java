/*
 * Read accessors shared by UserTicketsForTicketTypeRequest and its Builder: repeated ticket type
 * ids, a cursor and a page size.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface UserTicketsForTicketTypeRequestOrBuilder extends MessageLiteOrBuilder {

  String getCursor();

  ByteString getCursorBytes();

  int getPageSize();

  String getTicketTypeId(int i);

  ByteString getTicketTypeIdBytes(int i);

  int getTicketTypeIdCount();

  /**
   * The Builder returns this list wrapped unmodifiable.
   */
  List<String> getTicketTypeIdList();
}
