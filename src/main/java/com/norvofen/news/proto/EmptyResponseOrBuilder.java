/*
 * Marker type with no getters of its own, only inherited message-lite methods.
 */
package com.norvofen.news.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface EmptyResponseOrBuilder extends MessageLiteOrBuilder {
}
