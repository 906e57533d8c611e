/*
 * Declares no accessors beyond those inherited from MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RemoveEventResponseOrBuilder extends
    MessageLiteOrBuilder {
}
