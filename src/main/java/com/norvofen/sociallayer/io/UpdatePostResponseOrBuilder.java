/*
 * Implemented by UpdatePostResponse and its Builder; declares no members of its own.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdatePostResponseOrBuilder extends
        MessageLiteOrBuilder {
}
