/*
 * Getters shared by Category and Category.Builder; each Bytes variant builds a fresh UTF-8 copy of
 * its string.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface CategoryOrBuilder extends MessageLiteOrBuilder {
    String getName();
    ByteString getNameBytes();
    String getDisplayName();
    ByteString getDisplayNameBytes();
}
