/*
 * Read access to the repeated string keys, implemented by the message and its builder; valid
 * indexes stay below the count.
 */
package com.norvofen.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RemoveUserAttributeRequestOrBuilder extends MessageLiteOrBuilder {
   String getAttributeKey(int index);

   ByteString getAttributeKeyBytes(int index);

   int getAttributeKeyCount();

   List<String> getAttributeKeyList();
}
