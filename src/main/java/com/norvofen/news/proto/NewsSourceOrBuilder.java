/*
 * Read access implemented by NewsSource and its Builder; each ByteString getter in NewsSource
 * encodes its string as UTF-8 on every call.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NewsSourceOrBuilder extends MessageLiteOrBuilder {
    String getSource();
    ByteString getSourceBytes();
    String getDisplayName();
    ByteString getDisplayNameBytes();
    String getIconUrl();
    ByteString getIconUrlBytes();
    String getSquareIconUrl();
    ByteString getSquareIconUrlBytes();
    String getCategory();
    ByteString getCategoryBytes();
}
