/*
 * Marker type implemented by GetEventByCategoryRequest and its Builder; adds no members.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetEventByCategoryRequestOrBuilder extends
        MessageLiteOrBuilder {
}
