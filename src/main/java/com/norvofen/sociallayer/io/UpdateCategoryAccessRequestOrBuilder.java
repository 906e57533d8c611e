/*
 * Marker interface adding nothing to what MessageLiteOrBuilder declares.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateCategoryAccessRequestOrBuilder extends MessageLiteOrBuilder {
}
