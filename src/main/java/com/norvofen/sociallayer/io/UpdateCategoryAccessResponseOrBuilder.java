/*
 * Declares no members beyond those it inherits from MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateCategoryAccessResponseOrBuilder extends MessageLiteOrBuilder {
}
