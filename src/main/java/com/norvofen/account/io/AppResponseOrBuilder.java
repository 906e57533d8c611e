/*
 * Shared read interface of AppResponse and its Builder, with no accessors.
 */
package com.norvofen.account.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppResponseOrBuilder extends
        MessageLiteOrBuilder {
}
