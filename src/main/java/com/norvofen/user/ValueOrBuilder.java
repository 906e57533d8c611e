/*
 * Lite-message interface for Value, adding no members of its own.
 */
package com.norvofen.user;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ValueOrBuilder extends
        MessageLiteOrBuilder {
}
