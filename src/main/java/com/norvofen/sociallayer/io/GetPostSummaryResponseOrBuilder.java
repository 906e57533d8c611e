/*
 * Implemented by GetPostSummaryResponse and its Builder; it adds no methods.
 */
package com.norvofen.sociallayer.io;

import com.google.protobuf.MessageLiteOrBuilder;

public interface GetPostSummaryResponseOrBuilder extends
        MessageLiteOrBuilder {
}
