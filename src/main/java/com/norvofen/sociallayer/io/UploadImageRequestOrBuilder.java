/*
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UploadImageRequestOrBuilder extends
        MessageLiteOrBuilder {
}
