/*
 * Read-only getters that both RepliesOfUrlRequest and its Builder implement: business id, url and
 * cursor, each also available as UTF-8 bytes, plus an int page size.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface RepliesOfUrlRequestOrBuilder extends MessageLiteOrBuilder {
    String getBusinessId();

    ByteString getBusinessIdBytes();

    String getCursor();

    ByteString getCursorBytes();

    int getPageSize();

    String getUrl();

    ByteString getUrlBytes();
}
