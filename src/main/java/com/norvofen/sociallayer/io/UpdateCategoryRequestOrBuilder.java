/*
 * Marker interface; every member it has comes from MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateCategoryRequestOrBuilder extends MessageLiteOrBuilder {
}
