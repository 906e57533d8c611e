/*
 * Read view shared by the empty request message and its builder.
 */
package com.norvofen.news.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no accessors, because the message defines no fields.
 */
public interface EmptyRequestOrBuilder extends MessageLiteOrBuilder {
}
