/*
 * Read side shared by Topic and its Builder, so callers can read id, name and logo from either
 * one.
 */
package com.norvofen.news.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface TopicOrBuilder extends MessageLiteOrBuilder {
    String getId();
    ByteString getIdBytes();
    String getName();
    ByteString getNameBytes();
    String getLogo();
    ByteString getLogoBytes();
}
