/*
 * Accessors that RepliesOfDomainRequest and its Builder share; each string field also comes as
 * UTF-8 bytes, encoded anew on every call.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RepliesOfDomainRequestOrBuilder extends
    MessageLiteOrBuilder {

    String getBusinessId();

    ByteString getBusinessIdBytes();

    String getCursor();

    ByteString getCursorBytes();

    String getDomain();

    ByteString getDomainBytes();

    int getPageSize();
}
