/*
 * Declares no members beyond those inherited from MessageLiteOrBuilder.
 */
package com.norvofen.subscription.common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ProductDetailOrBuilder extends
        MessageLiteOrBuilder {
}
